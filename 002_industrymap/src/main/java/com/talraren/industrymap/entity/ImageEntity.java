/*
 * Mutable wrapper around one image URL string, set in the constructor and replaceable through
 * setUrl.
 */
package com.talraren.industrymap.entity;

/**
 * 图片 (url)
 */
public class ImageEntity {

    private String url;

    public ImageEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
