/*
 * A one-button variant of DoubleTipDialog. Its Builder reuses the parent builder's fields and
 * setUp, and differs only in creating a SingleTipDialog with the single-button layout.
 */
package com.talraren.industrymap.widget.message;

import android.content.Context;

import com.talraren.industrymap.R;

/**
 * 一个按钮的提示框：与 DoubleTipDialog 相同，只是布局中只有一个（取消位置的）按钮
 */
public class SingleTipDialog extends DoubleTipDialog {

    public SingleTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends DoubleTipDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public SingleTipDialog create() {
            // context is the parent Builder's field, set by its constructor.
            SingleTipDialog dialog = new SingleTipDialog(context, R.style.Dialog);
            setUp(dialog, R.layout.dialog_tip_single);
            return dialog;
        }
    }
}
