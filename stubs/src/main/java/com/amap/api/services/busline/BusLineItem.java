// Stand-in for AMap's bus line (com.amap.api.services.busline.BusLineItem): its name.
package com.amap.api.services.busline;

public class BusLineItem {

    private final String busLineName;

    protected BusLineItem(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getBusLineName() {
        return busLineName;
    }
}
