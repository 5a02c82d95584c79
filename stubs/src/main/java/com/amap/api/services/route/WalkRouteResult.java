// Stand-in for AMap's walk route answer (com.amap.api.services.route.WalkRouteResult): its paths.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class WalkRouteResult extends RouteResult {

    public static final Creator<WalkRouteResult> CREATOR = new Creator<WalkRouteResult>() {
        @Override
        public WalkRouteResult createFromParcel(Parcel in) {
            return new WalkRouteResult(in);
        }

        @Override
        public WalkRouteResult[] newArray(int size) {
            return new WalkRouteResult[size];
        }
    };

    private final List<WalkPath> paths;

    WalkRouteResult(LatLonPoint start, LatLonPoint target, WalkPath path) {
        super(start, target);
        this.paths = Collections.singletonList(path);
    }

    private WalkRouteResult(Parcel in) {
        super(in);
        paths = in.createTypedArrayList(WalkPath.CREATOR);
    }

    public List<WalkPath> getPaths() {
        return paths;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(paths);
    }
}
