// Stand-in for the AMap 2D transit route overlay com.amap.api.maps2d.overlay.BusRouteOverlay (sample
// code in no SDK jar), written from the app's subclass NewBusRouteOverlay: addToMap() draws each step
// of a search BusPath on the served 2D map - walking parts as dotted lines, bus / metro lines, railway
// and taxi legs as solid lines in getDriveColor() - with a marker where each line is boarded (titled
// with the line and station) and the start and end markers.
package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
                    BusStationItem from = line.getDepartureBusStation();
                    if (from != null && from.getLatLonPoint() != null) {
                        addMarker(new MarkerOptions()
                                .position(toLatLng(from.getLatLonPoint()))
                                .title(line.getBusLineName())
                                .snippet(from.getBusStationName())
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                    }
                }
                RouteRailwayItem railway = step.getRailway();
                if (railway != null) {
                    List<LatLonPoint> points = new ArrayList<LatLonPoint>();
                    addStation(points, railway.getDeparturestop());
                    if (railway.getViastops() != null) {
                        for (RailwayStationItem via : railway.getViastops()) {
                            addStation(points, via);
                        }
                    }
                    addStation(points, railway.getArrivalstop());
                    addLine(points, false);
                    if (railway.getDeparturestop() != null && railway.getDeparturestop().getLocation() != null) {
                        addMarker(new MarkerOptions()
                                .position(toLatLng(railway.getDeparturestop().getLocation()))
                                .title(railway.getTrip())
                                .snippet(railway.getDeparturestop().getName())
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                    }
                }
                TaxiItem taxi = step.getTaxi();
                if (taxi != null) {
                    addLine(Arrays.asList(taxi.getOrigin(), taxi.getDestination()), false);
                }
            }
        }
        addStartAndEndMarker();
    }

    private static void addStation(List<LatLonPoint> points, RailwayStationItem station) {
        if (station != null && station.getLocation() != null) {
            points.add(station.getLocation());
        }
    }
}
