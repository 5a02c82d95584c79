/*
 * Works in one of two modes, chosen once by the isSee extra. In view mode, initData takes the
 * coordinates and address from the intent and marks them. In send mode, it starts a single
 * high-accuracy AMap location request, onLocationChanged stores the fix, and the title bar's send
 * action returns it as the activity result. Both modes share latitude, longitude and address, and
 * showLocation draws whatever those fields hold.
 */
package com.talraren.industrymap.ui.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;


/**
 * 聊天中的位置：
 * 查看（extra isSee=true，带 latitude、longitude、address）时在地图上标出该位置；
 * 否则定位当前位置，点“发送”以 RESULT_OK 返回 latitude、longitude、address
 */
public class LocationActivity extends BaseActivity implements AMapLocationListener {

    private TitleBarView mTitleBarView;
    private MapView mMapView;
    private TextView mAddressTV;
    private AMap aMap;

    private AMapLocationClient mLocationClient;
    /**
     * Read in initView before initData uses it, so the title bar and the data source follow the
     * same mode.
     */
    private boolean isSee;
    private double latitude;
    private double longitude;
    private String address;

    @Override
    protected int getContentView() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.mTitleBarView);
        mMapView = (MapView) findViewById(R.id.mMapView);
        mAddressTV = (TextView) findViewById(R.id.mAddressTV);
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        isSee = getIntent().getBooleanExtra("isSee", false);
        mTitleBarView.setTitleBar(true, true, false, "位置信息", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // Only send mode gets the send text and its click handler; in view mode there is nothing
        // to return.
        if (!isSee) {
            mTitleBarView.setMoreText("发送");
            mTitleBarView.setMoreTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocation();
                }
            });
        }
    }

    @Override
    protected void initData() {
        if (isSee) {
            // Missing coordinates default to 0, so a marker is still placed at 0,0 rather than the
            // screen failing.
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            address = getIntent().getStringExtra("address");
            showLocation();
        } else {
            mAddressTV.setText("正在定位...");
            // The client is built on the application context and kept in a field so that onDestroy
            // can release it.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode: the client delivers a single result, either a fix or an error, to the
            // listener.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success. A null location or any other code leaves the fields
        // unchanged and only shows the failure text, so sending stays blocked while address is
        // still null.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            address = aMapLocation.getAddress();
            showLocation();
        } else {
            mAddressTV.setText(R.string.unable_to_get_loaction);
        }
    }

    private void showLocation() {
        LatLng latLng = new LatLng(latitude, longitude);
        // clear removes any earlier marker so that only the current position shows; the camera is
        // centred first and then set to zoom level 17.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng).title(address));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mAddressTV.setText(address);
    }

    private void sendLocation() {
        // The address acts as the readiness check: it stays null until a successful fix, and an
        // empty address is also rejected even when coordinates exist.
        if (address == null || address.length() == 0) {
            ToastUtil.showToast(R.string.unable_to_get_loaction);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only in send mode, so it may still be null here.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
    }
}
