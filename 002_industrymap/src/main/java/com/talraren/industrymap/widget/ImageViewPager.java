/*
 * Turns addView(View) into page registration: each view is appended to mPages and the internal
 * adapter is notified, so pages appear in the order they were added. The adapter inserts a page
 * view into the pager when it is instantiated and removes it when it is destroyed.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页 ViewPager：addView(View) 添加的每个视图成为一页，按添加顺序排列
 */
public class ImageViewPager extends ViewPager {

    /**
     * Every page view that has been added; a view is a real child of the pager only while its page
     * is instantiated.
     */
    private List<View> mPages = new ArrayList<>();

    private PagerAdapter mPageAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is its own key, since instantiateItem returns the view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            // 带下标的 addView 直接交给 ViewPager，不再当作新页面
            container.addView(page, 0);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public ImageViewPager(Context context) {
        super(context);
        // The adapter is attached in each constructor, so the pager is always backed by mPages.
        setAdapter(mPageAdapter);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mPageAdapter);
    }

    @Override
    public void addView(View child) {
        mPages.add(child);
        // Makes the pager read getCount again; without it a newly added page would not appear.
        mPageAdapter.notifyDataSetChanged();
    }
}
