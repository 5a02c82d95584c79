/*
 * Password-reset screen. It requests an SMS code for a mobile number and then submits that code
 * with a new password. Both buttons are throttled Rx click streams. Requesting a code disables its
 * button and starts a java.util.Timer. The timer posts a message every second to MyHandle, which
 * counts curTime down from 60 on the main thread and restores the button at the end. Submitting
 * validates four trimmed fields, builds a PostVerifyCodeRecoverEntity and posts it. Both requests
 * go through HttpResultFunc, are bound to the activity lifecycle, use RxUtil's schedulers, and
 * show errors as toasts. onDestroy stops the timer.
 */
package com.talraren.industrymap.ui.activity.login;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostVerifyCodeRecoverEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mMobileET)
    EditText mMobileET;
    @BindView(R.id.mGetMobileSnTV)
    TextView mGetMobileSnTV;
    @BindView(R.id.mMobileSnET)
    EditText mMobileSnET;
    @BindView(R.id.mLoginPassWordET)
    EditText mLoginPassWordET;
    @BindView(R.id.mReLoginPassWordET)
    EditText mReLoginPassWordET;
    @BindView(R.id.mSubmitTV)
    TextView mSubmitTV;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        // Title bar with a back action that simply finishes this screen.
        mTitleBarView.setTitleBar(true, true, false, "忘记密码", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPasswordActivity.this.finish();
            }
        }, null);

        // throttleFirst drops taps arriving within one second of an accepted one, so a quick
        // double tap sends a single code request.
        RxView.clicks(mGetMobileSnTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        getMobileSn();
                    }
                });

        RxView.clicks(mSubmitTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        verifyCodeRecover();
                    }
                });
    }

    @Override
    protected void initData() {

    }

    private void getMobileSn() {
        final String Mobile = mMobileET.getText().toString().trim();
        // The number is trimmed first, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(Mobile)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        //倒计时 启动一个线程 1S发一个消息。在Handler 中 自减
        if (mGetMobileSnTV.isEnabled()) {
            mGetMobileSnTV.setEnabled(false);
            stopTimer();
            startTimer();
        }

        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class)
                .getMobileRecoverSN(Mobile)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("验证码已发送");
                    }

                    // Re-enables the button so the user can ask for a code again after a failed
                    // request.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mGetMobileSnTV.setEnabled(true);
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks run in order: mobile, code, password, confirmation, then equality. The first failure
     * shows a toast and returns before any network call.
     */
    private void verifyCodeRecover() {

        final String mobile = mMobileET.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        final String mobileSN = mMobileSnET.getText().toString().trim();
        if (TextUtils.isEmpty(mobileSN)) {
            ToastUtil.showToast("验证码不能为空");
            return;
        }

        final String LoginPassWord = mLoginPassWordET.getText().toString().trim();
        if (TextUtils.isEmpty(LoginPassWord)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }

        final String ReLoginPassWord = mReLoginPassWordET.getText().toString().trim();
        if (TextUtils.isEmpty(ReLoginPassWord)) {
            ToastUtil.showToast("请确认密码");
            return;
        }

        // Compared after trimming, so passwords differing only in outer spaces count as equal.
        if (!LoginPassWord.equals(ReLoginPassWord)) {
            ToastUtil.showToast("密码不一致");
            return;
        }

        PostVerifyCodeRecoverEntity entity = new PostVerifyCodeRecoverEntity();
        entity.setLoginPassWord( LoginPassWord );
        entity.setMobile( mobile );
        entity.setMobileSN( mobileSN );
        entity.setReLoginPassWord( ReLoginPassWord );

        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class)
                .verifyCodeRecover(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    // On success the screen finishes and control goes back to the previous
                    // activity.
                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("密码修改成功，请重新登录");
                        ForgetPasswordActivity.this.finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Seconds left in the countdown. startTimer resets it to 60 and MyHandle decrements it.
     */
    int curTime = 60;
    Timer timer;
    TimerTask task;
    /**
     * A Handler built with no Looper binds to the thread that constructs the activity, the main
     * thread, so handleMessage may touch views.
     */
    MyHandle mHandler = new MyHandle( this );

    /**
     * Message code that MyHandle treats as one countdown tick.
     */
    public static final int validateTime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * schedule(task, 0, 1000) fires the first tick at once and then one every second. The Timer
     * thread only posts messages; the view changes happen in MyHandle.
     */
    public void startTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage( validateTime );
            }
        };
        curTime = 60;
        timer.schedule(task, 0, 1000);
    }

        /**
         * Cancels both timer and task and nulls them, so calling it again, or with nothing
         * started, does nothing.
         */
        public void stopTimer() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (task != null) {
                task.cancel();
                task = null;
            }
        }

        /**
         * Static and holding only a WeakReference, so queued tick messages do not keep the
         * activity reachable.
         */
        static class MyHandle extends Handler {
            WeakReference<ForgetPasswordActivity> mActivity;

            public MyHandle(ForgetPasswordActivity activity) {
                mActivity = new WeakReference<ForgetPasswordActivity>( activity );
            }
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage( msg );

                ForgetPasswordActivity activity = mActivity.get();
                switch (msg.what) {
                    case ForgetPasswordActivity.validateTime:
                        // Trace from curTime 60: the first tick shows "59s后重发", and the 59th shows
                        // "1s后重发". The 60th finds curTime at 1 and re-enables the button with its
                        // original text. Later ticks keep re-applying that state until stopTimer
                        // runs.
                        if (activity.curTime > 1) {
                            activity.curTime--;
                            activity.mGetMobileSnTV.setText( activity.curTime + "s后重发" );
                        } else {
                            activity.mGetMobileSnTV.setEnabled( true );
                            activity.mGetMobileSnTV.setText("获取验证码");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
