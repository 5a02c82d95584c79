/*
 * Hosts three card pages in a swipeable pager with a scrolling tab strip above it. The pages are
 * my card, card folder and card templates. initView styles the tabs and joins the indicator to the
 * pager. initData attaches the adapter and jumps to the page given by the "first" Intent extra.
 * The adapter holds its fragments and tab names in two parallel arrays that share the same index.
 */
package com.talraren.industrymap.ui.activity.person;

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
import com.talraren.industrymap.ui.fragment.card.CardClipFragment;
import com.talraren.industrymap.ui.fragment.card.CardModelFragment;
import com.talraren.industrymap.ui.fragment.card.MyCardFragment;
import com.talraren.industrymap.util.DensityUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * Description : 个人名片管理
 */
public class CardManageActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mIndicatorView)
    ScrollIndicatorView mIndicatorView;//viewPager切换栏
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private IndicatorViewPager mIndicatorViewPager;

    /**
     * Index of the page shown first; 0 is "my card", following the order of the names array.
     */
    private int initCurPage = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_card_manage;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false,
                "名片管理", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null);

        float unSelectSize = 14;
        // The selected tab text grows by ten percent, from 14 to 15.4.
        float selectSize = unSelectSize * 1.1f;
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(0xF3007CE8, 0xF3333333).setSize(selectSize, unSelectSize));
        // Underline bar in the same colour as the selected text, with a height of 4.
        mIndicatorView.setScrollBar(new ColorBar(this, 0xF3007CE8, 4));
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
    }

    @Override
    protected void initData() {

        // Callers choose the opening tab with the "first" extra; 0, 1 and 2 match the three pages.
        initCurPage = getIntent().getIntExtra("first", 0);

        IndicatorViewPager.IndicatorFragmentPagerAdapter mTabPageAdapter;
        mTabPageAdapter = new TabPageAdapter(getSupportFragmentManager());
        mIndicatorViewPager.setAdapter(mTabPageAdapter);
        // Keeps one page on each side of the current page alive while swiping.
        mIndicatorViewPager.setPageOffscreenLimit(1);
        mIndicatorViewPager.setCurrentItem(initCurPage, true);
    }

    class TabPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] names;
        private Fragment[] fragments;

        public TabPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            names = new String[]{"我的名片", "名片夹", "名片模板"};
            // All three fragments are created up front, once per adapter, and getFragmentForPage
            // returns the same instances each time.
            fragments = new Fragment[names.length];
            fragments[0] = MyCardFragment.newInstance();
            fragments[1] = CardClipFragment.newInstance();
            fragments[2] = CardModelFragment.newInstance();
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
            // A recycled tab view is reused. The cast below assumes the root of tab_mydemand is a
            // TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(CardManageActivity.this).inflate(R.layout.tab_mydemand, container, false);
            }
            TextView textView = (TextView) convertView;
            // The position is always below names.length, so the modulo leaves it unchanged.
            textView.setText(names[position % names.length]);
            // Turns 10dp into pixels for the horizontal padding on each tab.
            int padding = DensityUtil.dip2px(CardManageActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }
    }
}
