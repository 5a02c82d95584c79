/*
 * Wallet recharge screen. The typed amount creates a prepay order on the server, and the trade
 * number that comes back drives each later step. The trade number is stored in mPayTradeNumber and
 * passed to CommonPayActivity, which is started for result. When that returns OK, the server is
 * asked for the payment result. Only a positive result leads to saveBalanceRecharge, which records
 * the recharge and closes the screen. The order matters, because both later requests read the
 * field set by the first.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 钱包-充值
 */

public class WalletRechargeActivity extends BaseActivity {

    /**
     * WalletRechargeActivity_ViewBinding writes these fields by id, so they cannot be private.
     * They are null after unbind.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mMoneyET)
    EditText mMoneyET;
    @BindView(R.id.mSureTV)
    TextView mSureTV;
    @BindView(R.id.mClearMoneyIV)
    ImageView mClearMoneyIV;

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected void initView() {
        // The back control only finishes the screen, whatever stage the recharge is at.
        mTitleBarView.setTitleBar(true, true, false, "充值", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);

        // 提交充值
        RxView.clicks(mSureTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                recharge();
            }
        });

        // 监听金额输入框清除按钮
        RxTextView.textChanges(mMoneyET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // textChanges emits the current text on subscribe, so the clear icon starts in the
                // right state. INVISIBLE rather than GONE keeps its space in the layout when the
                // box is empty.
                if (TextUtils.isEmpty(mMoneyET.getText().toString())) {
                    mClearMoneyIV.setVisibility(View.INVISIBLE);
                } else {
                    mClearMoneyIV.setVisibility(View.VISIBLE);
                }
            }
        });
        // The limit toast below fires on every change while the text is 10 or more characters
        // long. For example, typing "1234567890" shows it on the tenth digit.
        CommonUtil.setEditTextLittleNumber(mMoneyET, 10);
        RxTextView.textChanges(mMoneyET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Length counts every character, including a decimal point, so "1234567.89" also
                // reaches 10.
                if (mMoneyET.getText().toString().length() >= 10) {
                    ToastUtil.showToast("金额超限制");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 点击提交
     */
    private void recharge() {
        // Only emptiness is checked; the trimmed text goes into the request as a string, with no
        // numeric check.
        final String money = mMoneyET.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入金额");
            return;
        }
        createPrePayOrderForBalanceRecharge(money);
    }

    private String mPayTradeNumber;

    /**
     * 创建充值预支付订单
     *
     * @param money
     */
    private void createPrePayOrderForBalanceRecharge(final String money) {
        // The amount string and the stored user's id are sent. The String payload that comes back
        // is the trade number.
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .createPrePayOrderForBalanceRecharge(money, SpUtil.getIstance().getUser().getUserId(), "1")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String payTradeNumber) {
                        Logger.e("交易码:" + payTradeNumber);
                        // The trade number must be stored before the payment screen opens, because
                        // onActivityResult needs it for the result query.
                        mPayTradeNumber = payTradeNumber;
                        Intent IT = new Intent(WalletRechargeActivity.this, CommonPayActivity.class);
                        IT.putExtra("money", money);
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", 4);
                        // 587 is the request code that onActivityResult matches to tell that a
                        // result came from this payment screen.
                        startActivityForResult(IT, 587);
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

    //支付回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Any other result code, or any other
        // request code, is ignored. Only OK for 587 goes on to the result query.
        if (resultCode == -1) {
            switch (requestCode) {
                case 587:
                    //支付成功
                    Logger.e("支付成功-继续提交");
                    getWalletPayPayResult();
                    break;
            }
        } else if (resultCode == 0) {
            switch (requestCode) {
                case 587:
                    Logger.e("取消充值-不能提交");
                    ToastUtil.showToast("取消充值");
                    break;
            }
        }


    }

    /**
     * 充值 查询支付结果
     */
    private void getWalletPayPayResult() {
        // Queries the outcome of the trade whose number the prepay step stored.
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .queryPayResultForBalanceRecharge(mPayTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity entity) {
                        Logger.e("钱包充值支付结果:" + entity.toString());
                        // A null or negative result shows a failure toast and leaves the screen
                        // open; only a positive one goes on to saving.
                        if (entity != null && entity.isPayResult()) {
                            saveBalanceRecharge();
                        } else {
                            ToastUtil.showToast("充值失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only logged, so the user stays on the screen without
                        // any message.
                        Logger.e("钱包充值支付失败结果:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 保存钱包充值数据
     */
    private void saveBalanceRecharge() {
        // Last step, reached only after a positive pay result; it records the recharge for the
        // same trade number.
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .saveBalanceRecharge(mPayTradeNumber)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        Logger.e("钱包充值支付结果:" + entity.toString());
                        ToastUtil.showToast("充值成功");
                        // Success toasts and closes the screen.
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("钱包充值支付失败结果:" + e.getMessage());
                        // Failure also closes the screen, but it is only logged and shows no
                        // toast.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
