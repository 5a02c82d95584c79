// Stand-in for AMap's 3D map location source (com.amap.api.maps.LocationSource): what the map
// activates when my-location is enabled, and the listener that takes its positions.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
