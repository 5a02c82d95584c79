/*
 * Read-only marker data for one company: its id, a logo image URL and coordinates as strings.
 * There are no setters, so every value comes from outside this class's methods.
 */
package com.talraren.industrymap.entity;

/**
 * 地图上的企业
 */
public class DistrictCompanyEntity {

    private String companyId;
    private String companyLogoImgUrl;
    private String latitude;
    private String longitude;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
