/*
 * Carries one int operation code from the three constants OperateType lists: TOUTIAO, MESSAGE and
 * UNREAD_MSG. The getter returns whatever the constructor or setter last stored.
 */
package com.talraren.industrymap.entity.event;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MainEvent {

    public static final int TOUTIAO = 1;
    public static final int MESSAGE = 2;
    public static final int UNREAD_MSG = 3;

    /**
     * With SOURCE retention this list is checked by lint only; the class itself accepts any int.
     */
    @IntDef({TOUTIAO, MESSAGE, UNREAD_MSG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType {
    }

    private int type;

    public MainEvent(@MainEvent.OperateType int type) {
        this.type = type;
    }

    @MainEvent.OperateType
    public int getType() {
        return type;
    }

    public void setType(@MainEvent.OperateType int type) {
        this.type = type;
    }
}
