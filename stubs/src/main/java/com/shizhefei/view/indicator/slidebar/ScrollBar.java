// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.slidebar.ScrollBar): what the
// indicator draws under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {

    /** Height of the bar in pixels. */
    int getHeight();

    /** Draws the bar into the given box. */
    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
