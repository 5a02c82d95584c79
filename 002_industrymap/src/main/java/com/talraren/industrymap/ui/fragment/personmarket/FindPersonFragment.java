/*
 * Shows a paged, pull-to-refresh list of people from ResumeApi.searchResume, filtered by area,
 * industry, work-experience and publish-date codes. Each of the four filter rows opens a drop-down
 * dialog under mFilterView. Picking an entry stores its code in a request field and calls
 * changeFilter(-1), which resets page to 1 and reloads. getPersonList builds the request from
 * those fields, then replaces the adapter on page 1 or appends to it, and advances page only when
 * rows arrive. The click handlers set in initViews open dialogs that initData creates, so both
 * must run before a row is tapped.
 */
package com.talraren.industrymap.ui.fragment.personmarket;

import android.content.Intent;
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
import com.talraren.industrymap.adapter.FindPersonAdapter;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CitySelect;
import com.talraren.industrymap.entity.FindPersonEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.post.PostSearchResumeEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.search.SearchActivity;
import com.talraren.industrymap.ui.dialog.taskfilter.TaskCityFilterDialog;
import com.talraren.industrymap.ui.dialog.taskfilter.TaskCommonFilterDialog;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 找人才
 */
public class FindPersonFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)        TitleBarView        mTitleBarView;

    /**
     * Each filter row has a label, an arrow icon and a clickable layout; changeFilter toggles the
     * enabled state of the label and icon, and the layout only receives the tap.
     */
    @BindView(R.id.mCityTV)              TextView            mCityTV;        // 城市
    @BindView(R.id.mCityIV)              ImageView           mCityIV;        // 城市
    @BindView(R.id.mCityLayout)          RelativeLayout      mCityLayout;     // 城市

    @BindView(R.id.mClassifyTV)          TextView            mClassifyTV;        // 分类
    @BindView(R.id.mClassifyIV)          ImageView           mClassifyIV;        // 分类
    @BindView(R.id.mClassifyLayout)      RelativeLayout      mClassifyLayout;    // 分类

    @BindView(R.id.mGonglingTV)          TextView            mGonglingTV;        // 工龄
    @BindView(R.id.mGonglingIV)          ImageView           mGonglingIV;        //工龄
    @BindView(R.id.mGonglingLayout)      RelativeLayout      mGonglingLayout;    // 工龄

    @BindView(R.id.mOrderTV)             TextView            mOrderTV;        // 发布时间
    @BindView(R.id.mOrderIV)             ImageView           mOrderIV;        // 发布时间
    @BindView(R.id.mOrderLayout)         RelativeLayout      mOrderLayout;     // 发布时间

    /**
     * Anchor view for every filter dialog, which opens with showAsDropDown directly below it.
     */
    @BindView(R.id.mFilterView)          LinearLayout        mFilterView;     // 筛选框的填充视图

    @BindView(R.id.mRecyclerView)        RecyclerView        mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)  SmartRefreshLayout  mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)            ImageView           mNoDataIV;        // 无数据图标
    @BindView(R.id.mNoNetLayout)         RelativeLayout      mNoNetLayout;     // 无网络的布局
    @BindView(R.id.mReloadTV)            TextView            mReloadTV;        // 重新加载

    /**
     * Replaced by a new adapter whenever page 1 returns rows; later pages append to it, so it is
     * only used after a first page has loaded.
     */
    private FindPersonAdapter mAdapter;

    private TaskCityFilterDialog mCityDialog;        // 城市选择框
    private TaskCommonFilterDialog mClassifyDialog;     // 行业分类选择框
    private TaskCommonFilterDialog mGonglingDialog;      // 工龄选择框
    private TaskCommonFilterDialog mOrderDialog;        // 发布时间选择框

    /**
     * Only changeFilter writes this field, and it is read only by that method's switch.
     */
    private int curFilterType = 0;        // 当前筛选的类型  -1 选择完成并刷新，-2 关闭城市框， 0：城市选择  1：行业分类  2：工龄  3：发布时间
    /**
     * The label and code arrays are parallel: entry i of a label array pairs with entry i of its
     * code array. The build loops run over the label array's length, so each code array must be at
     * least as long. For example, the label at index 3 ("1-3年") is sent as "3".
     */
    private final String[] gonglingItems = {"不限", "无经验", "1年以下", "1-3年", "3-5年", "5-10年", "10年以上"}; // 工龄列表
    private final String[] gonglingItemsVaule = {"0", "1", "2", "3", "4", "5", "6"}; // 工龄编码
    /**
     * The first entry pairs the "全部" label with an empty code, the same value industryCategory
     * starts with, so the default request and choosing it send the same industry value.
     */
    private final String[] classifyItems = {"全部", "机械加工制造", "航空/航天", "汽车产业", "船舶制造","电子技术/半导体", "通讯/网络设备", "大型设备/重工业", "纺织/皮革/造纸/印刷", "食品加工", "日用化工", "建筑材料/家装建材", "原料加工/模具", "仪器仪表", "医疗设备/器械", "医药/生物工程", "能源/采掘/冶炼", "水利/电力/新能源", "石油/化工", "木材/石料陶瓷/玻璃", "物流/仓储", "其他"}; // 行业分类
    private final String[] classifyItemsVaule = {"", "1000", "2000", "3000", "4000", "5000", "6000", "7000", "8000", "9000", "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000","20000","99000"}; // 行业分类编码
    private final String[] orderItems    = {"不限", "1天内", "一周内", "一月内"}; // 发布时间列表
    private final String[] orderItemsVaule  = {"0", "1", "7", "31"}; // 发布时间编码

    /**
     * Each entry is a province name with a trailing comma appended, for example "P," for a
     * province named P.
     */
    private ArrayList<String> provinceList = new ArrayList<>();          // 所有的省份
    /**
     * Keyed by province index, the same position as in provinceList. Each value holds
     * "cityName,adCode" strings.
     */
    private SparseArray<LinkedList<String>> provinceAndCityList = new SparseArray<>();
    /**
     * Starts out as a copy of the first province's cities and is passed to the city dialog as the
     * initial city column.
     */
    private LinkedList<String> cityList = new LinkedList<>();           // 要显示的城市列表
    private String cityNameAndCode = ""; // 格式为：名字,地址编码

    // 行业分类
    private TaskCommonFilterEntity mClassifyEntity = new TaskCommonFilterEntity("","全部",true);
    // 工龄
    private TaskCommonFilterEntity mGonglingEntity = new TaskCommonFilterEntity("0","不限",true);
    // 发布时间
    private TaskCommonFilterEntity mOrderEntity = new TaskCommonFilterEntity("0","不限",true);

    /**
     * These four strings and page are the only inputs getPersonList reads for filtering. Their
     * initial values equal the first code of each list, or an empty area code, so the first load
     * matches the "no filter" choices.
     */
    private String adCode = "";    // 地址编码
    private String timeInterval = "0"; // 工龄编码
    private String industryCategory = ""; // 行业编码
    private String publishDate = "0"; // 时间编码

    /**
     * page is the next page to request, not the last one shown. It becomes 1 on refresh, reload or
     * a filter change, and it grows only after a non-empty response.
     */
    private int page = 1,pageSize = 10; // 页数

    @Override
    protected int getLayoutId() {
        // Layout whose views are bound into the @BindView fields above.
        return R.layout.fragment_find_person;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        /**
         * 标题栏
         */
        mTitleBarView.setTitleBar(true, true, true, "找人才", R.drawable.ic_task_search, new View.OnClickListener() {
            // Back button on the title bar closes the hosting activity, not only this fragment.
            @Override
            public void onClick(View v) {
                mContext.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon opens SearchActivity with the int extra "type" set to 2.
                Intent IT = new Intent(mContext, SearchActivity.class);
                IT.putExtra("type",2);
                mContext.startActivity(IT);
            }
        });

        // 行业分类的点击事件
        RxView.clicks(mClassifyLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The row is marked before the dialog opens. The throttleFirst above drops repeat
                // taps within one second, so the dialog is not shown twice.
                changeFilter(1);
                mClassifyDialog.showAsDropDown(mFilterView);
            }
        });

        // 城市选择的点击事件
        RxView.clicks(mCityLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The city dialog's dismiss listener uses -2, so closing it without a choice only
                // restores the rows.
                changeFilter(0);
                mCityDialog.showAsDropDown(mFilterView);
            }
        });

        // 发布时间的点击事件
        RxView.clicks(mOrderLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                changeFilter(3);
                mOrderDialog.showAsDropDown(mFilterView);
            }
        });

        // 工龄的点击事件
        RxView.clicks(mGonglingLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                changeFilter(2);
                mGonglingDialog.showAsDropDown(mFilterView);
            }
        });
        // The fragment handles both pull-to-refresh and load-more, through onRefresh and
        // onLoadmore.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // This handler has no throttle. Each tap restarts from page 1, and if the device is still
        // offline, getPersonList shows the no-network layout again.
        RxView.clicks(mReloadTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                page = 1;
                getPersonList();
            }
        });
    }

    /**
     * 获取人才列表，并初始化各筛选框
     */
    @Override
    protected void initData() {
        // 获取人才列表
        getPersonList();

        //--------- 城市列表的处理 start ---------//
        initProvinceAndCity();


        //--------- 城市列表的处理 end ---------//

        //--------- 行业分类筛选框的处理 start ---------//
        List<TaskCommonFilterEntity> mClassifyList = new ArrayList<>();
        // Builds the unselected entities for the dialog from the parallel label and code arrays.
        for (int i=0;i<classifyItems.length;i++){
            mClassifyList.add(new TaskCommonFilterEntity(classifyItemsVaule[i],classifyItems[i],false));
        }
        mClassifyDialog = new TaskCommonFilterDialog(mContext, mClassifyList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                // Stores the choice, shows its label on the row and sets the code the next request
                // sends; changeFilter(-1) then reloads from page 1.
                mClassifyEntity = entity;
                mClassifyTV.setText(entity.getName());
                industryCategory = entity.getId();
                changeFilter(-1);
            }
        });
        // Dismissing also calls changeFilter(-1), so closing the drop-down reloads page 1 even
        // when nothing new was picked.
        mClassifyDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-1);
            }
        });
        //--------- 行业分类筛选框的处理 end ---------//

        //--------- 工龄筛选框的处理 start ---------//
        List<TaskCommonFilterEntity> mGonglingList = new ArrayList<>();
        for (int i=0;i<gonglingItems.length;i++){
            mGonglingList.add(new TaskCommonFilterEntity(gonglingItemsVaule[i],gonglingItems[i],false));
        }
        // Same flow as the industry dialog; the chosen code goes to timeInterval.
        mGonglingDialog = new TaskCommonFilterDialog(mContext, mGonglingList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mGonglingEntity = entity;
                mGonglingTV.setText(entity.getName());
                timeInterval = entity.getId();
                changeFilter(-1);
            }
        });
        mGonglingDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-1);
            }
        });
        //--------- 工龄筛选框的处理 end ---------//

        //--------- 发布时间筛选框的处理 start ---------//

        List<TaskCommonFilterEntity> mOrderList = new ArrayList<>();
        for (int i=0;i<orderItems.length;i++){
            mOrderList.add(new TaskCommonFilterEntity(orderItemsVaule[i],orderItems[i],false));
        }
        // Same flow again; the chosen code goes to publishDate and reloads page 1.
        mOrderDialog = new TaskCommonFilterDialog(mContext, mOrderList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mOrderEntity = entity;
                mOrderTV.setText(entity.getName());
                publishDate = entity.getId();
                changeFilter(-1);
            }
        });
        mOrderDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-1);
            }
        });
        //--------- 发布时间筛选框的处理 end ---------//
    }

    /*
        初始化省会城市数据
    */
    private void initProvinceAndCity() {
        String cityData = "";
        try {
            // The asset's lines are joined with no separator, so the JSON is parsed as one string.
            // If reading throws, the exception is only printed and parsing uses whatever text was
            // read.
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("city_select.txt"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                cityData += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        // Gson maps the JSON onto CitySelect, whose data list holds provinces that each have a
        // name and a city list with name and adCode.
        CitySelect citySelect = gson.fromJson(cityData, CitySelect.class);
        List<CitySelect.City> citys = new ArrayList<>();
        for (int i = 0; i < citySelect.data.size(); i++) {
            provinceList.add(citySelect.data.get(i).name + ",");
            // One scratch list is reused for every province, so it is cleared before each copy.
            citys.clear();
            citys.addAll(citySelect.data.get(i).city);
            // A new list is made for each province, so every SparseArray entry stays separate from
            // the scratch list.
            LinkedList<String> tItem = new LinkedList<>();
            for (int j = 0; j < citys.size(); j++) {
                tItem.add(citys.get(j).name + "," + citys.get(j).adCode);
            }
            provinceAndCityList.put(i, tItem);
        }
        // Province 0's cities fill the initial city column, so the parsed data must contain at
        // least one province.
        cityList.addAll(provinceAndCityList.get(0));
        // 城市选择框
        mCityDialog = new TaskCityFilterDialog(mContext, provinceAndCityList, provinceList, cityList, new TaskCityFilterDialog.TaskCityFilterListener() {
            @Override
            public void selected(String name) {
                // Takes the text after the last comma as adCode and shows the text before it. For
                // example, "X,123" gives adCode "123" and label "X". A value containing "不限" keeps
                // its label but clears adCode, and a value with no comma is shown whole with an
                // empty adCode.
                cityNameAndCode = name;
                if (name.contains(",")) {
                    adCode = name.substring(name.lastIndexOf(",") + 1, name.length());
                    mCityTV.setText(name.substring(0, name.lastIndexOf(",")));
                    if (name.contains("不限")) { // 当选择不限的时候，不按地址编码筛选
                        adCode = "";
                    }
                } else {
                    adCode = "";
                    mCityTV.setText(name);
                }
                changeFilter(-1);
            }
        });
        // 为下拉框增加关闭事件
        mCityDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Uses -2 instead of -1: a city choice already reloaded through selected, so
                // closing the dialog only restores the row states without a second request.
                changeFilter(-2);
            }
        });
    }

    /* 改变筛选的按钮样式 */
    private void changeFilter(int filterType) {
        curFilterType = filterType;
        // 先全部恢复为可用，再将当前筛选项设为不可用
        mCityTV.setEnabled(true);
        mCityIV.setEnabled(true);
        mClassifyTV.setEnabled(true);
        mClassifyIV.setEnabled(true);
        mGonglingIV.setEnabled(true);
        mGonglingTV.setEnabled(true);
        mOrderIV.setEnabled(true);
        mOrderTV.setEnabled(true);
        // Cases 0 to 3 disable the open filter's label and icon. -1 also restarts paging and
        // fetches. -2 and any other value leave every row enabled.
        switch (curFilterType) {
            case 0: // 城市选择
                mCityTV.setEnabled(false);
                mCityIV.setEnabled(false);
                break;
            case 1: // 行业分类
                mClassifyTV.setEnabled(false);
                mClassifyIV.setEnabled(false);
                break;
            case 2: // 工龄
                mGonglingIV.setEnabled(false);
                mGonglingTV.setEnabled(false);
                break;
            case 3: // 发布时间
                mOrderIV.setEnabled(false);
                mOrderTV.setEnabled(false);
                break;
            case -1:
                // Resetting page before fetching makes the response replace the adapter instead of
                // appending to it.
                page = 1;
                getPersonList();
                break;
            default:
                break;
        }
    }

    /**
     * 获取人才列表
     * */
    private void getPersonList() {
        // When offline, only the no-network layout is shown and nothing is requested. The refresh
        // and load-more indicators are finished here.
        if (!NetUtils.getInstance().hasNetwork(mContext)){
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.finishLoadmore(0);
            mSmartRefreshLayout.finishRefresh(0);
            return;
        }
        // Online path: hides the no-network layout before the request starts.
        mNoNetLayout.setVisibility(View.GONE);
        // Search request: job name is always empty, the filter codes come from the fields, and
        // page numbers are sent as strings.
        PostSearchResumeEntity entity = new PostSearchResumeEntity();
        entity.setJobName("");
        entity.setAreaValue(adCode);
        entity.setIndustryType(industryCategory);
        entity.setPublishDate(publishDate);
        entity.setTimeInterval(timeInterval);
        entity.setCurrPage(page+"");
        entity.setPageSize(pageSize+"");
        // Load-more is switched on again for every request.
        mSmartRefreshLayout.setEnableLoadmore(true);
        // On a first-page request, both the list and the no-data image stay hidden until a
        // response or an error decides which one to show.
        if (page == 1){
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
        }

        // The response goes through HttpResultFunc to become a plain list. bindToLifecycle ties
        // the subscription to the host activity's lifecycle.
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class)
                .searchResume(entity)
                .map(new HttpResultFunc<List<FindPersonEntity>>())
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<List<FindPersonEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FindPersonEntity> list) {
                        Logger.e(list.toString());
                        if (list != null && list.size() > 0){
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mNoDataIV.setVisibility(View.GONE);
                            // Page 1 gets a new adapter, which drops the previous rows; later
                            // pages append to the existing adapter.
                            if (page == 1){
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mAdapter = new FindPersonAdapter(mContext,list);
                                mRecyclerView.setAdapter(mAdapter);
                            }else{
                                mAdapter.addData(list);
                            }
                            // Advances only after rows arrive. For example, after pages 1 and 2
                            // load, page is 3, and the next load-more asks for page 3.
                            page++;
                        }else{
                            // An empty response on page 1 shows the no-data image. On a later page
                            // the rows already shown stay, a last-page toast appears and page is
                            // not advanced, so another load-more asks for the same page.
                            if (page == 1){
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataIV.setVisibility(View.VISIBLE);
                            }else{
                                ToastUtil.showToast("已加载至最后一页");
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error, onComplete is not called, so the refresh and load-more
                        // indicators are finished here.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                        // A failure on a later page keeps the rows already shown; only a
                        // first-page failure switches to the no-data image.
                        if (page == 1){
                            mRecyclerView.setVisibility(View.GONE);
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Zero delay closes both indicators at once, whichever one started this
                        // request.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Does not change page: it already points at the next unloaded page because onNext
        // advanced it.
        getPersonList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes the response replace the whole list.
        page=1;
        getPersonList();
    }
}
