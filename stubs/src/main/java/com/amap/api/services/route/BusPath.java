// Stand-in for a path of AMap's bus route answer (com.amap.api.services.route.BusPath): its steps
// and the part of its distance walked.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public class BusPath extends Path {

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            return new BusPath(in);
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };

    private final List<BusStep> steps;

    BusPath(float distance, long duration, BusStep step) {
        super(distance, duration);
        this.steps = Collections.singletonList(step);
    }

    private BusPath(Parcel in) {
        super(in);
        steps = in.createTypedArrayList(BusStep.CREATOR);
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /** The stand-in's bus path is ridden all the way. */
    public float getWalkDistance() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(steps);
    }
}
