/*
 * Shows a drop-down menu for the chat screen: a popup holding a list view, with one row for each
 * entry in listName. The constructor builds the view, the adapter and the popup, and show anchors
 * the popup below a given view.
 */
package com.talraren.industrymap.widget.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.activity.message.ChatActivity;

public class ChatMorePopupWindow implements AdapterView.OnItemClickListener{
    private ListView menu_listview;

    private PopupWindow pw;
    private View view;

    private ChatActivity activity;
    private String toChatUser;


    /**
     * Precondition: activity must be a ChatActivity, otherwise this cast throws
     * ClassCastException.
     */
    public ChatMorePopupWindow(Activity activity,String toChatUser){
        this.activity=(ChatActivity)activity;
        this.toChatUser=toChatUser;

        view=View.inflate(activity, R.layout.pw_chat_more,null);
        menu_listview = (ListView) view.findViewById(R.id.menu_listview);
        menu_listview.setAdapter(new mAdapter());
        menu_listview.setOnItemClickListener(this);

        if (pw==null){
            // The popup wraps its content, and the final true makes it focusable while shown.
            pw=new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        }
        pw.setTouchable(true);
    }

    public void show(View v){
        // Places the popup directly under the anchor, 2 pixels left of its left edge.
        pw.showAsDropDown(v,-2,0);
    }


    /**
     * Field initializers run before the constructor body, so the adapter set there already sees
     * this one-entry array; each added entry becomes another row.
     */
    private String[] listName = {"沟通过的任务"};

    private class mAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listName.length;
        }

        @Override
        public Object getItem(int position) {
            return listName[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int LineNum, View view, ViewGroup parent) {

            ViewHolder holder;
            // Reuses a recycled row through its ViewHolder tag and inflates a new row only when
            // none is passed in.
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(activity, R.layout.item_pw_chat_more_list, null);
                holder.textView = (TextView) view.findViewById(R.id.tv_item_menu);
                view.setTag(holder);
            } else
                holder = (ViewHolder) view.getTag();
            holder.textView.setText(listName[LineNum]);
            return view;
        }

    }

    private class ViewHolder {
        public TextView textView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
