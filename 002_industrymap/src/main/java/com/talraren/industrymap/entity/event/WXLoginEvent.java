package com.talraren.industrymap.entity.event;

/**
 * Event from the WeChat auth callback: type and msg (the auth code).
 */
public class WXLoginEvent {

    private int type;
    private String msg;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
