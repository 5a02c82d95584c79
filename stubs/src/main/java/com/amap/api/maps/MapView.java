// Stand-in for AMap's 3D map view (com.amap.api.maps.MapView), whose renderer is a native library
// built for Android devices: a plain view that draws one background colour and, over it, the icon
// of each marker of its AMap at the point its position takes relative to the camera (Projection),
// a shown info window above its marker, and the my-location icon. Gestures as on the real map: a
// drag pans, a double tap zooms in one level, a two-finger tap zooms out one level (each move
// settles when the finger lifts), and a tap on a marker's icon clicks it.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;

public class MapView extends View {

    private static final int LAND = Color.rgb(0xF2, 0xEF, 0xE9);

    private final AMap map = new AMap(this);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private int fingers;
    private boolean dragged;
    private long lastTapTime = -1;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here, unlike AMap's MapView, which only creates its map in onCreate; the stub's
     * onResume, onPause and onSaveInstanceState are empty likewise, where AMap's run and save the
     * map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.locate(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(LAND);
        for (Marker marker : new ArrayList<Marker>(map.markers)) {
            Rect icon = iconBounds(marker);
            if (icon == null) {
                continue;
            }
            canvas.save();
            canvas.rotate(-marker.getRotateAngle(), icon.centerX(), icon.bottom);
            canvas.drawBitmap(marker.getIcon().getBitmap(), icon.left, icon.top, null);
            canvas.restore();
            View window = marker.isInfoWindowShown() ? map.infoWindow(marker) : null;
            if (window != null) {
                int any = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                window.measure(any, any);
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                canvas.save();
                canvas.translate(icon.centerX() - window.getMeasuredWidth() / 2f, icon.top - window.getMeasuredHeight());
                window.draw(canvas);
                canvas.restore();
            }
        }
        BitmapDescriptor me = map.myLocationIcon();
        if (map.myLocation != null && me != null && me.getBitmap() != null) {
            Point at = map.getProjection().toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            canvas.drawBitmap(me.getBitmap(), at.x - me.getBitmap().getWidth() / 2f, at.y - me.getBitmap().getHeight() / 2f, null);
        }
    }

    /** Where a marker's icon is drawn: its bottom middle on the marker's point; null without an icon. */
    Rect iconBounds(Marker marker) {
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        if (icon == null) {
            return null;
        }
        Point at = map.getProjection().toScreenLocation(marker.getPosition());
        int left = at.x - icon.getWidth() / 2;
        return new Rect(left, at.y - icon.getHeight(), left + icon.getWidth(), at.y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                fingers = 1;
                dragged = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                fingers = Math.max(fingers, event.getPointerCount());
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger move pans, so a pinch moves nothing and, on lift, zooms out
                // one level whichever way the fingers went, unlike AMap's map, which zooms with
                // the pinch.
                if (fingers == 1 && (dragged || Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop)) {
                    dragged = true;
                    map.panBy(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (fingers > 1) {
                    map.zoomBy(-1);
                } else if (dragged) {
                    map.settle();
                } else if (lastTapTime >= 0 && event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                    lastTapTime = -1;
                    map.zoomBy(1);
                } else {
                    lastTapTime = event.getEventTime();
                    map.tap(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
