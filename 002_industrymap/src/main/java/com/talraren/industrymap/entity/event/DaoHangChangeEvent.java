/*
 * Immutable event pairing a direction value with a latitude and longitude; all three are fixed at
 * construction.
 */
package com.talraren.industrymap.entity.event;

/**
 * Event telling the route fragments the direction (there or back) and the current position.
 */
public class DaoHangChangeEvent {

    public enum ChangeTypeEnum {
        /**
         * 去
         */
        QU,
        /**
         * 返
         */
        FAN
    }

    private ChangeTypeEnum type;
    private double lat;
    /**
     * Named lon, while other classes here use lng; both hold the longitude, here as a double.
     */
    private double lon;

    public DaoHangChangeEvent(ChangeTypeEnum type, double lat, double lon) {
        this.type = type;
        this.lat = lat;
        this.lon = lon;
    }

    public ChangeTypeEnum getType() {
        return type;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
