/*
 * Shows a chosen bus path: the summary and a BusStepAdapter list come from the path extra, and
 * NewBusRouteOverlay draws the path between the start and target positions of the result extra.
 */
package com.talraren.industrymap.ui.activity.daohang;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.talraren.industrymap.adapter.BusStepAdapter;

/**
 * 公交路线详情
 */
public class BusRouteDetailActivity extends BaseRouteDetailActivity {

    @Override
    protected String getRouteTitle() {
        return "公交路线详情";
    }

    @Override
    protected void initData() {
        BusPath busPath = getIntent().getParcelableExtra("path");
        BusRouteResult result = getIntent().getParcelableExtra("result");
        // Both extras must be present: a missing path fails here at getDuration, and a missing
        // result fails at getStartPos below.
        mSummaryTV.setText(getSummary(busPath.getDuration(), busPath.getDistance()));
        mStepListView.setAdapter(new BusStepAdapter(this, busPath.getSteps()));
        NewBusRouteOverlay overlay = new NewBusRouteOverlay(this, aMap, busPath, result.getStartPos(), result.getTargetPos());
        overlay.removeFromMap();
        overlay.addToMap();
        overlay.zoomToSpan();
    }
}
