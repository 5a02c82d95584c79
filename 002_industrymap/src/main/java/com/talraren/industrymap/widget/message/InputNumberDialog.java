/*
 * A dialog for entering a value. Builder collects a title resource, a starting text and an
 * AppHelper.InputListener. create() inflates the layout, pre-fills the field with the cursor at
 * its end, and wires the two buttons. Cancel only dismisses. Confirm passes the trimmed field text
 * to the listener, if one is set, and then dismisses. create() does not show the dialog; the
 * caller must do that.
 */
package com.talraren.industrymap.widget.message;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;

/**
 * 输入数字的对话框，由 Builder 创建；确定时把输入交给 AppHelper.InputListener
 */
public class InputNumberDialog extends Dialog {

    public InputNumberDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String number;
        private AppHelper.InputListener inputListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            // The string is resolved at once through the builder's context; if setTitle is never
            // called, title stays null and the title view is given null.
            this.title = context.getString(title);
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setInputListener(AppHelper.InputListener listener) {
            this.inputListener = listener;
            return this;
        }

        public InputNumberDialog create() {
            final InputNumberDialog dialog = new InputNumberDialog(context, R.style.Dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_number_input, null);
            ((TextView) view.findViewById(R.id.mInputTitleTV)).setText(title);
            final EditText mInputET = (EditText) view.findViewById(R.id.mInputET);
            mInputET.setText(number);
            // When no starting value was given, the field is empty, so the cursor placement is
            // skipped.
            if (number != null) {
                mInputET.setSelection(number.length());
            }
            view.findViewById(R.id.mInputCancelTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.mInputSureTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputListener != null) {
                        // The text is trimmed, so " 42 " arrives as "42" and input of only spaces
                        // arrives as an empty string; nothing here checks that the text is
                        // numeric.
                        inputListener.onInputComplete(mInputET.getText().toString().trim());
                    }
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
