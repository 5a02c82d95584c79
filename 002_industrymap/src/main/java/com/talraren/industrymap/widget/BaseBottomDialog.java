/*
 * Keeps BaseDialog's window setup in onStart and overrides only its gravity and width hooks, so
 * the dialog sits at the bottom across the full width.
 */
package com.talraren.industrymap.widget;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * 底部弹出的对话框基类：与 BaseDialog 相同，只是贴底并占满宽度
 */
public abstract class BaseBottomDialog extends BaseDialog {

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
