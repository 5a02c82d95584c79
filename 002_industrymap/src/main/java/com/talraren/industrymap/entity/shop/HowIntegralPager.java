/*
 * Lists integral tasks. The BasePager constructor calls initView, which inflates the layout and
 * creates the loading dialog; initData, called afterwards, fetches the first 50 items for the
 * stored user. A success with a good status fills the list through the adapter; any other result
 * hides the list and shows the message.
 */
package com.talraren.industrymap.entity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.shop.IntegralHowPagerAdapter;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;

/**
 * 如何赚取积分
 */

public class HowIntegralPager extends BasePager {

	/**
	 * initView assigns these during the superclass constructor, before this class's field
	 * initializers would run, so giving any of them an initializer would overwrite the value set
	 * there.
	 */
	private ListView lv_how_integral_pager;
	private TextView tv_how_integral_pager;

	private Dialog loading;
	private IntegralHowPagerAdapter madapter;
	private IntegralTaskBean integralTaskBean;

	public HowIntegralPager(Activity activity) {
		super(activity);
	}

	@Override
	public View initView() {
		View view = View.inflate(activity, R.layout.pager_how_integral, null);
		lv_how_integral_pager = (ListView) view.findViewById(R.id.lv_how_integral_pager);
		tv_how_integral_pager = (TextView) view.findViewById(R.id.tv_how_integral_pager);

		loading = BaseUtils.createLoadingDialog(activity, R.string.loading);

		return view;
	}

	@Override
	public void initData() {
		// For a user ID u1 the URL is the task constant followed by u1?pageSize=50&currPage=1, so
		// only that first page is requested.
		NetUtils.getInstance().getDataFromNet(Constants.URL_INTEGRAL_TASK + SpUtil.getIstance().getUser().getUserId()
						+ "?pageSize=50" + "&currPage=1", "token", SpUtil.getIstance().getUser().getToken(),
				new NetUtils.NetRequestListener() {
					@Override
					public void onSuccess(String result) {
						/**隐藏loading*/
						loading.dismiss();
						if (BaseUtils.getStatuFromData(result)) {
							setList(result);
						} else {
							showNoDataLayout(BaseUtils.getMsgFromData(result));
						}
					}

					@Override
					public void onStart() {
						loading.show();
					}

					@Override
					public void onFailure(String msg) {
						loading.dismiss();
						showNoDataLayout(msg);
					}
				});
	}

	/**
	 * setList only sets the adapter and changes the visibility of neither view.
	 */
	private void setList(String result) {
		integralTaskBean = gson.fromJson(result, IntegralTaskBean.class);
		madapter = new IntegralHowPagerAdapter(activity, integralTaskBean.data);
		lv_how_integral_pager.setAdapter(madapter);
	}

	private void showNoDataLayout(String msg) {
		lv_how_integral_pager.setVisibility(View.GONE);
		tv_how_integral_pager.setText(msg);
		tv_how_integral_pager.setVisibility(View.VISIBLE);
	}
}
