// Stand-in for AMap's geocoding answer (com.amap.api.services.geocoder.GeocodeResult): the places
// found for a name (the stand-in finds one).
package com.amap.api.services.geocoder;

import java.util.Collections;
import java.util.List;

public class GeocodeResult {

    private final List<GeocodeAddress> addresses;

    GeocodeResult(GeocodeAddress address) {
        this.addresses = Collections.singletonList(address);
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
