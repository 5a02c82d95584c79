/*
 * Lets the stored user request a withdrawal from their wallet to one of two payout methods, chosen
 * by tapping one of two rows. initData hides the form and asks the server for the minimum amount,
 * revealing the form when that answer or an error arrives. onResume refetches the wallet on every
 * resume, so account bindings made on the bind screens are seen on return. withdraw() checks the
 * entry in a fixed order (empty, below minimum, wallet not yet loaded, missing account for the
 * chosen method) before posting the request, and the withdrawing flag keeps repeat taps from
 * sending a second one.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.WalletEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 说明：提现
 */

public class WalletWithdrawActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;
    @BindView(R.id.mMiniMoneyTV)
    TextView mMiniMoneyTV;
    @BindView(R.id.mMoneyET)
    EditText mMoneyET;
    @BindView(R.id.mWxSelectIV)
    ImageView mWxSelectIV;
    @BindView(R.id.mWxLayout)
    RelativeLayout mWxLayout;
    @BindView(R.id.mAliSelectIV)
    ImageView mAliSelectIV;
    @BindView(R.id.mAliLayout)
    RelativeLayout mAliLayout;
    @BindView(R.id.mPayTV)
    TextView mPayTV;
    @BindView(R.id.mGuizeTV)
    TextView mGuizeTV;

    /**
     * Sent to the server as its decimal text, so "1" or "2"; changePayType reads it to decide
     * which icon is highlighted.
     */
    private int payType = 1;  //1:微信 2:支付宝
    /**
     * Null until getWalletInfo delivers; withdraw() does not submit while it is still null.
     */
    private WalletEntity walletEntity;
    /**
     * True while a withdrawal request is in flight; the lifecycle binding ends the request with
     * onComplete when the screen pauses, which clears it too.
     */
    private boolean withdrawing;
    /**
     * Raw minimum-amount string from the server, kept as text and parsed again on each withdraw();
     * it remains null if that request fails or has not answered yet.
     */
    private String miniMoney;

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_withdraw;
    }

    @Override
    protected void initView() {
        // The click listener passed here closes the screen.
        mTitleBarView.setTitleBar(true, true, false, "提现", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);
        // Each row tap sets the method first and then redraws the icons, so the highlight always
        // follows payType.
        RxView.clicks(mWxLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@android.support.annotation.NonNull Object o) throws Exception {
                payType = 1;
                changePayType();
            }
        });
        RxView.clicks(mAliLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@android.support.annotation.NonNull Object o) throws Exception {
                payType = 2;
                changePayType();
            }
        });
        RxView.clicks(mPayTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@android.support.annotation.NonNull Object o) throws Exception {
                withdraw();
            }
        });
        RxView.clicks(mGuizeTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@android.support.annotation.NonNull Object o) throws Exception {
                startActivity(new Intent(WalletWithdrawActivity.this,WithdrawGuizeActivity.class));
            }
        });
        // Paints the icons once for the default method before any tap.
        changePayType();

        CommonUtil.setEditTextInhibitInputSpeChat(mMoneyET,10);
        // Only warns: on every change while the text is 10 or more characters long, including
        // deletions that leave it at that length, a toast appears, but nothing here stops the
        // input.
        RxTextView.textChanges(mMoneyET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mMoneyET.getText().toString().length() >= 10) {
                    ToastUtil.showToast("金额超限制");
                }
            }
        });
    }

    // 1:微信 2:支付宝
    private void changePayType() {
        // Any value other than 1 highlights the second method.
        if (payType == 1) {
            mWxSelectIV.setImageResource(R.drawable.ic_blue_selected);
            mAliSelectIV.setImageResource(R.drawable.ic_gray_unselected);
        } else {
            mAliSelectIV.setImageResource(R.drawable.ic_blue_selected);
            mWxSelectIV.setImageResource(R.drawable.ic_gray_unselected);
        }
    }

    /**
     * Runs on each tap of the pay button; every failed check shows a toast and returns without a
     * request, so the user must tap again after fixing the cause.
     */
    private void withdraw() {
        if (withdrawing) {
            return;
        }
        // Parsed on each call so a minimum that arrives after the screen opens is used; miniMoney
        // is null until that request succeeds.
        float miniMoneyF = CommonUtil.getFloat(miniMoney);
        final String money = mMoneyET.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入提现金额");
        }else{
            float moneyF = CommonUtil.getFloat(money);
            // Strict comparison, so an amount equal to the minimum passes: with a minimum of 10,
            // an entry of 10 is accepted and 9.5 is refused.
            if (moneyF < miniMoneyF) {
                ToastUtil.showToast("金额小于最低提现额度");
            }else{
                if (walletEntity == null) {
                    ToastUtil.showToast("钱包信息获取中,请稍后重试");
                    // Starts another fetch whose result only lands in walletEntity, so the user
                    // has to tap again once it arrives.
                    getWalletInfo();
                }else if (payType == 1 && TextUtils.isEmpty(walletEntity.getWeiXinAccount())) {
                    ToastUtil.showToast("请先绑定微信");
                    // The wallet is refetched in onResume when the user comes back from the bind
                    // screen, so a newly bound account is seen without reopening this screen.
                    startActivity(new Intent(this, WalletBindWxActivity.class));
                }else if (payType == 2 && TextUtils.isEmpty(walletEntity.getAlipayAccount())) {
                    ToastUtil.showToast("请先绑定支付宝");
                    startActivity(new Intent(this, WalletBindAlipayActivity.class));
                }else{
                    // Set before subscribing so taps made while the request is pending return at
                    // the guard above.
                    withdrawing = true;
                    RetrofitUtil.getInstance().getRetrofit()
                            .create(WalletApi.class)
                            .withdrawDeposit(money, SpUtil.getIstance().getUser().getUserId(), payType+"")
                            .map(new HttpResultFunc<String>())
                            .compose(this.<String>bindToLifecycle())
                            .compose(RxUtil.<String>normalSchedulers())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(@android.support.annotation.NonNull Disposable d) {
                                }

                                @Override
                                public void onNext(@android.support.annotation.NonNull String s) {
                                    ToastUtil.showToast("提现申请已提交,请耐心等待");
                                    // Closing on success leaves withdrawing set, which keeps any
                                    // tap before the screen closes from resubmitting.
                                    finish();
                                }

                                @Override
                                public void onError(@android.support.annotation.NonNull Throwable e) {
                                    // Cleared so the user can retry after reading the server's
                                    // message.
                                    withdrawing = false;
                                    ToastUtil.showToast(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    withdrawing = false;
                                }
                            });
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Hidden until the minimum-limit request answers, whether it succeeds or fails.
        mRootLayout.setVisibility(View.GONE);
        getWalletWithdrawMinimumLimit();
    }

    private void getWalletWithdrawMinimumLimit(){
        RetrofitUtil.getInstance().getRetrofit()
                .create(WalletApi.class)
                .getWalletWithdrawMinimumLimit()
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@android.support.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@android.support.annotation.NonNull String s) {
                        mRootLayout.setVisibility(View.VISIBLE);
                        miniMoney = s;
                        mMiniMoneyTV.setText("最低提现额度为："+s+"元");
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable e) {
                        // On failure the form is still shown, but without the minimum label, and
                        // miniMoney stays null.
                        mRootLayout.setVisibility(View.VISIBLE);
                        mMiniMoneyTV.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, replacing walletEntity with the
        // server's current copy.
        getWalletInfo();
    }

    private void getWalletInfo(){
        RetrofitUtil.getInstance().getRetrofit()
                .create(WalletApi.class)
                .getWalletByOwnUserId(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<WalletEntity>())
                .compose(this.<WalletEntity>bindToLifecycle())
                .compose(RxUtil.<WalletEntity>normalSchedulers())
                .subscribe(new Observer<WalletEntity>() {
                    @Override
                    public void onSubscribe(@android.support.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@android.support.annotation.NonNull WalletEntity walletEntityTemp) {
                        // Each successful fetch overwrites the previous entity.
                        walletEntity = walletEntityTemp;
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable e) {
                        // A failed fetch keeps whatever entity was stored before, which is null if
                        // no fetch has ever succeeded.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
