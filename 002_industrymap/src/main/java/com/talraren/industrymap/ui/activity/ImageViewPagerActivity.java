package com.talraren.industrymap.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.fragment.BigImageFragment;

import java.util.ArrayList;

/**
 * 全屏左右翻看图片：extras "mImageUrls"（图片地址列表）和 "position"（先显示第几张）
 */
public class ImageViewPagerActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TextView mIndicatorTV;
    private ArrayList<String> mImageUrls;

    @Override
    protected int getContentView() {
        return R.layout.activity_imageview_pager;
    }

    @Override
    protected void initView() {
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        mIndicatorTV = (TextView) findViewById(R.id.mIndicatorTV);
    }

    @Override
    protected void initData() {
        mImageUrls = getIntent().getStringArrayListExtra("mImageUrls");
        int position = getIntent().getIntExtra("position", 0);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BigImageFragment fragment = new BigImageFragment();
                Bundle args = new Bundle();
                args.putString(BigImageFragment.IMG_URL, mImageUrls.get(position));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return mImageUrls.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        mViewPager.setCurrentItem(position);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        mIndicatorTV.setText((position + 1) + "/" + mImageUrls.size());
    }
}
