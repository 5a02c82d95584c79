// Stand-in for the chat UI kit's EaseContactList: the contact list, made in code: one row per user
// (nick, else nickname, else user name) under a header for each new initial letter.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

public class EaseContactList extends FrameLayout {

    private final ListView listView;
    private List<EaseUser> users = new ArrayList<>();
    private ContactAdapter adapter;

    public EaseContactList(Context context) {
        this(context, null);
    }

    public EaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows this list; later changes to it show after refresh(). */
    public void init(List<EaseUser> users) {
        // No side letter bar is set up here, while the kit's contact list adds one for jumping to
        // a letter.
        this.users = users;
        adapter = new ContactAdapter();
        listView.setAdapter(adapter);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public ListView getListView() {
        return listView;
    }

    private final class ContactAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public EaseUser getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            int pad = Math.round(8 * getResources().getDisplayMetrics().density);
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                TextView header = new TextView(getContext());
                header.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
                header.setTextColor(Color.GRAY);
                header.setPadding(pad, pad / 4, pad, pad / 4);
                row.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView name = new TextView(getContext());
                name.setTextColor(Color.BLACK);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                name.setPadding(pad, pad + pad / 2, pad, pad + pad / 2);
                row.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            EaseUser user = users.get(position);
            String letter = user.getInitialLetter();
            String previous = position == 0 ? null : users.get(position - 1).getInitialLetter();
            TextView header = (TextView) row.getChildAt(0);
            boolean newLetter = letter != null && !letter.equals(previous);
            header.setVisibility(newLetter ? VISIBLE : GONE);
            header.setText(letter);
            String name = user.getNick() != null ? user.getNick()
                    : user.getNickname() != null ? user.getNickname() : user.getUsername();
            ((TextView) row.getChildAt(1)).setText(name);
            return row;
        }
    }
}
