// Stand-in for AutoLayout (com.zhy.autolayout.utils.ScreenUtils): the status bar height, read from
// the platform's own "status_bar_height" dimension.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Status bar height in pixels, 0 if the platform does not say. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
