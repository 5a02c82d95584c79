/*
 * Shows the withdrawal-rules screen opened from the withdraw screen's rules link: it sets the
 * content to activity_withdraw_guize, gives the title bar a click handler that finishes the
 * activity, and loads no data.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;

/**
 * 说明：提现规则
 */
public class WithdrawGuizeActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_guize;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "提现规则", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {

    }
}
