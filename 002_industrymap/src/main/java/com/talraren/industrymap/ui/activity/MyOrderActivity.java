/*
 * Shows the tasks the user has received in five swipeable tabs, each an OrderItem1Fragment created
 * with its tab index. It follows the demand screen closely and reuses its layouts, but its title
 * bar has only the back action, which finishes the activity. initView must run before initData,
 * because initData attaches the adapter to the IndicatorViewPager built in initView and then opens
 * the tab given by the "first" extra.
 */
package com.talraren.industrymap.ui.activity;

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
import com.talraren.industrymap.ui.fragment.order.OrderItem1Fragment;
import com.talraren.industrymap.util.DensityUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 我的订单
 *
 */

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mIndicatorView)
    ScrollIndicatorView mIndicatorView;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private IndicatorViewPager mIndicatorViewPager;

    private int initCurPage = 0;//默认选中项

    @Override
    protected int getContentView() {
        // This screen shares the demand screen's layout, so every id bound for this class must
        // exist in activity_mydemand.
        return R.layout.activity_mydemand;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "我接收的任务", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderActivity.this.finish();
            }
        }, null);

        float unSelectSize = 14;
        // Unselected tabs use size 14 and the selected tab 15.4. Both pairs are handed to the
        // transition listener.
        float selectSize = unSelectSize * 1.1f;
        int selectColor = 0xf3007ce8;
        int unSelectColor = 0xf3333333;

        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        mIndicatorView.setScrollBar(new ColorBar(this, 0xf3007ce8, 4));

        mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0. The value is not checked against the five tab indexes 0 to 4.
        initCurPage = getIntent().getIntExtra("first", 0);
        IndicatorViewPager.IndicatorFragmentPagerAdapter mTabPageAdapter = new MyOrderActivity.TabPageAdapter(getSupportFragmentManager());
        mIndicatorViewPager.setAdapter(mTabPageAdapter);
        mIndicatorViewPager.setPageOffscreenLimit(1);
        mIndicatorViewPager.setCurrentItem(initCurPage, true);
    }

    class TabPageAdapter extends
            IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] names = {"全部", "已抢单","待确认", "交易中", "交易完成"};
        /**
         * The array is sized from names, so adding a label also adds a fragment slot. Index i
         * tells each fragment its tab, for example 2 for "待确认".
         */
        private Fragment[] fragments = new Fragment[names.length];

        public TabPageAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < names.length; i++) {
                fragments[i] = OrderItem1Fragment.newInstance(i);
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
            // A recycled tab view is reused when offered. The cast relies on tab_mydemand's root
            // being a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyOrderActivity.this).inflate(R.layout.tab_mydemand, container, false);
            }

            TextView textView = (TextView) convertView;
            textView.setText(names[position % names.length]);

            int dimensionPixelSize = DensityUtil.dip2px(MyOrderActivity.this, 10);
            textView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            return convertView;
        }
    }
}
