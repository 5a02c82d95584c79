/*
 * Changes the map library's bus route overlay to use this app's own start and end icons and a blue
 * line colour. Each icon getter decodes its drawable from the stored context's resources on every
 * call. The route and both end points go straight to the parent constructor.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.talraren.industrymap.R;

public class NewBusRouteOverlay extends BusRouteOverlay {

    Context mContext;
    public NewBusRouteOverlay(Context context, AMap amap, BusPath busPath, LatLonPoint leavePoint, LatLonPoint destinationPoint) {
        super(context, amap, busPath, leavePoint, destinationPoint);
        // Kept because the icon getters below need its resources.
        mContext=context;
    }


    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {//获取终点图标
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_daohang_end));
    }


    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {//获取起点图标
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_daohang_start));
    }


    @Override
    protected int getDriveColor() {
        // The parent overlay reads its drive colour from this method, and here it is always blue.
        return Color.BLUE;
    }
}
