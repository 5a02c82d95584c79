/*
 * Shows integral-centre goods in a ListView, each row with a name, a description and an image
 * loaded through GlideUtil. getView inflates a row once, keeps its views in a ViewHolder stored as
 * the view tag, and reuses that holder when the ListView hands back a recycled row. The list given
 * to the constructor is used as is, and getData returns that same object, so changes made through
 * it need notifyDataSetChanged to appear.
 */
package com.talraren.industrymap.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.IntegralGoodsListBean;
import com.talraren.industrymap.util.GlideUtil;

import java.util.List;

/**
 * 积分中心活动
 */
public class IntegralActivityAdapter extends BaseAdapter {
	private List<IntegralGoodsListBean.DataBean> mList;
	private Context mContext;
	public IntegralActivityAdapter(List<IntegralGoodsListBean.DataBean> list, Context Context) {
		this.mList = list;
		this.mContext = Context;
	}
	public List<IntegralGoodsListBean.DataBean> getData(){
		return mList;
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
		// Row ids are positions, so an id does not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflated with a null parent, so the row root's layout attributes are not resolved
			// against the ListView.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_integral_activity, null);
			viewHolder.title = (TextView) convertView.findViewById(R.id.item_activity_integral_title);
			viewHolder.content = (TextView) convertView.findViewById(R.id.item_activity_integral_content);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_activity_integral_iv);
			convertView.setTag(viewHolder);
		}
		else viewHolder = (ViewHolder) convertView.getTag();
		IntegralGoodsListBean.DataBean activity = mList.get(position);
		viewHolder.title.setText(activity.getGoodsName());
		viewHolder.content.setText(activity.getGoodsDescribe());
		// When the image URL is null the ImageView is cleared, so a recycled row does not show the
		// previous item's picture.
		if(activity.getGoodsImgUrlFullPath() != null){
			GlideUtil.load(mContext,activity.getGoodsImgUrlFullPath(),viewHolder.imageView);
		} else {
			viewHolder.imageView.setImageDrawable(null);
		}
		return convertView;
	}

	class ViewHolder{
		TextView title;
		TextView content;
		ImageView imageView;
	}
}
