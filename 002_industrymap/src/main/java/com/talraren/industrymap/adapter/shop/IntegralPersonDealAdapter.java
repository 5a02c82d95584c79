/*
 * Lists the user's integral-shop orders, each row showing the goods name and a label for the order
 * state. getView recycles rows through a ViewHolder on the view tag and maps the state codes "0"
 * to "4" to fixed labels. The list passed to the constructor is used directly.
 */
package com.talraren.industrymap.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.GoodDealBean;

import java.util.List;

/**
 * 我的交易
 */
public class IntegralPersonDealAdapter extends BaseAdapter {
	private List<GoodDealBean.DataBean.GoodsBuyListBean> mList;
	private Context mContext;
	public IntegralPersonDealAdapter(List<GoodDealBean.DataBean.GoodsBuyListBean> list, Context Context) {
		this.mList = list;
		this.mContext = Context;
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
		// Row ids equal positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflated with a null parent, so the row root's layout params are not resolved
			// against the ListView.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.integral_person_deal_itemm, null);
			viewHolder.title = (TextView) convertView.findViewById(R.id.item_integral_person_center_tv_title);
			viewHolder.integral = (TextView) convertView.findViewById(R.id.item_integral_person_center_tv_integral);
			convertView.setTag(viewHolder);
		}
		else viewHolder = (ViewHolder) convertView.getTag();
		GoodDealBean.DataBean.GoodsBuyListBean mine = mList.get(position);
		viewHolder.title.setText(mine.getGoodsName());
		// "0" is order failed (订单失败), "1" awaiting payment, "2" awaiting shipment, "3" awaiting
		// receipt and "4" completed. Any other state, including null, sets no label in this call.
		if("0".equals(mine.getOrderState())){
			viewHolder.integral.setText("订单失败");
		}else if("1".equals(mine.getOrderState())){
			viewHolder.integral.setText("待支付");
		}else if("2".equals(mine.getOrderState())){
			viewHolder.integral.setText("待发货");
		}else if("3".equals(mine.getOrderState())){
			viewHolder.integral.setText("待收货");
		}else if("4".equals(mine.getOrderState())){
			viewHolder.integral.setText("交易成功");
		}
		return convertView;
	}

	class ViewHolder{
		TextView title;
		TextView integral;
	}
}
