// Stand-in for AMap's reverse geocoding query (com.amap.api.services.geocoder.RegeocodeQuery): the
// point to name. The search radius and the coordinate system (only AMap's is used) change nothing
// for the stand-in, which names the district nearest to the point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
