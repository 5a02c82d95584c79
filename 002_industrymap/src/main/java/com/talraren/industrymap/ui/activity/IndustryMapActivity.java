/*
 * Shows an AMap view whose company markers follow the zoom level. Above zoom 13, each company in
 * the district under the camera is drawn with its logo. At lower zooms, numbered count icons are
 * drawn per city, per province or for the whole country. After the first event, each finished
 * camera move reverse-geocodes the camera target through getAdCode. onRegeocodeSearched compares
 * the result's adcode and the zoom with the previous ones and passes changes to getMapData, which
 * picks the band and its request. Each result replaces the markers held in markers. Separately, a
 * one-shot location fix and the picked city's geocode move the camera, and EventBus search events
 * drop a pin.
 */
package com.talraren.industrymap.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyCountEntity;
import com.talraren.industrymap.entity.DistrictCompanyEntity;
import com.talraren.industrymap.entity.SearchCompanyEntity;
import com.talraren.industrymap.entity.event.CompanySearchEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.search.SearchActivity;
import com.talraren.industrymap.ui.activity.task.ChakanCompanyDetailActivity;
import com.talraren.industrymap.util.MapUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as the map's location source, its marker-click and camera listener, the
 * location client's listener and the reverse-geocode listener, so all these callbacks share this
 * instance's fields.
 */
public class IndustryMapActivity extends BaseActivity implements LocationSource, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * The ButterKnife fields are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.mBackIV)
    ImageView mBackIV;
    @BindView(R.id.mMapView)
    MapView mAMapView;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mCityTV)
    TextView mCityTV;
    @BindView(R.id.mSearchTV)
    TextView mSearchTV;
    @BindView(R.id.mSelectCityLayout)
    RelativeLayout mSelectCityLayout;

    /**
     * Request code for the city picker; onActivityResult matches it to read the picked city.
     */
    public static final int REQUEST_CODE_PICK_CITY = 0;
    /**
     * Set once in initMap. Several callbacks use it without a null check, so they rely on initMap
     * having run first.
     */
    private AMap aMap;
    private OnLocationChangedListener mLocationChangedListener;
    /**
     * Created in activate and set back to null in deactivate, so a later activate builds a fresh
     * client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private GeocodeSearch geocoderSearch;
    private String addressName;
    /**
     * Zoom from the last counted camera-finish event. It starts at 0, so the first counted event
     * reports a zoom change unless the map is at zoom 0.
     */
    private float currentZoom;
    private boolean isCurrentCode = false;
    /**
     * zoom1 to zoom4 mark the band fetched last (district, city, province, country). getMapData
     * skips the request while that band's flag is set, and onRegeocodeSearched clears all four
     * when the adcode changes.
     */
    private boolean zoom1;
    private boolean zoom2;
    private boolean zoom3;
    private boolean zoom4;
    /**
     * Adcode from the last accepted reverse geocode. It starts empty, so the first non-empty
     * adcode counts as a new area.
     */
    private String currentCode = "";
    private boolean isCurrentZoom = false;
    /**
     * False until the first camera-finish event, which is ignored and sets it to true for the rest
     * of the activity's life.
     */
    private boolean isFirst = false;
    /**
     * Markers drawn by the two add helpers; each helper removes and destroys these before drawing
     * a new set.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Pin icon for search results, decoded on first use in onMessageEvent and reused after that.
     */
    private BitmapDescriptor bitmapDescriptor;
    private Map<String, String> factoryIconMap = new HashMap<>();//key为公司数量 value为对应的数量图标
    private Map<String, DistrictCompanyEntity> factoryMap = new HashMap<>();//key为图片url value为企业信息

    @Override
    protected int getContentView() {
        return R.layout.activity_industry_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in the layout from getContentView; any code that
        // touches those fields needs this call to have run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The MapView gets its onCreate before getMap is used in initMap; its onDestroy is
        // forwarded in onDestroy.
        mAMapView.onCreate(savedInstanceState);
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap cannot finish twice or open two screens.
        RxView.clicks(mBackLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(mSearchTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent intent = new Intent(IndustryMapActivity.this, SearchActivity.class);
                intent.putExtra("type", 4);//工厂地图
                startActivity(intent);
            }
        });
        RxView.clicks(mSelectCityLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                startActivityForResult(new Intent(IndustryMapActivity.this,
                        CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
            }
        });
        // Shows the stored city name at once and starts geocoding it. The camera moves only when
        // the asynchronous result arrives.
        mCityTV.setText(AppHelper.getInstance().getCityName());
        getLatlon(AppHelper.getInstance().getCityName());
    }

    @Override
    protected void initData() {
        // Registers for CompanySearchEvent posts, which onMessageEvent handles; the registration
        // is removed in onDestroy.
        EventBus.getDefault().register(this);
        initMap();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the shown city and the camera
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_CITY:
                    // A null Intent is skipped, and the shown city stays as it was.
                    if (data != null) {
                        String city = data.getStringExtra("picked_city");
                        mCityTV.setText(city);
                        getLatlon(city);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Forward-geocodes a city name with a one-off GeocodeSearch whose listener handles only
     * forward results. On success it centers on the first match at zoom 15. Because 15 is above
     * 13, the reverse geocode after that move loads the district's company logos.
     */
    private void getLatlon(final String cityName) {
        //根据城市名称获取坐标并移动摄像机
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener(){
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only status 1000 counts as success. Any other status, or an empty address list,
                // puts cityName back on the label and logs; the camera does not move.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        // Position and zoom are set by two separate moveCamera calls. Centering
                        // keeps the current zoom, and zoomTo then sets 15 around the new center.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude())));
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    } else {
                        mCityTV.setText(cityName);
                        Logger.e("逆编码" + cityName + "失败");
                    }
                } else {
                    mCityTV.setText(cityName);
                    Logger.e("逆编码" + cityName + "失败");
                }

            }
        });
        GeocodeQuery query;
        // The name 阿拉善 is queried in its longer form 阿拉善盟, and any other name is trimmed first.
        // Both branches pass the same second argument.
        if (cityName.equals("阿拉善")) {
            query = new GeocodeQuery("阿拉善盟", "29");
            geocodeSearch.getFromLocationNameAsyn(query);
        } else {
            query = new GeocodeQuery(cityName.trim(), "29");
            geocodeSearch.getFromLocationNameAsyn(query);
        }
    }

    private void initMap() {
        // The null check makes the setup run only once, even if initMap is called again.
        if (aMap == null) {
            aMap = mAMapView.getMap();//初始化地图
            aMap.setLocationSource(this);//设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(true);//显示默认的定位按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
            aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转手势
            aMap.getUiSettings().setTiltGesturesEnabled(false);//禁止俯仰手势
            // With a location source set, turning on my-location makes the map call activate,
            // which starts the location client.
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
            aMap.setOnMarkerClickListener(this);//标记点击事件
            aMap.setOnCameraChangeListener(this);//地图缩放事件
            aMap.setMapType(4);
        }
    }


    /**
     * @function 根据地图层级获取地图数据
     */
    private void getMapData(String adCode) {
        // Maps the zoom to four bands: above 13 gives the district's companies, above 10 up to 13
        // gives city counts, 7 to 10 gives province counts, and below 7 gives national counts.
        // From a district adcode, the city code is one getParentAdcode step up and the province
        // code is two steps up. For example, zooming from 11 to 12.5 stays in the city band; zoom2
        // is already set, so nothing is fetched.
        if (13 < currentZoom) {
            //获取县级行政区的企业
            if (!zoom1) {
                zoom1 = true;
                zoom2 = false;
                zoom4 = false;
                zoom3 = false;
                getCompanyDistrictList(adCode);
            }
        } else if (10 < currentZoom && currentZoom <= 13) {
            if (!zoom2) {
                zoom1 = false;
                zoom2 = true;
                zoom4 = false;
                zoom3 = false;
                //获取地级市的企业
                getCompanyCityList(AppHelper.getInstance().getParentAdcode(adCode));
            }
        } else if (currentZoom >= 7 && currentZoom <= 10) {
            //获取省级的企业
            if (!zoom3) {
                zoom1 = false;
                zoom2 = false;
                zoom3 = true;
                zoom4 = false;
                //为了获取到省级的， 需要获取省级的行政区划代码
                getCompanyProvinceList(AppHelper.getInstance().getParentAdcode(AppHelper.getInstance().getParentAdcode(adCode)));
            }

        } else if (currentZoom < 7) {
            //获取国家级的企业
            if (!zoom4) {
                zoom1 = false;
                zoom2 = false;
                zoom3 = false;
                zoom4 = true;
                getCompanyCountryList();
            }
        }
    }

    /**
     * @function 获取全国的公司数量
     */
    private void getCompanyCountryList() {
        // An empty or null list leaves the previous markers on the map, and failures are only
        // logged. The band flag was set before the request, so this band is not asked for again
        // until the flags are cleared.
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class).getCompanyCountryList().
                map(new HttpResultFunc<List<CompanyCountEntity>>()).
                compose(this.<List<CompanyCountEntity>>bindToLifecycle()).
                compose(RxUtil.<List<CompanyCountEntity>>normalSchedulers()).
                subscribe(new Observer<List<CompanyCountEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CompanyCountEntity> entity) {
                        if (entity != null && entity.size() > 0) {
                            addMarkersCountToMap(entity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @function 获取省级的公司数量
     */
    private void getCompanyProvinceList(String provinceCode) {
        // Same flow as the country request, keyed by the province adcode that getMapData derived
        // two parent steps above the district.
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class).getCompanyProvinceList(provinceCode)
                .map(new HttpResultFunc<List<CompanyCountEntity>>())
                .compose(this.<List<CompanyCountEntity>>bindToLifecycle())
                .compose(RxUtil.<List<CompanyCountEntity>>normalSchedulers())
                .subscribe(new Observer<List<CompanyCountEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CompanyCountEntity> entity) {
                        if (entity != null && entity.size() > 0) {
                            addMarkersCountToMap(entity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @function 获取地级市的公司数量
     */
    private void getCompanyCityList(String cityCode) {
        // Same flow, keyed by the city adcode one parent step above the district under the camera.
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class).getCompanyCityList(cityCode).
                map(new HttpResultFunc<List<CompanyCountEntity>>()).
                compose(this.<List<CompanyCountEntity>>bindToLifecycle()).
                compose(RxUtil.<List<CompanyCountEntity>>normalSchedulers()).subscribe(new Observer<List<CompanyCountEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<CompanyCountEntity> entity) {
                if (entity != null && entity.size() > 0) {
                    addMarkersCountToMap(entity);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @function 获取县级行政区的公司
     */
    private void getCompanyDistrictList(String districtCode) {
        // Unlike the count requests, an empty list still reaches addMarkersToMap, so an area with
        // no companies clears the old markers.
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class).getCompanyDistrictList(districtCode)
                .map(new HttpResultFunc<List<DistrictCompanyEntity>>())
                .compose(this.<List<DistrictCompanyEntity>>bindToLifecycle())
                .compose(RxUtil.<List<DistrictCompanyEntity>>normalSchedulers())
                .subscribe(new Observer<List<DistrictCompanyEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<DistrictCompanyEntity> entity) {
                        if (entity != null) {
                            addMarkersToMap(entity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * @function 添加城市数量标注到地图上
     */
    private void addMarkersCountToMap(final List<CompanyCountEntity> list) {
        // Clears the previous markers first, then draws one count icon for each entry that has
        // both coordinates; entries missing either coordinate are skipped.
        for (final Marker m : markers) {
            if (m != null) {
                m.remove();
                m.destroy();
            }
        }
        if (aMap != null) {
            int w = (int) getResources().getDimension(R.dimen.map_icon_width);
            int h = (int) getResources().getDimension(R.dimen.map_icon_height);
            for (int i = 0; i < list.size(); i++) {
                final CompanyCountEntity entity = list.get(i);
                if (!TextUtils.isEmpty(entity.getLatitude()) && !TextUtils.isEmpty(entity.getLongitude())) {
                    // The icon source from MapUtil.createMapCount is cached under the quantity
                    // text, so entries with equal counts overwrite the same key. Glide then loads
                    // that source as a Bitmap.
                    factoryIconMap.put("" + entity.getQuantity(), MapUtil.createMapCount(this, "" + entity.getQuantity()));
                    Glide.with(this).load(factoryIconMap.get("" + entity.getQuantity())).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Markers are added in the Glide callback, after this method has
                            // returned, so they appear in the order the loads finish.
                            // Double.valueOf throws NumberFormatException for a non-numeric
                            // coordinate.
                            markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(entity.getLatitude()), Double.valueOf(entity.getLongitude()))).icon(BitmapDescriptorFactory.fromBitmap(resource))));
                        }
                    });

                }
            }
        }
    }

    /**
     * @function 添加具体的企业标注到地图上
     */
    private void addMarkersToMap(final List<DistrictCompanyEntity> list) {
        // Clears the previous markers, then loads each company's logo and adds its marker once the
        // image is ready.
        for (final Marker m : markers) {
            if (m != null) {
                m.remove();
                m.destroy();
            }
        }
        if (aMap != null) {
            int w = (int) getResources().getDimension(R.dimen.map_icon_width);
            int h = (int) getResources().getDimension(R.dimen.map_icon_height);
            for (int i = 0; i < list.size(); i++) {
                final DistrictCompanyEntity entity = list.get(i);
                // The appended query asks for a padded 160 by 160 image cropped to a circle of
                // radius 80 and returned as PNG, which gives the round marker icon. The same
                // string is used as the factoryMap key.
                final String imageUrl = entity.getCompanyLogoImgUrl() + "?x-oss-process=image/resize,m_pad,h_160,w_160/circle,r_80/format,png";
                factoryMap.put(imageUrl, entity);
                Glide.with(this).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Coordinates are checked only after the logo loads, so a company without
                        // them still costs an image load but gets no marker.
                        if (!TextUtils.isEmpty(entity.getLatitude()) && !TextUtils.isEmpty(entity.getLongitude())) {
                            // The company id goes into the marker title, which onMarkerClick reads
                            // to open the detail screen. Count markers carry no title.
                            markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(entity.getLatitude()), Double.valueOf(entity.getLongitude())))
                                    .title(entity.getCompanyId()).icon(BitmapDescriptorFactory.fromBitmap(resource))));
                        }
                    }
                });

            }
        }
    }


    /**
     * @desc 逆编码一下获取名称
     */
    private synchronized void getAdCode() {
        // Reverse-geocodes the current camera target within 200 meters, and the result goes to
        // onRegeocodeSearched on this activity. Each call replaces geocoderSearch with a new
        // GeocodeSearch.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        LatLonPoint latLonPoint = new LatLonPoint(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map passes the listener that draws the my-location dot; it is kept for
        // onLocationChanged.
        mLocationChangedListener = onLocationChangedListener;
        // A client is built only when none exists, so repeated activate calls reuse the running
        // one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A 2000 ms interval is set, but onLocationChanged stops the client after its first
            // callback, so each start takes one fix.
            mLocationOption.setInterval(2000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore any late fix. Destroying and
        // nulling the client lets the next activate build a new one.
        mLocationChangedListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true in every case marks the click as handled, so the map does not apply its
        // default marker-click behavior. Markers without a title, such as count icons and search
        // pins, do nothing.
        if (aMap != null) {
            if (!TextUtils.isEmpty(marker.getTitle())) {
                Intent intent = new Intent(IndustryMapActivity.this, ChakanCompanyDetailActivity.class);
                intent.putExtra("companyId", marker.getTitle());//companyId
                startActivity(intent);
            }


        }
        return true;
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The first finish event is skipped. In this branch isFirst is false, so the ternary
        // always yields true.
        if (!isFirst) {
            isFirst = isFirst ? false : true;//第一次忽略
        } else {
            // isCurrentZoom compares against the zoom stored by the previous event, before
            // currentZoom is updated. onRegeocodeSearched uses it to skip reloading when neither
            // the zoom nor the adcode changed.
            if (currentZoom == aMap.getCameraPosition().zoom) {
                isCurrentZoom = true;
            } else {
                isCurrentZoom = false;
            }
            currentZoom = aMap.getCameraPosition().zoom;
            getAdCode();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mLocationChangedListener != null && aMapLocation != null) {
            // An error code of 0 means the fix succeeded. Any other code stops locating and asks
            // for permissions. If they are newly granted, locating restarts.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // The dot uses the default azure marker, with a fully transparent border and fill
                // for the accuracy circle.
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));// 设置小蓝点的图标
                myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
                myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
                aMap.setMyLocationStyle(myLocationStyle);
                mLocationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                // Saves the fix into AppHelper: coordinates as strings, the city name with 市
                // removed, and, when the fix's adcode is not empty, its parent as the city adcode.
                AppHelper.getInstance().setLongitude(String.valueOf(aMapLocation.getLongitude()));
                AppHelper.getInstance().setLatitude(String.valueOf(aMapLocation.getLatitude()));
                AppHelper.getInstance().setCityName(aMapLocation.getCity().replace("市", ""));
                if (!TextUtils.isEmpty(aMapLocation.getAdCode()))
                    AppHelper.getInstance().setCityAdcode(AppHelper.getInstance().getParentAdcode(aMapLocation.getAdCode()));
                //地图层级
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                // Zoom 17 is above 13, so the reverse geocode after this move loads company logos
                // for the district.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                // Stopping after one fix keeps later fixes from pulling the camera back while the
                // user pans.
                mlocationClient.stopLocation();
            } else {
                mlocationClient.stopLocation();
                checkPermissions();
            }
        }
    }

    /**
     * @function 检查权限
     */
    private void checkPermissions() {
        // wasGranted is read before the request, so the callback can tell a fresh grant from
        // location access that was already there.
        RxPermissions rxPermission = new RxPermissions(IndustryMapActivity.this);
        final boolean wasGranted = rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                && rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        // RxPermissions emits a single Boolean that is true only when all five permissions are
        // granted, so a denied storage or phone-state permission also blocks the restart.
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean && !wasGranted) {
                            mlocationClient.startLocation();
                        }
                    }
                });
    }


    /**
     * Forward results are not used here; getLatlon installs its own listener for those.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only status 1000 with a non-null formatted address is processed. When province, city and
        // district are all empty, nothing is loaded.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getProvince()) && TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())
                        && TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getDistrict())) {
                    Logger.e("AAAAAAAAAAAAAAAAAAA");
                } else {
                    addressName = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity() + regeocodeResult.getRegeocodeAddress().getDistrict();
                    // A new adcode clears all four band flags, so getMapData fetches even if the
                    // zoom band did not change. For example, panning at zoom 12 into another
                    // district requests city counts again.
                    if (currentCode.equals(regeocodeResult.getRegeocodeAddress().getAdCode())) {
                        isCurrentCode = true;
                    } else {
                        isCurrentCode = false;
                        zoom1 = false;
                        zoom2 = false;
                        zoom3 = false;
                        zoom4 = false;
                    }
                    currentCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                    // The request path is skipped only when both the adcode and the zoom match the
                    // previous event, as after a pan that stays inside one district.
                    if (!isCurrentCode || !isCurrentZoom) {
                        getMapData(regeocodeResult.getRegeocodeAddress().getAdCode());
                    }
                }
            } else {
                Logger.e("逆编码失败");
            }
        } else {
            Logger.e("逆编码失败");
        }
    }

    @Subscribe
    public void onMessageEvent(CompanySearchEvent event) {
        // Drops a pin at the searched company's coordinates and centers on it without changing the
        // zoom. The pin is not stored in markers, so the redraw helpers do not remove it.
        SearchCompanyEntity entity = event.getEntity();
        LatLng latlng = new LatLng(Double.valueOf(entity.getLatitude()), Double.valueOf(entity.getLongitude()));
        if (bitmapDescriptor == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.company_add_location);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        MarkerOptions markerOption1 = new MarkerOptions().position(latlng).icon(bitmapDescriptor);
        Marker marker = aMap.addMarker(markerOption1);
        // setToTop draws the pin above any markers that overlap it.
        marker.setToTop();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered before the map view is destroyed, so no search event can add a
        // pin to a destroyed map.
        EventBus.getDefault().unregister(this);
        mAMapView.onDestroy();
        super.onDestroy();
    }
}
