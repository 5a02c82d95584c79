/*
 * Holds one location as province, city and district names with their adcodes, plus a company
 * longitude and latitude, all as Strings. One constructor takes only the three names and leaves
 * the other five fields null; the other sets all eight. rsetData blanks every field to an empty
 * string, while rsetData1 blanks only the six name and adcode fields and keeps the coordinates.
 * The class is Serializable, so the whole object can travel through Java serialization.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * No no-argument constructor is declared, so every creation must go through one of the two
 * constructors below.
 */
public class CityNameByMap implements Serializable {
    private String provinceName;//省份名称
    private String cityName;
    private String districtName;

    private String provinceAdcode;
    private String cityAdcode;
    private String districtAdcode;

    private String companyLongitude;
    private String companyLatitude;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public String getCompanyLatitude() {
        return companyLatitude;
    }

    public String getProvinceAdcode() {
        return provinceAdcode;
    }

    public void setProvinceAdcode(String provinceAdcode) {
        this.provinceAdcode = provinceAdcode;
    }

    public String getCityAdcode() {
        return cityAdcode;
    }

    public void setCityAdcode(String cityAdcode) {
        this.cityAdcode = cityAdcode;
    }

    public String getDistrictAdcode() {
        return districtAdcode;
    }

    public void setDistrictAdcode(String districtAdcode) {
        this.districtAdcode = districtAdcode;
    }

    public void setCompanyLatitude(String companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    /**
     * Sets only the names, so after new CityNameByMap("A", "B", "C") toString shows
     * provinceAdcode='null' and companyLongitude='null' until the setters fill them.
     */
    public CityNameByMap(String provinceName, String cityName, String districtName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
    }

    /**
     * Arguments alternate name and adcode for each level, then longitude before latitude; since
     * all eight are Strings, swapping two still compiles and stores them in the wrong fields.
     */
    public CityNameByMap(String provinceName, String provinceAdcode, String cityName, String cityAdcode, String districtName, String districtAdcode, String companyLongitude, String companyLatitude) {
        this.provinceName = provinceName;
        this.provinceAdcode = provinceAdcode;
        this.cityName = cityName;
        this.cityAdcode = cityAdcode;
        this.districtName = districtName;
        this.districtAdcode = districtAdcode;
        this.companyLongitude = companyLongitude;
        this.companyLatitude = companyLatitude;
    }

    /**
     * Uses empty strings rather than null, so after this call every getter returns "" and toString
     * shows '' for all eight fields.
     */
    public void rsetData() {
        provinceName = "";
        provinceAdcode = ""; cityName = "";
        cityAdcode = "";  districtName = "";
        districtAdcode = "";companyLongitude = "";
        companyLatitude = "";
    }
    /**
     * Leaves companyLongitude and companyLatitude untouched, so a location cleared this way still
     * reports its previous coordinates.
     */
    public void rsetData1() {
        provinceName = "";
        provinceAdcode = "";
        cityName = "";
        cityAdcode = "";
        districtName = "";
        districtAdcode = "";
    }

    @Override
    public String toString() {
        return "CityNameByMap{" +
                "provinceName='" + provinceName + '\'' +
                ", provinceAdcode='" + provinceAdcode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", cityAdcode='" + cityAdcode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", districtAdcode='" + districtAdcode + '\'' +
                ", companyLongitude='" + companyLongitude + '\'' +
                ", companyLatitude='" + companyLatitude + '\'' +
                '}';
    }
}
