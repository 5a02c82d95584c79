/*
 * Renders the activity's shared result list as rows of an icon and a name, reading entries as
 * GroupBean.Group when the type is 1 and as SearchFriendBean.DataBean otherwise. Rows are recycled
 * through a ViewHolder stored in the view tag. The item id is the position, which the activity
 * uses to index the same list.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.GroupBean;
import com.talraren.industrymap.entity.message.SearchFriendBean;

import java.util.List;

//信息搜索适配器
public class MessageSearchAdapter extends BaseAdapter {
    private List mList;

    private Context mContext;

    /**
     * Fixed at construction and must match the bean type in mList, or the cast in getView fails.
     */
    private int mType;

    public MessageSearchAdapter(Context context,List list,int type) {
        mList = list;
        mContext = context;

        this.mType = type;
    }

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
        ViewHolder holder = null;
        // A new row is inflated only when none is recycled; recycled rows return their cached
        // views from the tag, skipping findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_activity_message_seach, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_activty_message_seach_iv);
            holder.textView = (TextView) convertView.findViewById(R.id.item_activty_message_seach_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mType == 1){
            GroupBean.Group group = (GroupBean.Group) mList.get(position);
            holder.textView.setText(group.getGroupName());
            // Glide loads the picture URL asynchronously and shows the group icon as a
            // placeholder, the same placeholder used for friend photos.
            Glide.with(mContext).load(group.getGroupPicture()).placeholder(R.drawable.ease_groups_icon).into(holder.imageView);
        }else {
            SearchFriendBean.DataBean dataBean = (SearchFriendBean.DataBean) mList.get(position);
            holder.textView.setText(dataBean.getUserName());
            Glide.with(mContext).load(dataBean.getPhoto()).placeholder(R.drawable.ease_groups_icon).into(holder.imageView);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
