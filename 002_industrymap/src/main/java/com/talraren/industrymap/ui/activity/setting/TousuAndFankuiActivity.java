/*
 * Shows two swipeable tabs, one hosting TousuFragment and one hosting FankuiFragment, under a
 * title bar whose back action closes the activity. initView styles the ScrollIndicatorView and
 * joins it to the ViewPager through an IndicatorViewPager. initData then attaches the adapter and
 * moves to the tab index passed in the "first" intent extra.
 */
package com.talraren.industrymap.ui.activity.setting;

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
import com.talraren.industrymap.ui.fragment.tousuandfankui.FankuiFragment;
import com.talraren.industrymap.ui.fragment.tousuandfankui.TousuFragment;
import com.talraren.industrymap.util.DensityUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/***
 * 投诉 与 反馈
 */
public class TousuAndFankuiActivity extends BaseActivity {
    /**
     * Tab index to open first. initData reads it from the "first" extra and falls back to 0, the
     * complaint tab.
     */
    private int initCurPage = 0;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mIndicatorView)
    ScrollIndicatorView mIndicatorView;
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    private IndicatorViewPager mIndicatorViewPager;

    @Override
    protected int getContentView() {
        return R.layout.activity_tousu_fankui;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "投诉与反馈", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        //===============tab================
        float unSelectSize = 14;
        // Selected tabs are drawn 10% larger: 14 * 1.1 = 15.4.
        float selectSize = unSelectSize * 1.1f;
        int selectColor = 0xf3007ce8;
        int unSelectColor = 0xf3333333;
        // The same colour pair is used by the text transition and by the ColorBar below, so the
        // selected text and the bar always match.
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        mIndicatorView.setScrollBar(new ColorBar(this, selectColor, 4));

        // initData uses this pager, so initView must run before it.
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
    }

    @Override
    protected void initData() {
        initCurPage = getIntent().getIntExtra("first", 0);
        IndicatorViewPager.IndicatorFragmentPagerAdapter mTabPageAdapter = new TabPageAdapter(getSupportFragmentManager());
        mIndicatorViewPager.setAdapter(mTabPageAdapter);
        // There are only two pages, so an offscreen limit of 1 keeps the neighbour of the current
        // page loaded, and that neighbour is the other tab.
        mIndicatorViewPager.setPageOffscreenLimit(1);
        mIndicatorViewPager.setCurrentItem(initCurPage, true);
    }

    /**
     * The constructor builds both fragments once, and each later request returns the same instance
     * for its position. The order of the arrays decides which tab shows which fragment.
     */
    class TabPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] names = {"投诉", "反馈"};
        private Fragment[] fragments = new Fragment[names.length];

        public TabPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

            fragments[0] = TousuFragment.newInstance();
            fragments[1] = FankuiFragment.newInstance();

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
            if (convertView == null) {
                convertView = LayoutInflater.from(TousuAndFankuiActivity.this).inflate(R.layout.tab_mydemand, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside names; with two names, position 1 gives "反馈".
            textView.setText(names[position % names.length]);
            // Horizontal padding comes from DensityUtil.dip2px with 10 and is set on every call,
            // reused views included.
            int padding = DensityUtil.dip2px(TousuAndFankuiActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }
    }
}
