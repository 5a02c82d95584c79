/*
 * Lets the user pick a point on a 2D AMap map and hands it back to the calling activity as a
 * result. onCreate inflates the layout and forwards the saved state to the MapView. initMap then
 * centres the camera at zoom 15 on the latitude and longitude held by AppHelper, and registers
 * this activity as both map-click listener and location source. A tap replaces any earlier marker
 * with a new draggable one and opens its info window. Tapping that window returns the marker's
 * coordinates under "lat" and "lon". activate and deactivate start and stop a high-accuracy
 * location client that feeds the map's blue dot.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.MyPositionInfoWinAdapter;
import com.talraren.industrymap.util.CommonUtil;
import com.zhy.autolayout.AutoLayoutActivity;

/*
*选择我的位置
*/
public class SelectMyPositionActivity extends AutoLayoutActivity implements AMap.OnMapClickListener, LocationSource, AMapLocationListener {

    /**
     * Found in onCreate; it must also receive the activity's lifecycle calls itself, as onCreate
     * and onDestroy do here.
     */
    MapView mMapView;

    ImageView mBackIV;

    private AMap aMap;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private MarkerOptions markerOption;
    private Marker marker;
    UiSettings mUiSettings;//定义一个UiSettings对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_myposition);
        mMapView = (MapView) findViewById(R.id.mMapView);
        // The MapView must get its onCreate before initMap calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        mBackIV = (ImageView) findViewById(R.id.mBackIV);
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectMyPositionActivity.this.finish();
            }
        });
        initMap();
    }

    private void initMap () {
        // Built from the position held by AppHelper, converted through CommonUtil.getDouble, and
        // used only to place the first camera view.
        LatLng latlng = new LatLng( CommonUtil.getDouble( AppHelper.getInstance().getLatitude()), CommonUtil.getDouble( AppHelper.getInstance().getLongitude() ));
        // Guard so the UI settings, listeners and camera move are applied once per AMap instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象

            mUiSettings.setZoomControlsEnabled(true);
            mUiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
            // Turning on my-location together with setLocationSource(this) makes the map call
            // activate, which starts the location client below.
            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点并不进行定位，默认是false。

            aMap.setLocationSource(this);// 设置定位监听
            // Two separate camera updates: first recentre on latlng, then set zoom level 15.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.setOnMapClickListener(this);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing the map removes the marker from an earlier tap, so one chosen point is shown at
        // a time.
        aMap.clear();

        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.location_myposition_marker)))
                .position(latLng)
                .snippet("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0461\ufffd\ufffd\u02f5\ufffd").draggable(true);
        aMap.setInfoWindowAdapter( new MyPositionInfoWinAdapter( this ));
        marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();

        // Reads the marker's current position, so a marker dragged after placement returns its new
        // spot. For example, a tap at 30.5, 114.3 yields the extras "30.5" and "114.3", built by
        // string concatenation.
        AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Intent intent = new Intent();
                intent.putExtra("lat", marker.getPosition().latitude + "");
                intent.putExtra("lon", marker.getPosition().longitude + "");
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        aMap.setOnInfoWindowClickListener(listener);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Kept so onLocationChanged can push fixes to the map's location layer.
        mListener = listener;

        // The client is created and started only when none exists, so a repeated activate reuses
        // the running client.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Reset so the next activate builds and starts a fresh client.
        mlocationClient = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates and drops the listener before the MapView itself is destroyed.
        deactivate();
        mMapView.onDestroy();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes arrive only while activated; an error code of 0 marks a successful fix, and only
        // those reach the map.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "\ufffd\ufffd\u03bb\u02a7\ufffd\ufffd," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
            }
        }
    }
}
