// Stand-in for a step of AMap's walk route answer (com.amap.api.services.route.WalkStep): see RouteStep.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep extends RouteStep {

    public static final Creator<WalkStep> CREATOR = new Creator<WalkStep>() {
        @Override
        public WalkStep createFromParcel(Parcel in) {
            return new WalkStep(in);
        }

        @Override
        public WalkStep[] newArray(int size) {
            return new WalkStep[size];
        }
    };

    WalkStep(String instruction, String road, float distance, List<LatLonPoint> polyline) {
        super(instruction, road, distance, polyline);
    }

    private WalkStep(Parcel in) {
        super(in);
    }
}
