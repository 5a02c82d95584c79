/*
 * Builds a dialog on BaseBottomDialog offering two actions and a cancel button. The constructor
 * keeps the listener. initView subscribes to each button's clicks through a one-second
 * throttleFirst. mZhaohuiPasswordTV calls zhaohui and mMessageLoginTV calls msgLogin, each then
 * dismissing. Cancel only dismisses, because the listener has no method for it.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseBottomDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @描述: 忘记密码
 */
@SuppressLint("ValidFragment")
public class ForgetPasswordDialog extends BaseBottomDialog {


    @BindView(R.id.mZhaohuiPasswordTV)
    TextView mZhaohuiPasswordTV;
    @BindView(R.id.mMessageLoginTV)
    TextView mMessageLoginTV;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;


    private BaseActivity mContext;
    private ForgetPasswordListener mListener;
    Unbinder unbinder;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_forget_password;
    }


    public ForgetPasswordDialog(BaseActivity mContext, ForgetPasswordListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }


    /**
     * Throttle example: taps at 0 ms, 400 ms and 1200 ms give two callbacks, at 0 and at 1200. The
     * 400 ms tap falls inside the one-second window opened by the first tap.
     */
    @Override
    public void initView(View view) {
        // 每个按钮1秒内只响应第一次点击
        RxView.clicks(mZhaohuiPasswordTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // zhaohui runs before dismiss. If it throws, the dialog stays open.
                mListener.zhaohui();
                dismiss();
            }
        });
        RxView.clicks(mMessageLoginTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mListener.msgLogin();
                dismiss();
            }
        });
        RxView.clicks(mCancleTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // No listener callback here; cancelling only closes the dialog.
                dismiss();
            }
        });
    }





    public interface ForgetPasswordListener {
        void zhaohui();

        void msgLogin();

    }
}
