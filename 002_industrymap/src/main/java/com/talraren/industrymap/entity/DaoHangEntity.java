/*
 * Mutable holder of a named place with its city, area, address and coordinates, all kept as
 * strings. It implements Serializable, so the whole object can be passed through Java
 * serialization, for example in an Android Intent extra.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * 导航目的地
 */
public class DaoHangEntity implements Serializable {

    private String shopname;
    private String city;
    private String area;
    private String addr;
    /**
     * lat and lng are text, so callers must parse them before any map use. A null or malformed
     * value only fails at that parse, not when it is set.
     */
    private String lat;
    private String lng;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
