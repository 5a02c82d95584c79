// Stand-in for a path of AMap's drive route answer (com.amap.api.services.route.DrivePath): its steps.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public class DrivePath extends Path {

    public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
        @Override
        public DrivePath createFromParcel(Parcel in) {
            return new DrivePath(in);
        }

        @Override
        public DrivePath[] newArray(int size) {
            return new DrivePath[size];
        }
    };

    private final List<DriveStep> steps;

    DrivePath(float distance, long duration, DriveStep step) {
        super(distance, duration);
        // This stub holds exactly one step, while the SDK's drive path splits the way into a step
        // per road or turn.
        this.steps = Collections.singletonList(step);
    }

    private DrivePath(Parcel in) {
        super(in);
        steps = in.createTypedArrayList(DriveStep.CREATOR);
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(steps);
    }
}
