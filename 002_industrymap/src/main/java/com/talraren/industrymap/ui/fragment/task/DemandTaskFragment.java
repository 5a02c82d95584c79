/*
 * Shows a paged demand-task list from TaskApi, filtered by four dropdown tabs (type, industry,
 * city, sort order). Each choice writes one query field and calls changeFilter(-1), which resets
 * page to 1 and refetches. All requests read the shared fields taskType, industryCategory, adCode,
 * areaType, taskSort and page, so a refresh, a load-more or a filter change always uses the latest
 * values. The tab handlers set up in initViews show dialogs that are only created in initData, so
 * initData must have run before a tab is tapped. onResume loads the first page while no adapter
 * exists. getDemandTaskList puts in a new adapter for page 1 and appends to it for later pages.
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
import com.talraren.industrymap.adapter.DemandTaskAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CitySelect;
import com.talraren.industrymap.entity.DemandTaskEntity;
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
import io.reactivex.annotations.NonNull;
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
 * 找活-需求任务列表
 */
public class DemandTaskFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener{

    @BindView(R.id.mSmartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    /**
     * Anchor view for all four dropdown dialogs; each one opens below this filter bar.
     */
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
    /**
     * Shown when page 1 returns nothing or fails; it is hidden again at the start of every online
     * request.
     */
    @BindView(R.id.mNoDataIV) ImageView mNoDataIV;
    /**
     * Shown only by the offline branch of getDemandTaskList; mReloadTV inside it restarts from
     * page 1.
     */
    @BindView(R.id.mNoNetLayout) RelativeLayout mNoNetLayout;
    @BindView(R.id.mReloadTV) TextView mReloadTV;

    private DemandTaskAdapter mAdapter;//列表适配器

    /**
     * Set from the text after the last comma of the chosen city entry, or reset to "" when the
     * choice is unrestricted.
     */
    private String adCode = "";//城市code  areaType=0 则传""
    private String areaType = "2";//0-不限 1-省  2-市  3-区
    private String taskType = "0";//类别
    private String industryCategory = "0";//行业大类
    private String taskTitle = "";//检索内容
    private String taskSort = "1";//1-默认排序 2-最新发布 3-离我最近
    /**
     * Advanced before a load-more request and decremented when that request fails or cannot be
     * sent, so the next load-more asks for the same page again.
     */
    private int page = 1;//当前页数
    private int pageSize = 10;//每页数据量

    /**
     * Holds the last value passed to changeFilter, including -1 and -2, not only the four tab
     * indexes.
     */
    private int curFilterType = 0;//当前选择的filter
    private final String[] typeItems = new String[]{"全部", "外包加工", "采购买卖", "设备维修",};
    /**
     * Parallel to typeItems: entry i of one array pairs with entry i of the other, so both arrays
     * need the same length; "全部" maps to "".
     */
    private final String[] typeItemsVaule = new String[]{"", "1", "2", "3",};
    private final String[] classifyItems = new String[]{"全部","机械加工制造", "航空/航天", "汽车产业", "船舶制造", "电子技术/半导体", "通讯/网络设备", "大型设备/重工业", "纺织/皮革/造纸/印刷", "食品加工", "日用化工", "建筑材料/家装建材", "原料加工/模具", "仪器仪表", "医疗设备/器械", "医药/生物工程", "能源/采掘/冶炼", "水利/电力/新能源", "石油/化工", "木材/石料陶瓷/玻璃", "物流/仓储", "其他"};
    /**
     * Parallel to classifyItems; for example index 1 pairs with "1000", and the first entry ""
     * means all industries.
     */
    private final String[] classifyItemsVaule = new String[]{"", "1000", "2000", "3000", "4000", "5000","6000", "7000", "8000", "9000", "10000","11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000", "99000"};//行业大类code

    private TaskCityFilterDialog mCityDialog;//城市筛选窗体
    private ArrayList<String> provinceList = new ArrayList<>();//省信息
    /**
     * The key is the province's index in provinceList, and the value holds that province's cities
     * as "name,adCode" strings.
     */
    private SparseArray<LinkedList<String>> provinceAndCityList = new SparseArray<>();//城市数据
    private LinkedList<String> cityList = new LinkedList<>();//市信息
    private TaskCommonFilterDialog mTypeDialog;//类别筛选窗体
    private TaskCommonFilterDialog mClassifyDialog;//行业分类筛选窗体
    private TaskCommonFilterDialog mOrderDialog;//排序方式筛选窗体
    private final String[] orderItems = new String[]{"默认排序", "最新发布", "离我最近"};
    /**
     * Values are the taskSort codes sent to the server, in the same order as orderItems.
     */
    private final String[] orderItemsVaule = new String[]{"1", "2", "3"};
    private TaskCommonFilterEntity mTypeEntity  = new TaskCommonFilterEntity("", "全部", true);//默认全部
    private TaskCommonFilterEntity mClassifyEntity = new TaskCommonFilterEntity("", "全部", true);//默认全部
    /**
     * Raw string from the city dialog, either "name,adCode" or a bare name with no comma.
     */
    private String cityNameAndCode = "";
    private TaskCommonFilterEntity mOrderEntity = new TaskCommonFilterEntity("1", "默认排序", true);//默认排序

    /**
     * Takes no arguments; all filter state starts from the field initialisers.
     */
    public static DemandTaskFragment newInstance() {;
        DemandTaskFragment fragment = new DemandTaskFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_demand;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The fragment itself handles both pull-to-refresh and load-more through onRefresh and
        // onLoadmore.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //类别
        RxView.clicks(mTypeLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // changeFilter runs before the dialog is shown so that this tab's label and arrow
                // are already disabled while the dropdown is open.
                changeFilter(0);
                mTypeDialog.showAsDropDown(mFilterView);
            }
        });
        //行业分类
        RxView.clicks(mClassifyLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                changeFilter(1);
                mClassifyDialog.showAsDropDown(mFilterView);
            }
        });
        //城市
        RxView.clicks(mCityLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                changeFilter(2);
                mCityDialog.showAsDropDown(mFilterView);
            }
        });
        //排序
        RxView.clicks(mOrderLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                changeFilter(3);
                mOrderDialog.showAsDropDown(mFilterView);
            }
        });
        //重新加载
        RxView.clicks(mReloadTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Reload always starts over from the first page, whatever page was reached before.
                page = 1;
                getDemandTaskList();
            }
        });
    }
    /**
     * 改变筛选类型 -1 重新加载列表
     */
    private void changeFilter(int filterType){
        // The method first re-enables every tab and then disables only the chosen one. -1 instead
        // refetches page 1. Any other value, such as -2, only re-enables the tabs.
        curFilterType = filterType;
        mTypeTV.setEnabled(true);
        mTypeIV.setEnabled(true);
        mClassifyTV.setEnabled(true);
        mClassifyIV.setEnabled(true);
        mCityTV.setEnabled(true);
        mCityIV.setEnabled(true);
        mOrderTV.setEnabled(true);
        mOrderIV.setEnabled(true);
        switch (curFilterType){
            case -1:
                page = 1;
                getDemandTaskList();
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
        //类别数据
        List<TaskCommonFilterEntity> mTypeList = new ArrayList<>();
        // Each item starts unselected. The dialog receives the name and code pairs built from the
        // parallel arrays.
        for(int i = 0; i < typeItems.length; i ++){
            mTypeList.add(new TaskCommonFilterEntity(typeItemsVaule[i], typeItems[i], false));
        }
        mTypeDialog = new TaskCommonFilterDialog(mContext, mTypeList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mTypeEntity = entity;
                mTypeTV.setText(entity.getName());
                taskType = entity.getId();
                // After a selection the list reloads from page 1 with the new taskType; the
                // TextView now shows the chosen name.
                changeFilter(-1);
            }
        });
        // Dismissing the dialog also passes -1, so closing it re-enables the tabs and refetches
        // page 1 even when nothing was chosen.
        mTypeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-1);
            }
        });
        //城市数据
        initProvinceAndCity();
        //行业分类数据
        List<TaskCommonFilterEntity> mClassifyList = new ArrayList<>();
        for(int i = 0; i < classifyItems.length; i ++){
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
        //排序数据
        List<TaskCommonFilterEntity> mOrderList = new ArrayList<>();
        for(int i = 0; i < orderItems.length; i ++){
            mOrderList.add(new TaskCommonFilterEntity(orderItemsVaule[i], orderItems[i], false));
        }
        mOrderDialog = new TaskCommonFilterDialog(mContext, mOrderList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mOrderEntity = entity;
                // taskSort takes the chosen code, for example "2" for the second entry.
                taskSort = mOrderEntity.getId();
                mOrderTV.setText(entity.getName());
                changeFilter(-1);
            }
        });
        mOrderDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // As with the other dropdowns, closing the sort dialog re-enables the tabs and
                // reloads page 1.
                changeFilter(-1);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads only while no adapter exists, so returning to the fragment keeps a list already
        // shown; a first page that came back empty leaves the adapter null and is fetched again on
        // the next resume.
        if(mAdapter == null){
            page = 1;
            getDemandTaskList();
        }
    }
    //获取需求任务列表
    private void getDemandTaskList(){
        // Offline, the list is hidden and the reload layout is shown; the refresh layout is told
        // to finish and a load-more's page is rolled back.
        if(!NetUtils.getInstance().hasNetwork(mContext)){//无网络连接
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            // Page 1 is left unchanged; a load-more that cannot be sent goes back to the page
            // shown before it.
            if (page > 1) {
                page--;
            }
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }else {
            mNoNetLayout.setVisibility(View.GONE);
            // Stays "" if encoding fails, so the request is still sent with an empty search term.
            String SearchText = "";
            try {
                SearchText= URLEncoder.encode(taskTitle,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Hiding the list before a first-page request keeps old results from showing while the
            // new filter loads; onNext makes it visible again.
            if (page == 1)
                mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            // The call passes the current filter fields with pageSize and page. bindToLifecycle on
            // mContext ties the subscription to the host's lifecycle. HttpResultFunc maps the
            // response to the task list.
            RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                    .findTaskListForDemandFlow(taskType, SearchText, industryCategory, adCode, areaType, taskSort, pageSize, page)
                    .map(new HttpResultFunc<List<DemandTaskEntity>>())
                    .compose(mContext.bindToLifecycle()).compose(RxUtil.<List<DemandTaskEntity>>normalSchedulers())
                    .subscribe(new Observer<List<DemandTaskEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull List<DemandTaskEntity> list) {
                            Logger.e(list.toString());
                            if(list != null && list.size()>0){
                                // Page 1 or a missing adapter replaces the adapter; later pages
                                // append to it.
                                if(page == 1 || mAdapter == null) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    mAdapter = new DemandTaskAdapter(mContext, list);
                                    mRecyclerView.setAdapter(mAdapter);
                                }else {
                                    mAdapter.addData(list);
                                }
                            } else {
                                // An empty result on page 1 shows the no-data image. On a later
                                // page it only shows a last-page toast and keeps the page it was
                                // given.
                                if(page == 1){
                                    mNoDataIV.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showToast("已加载至最后一页");
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Logger.e(e.getMessage());
                            // A failed first page shows the no-data image. A failed later page is
                            // rolled back; for example, a failure on page 3 sets page to 2, and
                            // the next load-more asks for page 3 again.
                            if(page == 1){
                                mNoDataIV.setVisibility(View.VISIBLE);
                            } else {
                                page--;
                            }
                            // Both finish calls run whichever gesture started the request, so
                            // neither indicator is left spinning.
                            mSmartRefreshLayout.finishLoadmore();
                            mSmartRefreshLayout.finishRefresh();
                        }

                        @Override
                        public void onComplete() {
                            // A successful response ends both the refresh and the load-more
                            // indicators in the same way.
                            mSmartRefreshLayout.finishLoadmore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    });
        }
    }
    // 初始化城市数据  加载省数据
    private void initProvinceAndCity() {
        String province = "";
        try {
            // Reads the city_select.txt asset line by line and joins the lines without separators
            // into one JSON string for Gson.
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("city_select.txt"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null)
                province += line;
        }catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        CitySelect citySelect = gson.fromJson(province, CitySelect.class);
        List<CitySelect.City> citys = new ArrayList<>();
        // Each province name is stored with a trailing comma, and its cities go into
        // provinceAndCityList under the same index i.
        for (int i = 0; i < citySelect.data.size(); i++) {
            provinceList.add(citySelect.data.get(i).name + ",");
            //  省/直辖市 对应 City集合
            citys.clear();
            citys.addAll(citySelect.data.get(i).city);
            LinkedList<String> tItem = new LinkedList<String>();
            for (int j = 0; j < citys.size(); j++) {
                tItem.add(citys.get(j).name + ","+citys.get(j).adCode);
            }
            provinceAndCityList.put(i, tItem);
        }
        // The city dialog starts on the cities of the province at index 0, so the data must hold
        // at least one province.
        cityList.addAll(provinceAndCityList.get(0));
        mCityDialog = new TaskCityFilterDialog(mContext, provinceAndCityList, provinceList, cityList, new TaskCityFilterDialog.TaskCityFilterListener() {
            @Override
            public void selected(String name) {
                cityNameAndCode = name;
                // The type is chosen by checking the text: 省 gives 1, then 区 or 县 gives 3,
                // otherwise 2. A string containing both 省 and 区 counts as 1. For example "A市,100"
                // gives areaType "2", adCode "100" and the label "A市".
                if(name.contains(",")){
                    if(name.contains("省")){
                        areaType = "1";
                    }else if(name.contains("区") || name.contains("县")){
                        areaType = "3";
                    }else {
                        areaType = "2";
                    }
                    adCode = name.substring(name.lastIndexOf(",") + 1, name.length());
                    mCityTV.setText(name.substring(0, name.lastIndexOf(",")));
                    // A 不限 entry overrides the values derived above: the code is cleared and
                    // areaType becomes 0, while the label set above stays.
                    if(name.contains("不限")){
                        adCode = "";
                        areaType = "0";
                    }
                }else{
                    // A bare name with no comma carries no code, so the search becomes
                    // unrestricted.
                    areaType = "0";
                    adCode = "";
                    mCityTV.setText(name);
                }
                changeFilter(-1);
            }
        });
        mCityDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // -2 matches no case in changeFilter, so closing the city dialog only re-enables
                // the tabs; the list reloads only through selected.
                changeFilter(-2);
            }
        });
    }
    //上拉加载
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page advances before the request; it is rolled back if the request fails or cannot
        // be sent, but not if it returns nothing.
        page ++;
        getDemandTaskList();
    }
    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always asks for page 1, and getDemandTaskList then puts in a new adapter
        // instead of appending.
        page = 1;
        getDemandTaskList();
    }

}
