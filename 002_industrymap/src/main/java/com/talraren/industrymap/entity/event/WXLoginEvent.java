/*
 * Immutable pair of an int type and a string msg, both fixed at construction. What each type means
 * is not defined here.
 */
package com.talraren.industrymap.entity.event;

/**
 * Event from the WeChat auth callback: type and msg (the auth code).
 */
public class WXLoginEvent {

    private int type;
    private String msg;

    public WXLoginEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
