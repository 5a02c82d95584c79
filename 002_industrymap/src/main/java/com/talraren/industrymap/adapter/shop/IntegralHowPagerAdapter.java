/*
 * Lists integral tasks, showing each task's rule name and whether it is done. getView reuses the
 * ViewHolder kept in a recycled row's tag. It reads fields straight from the list passed to the
 * constructor.
 */
package com.talraren.industrymap.adapter.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.IntegralTaskBean;

import java.util.ArrayList;

public class IntegralHowPagerAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<IntegralTaskBean.Data> data;	
	public IntegralHowPagerAdapter(Context context,ArrayList<IntegralTaskBean.Data> data){
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		if(convertView == null){
			// View.inflate with a null root returns the inflated row itself.
			convertView = View.inflate(context, R.layout.item_listview_integral, null);
			viewholder = new ViewHolder();
			viewholder.tv_item_integral_title = (TextView) convertView.findViewById(R.id.tv_item_integral_title);
			viewholder.tv_item_integral_state = (TextView) convertView.findViewById(R.id.tv_item_integral_state);
			convertView.setTag(viewholder);
		}else{
			viewholder = (ViewHolder) convertView.getTag();
		}
		viewholder.tv_item_integral_title.setText(data.get(position).integralRuleName);
		// "0" shows 未完成 (not done) and "1" shows 已完成 (done). Any other value, including null, sets
		// no state text in this call.
		if("0".equals(data.get(position).completeState)){
			viewholder.tv_item_integral_state.setText("未完成");
		}
		if("1".equals(data.get(position).completeState)){
			viewholder.tv_item_integral_state.setText("已完成");
		}
		return convertView;
	}

	class ViewHolder{
		public TextView tv_item_integral_title;
		public TextView tv_item_integral_state;
	}
}
