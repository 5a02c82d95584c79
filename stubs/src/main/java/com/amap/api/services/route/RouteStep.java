// Part of the stand-in for AMap's route answers (com.amap.api.services.route): what a walk step and a
// drive step share: what to do, the road, the distance in metres and the points of the way.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

abstract class RouteStep implements Parcelable {

    private final String instruction;
    private final String road;
    private final float distance;
    private final List<LatLonPoint> polyline;

    RouteStep(String instruction, String road, float distance, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.road = road;
        this.distance = distance;
        this.polyline = polyline;
    }

    RouteStep(Parcel in) {
        this(in.readString(), in.readString(), in.readFloat(), in.createTypedArrayList(LatLonPoint.CREATOR));
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRoad() {
        return road;
    }

    public float getDistance() {
        return distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeString(road);
        dest.writeFloat(distance);
        dest.writeTypedList(polyline);
    }
}
