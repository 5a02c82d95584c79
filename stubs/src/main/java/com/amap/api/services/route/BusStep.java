// Stand-in for a step of AMap's bus route answer (com.amap.api.services.route.BusStep): the lines
// to ride, or a walk (the stand-in's step is one line, with no walk).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class BusStep implements Parcelable {

    public static final Creator<BusStep> CREATOR = new Creator<BusStep>() {
        @Override
        public BusStep createFromParcel(Parcel in) {
            return new BusStep(in.createTypedArrayList(RouteBusLineItem.CREATOR).get(0));
        }

        @Override
        public BusStep[] newArray(int size) {
            return new BusStep[size];
        }
    };

    private final List<RouteBusLineItem> busLines;

    BusStep(RouteBusLineItem busLine) {
        this.busLines = Collections.singletonList(busLine);
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    /** The first of the lines. */
    public RouteBusLineItem getBusLine() {
        return busLines.get(0);
    }

    public RouteBusWalkItem getWalk() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(busLines);
    }
}
