// Stand-in for AMap's bus route answer (com.amap.api.services.route.BusRouteResult): its paths.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class BusRouteResult extends RouteResult {

    public static final Creator<BusRouteResult> CREATOR = new Creator<BusRouteResult>() {
        @Override
        public BusRouteResult createFromParcel(Parcel in) {
            return new BusRouteResult(in);
        }

        @Override
        public BusRouteResult[] newArray(int size) {
            return new BusRouteResult[size];
        }
    };

    private final List<BusPath> paths;

    BusRouteResult(LatLonPoint start, LatLonPoint target, BusPath path) {
        super(start, target);
        // This stub holds exactly one path, unlike the SDK's bus answer, which can list several
        // routes to choose from.
        this.paths = Collections.singletonList(path);
    }

    private BusRouteResult(Parcel in) {
        super(in);
        paths = in.createTypedArrayList(BusPath.CREATOR);
    }

    public List<BusPath> getPaths() {
        return paths;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(paths);
    }
}
