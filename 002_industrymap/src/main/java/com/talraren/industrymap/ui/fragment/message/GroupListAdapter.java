/*
 * Turns a list of GroupBean.Group items into rows of item_group_list, reusing row views through a
 * ViewHolder stored in each view's tag. It keeps the caller's list object rather than a copy of
 * it, so the caller changes rows by editing that list and calling notifyDataSetChanged.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.GroupBean;
import com.talraren.industrymap.util.GlideUtil;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.List;

public class GroupListAdapter extends BaseAdapter {

	private boolean isHideAdmin = true;
	private List<GroupBean.Group> mList;
	private Context mContext;
	
	public GroupListAdapter(Context context,List<GroupBean.Group> list) {
		mList = list;
		mContext = context;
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
		// The row position is used as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			//加载新布局的时候  使用inflate需要传入上下文，view布局对象
			convertView = View.inflate(mContext, R.layout.item_group_list, null);
			holder.iv_head = (EaseImageView) convertView.findViewById(R.id.item_groupList_iv_head);
			holder.tv_name = (TextView) convertView.findViewById(R.id.item_groupList_tv_name);
			holder.tv_title = (TextView) convertView.findViewById(R.id.item_groupList_tv_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GroupBean.Group emGroup = mList.get(position);
		if (position == 0) {// 只在第一条数据显示标题
			holder.tv_title.setVisibility(View.VISIBLE);
			holder.tv_title.setText("我加入的群");
		} else {
			// Rows are recycled, so the title has to be hidden for every other position; otherwise
			// a view reused from the first row would keep showing it.
			holder.tv_title.setVisibility(View.GONE);
		}
		//设置图片裁剪的类型
		holder.iv_head.setShapeType(1);//0  矩形  1  圆形

		if(emGroup.getGroupPicture()!=null){
			GlideUtil.load(mContext,emGroup.getGroupPicture(),holder.iv_head);
		} else {
			// Clearing the image keeps a recycled row from showing the previous group's picture
			// when this group has none.
			holder.iv_head.setImageDrawable(null);
		}
		holder.tv_name.setText(emGroup.getGroupName());
		return convertView;
	}

	class ViewHolder {
		EaseImageView iv_head;
		TextView tv_name;
		TextView tv_title;
	}

}
