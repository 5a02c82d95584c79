/*
 * Shows one row per chat conversation held by the Hyphenate client and opens ChatActivity on tap.
 * refresh rebuilds mList from all conversations that have messages, sorts it newest first and
 * notifies the adapter, which reads the same list to draw each row. The click handler also indexes
 * into mList, so the list and the adapter must change together. refresh does nothing if it is
 * called from outside before the view exists, because it returns early while the adapter is null.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.activity.message.ChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表（消息页第一页）：按最后一条消息时间倒序，点击进入聊天
 */
public class ConversationListFragment extends Fragment {

    /**
     * Values sent to ChatActivity in the "chatType" extra: 1 for a one-to-one chat, 2 for a group.
     */
    private static final int CHAT_TYPE_SINGLE = 1;
    private static final int CHAT_TYPE_GROUP = 2;

    private ListView mConversationLV;
    private View mEmptyView;
    private List<EMConversation> mList = new ArrayList<>();
    private ConversationAdapter mAdapter;
    /**
     * Renders as a two-digit month-day and 24-hour time, with no year.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.esae_fragment_myconversation_list, container, false);
        mConversationLV = (ListView) view.findViewById(R.id.mConversationLV);
        mEmptyView = view.findViewById(R.id.mEmptyView);
        mAdapter = new ConversationAdapter();
        mConversationLV.setAdapter(mAdapter);
        // ListView shows the empty view whenever the adapter count is 0, which is when no
        // conversation has messages.
        mConversationLV.setEmptyView(mEmptyView);
        mConversationLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly; this works because the adapter draws its rows
                // in mList order.
                EMConversation conversation = mList.get(position);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", conversation.conversationId());
                intent.putExtra("chatType", conversation.isGroup() ? CHAT_TYPE_GROUP : CHAT_TYPE_SINGLE);
                startActivity(intent);
            }
        });
        // Called after mAdapter is assigned, since refresh returns early while it is null.
        refresh();
        return view;
    }

    /**
     * 重新读取所有会话
     */
    public void refresh() {
        if (mAdapter == null) {
            return;
        }
        mList.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations with no messages are left out, so every listed row has messages to
            // sort on and to summarize.
            if (conversation.getAllMsgCount() > 0) {
                mList.add(conversation);
            }
        }
        Collections.sort(mList, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                // The arguments are swapped to sort in descending order: with last-message times
                // 200 and 100, the conversation at 200 comes first.
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the row title. For a group it uses the name from the group manager, or the raw id if
     * the group is unknown. For a person it uses the nickname from AppHelper, or the id when there
     * is no user or no nickname.
     */
    private String getTitle(EMConversation conversation) {
        String id = conversation.conversationId();
        if (conversation.isGroup()) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            return group != null ? group.getGroupName() : id;
        }
        EaseUser user = AppHelper.getInstance().getUserInfo(id);
        return user != null && user.getNick() != null ? user.getNick() : id;
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated only when ListView has none to reuse, and
            // every field is set again below so no stale data remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.ease_conversation_item, parent, false);
            }
            EMConversation conversation = mList.get(position);
            EMMessage lastMessage = conversation.getLastMessage();
            ((TextView) convertView.findViewById(R.id.name)).setText(getTitle(conversation));
            ((TextView) convertView.findViewById(R.id.message)).setText(EaseCommonUtils.getMessageDigest(lastMessage, getActivity()));
            ((TextView) convertView.findViewById(R.id.time)).setText(sdf.format(new Date(lastMessage.getMsgTime())));
            TextView unreadTV = (TextView) convertView.findViewById(R.id.unread_msg_number);
            int unread = conversation.getUnreadMsgCount();
            unreadTV.setText(String.valueOf(unread));
            // INVISIBLE rather than GONE keeps the badge's space, so rows keep the same layout
            // whether or not they have unread messages.
            unreadTV.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
