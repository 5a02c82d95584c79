/*
 * Carries only the openid, and toString prints it in braces for debugging.
 */
package com.talraren.industrymap.entity;

/**
 * 微信授权结果
 */
public class WXLoginEntity {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    @Override
    public String toString() {
        return "WXLoginEntity{" +
                "openid='" + openid + '\'' +
                '}';
    }
}
