/*
 * Sets up the screen that every route-detail subclass shares. Subclasses supply the title and fill
 * the summary, step list and map in initData. This class inflates one layout for all of them,
 * creates the 2D map and passes the activity lifecycle on to the MapView. getSummary turns a
 * duration and a distance into one summary line.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;

/**
 * 路线详情（公交 / 驾车 / 步行）的共同部分：标题、地图、耗时与距离、分段列表。
 * 路线由 intent extras "path"（所选路线）和 "result"（整个查询结果，含起终点）给出
 */
public abstract class BaseRouteDetailActivity extends BaseActivity {

    protected TitleBarView mTitleBarView;
    protected MapView mMapView;
    protected TextView mSummaryTV;
    protected ListView mStepListView;
    protected AMap aMap;

    @Override
    protected int getContentView() {
        return R.layout.activity_bus_route_detail;
    }

    @Override
    protected void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.mTitleBarView);
        mMapView = (MapView) findViewById(R.id.mMapView);
        mSummaryTV = (TextView) findViewById(R.id.mSummaryTV);
        mStepListView = (ListView) findViewById(R.id.mStepListView);
        // The MapView must receive onCreate before getMap is called, and the lifecycle overrides
        // below keep it in step with the activity.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        mTitleBarView.setTitleBar(true, true, false, getRouteTitle(), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    protected abstract String getRouteTitle();

    /**
     * 耗时（秒）和距离（米）的文字，如 “约1小时5分钟 | 12.3公里”
     */
    protected String getSummary(long durationSeconds, float distanceMeters) {
        // Example: 3900 s gives 65 min, shown as 1小时5分钟; 12345 m is at least 1000, so it prints as
        // 12.3公里, while 850.7 m is truncated to 850米. Leftover seconds are dropped, so 45 s shows
        // as 0分钟.
        long minutes = durationSeconds / 60;
        String time = minutes >= 60 ? (minutes / 60) + "小时" + (minutes % 60) + "分钟" : minutes + "分钟";
        String distance = distanceMeters >= 1000 ? String.format("%.1f公里", distanceMeters / 1000) : (int) distanceMeters + "米";
        return "约" + time + " | " + distance;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
