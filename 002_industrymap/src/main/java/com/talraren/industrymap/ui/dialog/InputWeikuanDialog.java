/*
 * Asks the user to type an amount into an EditText and hands it to an InputWeikuanListener. The
 * EditText is pre-filled with the string given at construction. initView wires the confirm and
 * cancel buttons and then sets the initial text. Confirm passes the text on and dismisses only
 * when the text is non-empty. Cancel always calls cancle and dismisses.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.BaseDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

@SuppressLint("ValidFragment")
public class InputWeikuanDialog extends BaseDialog {


    @BindView(R.id.mSureTV)
    TextView mSureTV;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;
    @BindView(R.id.mContentET)
    EditText mContentET;


    private BaseActivity mContext;
    private String content;
    private InputWeikuanListener commonListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_input_weikuan;
    }

    public InputWeikuanDialog(BaseActivity mContext, InputWeikuanListener commonListener, String content) {
        this.mContext = mContext;
        this.commonListener = commonListener;
        this.content = content;
    }

    @Override
    public void initView(View view) {
        RxView.clicks(mSureTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The text is passed on as typed, without parsing. TextUtils.isEmpty rejects only
                // null or zero length, so "" shows a toast and keeps the dialog open, while " " or
                // "abc" reach sure. If content was "500" and the user leaves it unchanged, sure
                // receives "500".
                String money = mContentET.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入尾款金额");
                } else {
                    commonListener.sure(money);
                    dismiss();
                }

            }
        });
        RxView.clicks(mCancleTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                commonListener.cancle();
                dismiss();
            }
        });
        mContentET.setText(content);
    }


    @Override
    public boolean getCancelOutside() {
        return false;
    }


    public interface InputWeikuanListener {
        void sure(String money);

        void cancle();
    }
}
