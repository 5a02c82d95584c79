/*
 * Lets a signed-in user change the login password. initView wires the back button, and a throttled
 * submit click, to modify(). modify() reads and checks the three fields, builds a request with the
 * stored login name, and sends it. On success the stored user and login flag are reset and the
 * screen closes, so the user has to sign in again. On failure the error message is shown.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostModifyPassWordEntity;
import com.talraren.industrymap.ui.BaseActivity;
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

import java.util.concurrent.TimeUnit;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.mModifyTV)
    TextView mModifyTV;
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mOldPassWordET)
    EditText mOldPassWordET;
    @BindView(R.id.mLoginPassWordET)
    EditText mLoginPassWordET;
    @BindView(R.id.mReLoginPassWordET)
    EditText mReLoginPassWordET;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "修改登录密码", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // throttleFirst lets the first click through and drops any others in the next second. Taps
        // at 0 ms and 400 ms send one request, and a tap at 1200 ms sends another.
        RxView.clicks(mModifyTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object object) throws Exception {
                modify();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Checks run in this order: old, new, confirm, then equality. The first one that fails shows
     * its toast and returns, and nothing is sent.
     */
    private void modify() {
        String oldPwd = mOldPassWordET.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showToast("旧密码不能为空");
            return;
        }
        // Values are trimmed before the checks, so a field of only spaces counts as empty, and
        // "abc " matches "abc".
        String newPwd = mLoginPassWordET.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast("新密码不能为空");
            return;
        }
        String reNewPwd = mReLoginPassWordET.getText().toString().trim();
        if (TextUtils.isEmpty(reNewPwd)) {
            ToastUtil.showToast("确认新密码不能为空");
            return;
        }
        if (!newPwd.equals(reNewPwd)) {
            ToastUtil.showToast("密码不一致");
            return;
        }
        PostModifyPassWordEntity entity = new PostModifyPassWordEntity();
        // The login name comes from the stored user, not from any field on this screen.
        entity.setLoginName(SpUtil.getIstance().getUser().getLoginName());
        entity.setLoginPassWord(newPwd);
        entity.setOldLoginPassWord(oldPwd);
        entity.setReLoginPassWord(reNewPwd);
        // bindToLifecycle ties the call to this activity's lifecycle, and normalSchedulers is
        // applied after it. The response passes through HttpResultFunc before it reaches the
        // observer.
        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class).modifyPassWord(entity).map(new HttpResultFunc<String>()).compose(this.<String>bindToLifecycle()).compose(RxUtil.<String>normalSchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String result) {
                ToastUtil.showToast("密码修改成功,请稍后重新登录");
                // Storing an empty UserEntity and clearing is_login logs the user out locally.
                // SettingActivity reads the same flag in onResume to decide whether its logout
                // entry is shown.
                SpUtil.getIstance().setUser(new UserEntity());
                SpUtil.getIstance().setBoolean("is_login", false);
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
}
