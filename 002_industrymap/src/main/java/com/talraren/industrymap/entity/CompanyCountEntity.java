/*
 * Read-only count and position for one map point. All three values, the quantity included, arrive
 * as strings, so the caller must parse them.
 */
package com.talraren.industrymap.entity;

/**
 * 地图上某点附近的企业数量
 */
public class CompanyCountEntity {

    private String quantity;
    private String latitude;
    private String longitude;

    public String getQuantity() {
        return quantity;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
