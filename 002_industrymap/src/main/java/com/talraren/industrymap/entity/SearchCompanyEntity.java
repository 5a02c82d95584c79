/*
 * Holds one company search result as ten plain text fields, each with a getter and setter and a
 * toString for logging. Nothing here validates, parses or combines values, so each field reads
 * back exactly the reference last set, or null if it was never set.
 */
package com.talraren.industrymap.entity;

public class SearchCompanyEntity {
    private String companyId;
    private String companyName;
    private String companyLogoImgUrl;//公司logo图片URL
    private String areaProvinceValue;//省份
    private String companyIntroduction;//公司简介
    private String companyImgUrl;//店铺图片
    /**
     * Latitude and longitude are kept as strings, so no range or number check happens here. A
     * caller that plots the company must parse them itself, and a null or non-numeric value
     * reaches that parse unchanged.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String mainScope;//主要范围
    private String companyCertifiedState;//公司认证状态

    /**
     * Accessors hand back the stored reference with no default, so a company that was never given
     * an id returns null rather than an empty string.
     */
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
    }

    public String getCompanyIntroduction() {
        return companyIntroduction;
    }

    public void setCompanyIntroduction(String companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
    }

    public String getCompanyImgUrl() {
        return companyImgUrl;
    }

    public void setCompanyImgUrl(String companyImgUrl) {
        this.companyImgUrl = companyImgUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMainScope() {
        return mainScope;
    }

    public void setMainScope(String mainScope) {
        this.mainScope = mainScope;
    }

    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so an unset field prints as companyName='null'
        // and looks the same as the text "null". For example, companyId "7" with nothing else set
        // yields SearchCompanyEntity{companyId='7', companyName='null', ...
        // companyCertifiedState='null'}.
        return "SearchCompanyEntity{" +
                "companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", companyIntroduction='" + companyIntroduction + '\'' +
                ", companyImgUrl='" + companyImgUrl + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", mainScope='" + mainScope + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                '}';
    }
}
