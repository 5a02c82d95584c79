/*
 * Shows a message with two buttons and reports the user's choice to a CommonListener. The
 * constructor only stores the listener and the message. initView wires both buttons and then
 * writes the message into mContentTV. Each button calls its listener method and then dismisses the
 * dialog, so the listener must be non-null before the first click.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

@SuppressLint("ValidFragment")
public class CommonDialog extends BaseDialog {


    /**
     * Package-private so CommonDialog_ViewBinding can assign it. The view comes from the layout
     * returned by getLayoutRes.
     */
    @BindView(R.id.mSureTV)
    TextView mSureTV;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;
    @BindView(R.id.mContentTV)
    TextView mContentTV;


    private BaseActivity mContext;
    private String content;
    private CommonListener commonListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common;
    }

    public CommonDialog(BaseActivity mContext, CommonListener commonListener, String content) {
        this.mContext = mContext;
        this.commonListener = commonListener;
        this.content = content;
    }

    @Override
    public void initView(View view) {
        RxView.clicks(mSureTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The listener runs before dismiss, while the dialog is still showing. If it
                // throws, dismiss is not reached.
                commonListener.sure();
                dismiss();
            }
        });
        RxView.clicks(mCancleTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                commonListener.cancle();
                dismiss();
            }
        });
        mContentTV.setText(content);
    }


    @Override
    public boolean getCancelOutside() {
        return false;
    }


    public interface CommonListener {
        void sure();

        void cancle();
    }
}
