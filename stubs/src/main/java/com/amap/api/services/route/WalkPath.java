// Stand-in for a path of AMap's walk route answer (com.amap.api.services.route.WalkPath): its steps.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public class WalkPath extends Path {

    public static final Creator<WalkPath> CREATOR = new Creator<WalkPath>() {
        @Override
        public WalkPath createFromParcel(Parcel in) {
            return new WalkPath(in);
        }

        @Override
        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };

    private final List<WalkStep> steps;

    WalkPath(float distance, long duration, WalkStep step) {
        super(distance, duration);
        // This stub holds exactly one step, while the SDK's walk path splits the way into many
        // steps.
        this.steps = Collections.singletonList(step);
    }

    private WalkPath(Parcel in) {
        super(in);
        steps = in.createTypedArrayList(WalkStep.CREATOR);
    }

    public List<WalkStep> getSteps() {
        return steps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(steps);
    }
}
