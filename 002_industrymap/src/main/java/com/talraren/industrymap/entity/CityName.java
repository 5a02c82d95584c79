/*
 * Holds province, city and district names with their adcodes in public fields.
 */
package com.talraren.industrymap.entity;

public class CityName {
    public String province;
    public String provinceAdcode;
    public String city;
    public String cityAdcode;
    public String district;
    public String districtAdcode;
}
