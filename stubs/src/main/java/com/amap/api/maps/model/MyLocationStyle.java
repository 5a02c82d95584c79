// Stand-in for AMap's my-location style (com.amap.api.maps.model.MyLocationStyle): the icon drawn at
// the location source's position. The stand-in map draws no accuracy circle, so its colours change
// nothing.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    private BitmapDescriptor icon;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
