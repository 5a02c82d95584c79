// Stand-in for AMap's 3D map icon factory (com.amap.api.maps.model.BitmapDescriptorFactory): an icon
// from a bitmap, or the default marker, drawn here as a round pin in the given hue.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.content.res.Resources;

public final class BitmapDescriptorFactory {

    public static final float HUE_AZURE = 210f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        int size = (int) (24 * Resources.getSystem().getDisplayMetrics().density);
        Bitmap pin = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        new Canvas(pin).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapDescriptor(pin);
    }
}
