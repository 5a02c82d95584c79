/*
 * Shows a personnel screen whose title bar offers a back control and a more-options icon. The icon
 * pops up a menu inflated from menu_company_person_manage, anchored to the tapped view.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;

/**
 * 企业 人员管理
 */
public class PersonManageActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @Override
    protected int getContentView() {
        return R.layout.activity_person_manage;
    }

    @Override
    protected void initView() {
        // The first listener handles the back control and closes the screen. The second is
        // attached to the right icon and receives the clicked view, which then anchors the popup.
        mTitleBarView.setTitleBar(true, true, true, "人员管理", R.drawable.icon_more_vertical, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu(v);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 弹出菜单
     */
    private void showMoreMenu(View v) {
        // Anchoring to the tapped icon makes the menu open beside it.
        PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.menu_company_person_manage, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    default:
                        return true;
                }
            }
        });
        popup.show();
    }
}
