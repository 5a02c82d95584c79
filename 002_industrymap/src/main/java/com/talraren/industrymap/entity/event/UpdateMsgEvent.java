/*
 * Pairs an operation code from UPDATE_MSG, UPDATE_FRIEND and UPDATE_GROUP with a separate int
 * number. The constructor sets both together, and each can be replaced afterwards.
 */
package com.talraren.industrymap.entity.event;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息的相关操作类型
 */
public class UpdateMsgEvent {
    public static final int UPDATE_MSG = 1;
    public static final int UPDATE_FRIEND = 2;
    public static final int UPDATE_GROUP = 3;

    @IntDef({UPDATE_MSG, UPDATE_FRIEND, UPDATE_GROUP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType {
    }

    private int type;
    /**
     * number carries no annotation or range check, so zero and negative values are stored as
     * given.
     */
    private int number;

    public UpdateMsgEvent(@OperateType int type, int number) {
        this.type = type;
        this.number = number;
    }

    @UpdateMsgEvent.OperateType
    public int getType() {
        return type;
    }

    public void setType(@UpdateMsgEvent.OperateType int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
