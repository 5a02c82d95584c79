/*
 * Shows a bottom dialog with three text views: two report a fixed pay-type code to the listener
 * and close the dialog, and the third only closes it. initView subscribes to RxView click streams
 * for each view, so it has to run after the binding has assigned the views. The listener passed to
 * the constructor must be non-null.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseBottomDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 选择支付方式
 */
@SuppressLint("ValidFragment")
public class SelectPayTypeDialog extends BaseBottomDialog {

    @BindView(R.id.mWxPayTV)
    TextView mWxPayTV;
    @BindView(R.id.mAliPayTV)
    TextView mAliPayTV;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;

    private BaseActivity mContext;
    private SelectPayTypeListener mListener;

    public SelectPayTypeDialog(BaseActivity context, SelectPayTypeListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_pay_type;
    }

    @Override
    public void initView(View v) {
        // throttleFirst lets the first click through and drops others for one second: taps at 0 ms
        // and 400 ms yield one callback, while a tap at 1200 ms passes again.
        RxView.clicks(mWxPayTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The listener receives the code before dismiss, so it runs while the
                        // dialog is still showing.
                        mListener.success("1");
                        dismiss();
                    }
                });
        RxView.clicks(mAliPayTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mListener.success("2");
                        dismiss();
                    }
                });
        RxView.clicks(mCancleTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public interface SelectPayTypeListener {
        void success(String payType);
    }

}
