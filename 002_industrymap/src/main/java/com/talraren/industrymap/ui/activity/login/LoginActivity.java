/*
 * Login screen. initView wires several controls: throttled clicks for login, register and
 * forgot-password, a checkbox that toggles password masking, and clear icons shown only while
 * their field has text. login validates the trimmed phone and password, shows a loading dialog and
 * posts a PostUserAppLoginEntity carrying the app version name. On success it saves the returned
 * UserEntity and an "is_login" flag through SpUtil, then opens MainActivity. On failure it shows
 * the error message. The dialog is dismissed on both paths.
 */
package com.talraren.industrymap.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostUserAppLoginEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.util.DeviceUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity {

    @BindView(R.id.mPhoneET)
    EditText mPhoneET;
    @BindView(R.id.mClearAccountIV)
    ImageView mClearAccountIV;
    @BindView(R.id.mPwdET)
    EditText mPwdET;
    @BindView(R.id.mClearPasswordIV)
    ImageView mClearPasswordIV;
    @BindView(R.id.mShowHidePwdCB)
    CheckBox mShowHidePwdCB;
    @BindView(R.id.mLoginTV)
    TextView mLoginTV;
    @BindView(R.id.mZhuceTV)
    TextView mZhuceTV;
    @BindView(R.id.mForgetPwdTV)
    TextView mForgetPwdTV;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // throttleFirst ignores taps within one second of an accepted one, so a double tap starts
        // a single login request.
        RxView.clicks( mLoginTV )
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        //登录
                        login();
                    }
                });

        RxView.clicks( mZhuceTV )
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                    }
                });

        RxView.clicks( mForgetPwdTV )
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                    }
                });

        // HideReturnsTransformationMethod shows the password as plain text, and
        // PasswordTransformationMethod masks it again.
        mShowHidePwdCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPwdET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPwdET.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation moves the cursor, so it is put back at the end of
                // the text.
                mPwdET.setSelection(mPwdET.getText().length());
            }
        });

        // RxTextView.textChanges emits the current text on subscription, so the icon's visibility
        // is right from the start. INVISIBLE keeps its layout space.
        RxTextView.textChanges(mPhoneET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(mPhoneET.getText().toString())) {
                    mClearAccountIV.setVisibility(View.INVISIBLE);
                } else {
                    mClearAccountIV.setVisibility(View.VISIBLE);
                }
            }
        });

        RxTextView.textChanges(mPwdET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) {
                if (TextUtils.isEmpty(mPwdET.getText().toString())) {
                    mClearPasswordIV.setVisibility(View.INVISIBLE);
                } else {
                    mClearPasswordIV.setVisibility(View.VISIBLE);
                }
            }
        });

        RxView.clicks( mClearAccountIV )//清空账号
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Clearing the text fires the textChanges subscription above, which hides
                        // this icon again.
                        mPhoneET.setText("");
                    }
                });

        RxView.clicks( mClearPasswordIV ) //清空密码
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) {
                        mPwdET.setText("");
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * Overridden with an empty body, so this screen does no status bar setup of its own.
     */
    @Override
    protected void setStatusBar() {
    }

    private void login() {

        // Both values are trimmed, so leading and trailing spaces are never sent to the server.
        String phone = mPhoneET.getText().toString().trim();
        String password = mPwdET.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("登录密码不能为空");
            return;
        }

        // Shown only after both checks pass, so an early return never leaves the dialog open.
        showLoadingDialog("登录中...");

        PostUserAppLoginEntity entity = new PostUserAppLoginEntity();
        entity.setLoginName(phone);
        entity.setLoginPassWord(password);
        // The app's version name travels with the credentials in the login request.
        entity.setVersion( DeviceUtil.getVersionName() );

        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class)
                .userAppLogin(entity)
                .map(new HttpResultFunc<UserEntity>())
                .compose(this.<UserEntity>bindToLifecycle())
                .compose(RxUtil.<UserEntity>normalSchedulers())
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull UserEntity entity) {
                        dismissLoadingDialog();
                        // The user and the login flag are written before MainActivity is started.
                        SpUtil.getIstance().setUser(entity);
                        SpUtil.getIstance().setBoolean("is_login", true);
                        ToastUtil.showToast("登录成功");
                        startActivity(new Intent(LoginActivity.this, MainActivity.class) );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Dismissing here as well as in onNext keeps the dialog from staying up
                        // after a failed request.
                        ToastUtil.showToast(e.getMessage());
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
