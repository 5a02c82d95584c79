/*
 * Shows the 群组列表 screen with a title bar whose back action finishes the activity, and loads no
 * data.
 */
package com.talraren.industrymap.ui.activity.message;

import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;

/**
 * @desc: 群组列表
 */
public class GroupActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife binding, which has to be done before initView calls setTitleBar on
     * it.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @Override
    protected int getContentView() {
        return R.layout.activity_group;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "群组列表", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {

    }
}
