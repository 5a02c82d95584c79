// Stand-in for a step of AMap's drive route answer (com.amap.api.services.route.DriveStep): see RouteStep.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep extends RouteStep {

    public static final Creator<DriveStep> CREATOR = new Creator<DriveStep>() {
        @Override
        public DriveStep createFromParcel(Parcel in) {
            return new DriveStep(in);
        }

        @Override
        public DriveStep[] newArray(int size) {
            return new DriveStep[size];
        }
    };

    DriveStep(String instruction, String road, float distance, List<LatLonPoint> polyline) {
        super(instruction, road, distance, polyline);
    }

    private DriveStep(Parcel in) {
        super(in);
    }
}
