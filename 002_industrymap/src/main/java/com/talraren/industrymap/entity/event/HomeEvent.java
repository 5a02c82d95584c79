/*
 * Carries one int operation code chosen from the six constants 1 to 6 that OperateType lists. The
 * code is set at construction and can later be replaced with the setter.
 */
package com.talraren.industrymap.entity.event;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomeEvent {

    public static final int SELECT_CITY = 1;
    public static final int SEARCH = 2;
    public static final int ERWEIMA = 3;
    public static final int LOCATION_SUCCESS = 4;
    public static final int PUBLIC_TASK = 5;
    public static final int PERSON_MARKET = 6;

    /**
     * Retention is SOURCE, so lint only flags a value outside this list, and the class still
     * stores it at runtime.
     */
    @IntDef({SELECT_CITY, SEARCH, ERWEIMA, LOCATION_SUCCESS, PUBLIC_TASK, PERSON_MARKET})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType {
    }

    private int type;

    public HomeEvent(@OperateType int type) {
        this.type = type;
    }

    @OperateType
    public int getType() {
        return type;
    }

    public void setType(@OperateType int type) {
        this.type = type;
    }
}
