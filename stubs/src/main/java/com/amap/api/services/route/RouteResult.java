// Stand-in for the common part of AMap's route answers (com.amap.api.services.route.RouteResult):
// the start and end points. Parcelable as the SDK's answers are (the app passes them in intents).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class RouteResult implements Parcelable {

    private final LatLonPoint start;
    private final LatLonPoint target;

    RouteResult(LatLonPoint start, LatLonPoint target) {
        this.start = start;
        this.target = target;
    }

    RouteResult(Parcel in) {
        start = in.readParcelable(LatLonPoint.class.getClassLoader());
        target = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public LatLonPoint getStartPos() {
        return start;
    }

    public LatLonPoint getTargetPos() {
        return target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(start, flags);
        dest.writeParcelable(target, flags);
    }
}
