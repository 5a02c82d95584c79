/*
 * Shows three inflated intro pages in an ImageViewPager and marks the app as opened before. The
 * is_first_open flag is written as false in initData, as soon as this screen is set up, and not
 * when the user leaves it. guide(View) starts MainActivity and finishes this activity, so Back
 * does not return to the guide.
 */
package com.talraren.industrymap.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.ImageViewPager;

/**
 * 启动引导页
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.mViewPager)
    ImageViewPager mViewPager;

    /**
     * The empty body replaces the base class's status bar handling with nothing.
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {

        //第一页
        View guideoneview = View.inflate(this, R.layout.view_guide_one, null);
        // Pages are added in order, so this one comes first, followed by the second and third.
        mViewPager.addView(guideoneview);

        //第二页
        View guidetwoview = View.inflate(this, R.layout.view_guide_two, null);
        mViewPager.addView(guidetwoview);

        //第三页
        View guidethreeview = View.inflate(this, R.layout.view_guide_three, null);
        mViewPager.addView(guidethreeview);
    }



    @Override
    protected void initData() {

        // Cleared before the user taps through, so leaving the guide early still counts as the
        // first open.
        SpUtil.getIstance().setBoolean("is_first_open", false);
    }

    /**
     * 进入应用
     *
     * @param v 进入
     */
    public void guide(View v) {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Removes the guide from the back stack after launching the main screen.
        finish();
    }
}
