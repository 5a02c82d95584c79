// Stand-in for the AMap 2D walking route overlay com.amap.api.maps2d.overlay.WalkRouteOverlay (sample
// code in no SDK jar), written from the app's subclass NewWalkRouteOverlay: addToMap() draws the
// walk path (a search WalkPath) as one line per step in getDriveColor(), with start and end markers,
// on the served 2D map.
package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

public class WalkRouteOverlay extends RouteOverlay {

    private final WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.walkPath = walkPath;
    }

    @Override
    public void addToMap() {
        removeFromMap();
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                addLine(step.getPolyline(), false);
            }
        }
        addStartAndEndMarker();
    }
}
