// Stand-in for the chat UI kit's EaseChatMessageList: the list of a conversation's messages, made
// in code. Messages the app's EaseCustomChatRowProvider claims are shown with its rows; the others
// with a built-in row (sender and time over the text, location, picture or kind of message), sent
// ones on the right and received ones on the left.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EaseChatMessageList extends FrameLayout {

    public interface MessageListItemClickListener {
        /** True when the click was handled and the row should not handle it itself. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    /** Built-in row types: 0 sent, 1 received; custom type t (1..n) becomes BUILT_IN_TYPES + t - 1. */
    private static final int BUILT_IN_TYPES = 2;

    private final ListView listView;
    private EMConversation conversation;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;
    private MessageAdapter adapter;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows this conversation; the provider (may be null) must be known before the list is filled. */
    public void init(EMConversation conversation, EaseCustomChatRowProvider customRowProvider) {
        // The kit's init takes the chat user name and chat type and looks up the conversation
        // itself, while this stub takes the conversation directly.
        this.conversation = conversation;
        this.customRowProvider = customRowProvider;
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    public ListView getListView() {
        return listView;
    }

    /** Reloads the messages from the conversation. */
    public void refresh() {
        if (adapter != null) {
            adapter.reload();
        }
    }

    /** Reloads and shows the newest message. */
    public void refreshSelectLast() {
        refresh();
        if (adapter != null && adapter.getCount() > 0) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    private final class MessageAdapter extends BaseAdapter {
        private List<EMMessage> messages = new ArrayList<>();

        void reload() {
            messages = conversation == null ? new ArrayList<EMMessage>() : conversation.getAllMessages();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return BUILT_IN_TYPES + (customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = messages.get(position);
            if (customRowProvider != null) {
                int custom = customRowProvider.getCustomChatRowType(message);
                if (custom > 0) {
                    return BUILT_IN_TYPES + custom - 1;
                }
            }
            return message.direct() == EMMessage.Direct.SEND ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            EaseChatRow row = (EaseChatRow) convertView;
            if (row == null) {
                if (customRowProvider != null && getItemViewType(position) >= BUILT_IN_TYPES) {
                    row = customRowProvider.getCustomChatRow(message, position, this);
                }
                if (row == null) {
                    row = new BuiltInRow(getContext(), message, position, this);
                }
            }
            row.setUpView(message, position, itemClickListener);
            return row;
        }
    }

    /** The row of messages no custom row provider claims. */
    private static final class BuiltInRow extends EaseChatRow {
        private TextView senderView;
        private TextView textView;
        private ImageView imageView;

        BuiltInRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onInflateView() {
            int pad = dp(8);
            setPadding(pad, pad / 2, pad, pad / 2);
            setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            senderView = new TextView(getContext());
            senderView.setTextColor(Color.GRAY);
            addView(senderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textView = new TextView(getContext());
            textView.setTextColor(Color.BLACK);
            textView.setPadding(pad, pad, pad, pad);
            textView.setBackgroundColor(message.direct() == EMMessage.Direct.SEND ? Color.rgb(0xA0, 0xE7, 0x5A) : Color.WHITE);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(dp(160));
            imageView.setMaxHeight(dp(160));
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onFindViewById() {
            senderView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(message.getFrom());
                    }
                }
            });
            senderView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarLongClick(message.getFrom());
                    }
                    return true;
                }
            });
        }

        @Override
        protected void onSetUpView() {
            String from = message.getFrom();
            EaseUI.EaseUserProfileProvider profiles = EaseUI.getInstance().getUserProfileProvider();
            EaseUser user = profiles == null || from == null ? null : profiles.getUser(from);
            String name = user != null && user.getNick() != null ? user.getNick() : from;
            String time = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime()));
            senderView.setText(name + "  " + time);
            if (message.getType() == EMMessage.Type.IMAGE && message.getBody() instanceof EMImageMessageBody) {
                String path = ((EMImageMessageBody) message.getBody()).getLocalUrl();
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / dp(160));
                imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
                imageView.setVisibility(VISIBLE);
                textView.setVisibility(GONE);
            } else {
                textView.setText(EaseCommonUtils.getMessageDigest(message, getContext()));
                textView.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
            }
        }

        @Override
        protected void onUpdateView() {
            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onBubbleClick() {
        }
    }
}
