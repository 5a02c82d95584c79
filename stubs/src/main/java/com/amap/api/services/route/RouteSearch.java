// Stand-in for AMap's route planning client (com.amap.api.services.route.RouteSearch), whose
// routes come from its vendor's servers: this one computes a route from the two points it is
// given and answers on the main thread as the SDK does. Walk, bus and drive answers each hold one
// path whose distance is the straight line between the points (AMapUtils' formula) and whose
// duration follows from a plain speed per mode; the path has one step (one bus line for the bus)
// named after the districts of the stand-in's place list around the points. Success is the
// service's code 1000; a query without both points answers the SDK's "invalid parameter" code.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

import stub.place.Places;

public class RouteSearch {

    private static final int INVALID_PARAMETER = 1901;
    private static final int WALKING = 0;
    private static final int BUS = 1;
    private static final int DRIVING = 2;
    /** Metres a second by mode: walking 5 km/h, a bus 20 km/h, a car 40 km/h. */
    private static final float[] SPEED = {5 / 3.6f, 20 / 3.6f, 40 / 3.6f};

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** The city and the night-bus flag change nothing for a route computed from its points. */
    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** The app passes no via points, areas or roads to avoid; the route is the straight line. */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    /**
     * The context is ignored in this stub; AMap's client uses it to read the app's key from the
     * manifest, so no key is needed here.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        answer(query.fromAndTo, WALKING);
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        answer(query.fromAndTo, BUS);
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        answer(query.fromAndTo, DRIVING);
    }

    /** Plans from the points as they are now (the app changes its point objects later) and answers. */
    private void answer(FromAndTo fromAndTo, final int mode) {
        final LatLonPoint from = copy(fromAndTo == null ? null : fromAndTo.from);
        final LatLonPoint to = copy(fromAndTo == null ? null : fromAndTo.to);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (from == null || to == null) {
                    if (mode == WALKING) {
                        listener.onWalkRouteSearched(null, INVALID_PARAMETER);
                    } else if (mode == DRIVING) {
                        listener.onDriveRouteSearched(null, INVALID_PARAMETER);
                    } else {
                        listener.onBusRouteSearched(null, INVALID_PARAMETER);
                    }
                    return;
                }
                float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                        new LatLng(to.getLatitude(), to.getLongitude()));
                long duration = (long) (distance / SPEED[mode]);
                String road = district(to);
                List<LatLonPoint> line = Arrays.asList(from, to);
                if (mode == WALKING) {
                    listener.onWalkRouteSearched(new WalkRouteResult(from, to, new WalkPath(distance, duration,
                            new WalkStep("步行" + (int) distance + "米到达" + road, road, distance, line))), AMapException.CODE_AMAP_SUCCESS);
                } else if (mode == DRIVING) {
                    listener.onDriveRouteSearched(new DriveRouteResult(from, to, new DrivePath(distance, duration,
                            new DriveStep("驾车行驶" + (int) distance + "米到达" + road, road, distance, line))), AMapException.CODE_AMAP_SUCCESS);
                } else {
                    listener.onBusRouteSearched(new BusRouteResult(from, to, new BusPath(distance, duration,
                            new BusStep(new RouteBusLineItem(district(from) + "—" + road, line)))), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static LatLonPoint copy(LatLonPoint p) {
        return p == null ? null : new LatLonPoint(p.getLatitude(), p.getLongitude());
    }

    /** The name of the district around the point in the stand-in's place list, or "". */
    private static String district(LatLonPoint p) {
        Places.Place district = Places.districtAt(p.getLatitude(), p.getLongitude());
        return district == null ? "" : district.name;
    }
}
