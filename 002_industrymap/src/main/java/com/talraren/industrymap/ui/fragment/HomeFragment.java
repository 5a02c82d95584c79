/*
 * Drives the home screen: a pull-to-refresh list fed by a paged index request, plus header
 * controls for city, scanning and search. Most header clicks do not act directly; they post
 * HomeEvent objects to the default EventBus, and onMessageEvent, registered only between onStart
 * and onStop, dispatches on the event type. A city picked in CityPickerActivity comes back through
 * onActivityResult to getLatlon, which geocodes the name, stores coordinates and city code in
 * AppHelper and posts type 4, which reloads page 1. getIndex reads that shared AppHelper location
 * and the page counter, replacing the adapter data on page 1 and appending recommendations after
 * that.
 */
package com.talraren.industrymap.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.HomeAdapter;
import com.talraren.industrymap.api.HomePageApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.HomeCatelogEntity;
import com.talraren.industrymap.entity.HomeIndexEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.event.HomeEvent;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.CityPickerActivity;
import com.talraren.industrymap.ui.activity.IndustryMapActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonActivity;
import com.talraren.industrymap.ui.activity.redpacket.RedPacketListActivity;
import com.talraren.industrymap.ui.activity.search.SearchActivity;
import com.talraren.industrymap.ui.activity.shop.IntegralShopActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.ui.dialog.PersonMarketDialog;
import com.talraren.industrymap.ui.dialog.PublicTaskDialog;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.zxing.activity.CaptureActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The SmartRefreshLayout calls back into onRefresh, which restarts at page 1, and onLoadmore,
 * which fetches the current page counter.
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {

    /**
     * 城市选择页面
     */
    public static final int REQUEST_CODE_PICK_CITY = 0;
    /**
     * 二维码扫描页面
     */
    public static final int REQUEST_CAPTURE = 1;
    /**
     * 搜索页面
     */
    public static final int REQUEST_SEARCH = 1;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mTitleBarView)
    RelativeLayout mTitleBarView;
    @BindView(R.id.mQiangHongbaoIV)
    ImageView mQiangHongbaoIV;
    @BindView(R.id.mSelectCityLayout)
    RelativeLayout mSelectCityLayout;
    @BindView(R.id.mCityTV)
    TextView mCityTV;
    @BindView(R.id.mErweimaIV)
    ImageView mErweimaIV;
    @BindView(R.id.mClickToSearchTV)
    TextView mClickToSearchTV;
    /**
     * Kept as a field because the scroll listener asks it for the first visible position.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Both dialogs are built once in initData and reused for every matching event.
     */
    private PublicTaskDialog mPublicTaskDialog;
    private PersonMarketDialog mPersonMarketDialog;
    private HomeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(mContext);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // throttleFirst lets only the first tap in each one-second window through, so rapid taps
        // open the red packet list once.
        RxView.clicks(mQiangHongbaoIV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mContext.startActivity(new Intent(mContext, RedPacketListActivity.class));
                    }
                });
        // The click only posts type 1; onMessageEvent opens the city picker, and only while the
        // fragment is registered between onStart and onStop.
        RxView.clicks(mSelectCityLayout).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        EventBus.getDefault().post(new HomeEvent(1));
                    }
                });
        // Type 3 is the camera capture path, which first checks login and the camera permission.
        RxView.clicks(mErweimaIV).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        EventBus.getDefault().post(new HomeEvent(3));
                    }
                });
        // Type 2 opens SearchActivity through onMessageEvent.
        RxView.clicks(mClickToSearchTV).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        EventBus.getDefault().post(new HomeEvent(2));
                    }
                });

    }

    @Override
    protected void initData() {
        mPublicTaskDialog = new PublicTaskDialog(mContext);
        mPersonMarketDialog = new PersonMarketDialog(mContext);
        List<HomeCatelogEntity> homeCatelogList = new ArrayList<>();
        // Each entry pairs an int, a target activity class name (empty for this task entry), a
        // label and an icon, and is handed to HomeAdapter in this order.
        homeCatelogList.add(new HomeCatelogEntity(2, "", "发布任务", R.drawable.ic_home_task_market));
        homeCatelogList.add(new HomeCatelogEntity(3, FindPersonActivity.class.getName(), "人才市场", R.drawable.ic_home_rencai_market));
        homeCatelogList.add(new HomeCatelogEntity(1, IndustryMapActivity.class.getName(), "工业地图", R.drawable.ic_home_gongye_map));
        homeCatelogList.add(new HomeCatelogEntity(1, IntegralShopActivity.class.getName(), "工业商城", R.drawable.ic_home_gongye_market));
        // Shows the stored city before the first request, so the label and the request use the
        // same AppHelper state.
        mCityTV.setText(AppHelper.getInstance().getCityName());
        // The index data is not known yet; getIndex later supplies it through setmIndexEntity.
        mAdapter = new HomeAdapter(mContext, homeCatelogList, null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The title bar stays hidden while row 0 is the first visible row, and shows once
                // row 1 or later is at the top.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 0) {
                    mTitleBarView.setVisibility(View.VISIBLE);
                } else {
                    mTitleBarView.setVisibility(View.GONE);
                }
            }
        });
        // The first load runs with page at its initial value of 1.
        getIndex();
    }

    @Subscribe
    public void onMessageEvent(HomeEvent event) {
        // Types: 1 city picker, 2 search, 3 camera capture, 4 reload after a city change, 5 task
        // dialog, 6 person market. Any other type is ignored.
        switch (event.getType()) {
            case 3:
                // Login is read from the stored "is_login" flag, which counts as false when
                // absent.
                if (SpUtil.getIstance().getBoolean("is_login", false)) {
                    //动态获取相机权限
                    RxPermissions rxPermission = new RxPermissions(mContext);
                    // The request is asynchronous; the capture screen starts only if the user
                    // grants the permission, otherwise a toast explains it.
                    rxPermission.request(Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(@NonNull Boolean granted) throws Exception {
                                    if (granted) {
                                        Intent captureIT = new Intent(mContext, CaptureActivity.class);
                                        startActivityForResult(captureIT, REQUEST_CAPTURE);
                                    } else {
                                        ToastUtil.showToast("您已拒绝‘相机’权限，请到设置打开该权限");
                                    }
                                }
                            });
                } else {
                    ToastUtil.showToast("请先登录");
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
                break;
            case 2:
                Intent searchIT = new Intent(mContext, SearchActivity.class);
                startActivityForResult(searchIT, REQUEST_SEARCH);
                break;
            case 1:
                startActivityForResult(new Intent(mContext, CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
                break;
            // getLatlon posts this after storing new coordinates. Resetting page to 1 makes
            // getIndex replace the list instead of appending to it.
            case 4:
                mCityTV.setText(AppHelper.getInstance().getCityName());
                page = 1;
                getIndex();
                break;
            case 5:
                mPublicTaskDialog.show(getFragmentManager());
                break;
            case 6:
                // A logged-in user with "is_in_company" set gets the dialog. Anyone else, whether
                // not logged in or not in a company, goes straight to FindJobActivity.
                if (SpUtil.getIstance().getBoolean("is_login", false)) {//登录
                    if (SpUtil.getIstance().getBoolean("is_in_company", false)) {//是否加入企业
                        mPersonMarketDialog.show(getFragmentManager());
                    } else {
                        mContext.startActivity(new Intent(mContext, FindJobActivity.class));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, FindJobActivity.class));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and only REQUEST_CODE_PICK_CITY is handled;
        // capture and search results pass through with no action.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_CITY:
                    if (data != null) {
                        // The picked name is stored and shown at once, while the coordinates and
                        // city code are only updated later by the asynchronous geocode.
                        String city = data.getStringExtra("picked_city");
                        AppHelper.getInstance().setCityName(city);
                        mCityTV.setText(AppHelper.getInstance().getCityName());
                        getLatlon(city);
                    }
                    break;
            }
        }
    }

    /***
     * 通过地址名搜索坐标点
     */
    private void getLatlon(String cityName) {
        // A new GeocodeSearch is made per call, and its result arrives in the listener below.
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only code 1000 reads the result. Any other code, or an empty address list, keeps
                // the label on the picked name and reloads page 1 with the previously stored
                // coordinates and city code.
                if (rCode == 1000) {
                    if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().size() <= 0) {
                        //异常处理
                        mCityTV.setText(cityName);
                        page = 1;
                        getIndex();
                        Logger.e("逆编码" + cityName + "失败");
                        return;
                    }
                    // Only the first match is used. Latitude and longitude are stored as strings,
                    // and the city code is looked up from the name through AppHelper.
                    GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    AppHelper.getInstance().setLatitude(geocodeAddress.getLatLonPoint().getLatitude() + "");
                    AppHelper.getInstance().setLongitude(geocodeAddress.getLatLonPoint().getLongitude() + "");
                    AppHelper.getInstance().setCityAdcode(AppHelper.getInstance().getCityCode(cityName));
                    // The reload goes through the bus as type 4 rather than calling getIndex
                    // directly. If the fragment has stopped and unregistered, it misses the event
                    // and no reload happens.
                    EventBus.getDefault().post(new HomeEvent(4));
                } else {
                    mCityTV.setText(cityName);
                    page = 1;
                    getIndex();
                    Logger.e("逆编码" + cityName + "失败");
                }
            }
        });
        // This one short name is swapped for its longer form before querying; every other name is
        // only trimmed.
        if (cityName.equals("阿拉善")) {
            GeocodeQuery geocodeQuery = new GeocodeQuery("阿拉善盟", "29");
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        } else {
            GeocodeQuery geocodeQuery = new GeocodeQuery(cityName.trim(), "29");
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }

    /***
     * 首页数据加载
     */
    private void getIndex() {
        // Sends the stored user's id, the city code, a "longitude,latitude" string (longitude
        // "120.1" and latitude "30.2" give "120.1,30.2"), pageSize and page. The request is bound
        // to the host activity's lifecycle and observed on normalSchedulers.
        UserEntity user = SpUtil.getIstance().getUser();
        RetrofitUtil.getInstance().getRetrofit()
                .create(HomePageApi.class)
                .index(user.getUserId(), AppHelper.getInstance().getCityAdcode(), AppHelper.getInstance().getLongitude() + "," + AppHelper.getInstance().getLatitude(), pageSize, page)
                .map(new HttpResultFunc<HomeIndexEntity>())
                .compose(mContext.<HomeIndexEntity>bindToLifecycle())
                .compose(RxUtil.<HomeIndexEntity>normalSchedulers())
                .subscribe(new Observer<HomeIndexEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HomeIndexEntity entity) {
                        // Page 1 replaces the whole index entity; later pages append only the
                        // recommendation list, if one is present.
                        if (page == 1) {
                            mAdapter.setmIndexEntity(entity);
                        } else {
                            if (entity.getRecommendNewsListForLike() != null) {
                                mAdapter.addRecommendNewsLickList(entity.getRecommendNewsListForLike());
                            }
                        }
                        // page advances only after a non-empty recommendation list. Example: page
                        // 1 returns 10 items, so page becomes 2; load more then returns none, so a
                        // toast appears, page stays 2, and the next load more asks for page 2
                        // again.
                        if (entity.getRecommendNewsListForLike() != null && entity.getRecommendNewsListForLike().size() > 0) {
                            page++;
                        } else {
                            ToastUtil.showToast("已加载至最后一页");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // Both indicators are finished with no delay, because either a refresh or
                        // a load-more gesture may have started this request.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }

                    @Override
                    public void onComplete() {
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    /**
     * The next page to request. onRefresh, type 4 and the geocode fallbacks reset it to 1, and
     * only onNext moves it forward.
     */
    private int page = 1;
    /**
     * Sent unchanged with every request.
     */
    private int pageSize = 10;


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // No increment here; the counter was already advanced by the last successful onNext.
        getIndex();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getIndex();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events posted while the fragment is stopped never
        // reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
