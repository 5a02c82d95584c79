// Stand-in for AMap's geocoding query (com.amap.api.services.geocoder.GeocodeQuery): the name or
// address to find. The city that the SDK would search in is not needed by the stand-in's place list.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }
}
