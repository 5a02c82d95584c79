/*
 * Shows the points centre: the point total from the launching intent's "integral" extra, and three
 * tab frames that move a pager between income, payment and how-to pages. initView builds the tabs
 * and the three BasePager objects in the same order, so tab index i and pager position i always
 * name the same page. onClick keeps the highlighted tab and the pager position in step through
 * currentTabIndex. The inner adapter attaches each pager's rootView and calls its initData when
 * that page is created.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.BasePager;
import com.talraren.industrymap.entity.shop.HowIntegralPager;
import com.talraren.industrymap.entity.shop.IncomeIntegralPager;
import com.talraren.industrymap.entity.shop.PayIntegralPager;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.shop.NoScrollViewPager;

import java.util.ArrayList;

public class IntegralDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_integral_detail;
    private NoScrollViewPager vp_integral_detail;
    private ArrayList<BasePager> integralPagers;
    /**
     * Indexed 0 to 2 in the same order as integralPagers; onClick uses one index for both arrays.
     */
    private FrameLayout[] mTabs;
    private IncomeIntegralPager incomeIntegralPager;
    private PayIntegralPager payIntegralPager;
    private HowIntegralPager howIntegralPager;
    /**
     * Index of the tab now marked selected; it starts at 0 to match mTabs[0].setSelected(true) in
     * initView.
     */
    private int currentTabIndex;
    private int index;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText("积分中心");
        tv_integral_detail = (TextView) findViewById(R.id.tv_integral_detail);
        vp_integral_detail = (NoScrollViewPager) findViewById(R.id.vp_integral_detail);
        tv_integral_detail.setText(getIntent().getStringExtra("integral"));

        mTabs = new FrameLayout[3];
        mTabs[0] = (FrameLayout) findViewById(R.id.fl_integral_in);
        mTabs[1] = (FrameLayout) findViewById(R.id.fl_integral_out);
        mTabs[2] = (FrameLayout) findViewById(R.id.fl_integral_how);
        mTabs[0].setSelected(true);
        mTabs[0].setOnClickListener(this);
        mTabs[1].setOnClickListener(this);
        mTabs[2].setOnClickListener(this);

        integralPagers = new ArrayList<>();
        incomeIntegralPager = new IncomeIntegralPager(this);
        payIntegralPager = new PayIntegralPager(this);
        howIntegralPager = new HowIntegralPager(this);
        integralPagers.add(incomeIntegralPager);
        integralPagers.add(payIntegralPager);
        integralPagers.add(howIntegralPager);

        // A limit of 3 with only three pages keeps every created page attached, so switching tabs
        // does not remove pages or run their initData again.
        vp_integral_detail.setOffscreenPageLimit(3);
        vp_integral_detail.setAdapter(new MyPagerAdapter());
        vp_integral_detail.setNoScroll(true);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_integral_in:
                index = 0;
                break;
            case R.id.fl_integral_out:
                index = 1;
                break;
            case R.id.fl_integral_how:
                index = 2;
                break;
        }
        // The old tab is cleared before currentTabIndex is overwritten; doing it the other way
        // round would clear the new tab and leave the old one highlighted. Example: on tab 0,
        // clicking tab 2 clears mTabs[0], moves the pager to 2, stores 2 and selects mTabs[2].
        mTabs[currentTabIndex].setSelected(false);
        vp_integral_detail.setCurrentItem(index);
        currentTabIndex = index;
        mTabs[index].setSelected(true);
    }

    class MyPagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            return integralPagers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The returned rootView is the page's key, and isViewFromObject matches it by
            // identity; initData runs each time this page is instantiated.
            BasePager basePager = integralPagers.get(position);
            View view = basePager.rootView;
            container.addView(view);
            basePager.initData();
            return view;

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
