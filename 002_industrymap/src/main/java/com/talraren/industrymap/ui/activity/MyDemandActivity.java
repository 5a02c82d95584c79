/*
 * Shows the user's demands in four swipeable tabs, each a DemandItem1Fragment created with its tab
 * index. initView sets up the title bar, where back finishes the activity and the "发布" text opens
 * PublicDemandTaskActivity, styles the tab indicator and joins it to the ViewPager. initData has
 * to run after it, because it sets the adapter on the IndicatorViewPager that initView built and
 * then moves to the starting tab named by the launching Intent's "first" extra.
 */
package com.talraren.industrymap.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.PublicDemandTaskActivity;
import com.talraren.industrymap.ui.fragment.demand.DemandItem1Fragment;
import com.talraren.industrymap.util.DensityUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 我的需求
 *
 */

public class MyDemandActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mIndicatorView)
    ScrollIndicatorView mIndicatorView;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private IndicatorViewPager mIndicatorViewPager;

    /**
     * Only initData reads this, and it first replaces it with the "first" extra, which defaults to
     * 0, the first tab.
     */
    private int initCurPage = 0;//默认选中项

    @Override
    protected int getContentView() {
        return R.layout.activity_mydemand;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "我的需求", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDemandActivity.this.finish();
            }
        }, null);

        mTitleBarView.setMoreText("发布");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyDemandActivity.this, PublicDemandTaskActivity.class));
            }
        });

        // The selected tab text is 1.1 times the unselected size, so 14 becomes 15.4. Sizes and
        // colours go to the transition listener as selected/unselected pairs.
        float unSelectSize = 14;
        float selectSize = unSelectSize * 1.1f;
        int selectColor = 0xf3007ce8;
        int unSelectColor = 0xf3333333;

        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        mIndicatorView.setScrollBar(new ColorBar(this, 0xf3007ce8, 4));

        mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0. The value reaches setCurrentItem with no check against the four
        // tabs.
        initCurPage = getIntent().getIntExtra("first", 0);
        IndicatorViewPager.IndicatorFragmentPagerAdapter mTabPageAdapter = new MyDemandActivity.TabPageAdapter(getSupportFragmentManager());
        mIndicatorViewPager.setAdapter(mTabPageAdapter);
        mIndicatorViewPager.setPageOffscreenLimit(1);
        mIndicatorViewPager.setCurrentItem(initCurPage, true);
    }

    class TabPageAdapter extends
            IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * names and fragments must stay the same length, because getCount and the constructor loop
         * both use names.length while fragments is fixed at 4.
         */
        private String[] names = {"全部", "抢单中", "交易中", "交易完成"};
        private Fragment[] fragments = new Fragment[4];

        public TabPageAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < names.length; i++) {
                // Each fragment is created once, when the adapter is built, and getFragmentForPage
                // returns that same instance. The index tells the fragment which tab it serves,
                // for example 1 for "抢单中".
                fragments[i] = DemandItem1Fragment.newInstance(i);
            }

        }

        @Override
        public int getCount() {
            return names.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments[position];
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused when one is offered, and tab_mydemand is inflated only
            // otherwise. The cast below relies on that layout's root being a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyDemandActivity.this).inflate(R.layout.tab_mydemand, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(names[position % names.length]);

            // 10 dp is converted to pixels for the current density and used only as left and right
            // padding.
            int dimensionPixelSize = DensityUtil.dip2px(MyDemandActivity.this, 10);
            textView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            return convertView;
        }
    }
}
