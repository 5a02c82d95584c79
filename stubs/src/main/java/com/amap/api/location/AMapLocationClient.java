// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient), which needs a
// device's position sources and its vendor's servers. The device's position is a setting here,
// -Damap.location=LAT,LNG: the client reports it through its listener on the main thread, with the
// city, ad code and address of the district around it as the geocoding stand-in names a point
// (empty where it knows none), once or at the option's interval. With the setting unset it reports, after the option's time-out, the
// error of a device that finds no fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import stub.place.Places;

public class AMapLocationClient {

    /** AMap's code for a failed fix. */
    private static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (!option.onceLocation) {
                main.postDelayed(this, location.errorCode == 0 ? option.interval : option.httpTimeOut);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.postDelayed(report, setting() == null ? option.httpTimeOut : 0);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static String setting() {
        String value = System.getProperty("amap.location");
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation();
        String setting = setting();
        if (setting == null) {
            location.errorCode = ERROR_CODE_FAILURE_LOCATION;
            location.errorInfo = "定位失败: no position (-Damap.location=LAT,LNG is unset)";
            return location;
        }
        String[] latLng = setting.split(",");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        Places.Place district = Places.districtAt(location.getLatitude(), location.getLongitude());
        if (option.needAddress) {
            location.city = district == null ? "" : district.parent().name;
            location.adCode = district == null ? "" : district.adCode;
            location.address = district == null ? "" : district.fullName();
        }
        return location;
    }
}
