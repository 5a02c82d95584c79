/*
 * Supplies only the nickname layout to BaseDialog and adds no behaviour, as initView binds
 * nothing.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.BaseDialog;

/**
 * 修改企业成员昵称的对话框（布局 layout_update_nick）。
 * CompanyManageActivity 只声明了这个类型的字段，改名界面由它自己用同一布局构建
 */
@SuppressLint("ValidFragment")
public class UpdatePersonNickDialog extends BaseDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.layout_update_nick;
    }

    /**
     * Left empty: no view or listener of the layout is wired here.
     */
    @Override
    public void initView(View v) {
    }
}
