/*
 * Shows a paged list of job postings from the personnel market API, narrowed by four drop-down
 * filters: area, industry category, work age and publish time. Each filter dialog writes its
 * chosen id into a shared request field and calls changeFilter(-1), which sets page to 1 and calls
 * getJobList. Closing a dialog calls changeFilter(-2), which only re-enables the filter labels.
 * getJobList builds one request from adCode, areaType, industryCategory, gongling, publishDate and
 * page, then either replaces the adapter or appends to it. A FindJobEvent of type 1 from EventBus
 * marks a shown job as applied.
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
import com.talraren.industrymap.adapter.FindJobAdapter;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CitySelect;
import com.talraren.industrymap.entity.FindJobEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.event.FindJobEvent;
import com.talraren.industrymap.entity.post.PostPersonalMarketHomeEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.search.SearchActivity;
import com.talraren.industrymap.ui.dialog.taskfilter.TaskCityFilterDialog;
import com.talraren.industrymap.ui.dialog.taskfilter.TaskCommonFilterDialog;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 人才市场-找工作
 */

public class FindJobFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mCityTV)
    TextView mCityTV;
    @BindView(R.id.mCityIV)
    ImageView mCityIV;
    @BindView(R.id.mCityLayout)
    RelativeLayout mCityLayout;
    @BindView(R.id.mClassifyTV)
    TextView mClassifyTV;
    @BindView(R.id.mClassifyIV)
    ImageView mClassifyIV;
    @BindView(R.id.mClassifyLayout)
    RelativeLayout mClassifyLayout;
    @BindView(R.id.mGonglingTV)
    TextView mGonglingTV;
    @BindView(R.id.mGonglingIV)
    ImageView mGonglingIV;
    @BindView(R.id.mGonglingLayout)
    RelativeLayout mGonglingLayout;
    @BindView(R.id.mOrderTV)
    TextView mOrderTV;
    @BindView(R.id.mOrderIV)
    ImageView mOrderIV;
    @BindView(R.id.mOrderLayout)
    RelativeLayout mOrderLayout;
    @BindView(R.id.mFilterView)
    LinearLayout mFilterView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mNoNetLayout)
    RelativeLayout mNoNetLayout;
    @BindView(R.id.mReloadTV)
    TextView mReloadTV;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    /**
     * The four dialogs are built in initData and initProvinceAndCity, so the click handlers set up
     * in initViews need initData to have run before the first tap.
     */
    private TaskCityFilterDialog mCityDialog;
    private TaskCommonFilterDialog mClassifyDialog;
    private TaskCommonFilterDialog mGonglingDialog;
    private TaskCommonFilterDialog mOrderDialog;

    //当前操作的筛选类型 0:地区  1:分类  2：工龄   3:时间
    private int curFilterType = 0;

    /**
     * Work-age labels and their ids are parallel arrays, paired by index when initData builds the
     * dialog list. Both hold 7 entries. A shorter id array would throw inside that loop.
     */
    private final String[] gonglingItems = {"不限", "无经验", "1年以下", "1-3年", "3-5年", "5-10年", "10年以上"};
    private final String[] gonglingItemsVaule = {"0", "1", "2", "3", "4", "5", "6"};
    /**
     * Industry labels and ids are paired by index, 22 each. "全部" maps to the empty id, which is
     * also the starting value of industryCategory.
     */
    private final String[] classifyItems = {"全部", "机械加工制造", "航空/航天", "汽车产业", "船舶制造", "电子技术/半导体", "通讯/网络设备",
            "大型设备/重工业", "纺织/皮革/造纸/印刷", "食品加工", "日用化工", "建筑材料/家装建材", "原料加工/模具", "仪器仪表", "医疗设备/器械",
            "医药/生物工程", "能源/采掘/冶炼", "水利/电力/新能源", "石油/化工", "木材/石料陶瓷/玻璃", "物流/仓储", "其他"};
    private final String[] classifyItemsVaule = {"", "1000", "2000", "3000", "4000", "5000", "6000", "7000", "8000", "9000",
            "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000", "99000"};
    /**
     * Publish-time labels and ids are paired by index, 4 each. The id chosen here becomes
     * publishDate.
     */
    private final String[] orderItems = {"不限", "1天内", "一周内", "一月内"};
    private final String[] orderItemsVaule = {"0", "1", "2", "3"};

    /**
     * provinceList holds each province name followed by a comma. provinceAndCityList maps a
     * province's index to its "cityName,adCode" strings. cityList starts as a copy of the entries
     * for index 0.
     */
    private ArrayList<String> provinceList = new ArrayList<>();
    private SparseArray<LinkedList<String>> provinceAndCityList = new SparseArray<>();
    private LinkedList<String> cityList = new LinkedList<>();

    /**
     * Each select callback replaces its entity with the item the user picked.
     */
    private TaskCommonFilterEntity mClassifyEntity = new TaskCommonFilterEntity("", "全部", true);
    private TaskCommonFilterEntity mGonglingEntity = new TaskCommonFilterEntity("0", "不限", true);
    private TaskCommonFilterEntity mOrderEntity = new TaskCommonFilterEntity("", "不限", true);

    /**
     * These request fields start at the same values the area callback restores when the choice is
     * "不限" or carries no code: adCode "000000" and areaType "0".
     */
    private String adCode = "000000";
    private String areaType = "0";
    private String gongling = "0";
    private String industryCategory = "";
    private String publishDate = "0";

    /**
     * page is the next page to request. It is reset to 1 for a new search and increased only after
     * a non-empty response. pageSize is fixed at 10.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Holds the last raw string returned by the area dialog, before it is split.
     */
    private String cityNameAndCode = "";

    private FindJobAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_person;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Registering lets onMessageEvent receive FindJobEvent. It must be balanced by the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // The back action finishes the host activity. The search icon opens SearchActivity with
        // the extra "type" set to 3.
        mTitleBarView.setTitleBar(true, true, true, "找工作", R.drawable.ic_task_search,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.finish();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent IT = new Intent(mContext, SearchActivity.class);
                        IT.putExtra("type", 3);
                        mContext.startActivity(IT);
                    }
                });

        // throttleFirst keeps only the first tap in any one-second window, so a double tap cannot
        // open the dialog twice. changeFilter(2) disables the work-age label while the dialog is
        // showing.
        RxView.clicks(mGonglingLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        changeFilter(2);
                        mGonglingDialog.showAsDropDown(mFilterView);
                    }
                });

        RxView.clicks(mClassifyLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        changeFilter(1);
                        mClassifyDialog.showAsDropDown(mFilterView);
                    }
                });

        RxView.clicks(mCityLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        changeFilter(0);
                        mCityDialog.showAsDropDown(mFilterView);
                    }
                });

        RxView.clicks(mOrderLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        changeFilter(3);
                        mOrderDialog.showAsDropDown(mFilterView);
                    }
                });

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The reload button has no throttle. It restarts from page 1, and getJobList hides the
        // no-network layout if a connection is now available.
        RxView.clicks(mReloadTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        page = 1;
                        getJobList();
                    }
                });

    }

    @Override
    protected void initData() {

        // The first request runs before the dialogs exist, using the default filter fields.
        getJobList();

        initProvinceAndCity();

        // Items are built unselected from the paired label and id arrays.
        List<TaskCommonFilterEntity> mClassifyList = new ArrayList<>();
        for (int i = 0; i < classifyItems.length; i++) {
            mClassifyList.add(new TaskCommonFilterEntity(classifyItemsVaule[i], classifyItems[i], false));
        }
        mClassifyDialog = new TaskCommonFilterDialog(mContext, mClassifyList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {

                // Stores the pick, shows its name, copies its id into the request field, and then
                // changeFilter(-1) reloads the list from page 1.
                mClassifyEntity = entity;
                mClassifyTV.setText(entity.getName());
                industryCategory = entity.getId();
                changeFilter(-1);
            }
        });
        // Dismissing only re-enables all the labels; it does not start a request.
        mClassifyDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-2);
            }
        });

        List<TaskCommonFilterEntity> mGonglingList = new ArrayList<>();
        for (int i = 0; i < gonglingItems.length; i++) {
            mGonglingList.add(new TaskCommonFilterEntity(gonglingItemsVaule[i], gonglingItems[i], false));
        }
        mGonglingDialog = new TaskCommonFilterDialog(mContext, mGonglingList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                //进行需求列表的过滤
                mGonglingEntity = entity;
                mGonglingTV.setText(entity.getName());
                gongling = entity.getId();
                changeFilter(-1);
            }
        });
        mGonglingDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-2);
            }
        });

        List<TaskCommonFilterEntity> mOrderList = new ArrayList<>();
        for (int i = 0; i < orderItems.length; i++) {
            mOrderList.add(new TaskCommonFilterEntity(orderItemsVaule[i], orderItems[i], false));
        }
        mOrderDialog = new TaskCommonFilterDialog(mContext, mOrderList, new TaskCommonFilterDialog.TaskCommonFilterListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                //进行需求列表的过滤
                mOrderEntity = entity;
                mOrderTV.setText(entity.getName());
                publishDate = entity.getId();
                changeFilter(-1);
            }
        });
        mOrderDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-2);
            }
        });

    }

    /**
     * Reads the city_select.txt asset line by line and joins the lines with no separator. The
     * result is parsed as JSON into CitySelect. A read error is printed, and whatever text was
     * read before it is still parsed.
     */
    private void initProvinceAndCity() {
        //组装省份和城市数据
        String cityData = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("city_select.txt"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                cityData += line;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        CitySelect citySelect = gson.fromJson(cityData, CitySelect.class);

        // citys is a scratch list that is cleared for each province. Each province gets a fresh
        // LinkedList, so no two provinces share a list. For example, province P with city C and
        // code 123456 adds "P," to provinceList and "C,123456" at P's index.
        List<CitySelect.City> citys = new ArrayList<>();
        for (int i = 0; i < citySelect.data.size(); i++) {
            provinceList.add(citySelect.data.get(i).name + ",");

            citys.clear();
            citys.addAll(citySelect.data.get(i).city);
            LinkedList<String> tItem = new LinkedList<>();
            for (int j = 0; j < citys.size(); j++) {
                tItem.add(citys.get(j).name + "," + citys.get(j).adCode);
            }
            provinceAndCityList.put(i, tItem);
        }
        // provinceAndCityList.get(0) must exist, which needs at least one province in the data.
        cityList.addAll(provinceAndCityList.get(0));

        mCityDialog = new TaskCityFilterDialog(mContext, provinceAndCityList, provinceList, cityList, new TaskCityFilterDialog.TaskCityFilterListener() {
            @Override
            public void selected(String name) {
                //进行需求列表的过滤

                cityNameAndCode = name;

                // The checks run in order, so a name containing both "省" and "区" counts as a
                // province. For example, "A区,110105" gives areaType "3", adCode "110105" and the
                // label "A区".
                if (name.contains(",")) {//包含",",即 名称,地区编码
                    if (name.contains("省")) {//省
                        areaType = "1";
                    } else if (name.contains("区") || name.contains("县")) {//区县
                        areaType = "3";
                    } else {//市
                        areaType = "2";
                    }

                    // Both the code and the label split at the last comma, so a name with an
                    // earlier comma keeps it in the label. A string that ends in a comma gives an
                    // empty adCode.
                    adCode = name.substring(name.lastIndexOf(",") + 1, name.length());
                    mCityTV.setText(name.substring(0, name.lastIndexOf(",")));

                    // A "不限" choice overrides the parsed code and type with the whole-area
                    // defaults, but the label keeps the text before the comma.
                    if (name.contains("不限")) {
                        adCode = "000000";
                        areaType = "0";
                    }
                } else {
                    // A string without a comma is shown as it is and resets the area to the
                    // defaults.
                    adCode = "000000";
                    areaType = "0";
                    mCityTV.setText(name);
                }
                changeFilter(-1);
            }
        });
        mCityDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeFilter(-2);  //-2代表预备
            }
        });
    }

    /**
     * 根据点击的筛选条件类型设置是否可用
     *
     * @param filterType -2：初始化状态 -1：获取任务列表   0：城市地区选择期间  1：分类选择期间  2：工龄选择期间  3：时间选择期间
     */
    private void changeFilter(int filterType) {
        // The eight label views are first all re-enabled, then the pair for the open filter is
        // disabled. Values -1 and -2 leave all of them enabled.
        curFilterType = filterType;

        //全部恢复可用,当前选择置为不可用
        mCityTV.setEnabled(true);
        mCityIV.setEnabled(true);
        mClassifyTV.setEnabled(true);
        mClassifyIV.setEnabled(true);
        mGonglingIV.setEnabled(true);
        mGonglingTV.setEnabled(true);
        mOrderIV.setEnabled(true);
        mOrderTV.setEnabled(true);

        switch (curFilterType) {
            case 0:
                mCityTV.setEnabled(false);
                mCityIV.setEnabled(false);
                break;
            case 1:
                mClassifyTV.setEnabled(false);
                mClassifyIV.setEnabled(false);
                break;
            case 2:
                mGonglingIV.setEnabled(false);
                mGonglingTV.setEnabled(false);
                break;
            case 3:
                mOrderIV.setEnabled(false);
                mOrderTV.setEnabled(false);
                break;
            // Setting page to 1 makes the response replace the adapter instead of appending to it.
            case -1:
                page = 1;
                getJobList();
                break;
        }
    }

    private void getJobList() {

        // When offline, the list and the empty image are hidden and the no-network layout is
        // shown. Both refresh and load-more are ended at once so their indicators do not keep
        // spinning, and no request is sent.
        if (!NetUtils.getInstance().hasNetwork(mContext)) {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.finishLoadmore(0);
            mSmartRefreshLayout.finishRefresh(0);
            return;
        }
        mNoNetLayout.setVisibility(View.GONE);

        // The page number and page size are sent as strings, and the keyword field is always empty
        // here.
        PostPersonalMarketHomeEntity entity = new PostPersonalMarketHomeEntity();
        entity.setAdCode(adCode);
        entity.setAreaType(areaType);
        entity.setPageSize(pageSize + "");
        entity.setCurrPage(page + "");
        entity.setIndustryCategory(industryCategory);
        entity.setPositionOrCompanyName("");
        entity.setPublishTime(publishDate);
        entity.setWorkAge(gongling);
        // The operator user id is added only when the stored "is_login" flag is true.
        if (SpUtil.getIstance().getBoolean("is_login", false)) {
            entity.setOperateUserId(SpUtil.getIstance().getUser().getUserId());
        }

        // The response goes through HttpResultFunc, is tied to the host's lifecycle with
        // bindToLifecycle, and is given the shared schedulers from RxUtil.
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .personnelMarketHome(entity)
                .map(new HttpResultFunc<List<FindJobEntity>>())
                .compose(mContext.<List<FindJobEntity>>bindToLifecycle())
                .compose(RxUtil.<List<FindJobEntity>>normalSchedulers())
                .subscribe(new Observer<List<FindJobEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FindJobEntity> data) {
                        Logger.e(data.toString());
                        // For a non-empty result, page 1 creates a new adapter and later pages
                        // append. page then goes up: a refresh sends page 1, and if 10 items come
                        // back page becomes 2, so the next load-more asks for page 2.
                        if (data != null && data.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mNoDataIV.setVisibility(View.GONE);
                            if (page == 1) {
                                mAdapter = new FindJobAdapter(mContext, data);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(data);
                            }
                            page++;
                        } else {
                            // An empty first page shows the no-data image. An empty later page
                            // keeps the list, shows a last-page toast and leaves page unchanged.
                            if (page == 1) {
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataIV.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showToast("已加载至最后一页");
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure both indicators are ended. The empty image replaces the list
                        // only on page 1. page is not increased, so the next load-more asks for
                        // the same page again.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                        if (page == 1) {
                            mRecyclerView.setVisibility(View.GONE);
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On success the indicators are ended here, not in onNext.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    /**
     * The page number is not changed here; onNext has already moved it to the next page.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getJobList();
    }

    /**
     * Sets page back to 1 so the response replaces the adapter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getJobList();
    }

    /**
     * Only type 1 is handled. It sets applyMark to "true" on the first shown job whose
     * personnelMarketId matches the event id, redraws the list and stops. The event is ignored if
     * no list has loaded yet, and other types are ignored.
     */
    @Subscribe
    public void onMessageEvent(FindJobEvent event) {
        switch (event.getType()) {
            case 1:
                Logger.e(event.getType() + event.getId());
                if (mAdapter == null) {
                    break;
                }
                List<FindJobEntity> list = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    FindJobEntity entity = list.get(i);
                    if (entity.getPersonnelMarketId().equals(event.getId())) {
                        entity.setApplyMark("true");
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass teardown stops events from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
