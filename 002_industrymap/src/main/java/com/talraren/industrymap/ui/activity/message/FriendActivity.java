/*
 * Shows a title bar headed with the friend-list text, whose back action closes the screen; no data
 * is loaded yet.
 */
package com.talraren.industrymap.ui.activity.message;

import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;

public class FriendActivity extends BaseActivity {

    /**
     * Bound from the layout by ButterKnife; it must be bound before initView uses it.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @Override
    protected int getContentView() {
        return R.layout.activity_friend;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false,
                "好友列表", 0,
                new View.OnClickListener() {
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
