// Part of the stand-in for the AMap 2D route overlays (com.amap.api.maps2d.overlay), which are sample
// code shipped in no SDK jar: the common base of BusRouteOverlay and WalkRouteOverlay. It keeps the
// markers and lines one route puts on the served 2D map (com.amap.api:map2d), so they can be removed
// again, and moves the camera to show the whole route. Subclasses choose the start / end icons and
// the line colour.
package com.amap.api.maps2d.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteOverlay {

    protected final Context mContext;
    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;

    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<Polyline> lines = new ArrayList<Polyline>();
    private final List<LatLng> routePoints = new ArrayList<LatLng>();
    private final float lineWidth;

    protected RouteOverlay(Context context, AMap amap, LatLonPoint start, LatLonPoint end) {
        this.mContext = context;
        this.mAMap = amap;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.lineWidth = 4 * context.getResources().getDisplayMetrics().density;
    }

    /** Puts the route's markers and lines on the map. */
    public abstract void addToMap();

    /** Takes everything this overlay added off the map. */
    public void removeFromMap() {
        for (Marker m : markers) {
            m.remove();
        }
        for (Polyline l : lines) {
            l.remove();
        }
        markers.clear();
        lines.clear();
        routePoints.clear();
    }

    /** Moves the camera so the start, the end and every drawn point are in view. */
    public void zoomToSpan() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        boolean any = false;
        if (startPoint != null) {
            b.include(startPoint);
            any = true;
        }
        if (endPoint != null) {
            b.include(endPoint);
            any = true;
        }
        for (LatLng p : routePoints) {
            b.include(p);
            any = true;
        }
        if (any && mAMap != null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 50));
        }
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    /** Colour of the route's lines. */
    protected int getDriveColor() {
        return Color.parseColor("#537EDC");
    }

    // ---- drawing helpers for the subclasses ----

    protected void addStartAndEndMarker() {
        if (startPoint != null) {
            addMarker(new MarkerOptions().position(startPoint).icon(getStartBitmapDescriptor()));
        }
        if (endPoint != null) {
            addMarker(new MarkerOptions().position(endPoint).icon(getEndBitmapDescriptor()));
        }
    }

    protected void addMarker(MarkerOptions options) {
        if (mAMap == null || options.getPosition() == null) {
            return;
        }
        Marker m = mAMap.addMarker(options);
        if (m != null) {
            markers.add(m);
        }
    }

    /** A line through the points; dotted for walking parts. */
    protected void addLine(List<LatLonPoint> points, boolean dotted) {
        List<LatLng> latLngs = new ArrayList<LatLng>();
        if (points != null) {
            for (LatLonPoint p : points) {
                LatLng ll = toLatLng(p);
                if (ll != null) {
                    latLngs.add(ll);
                }
            }
        }
        if (latLngs.size() < 2 || mAMap == null) {
            return;
        }
        routePoints.addAll(latLngs);
        Polyline line = mAMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .color(getDriveColor())
                .width(lineWidth)
                .setDottedLine(dotted));
        if (line != null) {
            lines.add(line);
        }
    }

    protected static LatLng toLatLng(LatLonPoint p) {
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }
}
