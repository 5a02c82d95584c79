/*
 * Lists integral records, one row per entry with its source name, creation date and value. getView
 * inflates a row only when no recycled view is supplied, stores the three TextViews in a
 * ViewHolder on the view tag, and then copies the entry's fields into them unchanged. The adapter
 * reads the list passed to its constructor directly.
 */
package com.talraren.industrymap.adapter.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.IntegralListBean;

import java.util.ArrayList;

public class IntegralInOutPagerAdapter extends BaseAdapter {

	private ArrayList<IntegralListBean.Data> datas;
	private LayoutInflater inflater;
	
	public IntegralInOutPagerAdapter(Activity activity,ArrayList<IntegralListBean.Data> datas){
	 this.datas = datas;
	 inflater = LayoutInflater.from(activity);
	}
	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// All rows share id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		if(convertView == null){
			// Root is null and attachToRoot is false, so the row comes back unattached and without
			// parent-derived layout params.
			convertView = inflater.inflate(R.layout.item_listview_integral_detail, null, false);
			viewholder = new ViewHolder();
			viewholder.tv_item_integral_detail_name = (TextView) convertView.findViewById(R.id.tv_item_integral_detail_name);
			viewholder.tv_item_integral_detail_date = (TextView) convertView.findViewById(R.id.tv_item_integral_detail_date);
			viewholder.tv_item_integral_detail_value = (TextView) convertView.findViewById(R.id.tv_item_integral_detail_value);
			convertView.setTag(viewholder);
		}else{
			viewholder = (ViewHolder) convertView.getTag();
		}
		// Each field is read from the same list element by position. A null string field shows as
		// empty text.
		viewholder.tv_item_integral_detail_name.setText(datas.get(position).integralRuleName);
		viewholder.tv_item_integral_detail_date.setText(datas.get(position).createDate);
		viewholder.tv_item_integral_detail_value.setText(datas.get(position).integralAnnalValue);
		return convertView;
	}

	class ViewHolder{
		TextView tv_item_integral_detail_name;//积分来源
		TextView tv_item_integral_detail_date;//积分日期
		TextView tv_item_integral_detail_value;//积分值
	}
}
