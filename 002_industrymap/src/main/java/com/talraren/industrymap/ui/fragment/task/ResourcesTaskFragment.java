/*
 * Shows a paged list of resource-flow tasks fetched through TaskApi, with four drop-down filters
 * above it: type, industry category, region and sort order. Each filter dialog stores its choice
 * in the request fields and calls changeFilter(-1), which resets to page 1 and fetches again.
 * Pull-to-refresh, the reload button and onResume (when no adapter exists yet) also start at page
 * 1, while load-more advances the page before fetching. getResourcesTaskList reads the shared
 * request fields and page, switches between the no-network, empty and list views, and either
 * replaces the adapter or appends to it. The tab click handlers open dialogs that initData builds.
 */
package com.talraren.industrymap.ui.fragment.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ResourcesTaskAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CitySelect;
import com.talraren.industrymap.entity.ResourcesTaskEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.dialog.taskfilter.TaskCityFilterDialog;
import com.talraren.industrymap.ui.dialog.taskfilter.TaskCommonFilterDialog;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 资源流任务列表
 */
public class ResourcesTaskFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {
	@BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.mSmartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.mFilterView) LinearLayout mFilterView;
	@BindView(R.id.mTypeLayout) RelativeLayout mTypeLayout;
	@BindView(R.id.mTypeTV) TextView mTypeTV;
	@BindView(R.id.mTypeIV) ImageView mTypeIV;
	@BindView(R.id.mClassifyLayout) RelativeLayout mClassifyLayout;
	@BindView(R.id.mClassifyTV) TextView mClassifyTV;
	@BindView(R.id.mClassifyIV) ImageView mClassifyIV;
	@BindView(R.id.mCityLayout) RelativeLayout mCityLayout;
	@BindView(R.id.mCityTV) TextView mCityTV;
	@BindView(R.id.mCityIV) ImageView mCityIV;
	@BindView(R.id.mOrderLayout) RelativeLayout mOrderLayout;
	@BindView(R.id.mOrderTV) TextView mOrderTV;
	@BindView(R.id.mOrderIV) ImageView mOrderIV;
	@BindView(R.id.mNoDataIV) ImageView mNoDataIV;
	@BindView(R.id.mNoNetLayout) RelativeLayout mNoNetLayout;
	@BindView(R.id.mReloadTV) TextView mReloadTV;

	/**
	 * Stays null until the first non-empty answer arrives; onResume treats null as "not loaded
	 * yet" and onNext as "must create".
	 */
	private ResourcesTaskAdapter mAdapter;	// 任务列表适配器

	private TaskCommonFilterDialog mTypeDialog;		// 类型筛选对话框
	private TaskCommonFilterDialog mClassifyDialog;	// 行业分类筛选对话框
	private TaskCityFilterDialog mCityDialog;			// 地域筛选对话框
	private TaskCommonFilterDialog mOrderDialog;		// 排序方式筛选对话框

	/* 请求参数相关变量 */
	private String adCode = "";		    // 地域
	/**
	 * Set by the region dialog's callback from the chosen name; the other filter fields are set by
	 * their own dialogs.
	 */
	private String areaType = "2";	    // 查询范围 1：查询省，2：查询市，3：查询区/县。 区域为：全国时，此参数为0
	/**
	 * Stays "0" until the type dialog replaces it with the chosen item's id from typeItemsVaule.
	 */
	private String taskType = "0";    // 资源流子类型，1：外包加工，2：采购买卖，3：设备维修
	private String industryCategory = "0";  // 行业分类
	private String taskTitle = "";			// 关键词
	private String taskSort = "1";			// 排序方式，1：默认排序,2:最新发布，3：离我最近
	/**
	 * 1-based; load-more advances it before its request, so a repeated first-page answer
	 * replaces the list instead of being appended to it.
	 */
	private int page = 1;					// 页码
	/**
	 * Sent with every request; a page is only ever added to the list, never measured against this
	 * size.
	 */
	private int pageSize = 10;				// 每页条数
	/* 筛选tab相关变量 */
	private int curFilterType = 0;    // 当前选择的筛选类型 0:类型, 1:行业分类, 2:地域, 3:排序方式, -1:放开之前选择的筛选类型（弹出筛选对话框后，避免重复点击其他筛选类型的情况）
	/* 类型 */
	private final String[] typeItems = new String[]{"全部", "外包加工", "采购买卖", "设备维修"};
	/**
	 * Paired with typeItems by index in initData, so both arrays must keep the same length and
	 * order.
	 */
	private final String[] typeItemsVaule = new String[]{"", "1", "2", "3"};
	/* 行业分类 */
	private final String[] classifyItems = new String[]{"全部", "机械加工制造", "航空/航天", "汽车产业", "船舶制造", "电子技术/半导体", "通讯/网络设备","大型设备/重工业",
			"纺织/皮革/造纸/印刷", "食品加工", "日用化工", "建筑材料/家装建材", "原料加工/模具", "仪器仪表", "医疗设备/器械", "医药/生物工程", "能源/采掘/冶炼",
			"水利/电力/新能源", "石油/化工", "木材/石料陶瓷/玻璃", "物流/仓储", "其他"};
	/**
	 * Paired index by index with the 22 classifyItems entries; for example, index 21, "其他", is
	 * sent as "99000".
	 */
	private final String[] classifyItemsVaule = new String[]{"", "1000", "2000", "3000", "4000", "5000", "6000","7000",
			"8000", "9000", "10000", "11000", "12000","13000", "14000", "15000", "16000", "17000","18000", "19000", "20000", "99000"};
	/* 地域 */
	private ArrayList<String> provinceList = new ArrayList<>();
	/**
	 * Keyed by province index in provinceList; each value lists that province's cities as
	 * "name,adCode".
	 */
	private SparseArray<LinkedList<String>> provinceAndCityList = new SparseArray<>();
	/**
	 * Seeded with province 0's cities and handed to the region dialog as its initial city column.
	 */
	private LinkedList<String> cityList = new LinkedList<>();
	/* 排序方式 */
	private final String[] orderItems = new String[]{"默认排序", "最新发布", "离我最近"};
	/**
	 * Sent as taskSort; index 0 gives "1", which matches the default of taskSort and mOrderEntity.
	 */
	private final String[] orderItemsVaule = new String[]{"1", "2", "3"};
	/* 用于记录选择的筛选项 */
	private TaskCommonFilterEntity mTypeEntity = new TaskCommonFilterEntity("", "全部", true);
	private TaskCommonFilterEntity mClassifyEntity = new TaskCommonFilterEntity("", "全部", true);
	private String cityNameAndCode = "";
	private TaskCommonFilterEntity mOrderEntity = new TaskCommonFilterEntity("1", "默认排序", true);


	public static ResourcesTaskFragment newInstance() {
		ResourcesTaskFragment fragment = new ResourcesTaskFragment();
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_task_resources;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		mSmartRefreshLayout.setOnRefreshListener(this);
		mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

		// throttleFirst drops further clicks within one second of the first, so a quick double tap
		// opens the drop-down only once. changeFilter(0) disables this tab before the dialog shows
		// below the filter bar.
		RxView.clicks(mTypeLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
				changeFilter(0);
				mTypeDialog.showAsDropDown(mFilterView);
			}
		});
		RxView.clicks(mClassifyLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
				changeFilter(1);
				mClassifyDialog.showAsDropDown(mFilterView);
			}
		});
		RxView.clicks(mCityLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
				changeFilter(2);
				mCityDialog.showAsDropDown(mFilterView);
			}
		});
		RxView.clicks(mOrderLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
			@Override
			public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
				changeFilter(3);
				mOrderDialog.showAsDropDown(mFilterView);
			}
		});

		// Reached from the no-network layout; it restarts from page 1 so the answer replaces
		// whatever list was there.
		RxView.clicks(mReloadTV).subscribe(new Consumer<Object>() {
			@Override
			public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
				page = 1;
				getResourcesTaskList();
			}
		});
	}

	/**
	 * 切换筛选类型
	 * @param filterType 筛选类型 -1:恢复所有类型, -2:取消地域选择后恢复其他类型， 0:类型, 1:行业分类, 2:地域, 3:排序方式
	 */
	private void changeFilter(int filterType) {
		// Every tab is re-enabled first so that, at most, the one whose dialog is open ends up
		// disabled.
		curFilterType = filterType;
		// 恢复所有类型
		mTypeTV.setEnabled(true);
		mTypeIV.setEnabled(true);
		mClassifyTV.setEnabled(true);
		mClassifyIV.setEnabled(true);
		mCityTV.setEnabled(true);
		mCityIV.setEnabled(true);
		mOrderTV.setEnabled(true);
		mOrderIV.setEnabled(true);
		// 弹出选择对话框时让对应选择类型不可用
		switch (curFilterType) {
			// Selection callbacks and dismiss listeners both come here, so a selection can trigger
			// two first-page requests; each answer replaces the list.
			case -1:
				// 恢复所有类型时，同时刷新列表
				page = 1;
				getResourcesTaskList();
				break;
			// Unlike -1, no request is made, so closing the region dialog without a pick keeps the
			// current list; a pick itself already calls -1.
			case -2:
				// 取消地域选择时，恢复其他选择
				break;
			case 0:
				mTypeTV.setEnabled(false);
				mTypeIV.setEnabled(false);
				break;
			case 1:
				mClassifyTV.setEnabled(false);
				mClassifyIV.setEnabled(false);
				break;
			case 2:
				mCityTV.setEnabled(false);
				mCityIV.setEnabled(false);
				break;
			case 3:
				mOrderTV.setEnabled(false);
				mOrderIV.setEnabled(false);
				break;
		}
	}

	@Override
	protected void initData() {
		/* 类型 */
		List<TaskCommonFilterEntity> mTypeList = new ArrayList<>();
		// Built from the parallel arrays with no item preselected.
		for (int i=0; i<typeItems.length; i++) {
			mTypeList.add(new TaskCommonFilterEntity(typeItemsVaule[i], typeItems[i], false));
		}
		// The callback stores the id before calling changeFilter(-1), because the request reads
		// taskType at call time.
		mTypeDialog = new TaskCommonFilterDialog(mContext, mTypeList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
			@Override
			public void select(TaskCommonFilterEntity entity) {
				mTypeEntity = entity;
				mTypeTV.setText(entity.getName());
				taskType = entity.getId();
				changeFilter(-1);
			}
		});
		// Closing without a pick also re-enables the tabs and refetches page 1.
		mTypeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				changeFilter(-1);
			}
		});

		/* 行业分类 */
		initProvinceAndCity();
		List<TaskCommonFilterEntity> mClassifyList = new ArrayList<>();
		for (int i=0; i<classifyItems.length; i++) {
			mClassifyList.add(new TaskCommonFilterEntity(classifyItemsVaule[i], classifyItems[i], false));
		}
		mClassifyDialog = new TaskCommonFilterDialog(mContext, mClassifyList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
			@Override
			public void select(TaskCommonFilterEntity entity) {
				mClassifyEntity = entity;
				mClassifyTV.setText(entity.getName());
				industryCategory = entity.getId();
				changeFilter(-1);
			}
		});
		mClassifyDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				changeFilter(-1);
			}
		});

		/* 排序方式 */
		List<TaskCommonFilterEntity> mOrderList = new ArrayList<>();
		for (int i=0; i<orderItems.length; i++) {
			mOrderList.add(new TaskCommonFilterEntity(orderItemsVaule[i], orderItems[i], false));
		}
		mOrderDialog = new TaskCommonFilterDialog(mContext, mOrderList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
			@Override
			public void select(TaskCommonFilterEntity entity) {
				mOrderEntity = entity;
				mOrderTV.setText(entity.getName());
				taskSort = mOrderEntity.getId();
				changeFilter(-1);
			}
		});
		mOrderDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				changeFilter(-1);
			}
		});
	}

	/**
	 * 获取资源流任务列表
	 */
	private void getResourcesTaskList() {
		// When offline, only the no-network layout is shown, and the refresh spinner is
		// finished here.
		if (!NetUtils.getInstance().hasNetwork(mContext)) {
			mRecyclerView.setVisibility(View.GONE);
			mNoDataIV.setVisibility(View.GONE);
			mNoNetLayout.setVisibility(View.VISIBLE);
			// Load-more has already advanced page; stepping back means the next load-more asks for
			// the same page again. For example, page 3 offline becomes 2.
			if (page > 1) {
				page--;
			}
			mSmartRefreshLayout.finishLoadmore();
			mSmartRefreshLayout.finishRefresh();
			return;
		}
		mNoNetLayout.setVisibility(View.GONE);
		// 对搜索关键词进行URLEncode UTF-8编码
		String searchText = "";
		try {
			// If encoding fails, searchText stays empty and the request goes out without a
			// keyword.
			searchText = URLEncoder.encode(taskTitle, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The first page hides the old list until its answer arrives; later pages keep the current
		// list visible while loading.
		if (page == 1) {
			mRecyclerView.setVisibility(View.GONE);
		}
		mNoDataIV.setVisibility(View.GONE);
		// 获取列表
		RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
				.findTaskListForResourceFlow(taskType, searchText, industryCategory,
						adCode, areaType, taskSort, pageSize, page)
				.map(new HttpResultFunc<List<ResourcesTaskEntity>>())
				.compose(mContext.<List<ResourcesTaskEntity>>bindToLifecycle())
				.compose(RxUtil.<List<ResourcesTaskEntity>>normalSchedulers())
				.subscribe(new Observer<List<ResourcesTaskEntity>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(List<ResourcesTaskEntity> list) {
						// A null or empty answer is treated the same way.
						if (list != null && list.size() > 0) {
							// Page 1 or a missing adapter replaces the adapter, and page > 1
							// appends to it.
							if (page == 1 || mAdapter == null) {
								mRecyclerView.setVisibility(View.VISIBLE);
								mAdapter = new ResourcesTaskAdapter(mContext, list);
								mRecyclerView.setAdapter(mAdapter);
							} else {
								mAdapter.addData(list);
							}
						} else {
							if (page == 1) {
								mNoDataIV.setVisibility(View.VISIBLE);
							} else {
								// An empty result past page 1 means the end of the list; nothing
								// is appended.
								ToastUtil.showToast("已加载至最后一页");
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						Logger.e(e.getMessage());
						// When an error happens, onComplete is not called, so the refresh and
						// load-more indicators are finished here.
						if (page == 1) {
							// Stepping back from a failed later page lets a retry load the same
							// page; a failed first page shows the empty image.
							mNoDataIV.setVisibility(View.VISIBLE);
						} else {
							page--;
						}
						mSmartRefreshLayout.finishLoadmore();
						mSmartRefreshLayout.finishRefresh();
					}

					@Override
					public void onComplete() {
						// Both indicators are finished because this one method serves refresh and
						// load-more alike.
						mSmartRefreshLayout.finishLoadmore();
						mSmartRefreshLayout.finishRefresh();
					}
				});
	}

	/**
	 * Reads the city_select.txt asset as JSON into CitySelect. Its lines are concatenated without
	 * separators, then flattened into the province and city lists that the region dialog uses.
	 */
	private void initProvinceAndCity() {
		StringBuilder builder = new StringBuilder();
		try {
			InputStreamReader inputReader = new InputStreamReader( getResources().getAssets().open("city_select.txt"));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			while((line = bufReader.readLine()) != null)
				builder.append(line);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Gson gson = new Gson();
		CitySelect citySelect = gson.fromJson(builder.toString(), CitySelect.class);

		List<CitySelect.City> citys = new ArrayList<>();
		for (int i=0; i<citySelect.data.size(); i++) {
			// Province names get a trailing comma; city entries carry "name,adCode", and selected
			// splits these on the last comma.
			provinceList.add(citySelect.data.get(i).name + ",");
			citys.clear();
			citys.addAll(citySelect.data.get(i).city);
			LinkedList<String> tItem = new LinkedList<>();
			for(int j=0;j<citys.size();j++) {
				tItem.add(citys.get(j).name + "," + citys.get(j).adCode);

			}
			provinceAndCityList.put(i, tItem);
		}
		// Seeds the city column with the first province, so the data must contain at least one
		// province.
		cityList.addAll(provinceAndCityList.get(0));
		mCityDialog = new TaskCityFilterDialog(mContext, provinceAndCityList, provinceList, cityList, new TaskCityFilterDialog.TaskCityFilterListener() {
			@Override
			public void selected(String name) {
				cityNameAndCode = name;
				// For example, "A区,100" gives areaType "3", adCode "100" and the label "A区"; a
				// name containing 省 gives "1", and any other name with a comma gives "2".
				if(name.contains(",")) {
					if(name.contains("省")) {
						areaType = "1";
					} else if(name.contains("区") || name.contains("县")) {
						areaType = "3";
					} else {
						areaType = "2";
					}
					adCode = name.substring(name.lastIndexOf(",") + 1, name.length());
					mCityTV.setText(name.substring(0, name.lastIndexOf(",")));
					// The 不限 check runs after the label is set, so the label keeps the text before
					// the comma while the query widens to the whole area.
					if(name.contains("不限")) {
						adCode = "";
						areaType = "0"; // 不限
					}
				} else {
					// 为不限的情况
					areaType = "0";
					adCode = "";
					mCityTV.setText(name);
				}
				// Refetches page 1 with the new adCode and areaType.
				changeFilter(-1);
			}
		});
		mCityDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Uses -2 so that dismissing re-enables the tabs without a second request.
				changeFilter(-2);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// 仅在列表没有数据时，拉取数据
		if (mAdapter == null) {
			page = 1;
			getResourcesTaskList();
		}
	}

	@Override
	public void onLoadmore(RefreshLayout refreshlayout) {
		// The page advances before the request, as in DemandTaskFragment.
		page++;
		getResourcesTaskList();
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		// Resetting to 1 makes onNext replace the adapter instead of appending to it.
		page = 1;
		getResourcesTaskList();
	}
}
