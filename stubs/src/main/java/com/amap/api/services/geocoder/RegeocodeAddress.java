// Stand-in for the address in AMap's reverse geocoding answer
// (com.amap.api.services.geocoder.RegeocodeAddress): a district of the stand-in's place list with
// its city and province, its ad code, and the three names as the address.
package com.amap.api.services.geocoder;

import stub.place.Places;

public class RegeocodeAddress {

    private final Places.Place district;

    RegeocodeAddress(Places.Place district) {
        this.district = district;
    }

    public String getProvince() {
        return district.parent().parent().name;
    }

    public String getCity() {
        return district.parent().name;
    }

    public String getDistrict() {
        return district.name;
    }

    public String getAdCode() {
        return district.adCode;
    }

    public String getFormatAddress() {
        return district.fullName();
    }
}
