/*
 * Draws a driving route directly onto the map. One blue polyline runs from the result's start
 * position through every point of every step to the target, each point also widens a bounds box,
 * and the camera is then fitted to that box. The step instructions fill a plain text list.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.graphics.Color;
import android.widget.ArrayAdapter;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.talraren.industrymap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线详情：地图上画出各段折线和起终点
 */
public class CarRouteDetailActivity extends BaseRouteDetailActivity {

    @Override
    protected String getRouteTitle() {
        return "驾车路线详情";
    }

    @Override
    protected void initData() {
        DrivePath drivePath = getIntent().getParcelableExtra("path");
        DriveRouteResult result = getIntent().getParcelableExtra("result");
        mSummaryTV.setText(getSummary(drivePath.getDuration(), drivePath.getDistance()));

        List<String> steps = new ArrayList<>();
        // Points are appended in order, so the line runs from the start, through each step's
        // points in sequence, to the end.
        PolylineOptions polyline = new PolylineOptions().color(Color.BLUE).width(12);
        // The bounds include the two endpoints as well as the step points, so both markers stay
        // inside the fitted view.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        LatLng start = toLatLng(result.getStartPos());
        LatLng end = toLatLng(result.getTargetPos());
        polyline.add(start);
        bounds.include(start);
        for (DriveStep step : drivePath.getSteps()) {
            steps.add(step.getInstruction());
            for (LatLonPoint point : step.getPolyline()) {
                LatLng latLng = toLatLng(point);
                polyline.add(latLng);
                bounds.include(latLng);
            }
        }
        polyline.add(end);
        bounds.include(end);
        mStepListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, steps));

        aMap.addPolyline(polyline);
        aMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_daohang_start)));
        aMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_daohang_end)));
        // The 50 is padding in pixels kept around the bounds when the camera fits them.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    /**
     * Converts a search-service LatLonPoint into the map library's LatLng, keeping latitude and
     * longitude unchanged.
     */
    private LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
