/*
 * A horizontal ViewPager whose page transformer shrinks each page as it moves away from the
 * centre: the current page is drawn at full size and its neighbours at MIN_SCALE.
 */
package com.talraren.industrymap.widget.message;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 名片卡片轮播：水平 ViewPager，当前卡片原大，两侧卡片缩小
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    private static final float MIN_SCALE = 0.85f;

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
        init();
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Keeps two pages on each side attached, so the scaled neighbours are already built when
        // they come into view.
        setOffscreenPageLimit(2);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position 0 为当前页，±1 为相邻页
                float offset = Math.min(Math.abs(position), 1f);
                // The scale is linear in the offset: 0 gives 1.0, 0.5 gives 1 - 0.15 * 0.5 =
                // 0.925, and any offset of 1 or more is clamped to 0.85.
                float scale = 1f - (1f - MIN_SCALE) * offset;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }
}
