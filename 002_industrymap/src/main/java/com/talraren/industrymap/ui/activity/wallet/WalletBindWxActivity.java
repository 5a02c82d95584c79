/*
 * Screen for binding a WeChat account to the user's wallet. bind checks the account, real name and
 * phone fields and posts them with the stored user's id to WalletApi.boundWeiXinAccount. The class
 * also holds a WeChat sign-in path. getWxOpenId sends an authorization request through
 * BaseApp.wxApi. A WXLoginEvent of type 1 posted on the EventBus carries a code, which is
 * exchanged for an access token. The returned openid is kept in openId before bind runs. The
 * screen registers on the bus in initData and unregisters in onDestroy.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.IWXApi;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.WXLoginEntity;
import com.talraren.industrymap.entity.event.WXLoginEvent;
import com.talraren.industrymap.entity.post.PostBindWXAccountEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绑定微信号
 */

public class WalletBindWxActivity extends BaseActivity {

    /**
     * WalletBindWxActivity_ViewBinding writes these fields by id, so they cannot be private. They
     * are null after unbind.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mWxCodeET)
    EditText mWxCodeET;
    @BindView(R.id.mWxNickNameET)
    EditText mWxNickNameET;
    @BindView(R.id.mWxPhoneET)
    EditText mWxPhoneET;
    @BindView(R.id.mBindTV)
    TextView mBindTV;

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_bindwx;
    }

    @Override
    protected void initView() {
        // The back control's listener only finishes the screen.
        mTitleBarView.setTitleBar(true, true, false, "绑定微信", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);

        // Every tap calls bind directly, with no WeChat sign-in step before it.
        RxView.clicks(mBindTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                bind();
            }
        });
    }

    // 获取微信openId
    private void getWxOpenId() {
        // 微信登录
        boolean isAppInstalled = BaseApp.wxApi.isWXAppInstalled();
        //判断 用户是否安装微信
        if (isAppInstalled) {
            //使用微信登录
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_xb_live_state";
            // sendReq returns no answer here; any reply reaches this screen only through the
            // WXLoginEvent subscriber below.
            BaseApp.wxApi.sendReq(req);
        } else {
            ToastUtil.showToast("您手机尚未安装微信，请安装后再登录");
        }
    }

    @Override
    protected void initData() {
        // Registration must come before a WXLoginEvent is posted, or that event is not delivered
        // to this screen.
        EventBus.getDefault().register(this);
    }

    /**
     * 微信
     *
     * @param mEvent
     */
    @Subscribe
    public void getWXAccessToken(WXLoginEvent mEvent) {
        // Only type 1 is handled, and its message is passed on as the authorization code; any
        // other type is ignored. The call goes to the private String overload, not back to this
        // subscriber.
        switch (mEvent.getType()) {
            case 1:
                getWXAccessToken(mEvent.getMsg());
                break;
        }
    }

    /**
     * 微信登录操作
     *
     * @param code
     */
    private void getWXAccessToken(String code) {
        // Uses getWXRetrofit rather than the wallet Retrofit, and applies no HttpResultFunc map,
        // so the raw WXLoginEntity reaches onNext.
        RetrofitUtil.getInstance().getWXRetrofit().create(IWXApi.class).getWXAccessToken(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                code,
                "authorization_code")
                .compose(this.<WXLoginEntity>bindToLifecycle())
                .compose(RxUtil.<WXLoginEntity>normalSchedulers())
                .subscribe(new Observer<WXLoginEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull WXLoginEntity entity) {
                        Logger.e(entity.toString());
                        // After the openid is stored, bind still runs the full form check, so an
                        // empty field stops the binding even after sign-in.
                        openId = entity.getOpenid();
                        bind();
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
     * Holds the openid from the latest token response.
     */
    private String openId = "";

    /**
     * 绑定
     */
    private void bind() {
        // Fields are checked in the order account, name, phone. Trimmed blanks count as empty, and
        // the first empty field stops the bind with its own prompt.
        String wxCode = mWxCodeET.getText().toString().trim();
        if (TextUtils.isEmpty(wxCode)) {
            ToastUtil.showToast("请输入微信号");
            return;
        }
        String wxNickName = mWxNickNameET.getText().toString().trim();
        if (TextUtils.isEmpty(wxNickName)) {
            ToastUtil.showToast("请输入真实姓名");
            return;
        }
        String wxPhone = mWxPhoneET.getText().toString().trim();
        if (TextUtils.isEmpty(wxPhone)) {
            ToastUtil.showToast("请输入微信手机号码");
            return;
        }
        PostBindWXAccountEntity postBindWXAccountEntity = new PostBindWXAccountEntity();
        postBindWXAccountEntity.setWeiXinAccount(wxCode);
        postBindWXAccountEntity.setWeiXinRealName(wxNickName);
        // getUser() must return a stored user, because its id is read without a check.
        postBindWXAccountEntity.setOwnUserId(SpUtil.getIstance().getUser().getUserId());
        postBindWXAccountEntity.setWeiXinBindMobile(wxPhone);

        // Same chain as the other wallet calls: HttpResultFunc unwraps a String, bindToLifecycle
        // ties the stream to this activity, and RxUtil sets the schedulers.
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .boundWeiXinAccount(postBindWXAccountEntity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("绑定成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the form stays open, and the error message is shown after a
                        // bind-failed label.
                        ToastUtil.showToast("绑定失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
