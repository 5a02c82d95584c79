/*
 * Fixes the prompt text of the shared InfoWinAdapter window; everything else comes from the parent
 * class.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;

/**
 * Info window of the "select my position" marker: the same window as InfoWinAdapter, with a fixed
 * prompt; tapping it confirms the point.
 */
public class MyPositionInfoWinAdapter extends InfoWinAdapter {

    public MyPositionInfoWinAdapter(Context context) {
        super(context, "点击确定选择此位置");
    }
}
