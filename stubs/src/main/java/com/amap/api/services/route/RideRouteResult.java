// Stand-in for AMap's cycling route answer (com.amap.api.services.route.RideRouteResult): only a
// type of the route listener; the app plans no cycling routes, so the stand-in makes none.
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult {

    private RideRouteResult() {
        super(null, null);
    }
}
