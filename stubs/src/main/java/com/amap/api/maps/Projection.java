// Stand-in for AMap's 3D map projection (com.amap.api.maps.Projection), between points and the map
// view's pixels: a plain projection in which a degree (of latitude or longitude) spans
// 256 * 2^zoom / 360 pixels, around the camera's point in the middle of the view.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {

    private final CameraPosition camera;
    private final float middleX;
    private final float middleY;
    private final double pixelsPerDegree;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.middleX = width / 2f;
        this.middleY = height / 2f;
        // Latitude here scales like longitude at every latitude, unlike AMap's Mercator map, where
        // it stretches toward the poles.
        this.pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(middleX + (point.longitude - camera.target.longitude) * pixelsPerDegree),
                (int) Math.round(middleY - (point.latitude - camera.target.latitude) * pixelsPerDegree));
    }

    public LatLng fromScreenLocation(Point pixels) {
        return new LatLng(camera.target.latitude - (pixels.y - middleY) / pixelsPerDegree,
                camera.target.longitude + (pixels.x - middleX) / pixelsPerDegree);
    }
}
