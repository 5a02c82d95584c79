// Stand-in for AMap's 3D map camera (com.amap.api.maps.model.CameraPosition): the point in the
// middle of the map and the zoom level.
package com.amap.api.maps.model;

/**
 * Lacks the tilt and bearing of AMap's CameraPosition.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
