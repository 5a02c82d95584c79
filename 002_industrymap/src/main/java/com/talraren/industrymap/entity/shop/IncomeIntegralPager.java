/*
 * Shows the user's integral records as a paged list with pull-to-refresh, fetched ten at a time
 * from Constants.URL_INTEGRAL_DETAIL with path segment 1. initView must run first, since it binds
 * the views and creates the loading dialog that initData uses. initData sends the request for
 * currentPage, and setList parses a good reply and either replaces or extends datas. loadData is
 * the CustomerListView callback for the next page. isLoad and currentPage tie these steps
 * together: isLoad marks a pending next-page request, so setList appends instead of replacing.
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
 * 收入详情页面
 * @ClassName: IncomeIntegralPager
 */
public class IncomeIntegralPager extends BasePager implements CustomerListView.Callback {
	private SwipeRefreshLayout srl_income_integral_page;
	private CustomerListView clv_income_integral_page;
	private RelativeLayout rl_income_integral_page;
	private TextView tv_income_integral_page;

	private Dialog loading;
	private IntegralInOutPagerAdapter mAdapter;
	private IntegralListBean integralBean;

	/**
	 * Set by loadData just before a next-page request and cleared when that reply is handled; it
	 * decides whether setList appends or replaces.
	 */
	private boolean isLoad;
	/**
	 * Given to the adapter once, then emptied or extended in place and never reassigned.
	 */
	private ArrayList<IntegralListBean.Data> datas = new ArrayList<IntegralListBean.Data>();
	/*第一次访问*/
	private int currentPage = 1;

	public IncomeIntegralPager(Activity activity) {
		super(activity);
	}

	@Override
	public View initView() {
		View view = View.inflate(activity, R.layout.pager_income_integral, null);
		srl_income_integral_page = (SwipeRefreshLayout) view.findViewById(R.id.srl_income_integral_page);
		clv_income_integral_page = (CustomerListView) view.findViewById(R.id.clv_income_integral_page);
		rl_income_integral_page = (RelativeLayout) view.findViewById(R.id.rl_income_integral_page);
		tv_income_integral_page = (TextView) view.findViewById(R.id.tv_income_integral_page);

		srl_income_integral_page.setColorSchemeResources(android.R.color.holo_blue_bright);
		srl_income_integral_page.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh goes back to page 1, and with isLoad false setList replaces the list.
				currentPage = 1;
				initData();
			}
		});
		clv_income_integral_page.setCallback(this);
		loading = BaseUtils.createLoadingDialog(activity, R.string.loading);
		return view;
	}

	@Override
	public void initData() {
		// The user id and token are read from SpUtil on every call, so each request uses the
		// currently stored user.
		NetUtils.getInstance().getDataFromNet(Constants.URL_INTEGRAL_DETAIL + SpUtil.getIstance().getUser().getUserId() + "/1?pageSize=10&currPage=" + currentPage, "token",
				SpUtil.getIstance().getUser().getToken(), new NetUtils.NetRequestListener() {
					@Override
					public void onSuccess(String result) {
						loading.dismiss();
						// If the reply fails the status check, it is not shown; only the footer or
						// the refresh spinner is stopped, chosen by isLoad.
						if (BaseUtils.getStatuFromData(result)) {
							setList(result);
						} else {
							if (isLoad) {
								isLoad = false;
								clv_income_integral_page.hideFootView();
							} else {
								srl_income_integral_page.setRefreshing(false);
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
						// The retry handler removes itself after one click, so each failure allows
						// one retry, and it swaps the error layout back for the list.
						tv_income_integral_page.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								initData();
								tv_income_integral_page.setOnClickListener(null);
								rl_income_integral_page.setVisibility(View.GONE);
								srl_income_integral_page.setVisibility(View.VISIBLE);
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
		srl_income_integral_page.setVisibility(View.GONE);
		rl_income_integral_page.setVisibility(View.VISIBLE);
		tv_income_integral_page.setText(msg);
	}

	private void setList(String data) {
		// Kept so that loadData can read page.countPage from the latest reply.
		integralBean = gson.fromJson(data, IntegralListBean.class);
		if (isLoad) {
			isLoad = false;
			// An empty next page means every record is already shown, so a toast appears and the
			// list is unchanged.
			if (integralBean.data.size() > 0) {
				datas.addAll(integralBean.data);
				mAdapter.notifyDataSetChanged();
			} else {
				BaseUtils.toastShow(activity, R.string.data_all_show);
			}
			clv_income_integral_page.hideFootView();
		} else {
			//先移除所有，防止下啦的时候数据错误
			datas.removeAll(datas);
			if (integralBean.data.size() > 0) {
				datas.addAll(integralBean.data);
				// The adapter is created on the first non-empty reply only; later replies just
				// notify it.
				if (mAdapter == null) {
					mAdapter = new IntegralInOutPagerAdapter(activity, datas);
					clv_income_integral_page.setAdapter(mAdapter);
				} else {
					mAdapter.notifyDataSetChanged();
				}
			} else {
				showNoDataLayout(R.string.integral_detail_no_notes);
			}
			srl_income_integral_page.setRefreshing(false);
		}
	}

	@Override
	public void loadData() {
		// Example: with countPage 3 and currentPage 3, the footer is hidden and nothing is
		// fetched; with currentPage 2, it becomes 3 and currPage=3 is requested.
		if (currentPage >= integralBean.page.countPage) {
			clv_income_integral_page.hideFootView();
		} else {
			clv_income_integral_page.showFootView();
			isLoad = true;
			currentPage++;
			initData();
		}
	}
}
