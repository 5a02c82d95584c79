/*
 * Logs a user in with a mobile number and an SMS code. Taps on the send-code and login buttons are
 * throttled, checked for empty input, then sent through the user API with the response chain bound
 * to the activity lifecycle. Requesting a code disables its button and starts a one-second Timer
 * whose ticks are posted to a main-thread Handler, which counts the label down and re-enables the
 * button; a failed request re-enables it early. A successful login stores the returned user and a
 * logged-in flag in SpUtil and finishes the activity.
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
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostVerifyCodeLoginEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.DeviceUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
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

public class VerifyCodeLoginActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_verify_code_login;
    }

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mMobileET)
    EditText mMobileET;
    @BindView(R.id.mGetMobileSnTV)
    TextView mGetMobileSnTV;
    @BindView(R.id.mMobileSnET)
    EditText mMobileSnET;
    @BindView(R.id.mLoginTV)
    TextView mLoginTV;

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "短信验证码登录", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // does not send two requests.
        RxView.clicks(mGetMobileSnTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        getMobileSn();
                    }
                });

        RxView.clicks(mLoginTV)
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

    /**
     * Checks only that the trimmed number is non-empty; no format check is made before the
     * request.
     */
    private void getMobileSn() {
        String mobile = mMobileET.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        // 设置验证码获取按钮状态
        if (mGetMobileSnTV.isEnabled()) {
            mGetMobileSnTV.setEnabled(false);
            stopTimer();
            startTimer();
        }

        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class)
                .getMobileLoginSN(mobile)
                .map(new HttpResultFunc<>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())// 异步线程处理
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("验证码已发送");
                    }

                    // Re-enabling the button on failure lets the user ask again without waiting
                    // out the countdown.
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
     * Requires a non-empty number and then a non-empty code, so when both are blank the number's
     * message is shown; the app version name is sent along with them.
     */
    private void verifyCodeRecover() {
        String mobile = mMobileET.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        String mobileSn = mMobileSnET.getText().toString().trim();
        if (TextUtils.isEmpty(mobileSn)) {
            ToastUtil.showToast("验证码不能为空");
            return;
        }

        PostVerifyCodeLoginEntity entity = new PostVerifyCodeLoginEntity();
        entity.setMobile(mobile);
        entity.setMobileSN(mobileSn);
        entity.setVersion(DeviceUtil.getVersionName());

        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class)
                .verifyCodeLogin(entity)
                .map(new HttpResultFunc<>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<UserEntity>normalSchedulers())// 异步线程处理
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // The user and the is_login flag are written before finish, so both are in
                    // place when this screen closes.
                    @Override
                    public void onNext(@NonNull UserEntity entity) {
                        SpUtil.getIstance().setUser(entity);
                        SpUtil.getIstance().setBoolean("is_login", true);
                        ToastUtil.showToast("登录成功");
                        finish();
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
     * Seconds left in the countdown; startTimer resets it to 60 and each tick lowers it by one.
     */
    int curTime = 60;
    /**
     * Created during construction on the main thread, so its messages are handled there and it may
     * touch views.
     */
    MyHandle mHandler = new MyHandle(this);
    Timer timer;
    TimerTask task;
    /**
     * The what-code of the countdown tick message.
     */
    public static final int validateTime = 0;

    // 以弱引用持有 Activity，避免计时消息使其无法回收
    static class MyHandle extends Handler {
        WeakReference<VerifyCodeLoginActivity> mActivity;

        public MyHandle(VerifyCodeLoginActivity activity) {
            mActivity = new WeakReference<VerifyCodeLoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyCodeLoginActivity activity = mActivity.get();
            switch (msg.what) {
                case validateTime:
                    if (activity.curTime > 1) {
                        activity.curTime--;
                        activity.mGetMobileSnTV.setText(activity.curTime + "s后重发");
                    } else {
                        activity.mGetMobileSnTV.setEnabled(true);
                        activity.mGetMobileSnTV.setText("获取验证码");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * A delay of 0 and a period of 1000 ms fire the first tick at once and then every second on
     * the Timer's own thread, which is why ticks go through mHandler instead of touching views
     * directly.
     */
    public void startTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(validateTime);
            }
        };
        curTime = 60;
        timer.schedule(task, 0, 1000);
    }

    /**
     * The null checks let this run when no countdown was ever started, as in onDestroy before any
     * code request.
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

}
