/*
 * Shows a shop's position on an AMap 2D map, estimates the travel time to it from the user's
 * stored position, and offers three buttons that open a route screen for bus, car or walking.
 * initData reads the shop from the intent and calls initMap. initMap sets up the map once, places
 * the markers and sends one asynchronous route query, chosen by straight-line distance. The route
 * callbacks write the time text and call initClickEvent, which puts the mode that answered in the
 * first slot. The map's location layer drives activate and deactivate, which own the location
 * client, and onDestroy releases it.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.InfoWinAdapter;
import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.AMapUtil;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * @描述 定位
 */
public class DaohangActivity extends BaseActivity implements AMapLocationListener, LocationSource, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.mType1IV)
    ImageView mType1IV;
    @BindView(R.id.mNeedTimeTV)
    TextView mNeedTimeTV;
    @BindView(R.id.mType1View)
    LinearLayout mType1View;
    @BindView(R.id.mType2IV)
    ImageView mType2IV;
    @BindView(R.id.mType2View)
    RelativeLayout mType2View;
    @BindView(R.id.mType3IV)
    ImageView mType3IV;
    @BindView(R.id.mType3View)
    RelativeLayout mType3View;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.mLineView)
    View mLineView;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.mBackIV)
    ImageView mBackIV;
    @BindView(R.id.mUseOtherMapTV)
    TextView mUseOtherMapTV;
    @BindView(R.id.mylocationIV)
    ImageView mylocationIV;
    private AMap aMap;
    UiSettings mUiSettings;//定义一个UiSettings对象
    private Marker marker;
    private MarkerOptions markerOption;
    /**
     * Holds the shop position once initMap runs, and the shop marker and first camera move use it.
     * The my-location button later overwrites it with the user's stored position.
     */
    private LatLng latlng = new LatLng(36.673935, 117.039273);
    private DaoHangEntity mShopInfo;
    /**
     * Callback handed in by the map through activate. onLocationChanged forwards fixes to it only
     * while it is non-null, and deactivate clears it.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    RouteSearch mRouteSearch;
    /**
     * Kept as a field so onBusRouteSearched can send the same start and end again as a drive
     * query.
     */
    RouteSearch.FromAndTo fromAndTo;

    //起点
    private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);
    //终点
    private LatLonPoint mEndPoint = new LatLonPoint(36.673935, 117.039273);
    @Override
    protected int getContentView() {
        return R.layout.activity_daohang;
    }

    @Override
    protected void initView() {
        // The map view must get onCreate before its map is used in initMap; its other lifecycle
        // calls are forwarded in the overrides below.
        mMapView.onCreate(savedInstanceState);
        RxView.clicks(mBackIV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(mUseOtherMapTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        try {
                            // Builds a geo URI such as geo:36.67,117.03?q= followed by city, area
                            // and address joined with no separator, so another map app can open
                            // it. If no activity handles the intent, startActivity throws and the
                            // catch shows a toast saying no map app is installed.
                            Uri mUri = Uri.parse("geo:" + mShopInfo.getLat() + "," + mShopInfo.getLng() + "?" + "q=" + mShopInfo.getCity() + mShopInfo.getArea() + mShopInfo.getAddr());
                            Intent mIntent = new Intent(Intent.ACTION_VIEW,mUri);
                            startActivity(mIntent);
                        } catch (Exception e) {
                            ToastUtil.showToast("手机中未安装相关地图软件");
                        }
                    }
                });
        RxView.clicks(mylocationIV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (aMap != null) {
                            // Recenters on the position held by AppHelper rather than on a live
                            // fix from onLocationChanged, and keeps that position in latlng.
                            latlng = new LatLng(CommonUtil.getDouble(AppHelper.getInstance().getLatitude()), CommonUtil.getDouble(AppHelper.getInstance().getLongitude()));
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Requires a DaoHangEntity under the extra key "shop". initMap, the marker's info window,
        // the geo URI and the route buttons all read it.
        mShopInfo = (DaoHangEntity) getIntent().getExtras().get("shop");
        initMap();
    }


    /**
     * Called from a successful route callback with the mode that answered: 1 bus, 2 car, 3 walk,
     * the same codes passed as the "type" extra to ChakanLineActivity. The answering mode goes
     * into slot 1 and the icon that held slot 1 moves to its old slot, so each icon stays paired
     * with its own code. For example, type 3 shows walk, car, bus and sends 3, 2, 1.
     */
    private void initClickEvent(int type) {
        switch (type) {
            // Bus answered, so the default order bus, car, walk is kept.
            case 1:
                mType1IV.setImageResource(R.drawable.ic_txt_daohang_bus);
                mType2IV.setImageResource(R.drawable.ic_txt_daohang_car);
                mType3IV.setImageResource(R.drawable.ic_txt_daohang_walk);
                RxView.clicks(mType1View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                // Opens the route screen with type 1 (bus) and the same shop
                                // entity.
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 1);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                RxView.clicks(mType2View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 2);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                RxView.clicks(mType3View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 3);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                break;
            // Car answered, so car and bus swap slots and walk stays third.
            case 2:
                mType1IV.setImageResource(R.drawable.ic_txt_daohang_car);
                mType2IV.setImageResource(R.drawable.ic_txt_daohang_bus);
                mType3IV.setImageResource(R.drawable.ic_txt_daohang_walk);
                RxView.clicks(mType1View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 2);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                RxView.clicks(mType2View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 1);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                RxView.clicks(mType3View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 3);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                break;
            // Walk answered, so walk and bus swap slots and car stays second.
            case 3:
                mType1IV.setImageResource(R.drawable.ic_txt_daohang_walk);
                mType2IV.setImageResource(R.drawable.ic_txt_daohang_car);
                mType3IV.setImageResource(R.drawable.ic_txt_daohang_bus);
                RxView.clicks(mType1View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 3);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                RxView.clicks(mType2View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 2);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                RxView.clicks(mType3View)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(DaohangActivity.this, ChakanLineActivity.class);
                                IT.putExtra("type", 1);
                                IT.putExtra("shop", mShopInfo);
                                startActivity(IT);
                            }
                        });
                break;
        }
    }

    /**
     * The shop position must be in latlng before the block below, because addMarkersToMap places
     * the shop marker there.
     */
    private void initMap() {
        latlng = new LatLng(CommonUtil.getDouble(mShopInfo.getLat()), CommonUtil.getDouble(mShopInfo.getLng()));
        // Map setup runs only while aMap is null. The camera moves to the shop first and then
        // zooms to level 15.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
            // This activity becomes the map's location source, so the map calls activate and
            // deactivate to run the location client.
            aMap.setLocationSource(this);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));// 设置缩放级别
            addMarkersToMap();
        }
        // Start is the user's position stored in AppHelper and end is the shop. The coordinates in
        // the field initializers are always overwritten here.
        mStartPoint.setLatitude(CommonUtil.getDouble(AppHelper.getInstance().getLatitude()));
        mStartPoint.setLongitude(CommonUtil.getDouble(AppHelper.getInstance().getLongitude()));
        mEndPoint.setLatitude(CommonUtil.getDouble(mShopInfo.getLat()));
        mEndPoint.setLongitude(CommonUtil.getDouble(mShopInfo.getLng()));

        LatLng mStartLL = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
        LatLng mEndLL = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
        // Straight-line distance in metres, not route length, picks the query. For example, 800 m
        // gives walk, 5000 m gives bus and 20000 m gives drive.
        float distance = (float) AMapUtils.calculateLineDistance(mStartLL, mEndLL);
        mRouteSearch = new RouteSearch(this);
        // Results come back on this activity's route callbacks. Only one query is sent here, and a
        // bus failure can add a second one.
        mRouteSearch.setRouteSearchListener(this);
        fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        if (distance < 1000) {
            //距离小于1000米用步行方式
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            mRouteSearch.calculateWalkRouteAsyn(query);
        } else if (distance < 15000) {
            //距离小于15000米用公共交通方式
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, AppHelper.getInstance().getCityName(), 0);
            // The bus search uses the city name held by AppHelper. A failed or empty answer makes
            // onBusRouteSearched fall back to a drive query.
            mRouteSearch.calculateBusRouteAsyn(query);
        } else {
            //都没满足开始驾车
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            // Drive query with no pass-through points, no avoid areas and an empty avoid-road
            // string.
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }


    /**
     * Adds two markers. The first is the shop marker, whose info window from InfoWinAdapter
     * carries the shop name and is opened at once. The second sits at the user's stored position.
     * It needs aMap and latlng to be set, as initMap does before calling it.
     */
    private void addMarkersToMap() {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.location_marker)))
                .position(latlng).title("标题")
                .snippet("详细信息")
                .draggable(true);
        // The adapter is set before the marker is added and showInfoWindow is called, so the
        // window that opens comes from InfoWinAdapter.
        aMap.setInfoWindowAdapter(new InfoWinAdapter(this,mShopInfo.getShopname()));
        marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();

        //地图上添加我的位置marker
        LatLng locationLatlng = new LatLng(CommonUtil.getDouble(AppHelper.getInstance().getLatitude()), CommonUtil.getDouble(AppHelper.getInstance().getLongitude()));
        MarkerOptions locationOp = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.ic_location)))
                .position(locationLatlng);
        aMap.addMarker(locationOp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
        mMapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause (),实现地图生命周期管理
        mMapView.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client started in activate. deactivate also copes with a client
        // that was never created.
        deactivate();
        if(mMapView!=null)
        mMapView.onDestroy();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // The code treats error code 1000 together with at least one path as success, and reads
        // only the first path.
        if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            BusPath busPath = result.getPaths().get(0);
            // Shows 约 followed by the friendly form of the first path's duration, cast to int.
            mNeedTimeTV.setText("约" + AMapUtil.getFriendlyTime((int) busPath.getDuration()));
            initClickEvent(1);
        } else {
            //公交无结果时改用驾车
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            // A failed or empty bus search retries the same start and end by car, and that result
            // lands in onDriveRouteSearched.
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            DrivePath drivePath = result.getPaths().get(0);
            mNeedTimeTV.setText("约" + AMapUtil.getFriendlyTime((int) drivePath.getDuration()));
            initClickEvent(2);
        } else {
            // A failed drive search only logs, so the time text and mode buttons keep their layout
            // defaults.
            Logger.e("驾驶出错");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // A failed walk search has no fallback, and nothing is updated.
        if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            WalkPath walkPath = result.getPaths().get(0);
            mNeedTimeTV.setText("约" + AMapUtil.getFriendlyTime((int) walkPath.getDuration()));
            initClickEvent(3);
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this once its location layer is enabled by setMyLocationEnabled in
        // initMap. The client is created only on the first call; later calls only replace the
        // listener.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // With the listener cleared, onLocationChanged drops any fix that arrives afterwards.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are dropped while no map listener is set. A non-zero error code only logs the code
        // and message.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Logger.e(errText);
            }
        }
    }
}
