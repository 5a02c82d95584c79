/*
 * Carries one int code from UPDATE, COMPANY_UNREAD_MSG and COMPANY_NO_UNREAD_MSG as three distinct
 * values. The getter returns whatever the constructor or setter last stored.
 */
package com.talraren.industrymap.entity.event;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MineEvent {
    public static final int UPDATE = 1;
    public static final int COMPANY_UNREAD_MSG = 2;
    public static final int COMPANY_NO_UNREAD_MSG = 3;

    /**
     * SOURCE retention leaves no runtime validation, so an int outside these three is still
     * stored.
     */
    @IntDef({UPDATE, COMPANY_UNREAD_MSG, COMPANY_NO_UNREAD_MSG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType {
    }

    private int type;

    public MineEvent(@MineEvent.OperateType int type) {
        this.type = type;
    }

    @MineEvent.OperateType
    public int getType() {
        return type;
    }

    public void setType(@MineEvent.OperateType int type) {
        this.type = type;
    }
}
