/*
 * A two-button tip dialog built with a Builder. The setters store the message, button texts and
 * listeners, and create() inflates the double-tip layout, fills it in and sets it as the content.
 * Each button calls its listener with the matching DialogInterface constant and then dismisses.
 * setUp is protected and takes the layout as an argument, so subclasses can reuse the filling
 * logic with another layout that has the same view ids; buttons missing from that layout are
 * skipped.
 */
package com.talraren.industrymap.widget.message;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talraren.industrymap.R;

/**
 * 两个按钮（取消 / 确定）的提示框，由 Builder 创建
 */
public class DoubleTipDialog extends Dialog {

    public DoubleTipDialog(Context context) {
        super(context);
    }

    public DoubleTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        protected Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // The resource is resolved immediately, so the context must be usable when the setter
            // is called.
            this.message = context.getString(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(text), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(text), listener);
        }

        public DoubleTipDialog create() {
            DoubleTipDialog dialog = new DoubleTipDialog(context, R.style.Dialog);
            setUp(dialog, R.layout.dialog_tip_double);
            return dialog;
        }

        /**
         * 加载布局，填入文字并设置按钮；布局中没有的按钮跳过
         */
        protected void setUp(final Dialog dialog, int layoutRes) {
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            ((TextView) view.findViewById(R.id.mTipMessageTV)).setText(message);
            // Passing BUTTON_NEGATIVE or BUTTON_POSITIVE as `which` lets a single listener serve
            // both buttons and tell them apart.
            setButton(dialog, (TextView) view.findViewById(R.id.mTipNegativeTV), negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE);
            setButton(dialog, (TextView) view.findViewById(R.id.mTipPositiveTV), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE);
            dialog.setContentView(view);
        }

        private void setButton(final Dialog dialog, TextView button, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (button == null) {
                return;
            }
            // Null text keeps the layout's default label; the button is still wired.
            if (text != null) {
                button.setText(text);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 与 AlertDialog 一样：先回调，再关闭
                    if (listener != null) {
                        // The listener receives this dialog itself as its DialogInterface.
                        listener.onClick(dialog, which);
                    }
                    // Dismissal always follows, so a button with no listener simply closes the
                    // dialog.
                    dialog.dismiss();
                }
            });
        }
    }
}
