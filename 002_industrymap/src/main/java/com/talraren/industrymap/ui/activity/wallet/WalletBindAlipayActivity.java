/*
 * Screen for binding an Alipay account to the user's wallet. getContentView supplies the layout,
 * and initView wires the title bar's back control and the bind button. Each tap on the button runs
 * bind, which reads and checks the account, real name and phone fields and stops at the first
 * empty one. It then posts them with the stored user's id to WalletApi.boundAlipayAccount. A
 * success toasts and closes the screen; a failure shows the error message and leaves the form
 * open.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostBindAliAccountEntity;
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

/**
 * 钱包-绑定支付宝
 */

public class WalletBindAlipayActivity extends BaseActivity {

    /**
     * WalletBindAlipayActivity_ViewBinding writes these fields directly by id, so they cannot be
     * private. They hold views only between binding and unbind, which sets them back to null.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mAliCodeET)
    EditText mAliCodeET;
    @BindView(R.id.mAliNickNameET)
    EditText mAliNickNameET;
    @BindView(R.id.mAliPhoneET)
    EditText mAliPhoneET;
    @BindView(R.id.mBindTV)
    TextView mBindTV;

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_bind_alipay;
    }

    @Override
    protected void initView() {
        // The listener passed here closes the screen, so the title bar's back control leaves
        // without binding anything.
        mTitleBarView.setTitleBar(true, true, false, "绑定支付宝", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);

        // 绑定
        RxView.clicks(mBindTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                bind();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 绑定
     */
    private void bind() {
        // Fields are checked in form order, and trim() makes spaces-only input count as empty. For
        // example, an account of "   " becomes "" and stops here with the first prompt, so the
        // later fields are never read.
        String alipayCode = mAliCodeET.getText().toString().trim();
        if (TextUtils.isEmpty(alipayCode)) {
            ToastUtil.showToast("请输入支付宝号");
            return;
        }
        String alipayNickName = mAliNickNameET.getText().toString().trim();
        if (TextUtils.isEmpty(alipayNickName)) {
            ToastUtil.showToast("请输入真实姓名");
            return;
        }
        String alipayPhone = mAliPhoneET.getText().toString().trim();
        if (TextUtils.isEmpty(alipayPhone)) {
            ToastUtil.showToast("请输入支付宝手机号码");
            return;
        }

        PostBindAliAccountEntity postBindAliAccountEntity = new PostBindAliAccountEntity();
        postBindAliAccountEntity.setAlipayAccount(alipayCode);
        postBindAliAccountEntity.setAlipayRealName(alipayNickName);
        // getUser() must return a stored user here, because its id is read without a check.
        postBindAliAccountEntity.setOwnUserId(SpUtil.getIstance().getUser().getUserId());
        postBindAliAccountEntity.setAlipayBindMobile(alipayPhone);
        // HttpResultFunc maps the response to its String payload. bindToLifecycle ties the stream
        // to this activity, and RxUtil.normalSchedulers sets the threads used for the calls below.
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .boundAlipayAccount(postBindAliAccountEntity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        // The returned string is not used; any success just toasts and closes the
                        // screen.
                        ToastUtil.showToast("绑定成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the screen stays open with the typed values intact, so the
                        // user can correct them and tap again.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
