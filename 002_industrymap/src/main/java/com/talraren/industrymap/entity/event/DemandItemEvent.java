/*
 * Bundles an operation code, a free status int and a PublishTaskEntity reference. FINISH_TASK is
 * the only code OperateType lists, and each of the three values can be read or replaced on its own
 * after construction.
 */
package com.talraren.industrymap.entity.event;

import android.support.annotation.IntDef;

import com.talraren.industrymap.entity.PublishTaskEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DemandItemEvent {
    public static final int FINISH_TASK = 1;

    @IntDef({FINISH_TASK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType {
    }

    /**
     * Unlike type, status has no IntDef, so nothing restricts its value.
     */
    private int status;
    private int type;
    private PublishTaskEntity entity;

    /**
     * Arguments run type, then status; both are ints, so a swapped call still compiles, and only
     * type gets the lint check.
     */
    public DemandItemEvent(@OperateType int type, int status, PublishTaskEntity entity) {
        this.type = type;
        this.status = status;
        this.entity = entity;
    }

    @OperateType
    public int getType() {
        return type;
    }

    public void setType(@OperateType int type) {
        this.type = type;
    }

    public PublishTaskEntity getEntity() {
        return entity;
    }

    public void setEntity(PublishTaskEntity entity) {
        this.entity = entity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
