/*
 * Wraps a single URL string with a plain getter and setter.
 */
package com.talraren.industrymap.entity.shop;

/**
 * 轮播图
 */
public class ADInfo {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
