/*
 * Lets the user pick a company location in two linked ways and returns it to the caller through
 * setResult: cascading province, city and district spinners filled from CityIdDao, and an AMap
 * view panned under a marker pinned to a fixed screen point. Picking a spinner item loads the
 * child list, updates the shared cityName object and moves the camera. A camera move that ends
 * without a spinner cause triggers reverse geocoding, whose ad code is looked up in the database
 * to rebuild cityName and re-select the spinners. The flags isSpinnerMoveMap and
 * isMapChangeSpinner break this loop in each direction. A single location fix, started once
 * permissions are granted, also pans the map and so feeds the geocoding path.
 */
package com.talraren.industrymap.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.db.CityIdDao;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.entity.CityNameByMap;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择公司地址页面
 */
public class SelectCompanyAddressActivity extends BaseActivity implements AMap.OnCameraChangeListener, AMap.InfoWindowAdapter,GeocodeSearch.OnGeocodeSearchListener
{

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mProvinceSpinner)
    Spinner mProvinceSpinner;
    @BindView(R.id.mCitySpinner)
    Spinner mCitySpinner;
    @BindView(R.id.mDistrictSpinner)
    Spinner mDistrictSpinner;
    @BindView(R.id.mDetailAddressET)
    EditText mDetailAddressET;
    @BindView(R.id.mAMapView)
    MapView mAMapView;
    @BindView(R.id.mClearIV)
    ImageView mClearIV;
    /**
     * Local database of provinces, cities and districts; each row carries a name, ad code and
     * centre coordinates.
     */
    private CityIdDao cityIdDb;
    /**
     * These string lists are the adapters' backing lists and are changed in place, so index 0 is
     * always the placeholder and spinner position p maps to index p-1 of the matching ChinaCity
     * list.
     */
    private List<String> provinces;//省集合
    private List<String> cities;//城市集合
    private List<String> districts;//地区集合
    private List<ChinaCity> provincesList;//省集合
    private List<ChinaCity> citiesList;//城市集合
    private List<ChinaCity> districtsList;//地区集合

    private ArrayAdapter<String> provincesAdapter;//省份
    private ArrayAdapter<String> citiesAdapter;//城市
    private ArrayAdapter<String> districtsAdapter;//区域


    private AMap aMap;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Shared selection state: spinner listeners, the location fix, camera callbacks and geocoding
     * all write into it, and the confirm button returns it.
     */
    private CityNameByMap cityName;//保存城市信息的类
    private String detailAddress;//输入的详细地址
    private float level;//当前地图缩放等级
    /**
     * Last camera target or marker position; getProvinceName reverse-geocodes this point.
     */
    private LatLng latLng;
    private Marker marker;
    private boolean isMapChangeSpinner = false;//地图移动改变spinner而引起地图再次改变，则不响应移动地图
    /**
     * Set by moveMap so that the next onCameraChangeFinish skips reverse geocoding for a move the
     * spinners caused.
     */
    private boolean isSpinnerMoveMap = false;
    private GeocodeSearch geocoderSearch;
    @Override
    protected int getContentView() {
        return R.layout.activity_select_company_address;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "选择公司位置", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mTitleBarView.setMoreText("确定");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs both a district name and a non-empty trimmed detail address;
                // otherwise a toast is shown and the activity stays open.
                if (TextUtils.isEmpty(cityName.getDistrictName()) || TextUtils.isEmpty(detailAddress)) {
                    ToastUtil.showToast("无法确认当前位置");
                } else {
                    Intent IT = new Intent();
                    IT.putExtra("cityName", cityName);
                    IT.putExtra("detailAddress", detailAddress);
                    setResult(RESULT_OK, IT);
                    finish();
                }
            }
        });
        mAMapView.onCreate(savedInstanceState);

        RxTextView.textChanges(mDetailAddressET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Trimmed on every change, so input made only of spaces counts as empty and keeps
                // the clear icon hidden.
                detailAddress = mDetailAddressET.getText().toString().trim();
                if (TextUtils.isEmpty(detailAddress)) {
                    mClearIV.setVisibility(View.INVISIBLE);
                } else {
                    mClearIV.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    protected void initData() {
        initSpinner();
        initIntent();
    }

    private void initSpinner() {
        cityIdDb = new CityIdDao(this);
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        districts = new ArrayList<>();

        // Each list starts with the placeholder at index 0; selecting position 0 does nothing in
        // the listeners.
        provinces.add(0, "请选择");
        cities.add(0, "请选择");
        districts.add(0, "请选择");
        initProvincesSpinner();
        initCitySpinner();
        initDistrictSpinner();
    }

    private void initIntent() {
        // The starting intent must carry a cityName extra, because initMap and later steps read it
        // without a null check.
        cityName = (CityNameByMap) getIntent().getExtras().get("cityName");
        String detailAddress = getIntent().getStringExtra("detailAddress");
        if (!TextUtils.isEmpty(detailAddress)) {
            mDetailAddressET.setText(detailAddress);
            Editable etext = mDetailAddressET.getText();
            // Puts the cursor after the prefilled address.
            Selection.setSelection(etext, etext.length());
            mClearIV.setVisibility(View.VISIBLE);
        }
        // Order matters: initLocation creates locationClient, which startLocation uses once
        // requestPermissions reports a grant.
        initMap();
        initLocation();
        requestPermissions();
    }

    private void initProvincesSpinner() {
        provincesList = cityIdDb.getAllProvinces();
        for (int i = 0; i < provincesList.size(); i++) {
            // Inserted at i + 1 to keep the placeholder first; for example provincesList index 2
            // becomes spinner position 3.
            provinces.add(i + 1, provincesList.get(i).getName());
        }

        provincesAdapter = new ArrayAdapter<String>(SelectCompanyAddressActivity.this, android.R.layout.simple_spinner_item, provinces);
        provincesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProvinceSpinner.setAdapter(provincesAdapter);
        mProvinceSpinner.setSelection(0, true);

        mProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // While refreshSpinner drives the selections, this listener does nothing, because
                // refreshSpinner loads the child lists itself.
                if (position == 0 || isMapChangeSpinner) {

                } else {
                    // The province changed, so city and district data held in cityName are reset
                    // before updataCities stores the new province's ad code.
                    cityName.rsetData1();
                    updataCities(position);
                    latLng = new LatLng(provincesList.get(position - 1).getLat(), provincesList.get(position - 1).getLng());
                    // Zoom rises with detail: 8 for a province, 10 for a city, 12 for a district.
                    level = 8.0f;
                    cityName.setProvinceName(provinces.get(position));
                    // Coordinates are kept as strings built by concatenation, the form initMap
                    // parses back with Double.valueOf.
                    cityName.setCompanyLatitude(provincesList.get(position - 1).getLat()+"");
                    cityName.setCompanyLongitude(provincesList.get(position - 1).getLng()+"");
                    moveMap();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initCitySpinner() {

        citiesAdapter = new ArrayAdapter<String>(SelectCompanyAddressActivity.this, android.R.layout.simple_spinner_item, cities);
        citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCitySpinner.setAdapter(citiesAdapter);
        mCitySpinner.setSelection(0, true);

        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0 || isMapChangeSpinner) {
                } else {
                    // Loads districts for the chosen city and stores its ad code in cityName
                    // before the camera moves.
                    updataDistricts(position);
                    latLng = new LatLng(citiesList.get(position - 1).getLat(), citiesList.get(position - 1).getLng());
                    level = 10.0f;
                    cityName.setCityName(cities.get(position));
                    cityName.setCompanyLatitude(citiesList.get(position - 1).getLat()+"");
                    cityName.setCompanyLongitude(citiesList.get(position - 1).getLng()+"");
                    moveMap();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initDistrictSpinner() {
        districtsAdapter = new ArrayAdapter<String>(SelectCompanyAddressActivity.this, android.R.layout.simple_spinner_item, districts);
        districtsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDistrictSpinner.setAdapter(districtsAdapter);
        mDistrictSpinner.setSelection(0, true);

        mDistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Placeholder selections leave the flag unchanged; any real district selection
                // clears it, whether user-made or map-driven.
                if (position == 0) {

                } else {
                    if (isMapChangeSpinner) {

                    } else {
                        latLng = new LatLng(districtsList.get(position - 1).getLat(), districtsList.get(position - 1).getLng());
                        level = 12.0f;
                        // Only the district listener stores an ad code taken from the spinner row
                        // itself; province and city ad codes are set inside updataCities and
                        // updataDistricts.
                        cityName.setDistrictAdcode(districtsList.get(position - 1).getAdCode());
                        cityName.setDistrictName(districts.get(position));
                        cityName.setCompanyLatitude(districtsList.get(position - 1).getLat()+"");
                        cityName.setCompanyLongitude(districtsList.get(position - 1).getLng()+"");
                        moveMap();
                    }
                    // The guard flag is cleared here, at the end of a refresh chain; refreshSpinner
                    // also clears it after a chain that selects no new district.
                    isMapChangeSpinner = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Clears the child lists in place rather than replacing them, because the adapters hold these
     * same list objects; on the first call citiesList is null and the lists are only filled.
     */
    private void updataCities(int position) {
        if (citiesList != null) {
            citiesList.clear();
            cities.clear();
            cities.add(0, "请选择");
        }
        if (districtsList != null) {
            districtsList.clear();
            districts.clear();
            districts.add(0, "请选择");
        }
        // Position is a spinner index, so the matching province row is at position - 1.
        citiesList = cityIdDb.getAllCities(provincesList.get(position - 1).getAdCode());
        if(cityName!=null){
            cityName.setProvinceAdcode(provincesList.get(position - 1).getAdCode());
        }else{
            // Falls back to an empty CityNameByMap so the province ad code has somewhere to go.
            cityName=new CityNameByMap("","","","","","","","");
            cityName.setProvinceAdcode(provincesList.get(position - 1).getAdCode());
        }
        for (int i = 0; i < citiesList.size(); i++) {
            cities.add(i + 1, citiesList.get(i).getName());
        }
        citiesAdapter.notifyDataSetChanged();
        districtsAdapter.notifyDataSetChanged();
        // During a map-driven refresh the child spinners are not reset, since refreshSpinner
        // selects the matching entries next.
        if (!isMapChangeSpinner) {
            mCitySpinner.setSelection(0, true);
            mDistrictSpinner.setSelection(0, true);
        }
    }

    private void updataDistricts(int position) {
        if (districtsList != null) {
            districtsList.clear();
            districts.clear();
            districts.add(0, "请选择");
        }
        // Needs citiesList already loaded by updataCities for the current province.
        districtsList = cityIdDb.getAllDistricts(citiesList.get(position - 1).getAdCode());
        cityName.setCityAdcode( citiesList.get(position - 1).getAdCode());

        for (int i = 0; i < districtsList.size(); i++) {
            districts.add(i + 1, districtsList.get(i).getName());
        }
        districtsAdapter.notifyDataSetChanged();
        if (!isMapChangeSpinner) {
            mDistrictSpinner.setSelection(0, true);
        }
    }


    /**
     * 移动地图
     */

    private void moveMap() {
        // Both camera moves go through moveCamera, and the flag makes the following
        // onCameraChangeFinish record the marker position without geocoding.
        isSpinnerMoveMap=true;
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(level));

    }

    /*
    * 初始化地图
    */
    private void initMap() {
        if (aMap == null) {
            aMap = mAMapView.getMap();
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 显示默认定位按钮
            aMap.setMyLocationEnabled(false);// 隐藏定位层
            // Uses the caller's saved coordinates when both are present, otherwise the location
            // held by AppHelper; either way zoom starts at 12.
            if (!TextUtils.isEmpty(cityName.getCompanyLatitude()) && !TextUtils.isEmpty(cityName.getCompanyLongitude())) {
                latLng = new LatLng(Double.valueOf(cityName.getCompanyLatitude()), Double.valueOf(cityName.getCompanyLongitude()));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
            } else {
                latLng = new LatLng(Double.valueOf(AppHelper.getInstance().getLatitude()), Double.valueOf(AppHelper.getInstance().getLongitude()));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
                // The fallback coordinates are copied into cityName only when AppHelper has a
                // longitude.
                if(!TextUtils.isEmpty(AppHelper.getInstance().getLongitude())){
                    cityName.setCompanyLongitude(AppHelper.getInstance().getLongitude());
                    cityName.setCompanyLatitude(AppHelper.getInstance().getLatitude());
                }

            }
            // With all three names already known, refreshSpinner("") selects them in the spinners
            // without a database lookup.
            if (!TextUtils.isEmpty(cityName.getProvinceName()) && !TextUtils.isEmpty(cityName.getCityName()) && !TextUtils.isEmpty(cityName.getDistrictName())) {
                cityName.setProvinceName(cityName.getProvinceName());
                cityName.setCityName(cityName.getCityName());
                cityName.setDistrictName(cityName.getDistrictName());
                refreshSpinner("");
            }
            // Listeners are registered after the initial camera moves above.
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        addMarkersToMap();// 往地图上添加marker
    }

    /**
     * 往地图上添加marker
     */
    private void addMarkersToMap() {
        // Draggable, azure default marker; its position is set by screen pixels below.
        marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))// 设置图片
                .draggable(true));
        marker.setRotateAngle(0);// 设置Marker覆盖物旋转角度

        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // Pins the marker to a screen point, so panning moves the map beneath it and
        // marker.getPosition gives the point under it; on a 1080 by 1920 screen this is (540,
        // 840).
        marker.setPositionByPixels(width / 2, height / 2 - 120);
        marker.showInfoWindow();// 设置默认显示一个infowindow
    }

    /**
     * 地图移动改变spinner
     */
    private void refreshSpinner(String adCode) {
        // A non-empty ad code replaces cityName with the database row for that district; the
        // coordinates are saved first and copied back because the new object does not carry them.
        if (!"".equals(adCode)) {//反地理编码获取了adCode
            String lon=cityName.getCompanyLongitude();
            String lat=cityName.getCompanyLatitude();
            cityName=cityIdDb.getCityBtDistrictAdCode(adCode);
            cityName.setCompanyLatitude(lat);
            cityName.setCompanyLongitude(lon);
        }


        // Set before any setSelection so the listeners do not move the map while the spinners
        // follow it.
        isMapChangeSpinner = true;//地图移动改变spinner而引起地图再次改变，则不响应移动地图
        if (!"".equals(cityName.getProvinceName())) {//当返回数据有
            for (int i = 0; i < provinces.size(); i++) {
                // Matching is by exact name; if the province name is in no list entry, no spinner
                // changes.
                if (cityName.getProvinceName().equals(provinces.get(i))){
                    mProvinceSpinner.setSelection(i, true);
                    // Called directly because the province listener ignores events while the flag
                    // is set; i is the spinner position, matching updataCities' expectation.
                    updataCities(i);
                    for (int j = 0; j < cities.size(); j++) {
                        if (cityName.getCityName().equals(cities.get(j))){
                            mCitySpinner.setSelection(j, true);
                            if(!"".equals(cityName.getDistrictName())){
                                // Loads the districts of the matched city before looking for the
                                // district name among them.
                                updataDistricts(j);
                                for (int k = 0; k < districts.size(); k++) {
                                    if (cityName.getDistrictName().equals(districts.get(k))){
                                        mDistrictSpinner.setSelection(k, true);
                                        break;
                                    }
                                }
                            }else{
                                // With no district name, the district spinner falls back to the
                                // placeholder.
                                mDistrictSpinner.setSelection(0, true);
                            }
                            break;
                        }
                    }
                    break;
                }
            }

        } else {//返回数据为“”
            // An empty province name resets all three spinners to the placeholder.
            resetSpinner();
        }
        // The selections above reach the listeners through posted callbacks; this one is posted
        // after them, so the flag is cleared even when no district selection ends the chain.
        mDistrictSpinner.post(new Runnable() {
            @Override
            public void run() {
                isMapChangeSpinner = false;
            }
        });
    }

    /**
     * 重置spinner
     */
    private void resetSpinner() {
        mProvinceSpinner.setSelection(0, true);
        mCitySpinner.setSelection(0, true);
        mDistrictSpinner.setSelection(0, true);
    }


    /**
     * 检测定位权限是否开启
     */
    private void requestPermissions() {

        // startLocation runs only when the subscriber receives true, which RxPermissions emits for
        // a multi-permission request only if every listed permission is granted.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    startLocation();
                }
            }
        });
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Runs on a one-shot request; stopping first means the client delivers no further fixes.
        @Override
        public void onLocationChanged(AMapLocation location)
        {
            // 单次定位，收到结果后停止定位
            stopLocation();
            if (null != location) {
                int errorCode = location.getErrorCode();
                // Error code 0 marks a successful fix; other codes only log.
                if (errorCode == 0) {
                    // isSpinnerMoveMap is not set here, so when this move ends
                    // onCameraChangeFinish reverse-geocodes and updates the spinners from the new
                    // spot.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    cityName.setCompanyLongitude(location.getLongitude()+"");
                    cityName.setCompanyLatitude(location.getLatitude()+"");
                } else {
                    Logger.e("定位失败");
                }
            } else {
                Logger.e( "定位失败");
            }

        }
    };

    /**
     * 停止定位
     */
    private void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check and the resets let onDestroy call this even if initLocation never ran or
        // the client was already released.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode with network first, a 30 second timeout, address lookup and
        // single-shot location; the interval applies to repeated location, which
        // setOnceLocation(true) turns off.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置gps不优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // Called on the class, not on mOption, so it is not part of the returned option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }

    /**
     * Despite the name, this reverse-geocodes latLng within a 200 metre radius using AMap
     * coordinates; the answer arrives asynchronously in onRegeocodeSearched.
     */
    private void getProvinceName() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls to render and release correctly.
        mAMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAMapView != null) {
            mAMapView.onDestroy();
        }
        // Releases the location client after the map view.
        destroyLocation();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /*
     * 地图移动结束后记录marker坐标，非spinner引起的移动则进行反地理编码
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // The marker is screen-pinned, so its position is the point the user panned to, stored as
        // the company coordinates.
        latLng = marker.getPosition();
        cityName.setCompanyLatitude(latLng.latitude+"");
        cityName.setCompanyLongitude(latLng.longitude+"");
        // A spinner-caused move only consumes the flag; any other move, by drag or by a location
        // fix, triggers reverse geocoding.
        if (isSpinnerMoveMap) {
            isSpinnerMoveMap=false;
        } else {
            getProvinceName();
        }

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here and from getInfoContents leaves AMap to draw its default info
        // window.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // The spinners update only on success, with a formatted address and at least one of
        // province, city or district present.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                if (!TextUtils.isEmpty(result.getRegeocodeAddress().getProvince()) || !TextUtils.isEmpty(result.getRegeocodeAddress().getCity()) || !TextUtils.isEmpty(result.getRegeocodeAddress().getDistrict())) {
                    // refreshSpinner replaces cityName from the ad code, so the ad code is set on
                    // the new object afterwards.
                    refreshSpinner(result.getRegeocodeAddress().getAdCode());
                    cityName.setDistrictAdcode(result.getRegeocodeAddress().getAdCode());
                }
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
