// Stand-in for a marker on AMap's 3D map (com.amap.api.maps.model.Marker): one of the markers that
// the stand-in MapView draws, in their order (the last on top), at its position or, once set so,
// at fixed pixels of the view (its position is then the point under them).
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.MapView;

import java.util.List;

public final class Marker {

    private final MapView view;
    private final List<Marker> layer;
    private final MarkerOptions options;
    private Point pixels;
    private float rotateAngle;
    private boolean infoWindowShown;

    /** Made by the stand-in AMap: one of {@code layer}, its markers, drawn by {@code view}. */
    public Marker(MapView view, List<Marker> layer, MarkerOptions options) {
        this.view = view;
        this.layer = layer;
        this.options = options;
    }

    public LatLng getPosition() {
        return pixels == null ? options.getPosition() : view.getMap().getProjection().fromScreenLocation(pixels);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        view.invalidate();
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        view.invalidate();
    }

    public void setToTop() {
        if (layer.remove(this)) {
            layer.add(this);
        }
        view.invalidate();
    }

    public void showInfoWindow() {
        for (Marker m : layer) {
            m.infoWindowShown = m == this;
        }
        view.invalidate();
    }

    public void remove() {
        layer.remove(this);
        view.invalidate();
    }

    public void destroy() {
        remove();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
