/*
 * Shows the user's integral records as a paged, pull-to-refresh list, ten per page, from
 * Constants.URL_INTEGRAL_DETAIL with path segment 2, in the same way as IncomeIntegralPager.
 * initView binds the views, listeners and loading dialog, and must come before initData. initData
 * requests currentPage and hands good replies to setList. setList fills or extends datas.
 * loadData, called by CustomerListView, moves to the next page. isLoad tells setList whether a
 * reply belongs to a next-page request (append) or to a first load or refresh (replace).
 */
package com.talraren.industrymap.entity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.shop.IntegralInOutPagerAdapter;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.shop.CustomerListView;

import java.util.ArrayList;

/**
 * 支出详情页面
 * @ClassName: PayIntegralPager
 */
public class PayIntegralPager extends BasePager implements CustomerListView.Callback {
	private SwipeRefreshLayout srl_pay_integral_page;
	private CustomerListView clv_pay_integral_page;
	private RelativeLayout rl_pay_integral_page;
	private TextView tv_pay_integral_page;

	private Dialog loading;
	private IntegralInOutPagerAdapter mAdapter;
	private IntegralListBean integralBean;

	/**
	 * True only while a next-page request started by loadData has not yet been handled.
	 */
	private boolean isLoad;
	/**
	 * Handed to the adapter once; later changes empty or extend this same list.
	 */
	private ArrayList<IntegralListBean.Data> datas = new ArrayList<IntegralListBean.Data>();
	/*第一次访问*/
	private int currentPage = 1;

	public PayIntegralPager(Activity activity) {
		super(activity);
	}

	@Override
	public View initView() {
		View view = View.inflate(activity, R.layout.pager_pay_integral, null);
		srl_pay_integral_page = (SwipeRefreshLayout) view.findViewById(R.id.srl_pay_integral_page);
		clv_pay_integral_page = (CustomerListView) view.findViewById(R.id.clv_pay_integral_page);
		rl_pay_integral_page = (RelativeLayout) view.findViewById(R.id.rl_pay_integral_page);
		tv_pay_integral_page = (TextView) view.findViewById(R.id.tv_pay_integral_page);

		srl_pay_integral_page.setColorSchemeResources(android.R.color.holo_blue_bright);
		srl_pay_integral_page.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh resets paging so that the reply replaces the list.
				currentPage = 1;
				initData();
			}
		});
		clv_pay_integral_page.setCallback(this);
		loading = BaseUtils.createLoadingDialog(activity, R.string.loading);
		return view;
	}

	@Override
	public void initData() {
		NetUtils.getInstance().getDataFromNet(Constants.URL_INTEGRAL_DETAIL + SpUtil.getIstance().getUser().getUserId() + "/2?pageSize=10&currPage=" + currentPage, "token",
				SpUtil.getIstance().getUser().getToken(), new NetUtils.NetRequestListener() {
					@Override
					public void onSuccess(String result) {
						loading.dismiss();
						// A reply that fails the status check only stops the footer or the refresh
						// spinner, depending on isLoad.
						if (BaseUtils.getStatuFromData(result)) {
							setList(result);
						} else {
							if (isLoad) {
								isLoad = false;
								clv_pay_integral_page.hideFootView();
							} else {
								srl_pay_integral_page.setRefreshing(false);
							}
						}
					}

					@Override
					public void onStart() {
						loading.show();
					}

					@Override
					public void onFailure(String msg) {
						loading.dismiss();
						showNoDataLayout(R.string.load_fail_retry);
						// One click retries the request, clears this listener and shows the list
						// again.
						tv_pay_integral_page.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								initData();
								tv_pay_integral_page.setOnClickListener(null);
								rl_pay_integral_page.setVisibility(View.GONE);
								srl_pay_integral_page.setVisibility(View.VISIBLE);
							}
						});
					}
				});
	}

	/**
	 * 出错或者无数据时显示
	 *
	 * @param msg
	 */
	private void showNoDataLayout(int msg) {
		srl_pay_integral_page.setVisibility(View.GONE);
		rl_pay_integral_page.setVisibility(View.VISIBLE);
		tv_pay_integral_page.setText(msg);
	}

	private void setList(String data) {
		// Kept for loadData, which compares currentPage with page.countPage.
		integralBean = gson.fromJson(data, IntegralListBean.class);
		if (isLoad) {
			isLoad = false;
			// An empty next page leaves the list unchanged and shows a toast that all data is
			// shown.
			if (integralBean.data.size() > 0) {
				datas.addAll(integralBean.data);
				mAdapter.notifyDataSetChanged();
			} else {
				BaseUtils.toastShow(activity, R.string.data_all_show);
			}
			clv_pay_integral_page.hideFootView();
		} else {
			//先移除所有，防止下啦的时候数据错误
			datas.removeAll(datas);
			if (integralBean.data.size() > 0) {
				datas.addAll(integralBean.data);
				// The adapter is created on the first non-empty reply; after that it is only
				// notified.
				if (mAdapter == null) {
					mAdapter = new IntegralInOutPagerAdapter(activity, datas);
					clv_pay_integral_page.setAdapter(mAdapter);
				} else {
					mAdapter.notifyDataSetChanged();
				}
			} else {
				// An empty first page swaps the list for the no-records message.
				showNoDataLayout(R.string.integral_detail_no_notes);
			}
			srl_pay_integral_page.setRefreshing(false);
		}
	}

	@Override
	public void loadData() {
		// Example: countPage 4 and currentPage 2 give a request with currPage=3; at currentPage 4
		// only the footer is hidden.
		if (currentPage >= integralBean.page.countPage) {
			clv_pay_integral_page.hideFootView();
		} else {
			clv_pay_integral_page.showFootView();
			isLoad = true;
			currentPage++;
			initData();
		}
	}
}
