// Stand-in for AMap's geocoding client (com.amap.api.services.geocoder.GeocodeSearch), whose
// answers come from its vendor's servers: this one answers from the small place list shipped
// beside it (stub.place.Places), on the main thread as the SDK does. A name, with or without its
// 省/市/区, gives that place's centre, and so does an address naming places one inside another
// (浙江省杭州市西湖区: the innermost); a point gives the district around it (Places.districtAt) with
// its city, province, ad code and address. Success is the service's code 1000; a name that names no
// known place, or a point in no known district, answers the service's "invalid parameters" code and
// no result.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import stub.place.Places;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final int NO_MATCH = 1200;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Looks the place up at once on the caller's thread and only delays the answer, unlike AMap's
     * search, which asks its servers off the main thread.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final Places.Place place = named(query.locationName);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(place == null ? null : new GeocodeResult(new GeocodeAddress(
                            new LatLonPoint(place.lat, place.lng))), place == null ? NO_MATCH : AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final Places.Place district = query.point == null ? null
                : Places.districtAt(query.point.getLatitude(), query.point.getLongitude());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(district == null ? null : new RegeocodeResult(new RegeocodeAddress(district)),
                            district == null ? NO_MATCH : AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /** The place of this name, else the one an address names last (and so innermost), or null. */
    private static Places.Place named(String name) {
        Places.Place found = Places.byName(name);
        if (found != null || name == null) {
            return found;
        }
        int end = 0;
        for (Places.Place place : Places.all()) {
            int at = name.indexOf(place.name);
            if (at >= 0 && at + place.name.length() >= end) {
                found = place;
                end = at + place.name.length();
            }
        }
        return found;
    }
}
