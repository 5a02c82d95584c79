// Stand-in for AMap's 3D map (com.amap.api.maps.AMap) behind the stand-in MapView: it keeps the
// markers and the camera. A camera change (moveCamera, or a gesture on the view) redraws the view
// and tells the OnCameraChangeListener, and then, as the real map does once a move settles and is
// drawn, its onCameraChangeFinish runs on the main thread: once for all the changes made in one go,
// and once when the map has loaded. Enabling my-location activates the location source,
// whose positions are drawn with the MyLocationStyle icon and move nothing. A tap on a marker calls
// the OnMarkerClickListener; without one, or when it returns false, the marker's info window shows:
// the InfoWindowAdapter's view, else the marker's title. Every map type is the one plain colour.
package com.amap.api.maps;

import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public static final int LOCATION_TYPE_LOCATE = 1;

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** The markers in drawing order, the last on top. */
    final List<Marker> markers = new ArrayList<Marker>();
    Location myLocation;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    /** The real map's first camera: Beijing at zoom 10. */
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10);
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean locating;
    private boolean settling;

    AMap(MapView view) {
        this.view = view;
        // The map has loaded once the view is attached and has drawn its first camera.
        view.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(view, markers, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        change(update.apply(camera));
        settle();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        view.invalidate();
    }

    public void setMapType(int type) {
    }

    public void setMyLocationType(int type) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        locate(false);
        locationSource = source;
        locate(myLocationEnabled);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        locate(enabled);
    }

    /** Activates the location source, or deactivates it (also when the view is destroyed). */
    void locate(boolean on) {
        if (on && !locating && locationSource != null) {
            locating = true;
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    view.invalidate();
                }
            });
        } else if (!on && locating) {
            locating = false;
            locationSource.deactivate();
        }
    }

    BitmapDescriptor myLocationIcon() {
        return myLocationStyle == null ? null : myLocationStyle.getMyLocationIcon();
    }

    /** A drag: the point that was {@code dx, dy} pixels from the middle comes to the middle. */
    void panBy(float dx, float dy) {
        Point middle = new Point(Math.round(view.getWidth() / 2f + dx), Math.round(view.getHeight() / 2f + dy));
        change(CameraPosition.fromLatLngZoom(getProjection().fromScreenLocation(middle), camera.zoom));
    }

    void zoomBy(int levels) {
        change(CameraPosition.fromLatLngZoom(camera.target, camera.zoom + levels));
        settle();
    }

    /** A tap: the top marker whose icon is under it is clicked. */
    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (view.iconBounds(marker) != null && view.iconBounds(marker).contains((int) x, (int) y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
    }

    /** A marker's info window: the adapter's window or contents, else its title, or null. */
    View infoWindow(Marker marker) {
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null && !TextUtils.isEmpty(marker.getTitle())) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            title.setBackgroundColor(Color.WHITE);
            window = title;
        }
        return window;
    }

    /**
     * The move has settled: onCameraChangeFinish, once the view has drawn it (after the code that
     * moved it); the moves made before that are one move.
     */
    void settle() {
        if (settling) {
            return;
        }
        settling = true;
        view.post(new Runnable() {
            @Override
            public void run() {
                settling = false;
                finish();
            }
        });
    }

    private void finish() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    private void change(CameraPosition next) {
        camera = CameraPosition.fromLatLngZoom(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }
}
