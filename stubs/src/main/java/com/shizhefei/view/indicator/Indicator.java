// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.Indicator): a row of tabs that
// IndicatorViewPager keeps in step with its ViewPager. Written from the app's calls; the members
// beyond setOnTransitionListener / setScrollBar are how IndicatorViewPager drives the tabs.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public interface Indicator {

    /** Restyles each tab view as the pages move. */
    void setOnTransitionListener(OnTransitionListener listener);

    /** The bar drawn under the selected tab. */
    void setScrollBar(ScrollBar scrollBar);

    /** Rebuilds the tabs from the adapter. */
    void setTabAdapter(TabAdapter adapter);

    /** Selects a tab at once. */
    void setCurrentItem(int position);

    /** Follows a page drag: position is the left page, offset (0..1) how far the next one is in. */
    void onPageScrolled(int position, float positionOffset);

    /** Told when the user taps a tab. */
    void setOnItemSelectListener(OnItemSelectedListener listener);

    interface OnTransitionListener {
        /** selectPercent is 1 for the selected tab, 0 for the others, in between during a drag. */
        void onTransition(View tabView, int position, float selectPercent);
    }

    interface OnItemSelectedListener {
        /**
         * The library's listener also gets the selected tab view and the previously selected
         * position; this one gets the position only.
         */
        void onItemSelected(int position);
    }

    interface TabAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup container);
    }
}
