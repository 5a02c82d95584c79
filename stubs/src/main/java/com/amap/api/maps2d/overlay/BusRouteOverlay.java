// Stand-in for the AMap 2D transit route overlay com.amap.api.maps2d.overlay.BusRouteOverlay (sample
// code in no SDK jar), written from the app's subclass NewBusRouteOverlay: addToMap() draws each step
// of a search BusPath on the served 2D map - walking parts as dotted lines, bus lines as solid lines
// in getDriveColor() - with the start and end markers.
package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;

public class BusRouteOverlay extends RouteOverlay {

    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap amap, BusPath busPath, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.busPath = busPath;
    }

    @Override
    public void addToMap() {
        removeFromMap();
        if (busPath != null && busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                    for (WalkStep walk : step.getWalk().getSteps()) {
                        addLine(walk.getPolyline(), true);
                    }
                }
                RouteBusLineItem line = step.getBusLine();
                if (line != null) {
                    addLine(line.getPolyline(), false);
                }
            }
        }
        addStartAndEndMarker();
    }
}
