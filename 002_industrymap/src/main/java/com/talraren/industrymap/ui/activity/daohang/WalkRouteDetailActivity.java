/*
 * Shows a walking path: the summary and a list of step instructions come from the path extra, and
 * NewWalkRouteOverlay draws the path between the result's start and target positions.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.widget.ArrayAdapter;

import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线详情
 */
public class WalkRouteDetailActivity extends BaseRouteDetailActivity {

    @Override
    protected String getRouteTitle() {
        return "步行路线详情";
    }

    @Override
    protected void initData() {
        WalkPath walkPath = getIntent().getParcelableExtra("path");
        WalkRouteResult result = getIntent().getParcelableExtra("result");
        mSummaryTV.setText(getSummary(walkPath.getDuration(), walkPath.getDistance()));
        // The list has one row per WalkStep, in route order, showing only its instruction text; an
        // empty step list gives an empty list view.
        List<String> steps = new ArrayList<>();
        for (WalkStep step : walkPath.getSteps()) {
            steps.add(step.getInstruction());
        }
        mStepListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, steps));
        NewWalkRouteOverlay overlay = new NewWalkRouteOverlay(this, aMap, walkPath, result.getStartPos(), result.getTargetPos());
        overlay.removeFromMap();
        overlay.addToMap();
        overlay.zoomToSpan();
    }
}
