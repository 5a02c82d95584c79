/*
 * Holds one int operation code for a payment event. The code can be read back and replaced through
 * the getter and setter, and PAY_FINISH_WX is the only code OperateType lists.
 */
package com.talraren.industrymap.entity.event;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonPayEvent {
    public static final int PAY_FINISH_WX = 1;

    /**
     * SOURCE retention means only lint checks these codes; at runtime the constructor and setter
     * store any int as given.
     */
    @IntDef({PAY_FINISH_WX})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType {
    }

    private int type;

    public CommonPayEvent(@CommonPayEvent.OperateType int type) {
        this.type = type;
    }

    @CommonPayEvent.OperateType
    public int getType() {
        return type;
    }

    public void setType(@CommonPayEvent.OperateType int type) {
        this.type = type;
    }
}
