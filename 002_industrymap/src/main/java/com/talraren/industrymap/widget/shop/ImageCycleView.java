/*
 * A banner that pages through a list of ADInfo images and advances by itself every CYCLE_DELAY.
 * setImageResources replaces the list, rebuilds one indicator dot per item, refreshes the adapter
 * and restarts the timer. startImageCycle and pushImageCycle start and stop the Handler-posted
 * task. Image loading and clicks are handed to the ImageCycleViewListener, and the page listener
 * keeps the highlighted dot in step with the selected page.
 */
package com.talraren.industrymap.widget.shop;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.ADInfo;

import java.util.ArrayList;

/**
 * 自动轮播的广告图：setImageResources 给出图片，startImageCycle 开始轮播，pushImageCycle 暂停
 */
public class ImageCycleView extends LinearLayout {

    /**
     * 轮播间隔（毫秒）
     */
    private static final long CYCLE_DELAY = 3000;

    private ViewPager mAdvPager;
    private LinearLayout mIndicatorGroup;
    private ArrayList<ADInfo> mInfoList = new ArrayList<>();
    private ImageCycleViewListener mListener;
    /**
     * This Handler is tied to the looper of the thread that constructs the view, and the cycle
     * task runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Records whether mCycleTask is posted, so pushImageCycle removes callbacks only when a cycle
     * is running.
     */
    private boolean isCycling = false;

    private Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            if (mInfoList.size() > 1) {
                // Wraps back to the first page: with 3 images, page 2 goes to (2 + 1) % 3 = 0.
                // With one image or none the page stays where it is.
                mAdvPager.setCurrentItem((mAdvPager.getCurrentItem() + 1) % mInfoList.size());
            }
            // The task reposts itself even when the page did not change, so it keeps running until
            // pushImageCycle removes it.
            mHandler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context) {
        super(context);
        init(context);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_banner_content, this);
        mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
        mIndicatorGroup = (LinearLayout) findViewById(R.id.viewGroup);
        mAdvPager.setAdapter(mAdapter);
        mAdvPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mIndicatorGroup.getChildCount(); i++) {
                    ((ImageView) mIndicatorGroup.getChildAt(i)).setImageResource(i == position ? R.drawable.icon_point_pre : R.drawable.icon_point);
                }
            }
        });
    }

    public void setImageResources(ArrayList<ADInfo> infoList, ImageCycleViewListener listener) {
        mListener = listener;
        // The list is stored as given, and the adapter, the click handlers and the cycle task all
        // read this same object.
        mInfoList = infoList;
        mIndicatorGroup.removeAllViews();
        for (int i = 0; i < mInfoList.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == 0 ? R.drawable.icon_point_pre : R.drawable.icon_point);
            dot.setPadding(5, 0, 5, 0);
            mIndicatorGroup.addView(dot);
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page,
        // so no page keeps an image from the old list.
        mAdapter.notifyDataSetChanged();
        mAdvPager.setCurrentItem(0);
        // Calling this also resets the 3-second delay, because startImageCycle first removes any
        // pending task.
        startImageCycle();
    }

    public void startImageCycle() {
        // Removing the pending task first prevents two posted copies, which would advance the
        // pages twice as often.
        pushImageCycle();
        isCycling = true;
        mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
    }

    public void pushImageCycle() {
        if (isCycling) {
            mHandler.removeCallbacks(mCycleTask);
            isCycling = false;
        }
    }

    private PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is captured when the page is built; pages are rebuilt on
                        // each data change, so it matches the current list.
                        mListener.onImageClick(mInfoList.get(position), position, v);
                    }
                }
            });
            container.addView(imageView);
            if (mListener != null) {
                // Without a listener the page stays a blank ImageView; setImageResources sets the
                // listener before it refreshes the adapter, so rebuilt pages do get images.
                mListener.displayImage(mInfoList.get(position).getUrl(), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public interface ImageCycleViewListener {
        /**
         * 加载图片
         */
        void displayImage(String imageURL, ImageView imageView);

        /**
         * 点击图片
         */
        void onImageClick(ADInfo info, int position, View imageView);
    }
}
