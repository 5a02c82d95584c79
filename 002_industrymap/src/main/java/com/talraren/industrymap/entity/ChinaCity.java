/*
 * Holds one place name with its adCode and a latitude/longitude pair stored as doubles.
 */
package com.talraren.industrymap.entity;

/**
 * Province, city or district row of the bundled city database (china_city_id.db).
 */
public class ChinaCity {

    private String name;
    /**
     * Held as a String, so leading zeros and non-numeric codes survive unchanged.
     */
    private String adCode;
    /**
     * lat and lng default to 0.0, which is a real coordinate, so an unset row can't be told apart
     * from a place at 0,0.
     */
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
