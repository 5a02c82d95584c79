/*
 * Loads a task protocol for the party-B user and task given in the intent, shows its terms, and
 * lets party B accept or refuse. getProtocol stores the result in mProtocol and fillData reveals
 * the action bar only afterwards, so every handler can rely on mProtocol being set. Accepting
 * either calls receiveProtocol directly or first runs payDeposit, which creates a prepay order,
 * keeps its trade number and opens the pay screen; onActivityResult then asks the server about
 * that trade number and accepts only if it reports payment. A successful accept or refuse, a
 * cancelled pay screen and an unpaid result all close the screen.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.TaskProtocolEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 任务协议内容：按 extras "taskId"、"userId"（乙方）读取协议并显示；
 * 乙方本人在协议待确认（状态 "1"）时可同意或拒绝；需要保证金时先支付乙方保证金，服务端确认已支付后才同意
 */
public class TaskProtocolContentActivity extends BaseActivity {

    /**
     * 支付页请求码（同其他调用 CommonPayActivity 的页面）
     */
    private static final int REQUEST_PAY = 587;
    /**
     * CommonPayActivity 的用途：乙方保证金
     */
    private static final int YONGTU_DEPOSIT_B = 1;

    private TitleBarView mTitleBarView;
    private TextView mProtocolTitleTV;
    private TextView mProtocolContentTV;
    private TextView mAmountTV;
    private TextView mEffectTimeTV;
    private TextView mPeriodTV;
    private TextView mDeliveryTV;
    private TextView mInvoiceTV;
    private TextView mSettlementTV;
    private TextView mDepositTV;
    private LinearLayout mOperateLayout;
    private TextView mRefuseTV;
    private TextView mAgreeTV;

    /**
     * Both come from the intent and are used only to load the protocol; accept, refuse and deposit
     * use party B's ID from mProtocol instead.
     */
    private String taskId;
    private String userId;
    /**
     * Null until getProtocol succeeds; the buttons that read it stay hidden until then.
     */
    private TaskProtocolEntity mProtocol;
    /**
     * Set when the prepay order is created and read in onActivityResult to query that same
     * payment.
     */
    private String payTradeNumber;

    @Override
    protected int getContentView() {
        return R.layout.activity_task_protocol_content;
    }

    @Override
    protected void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.mTitleBarView);
        mProtocolTitleTV = (TextView) findViewById(R.id.mProtocolTitleTV);
        mProtocolContentTV = (TextView) findViewById(R.id.mProtocolContentTV);
        mAmountTV = (TextView) findViewById(R.id.mAmountTV);
        mEffectTimeTV = (TextView) findViewById(R.id.mEffectTimeTV);
        mPeriodTV = (TextView) findViewById(R.id.mPeriodTV);
        mDeliveryTV = (TextView) findViewById(R.id.mDeliveryTV);
        mInvoiceTV = (TextView) findViewById(R.id.mInvoiceTV);
        mSettlementTV = (TextView) findViewById(R.id.mSettlementTV);
        mDepositTV = (TextView) findViewById(R.id.mDepositTV);
        mOperateLayout = (LinearLayout) findViewById(R.id.mOperateLayout);
        mRefuseTV = (TextView) findViewById(R.id.mRefuseTV);
        mAgreeTV = (TextView) findViewById(R.id.mAgreeTV);

        mTitleBarView.setTitleBar(true, true, false, "交易协议", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // Hidden until fillData decides, so neither button can be tapped before mProtocol exists.
        mOperateLayout.setVisibility(View.GONE);

        // throttleFirst drops further taps for one second after the first, so a double tap sends
        // only one request.
        RxView.clicks(mAgreeTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // 需要保证金（payDepositFlag "1" 且乙方保证金不为空）时先支付
                if ("1".equals(mProtocol.getPayDepositFlag()) && !CommonUtil.showText(mProtocol.getPartyBDeposit()).isEmpty()) {
                    payDeposit();
                } else {
                    receiveProtocol();
                }
            }
        });
        RxView.clicks(mRefuseTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                cancelProtocol();
            }
        });
    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
        userId = getIntent().getStringExtra("userId");
        getProtocol();
    }

    /**
     * Loads the protocol by party-B user ID and task ID; bindToLifecycle drops the result if the
     * activity's lifecycle ends before it arrives.
     */
    private void getProtocol() {
        showLoadingDialog("加载中...");
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .getTaskProtocolByPartyBUserId(userId, taskId)
                .map(new HttpResultFunc<TaskProtocolEntity>())
                .compose(this.<TaskProtocolEntity>bindToLifecycle())
                .compose(RxUtil.<TaskProtocolEntity>normalSchedulers())
                .subscribe(new Observer<TaskProtocolEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TaskProtocolEntity entity) {
                        dismissLoadingDialog();
                        mProtocol = entity;
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure mProtocol stays null and the action bar stays hidden, so only
                        // the back button is left.
                        dismissLoadingDialog();
                        Logger.e(e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Every field passes through showText; delivery, invoice and settlement codes are first turned
     * into labels by ConvertUtil.
     */
    private void fillData() {
        mProtocolTitleTV.setText(CommonUtil.showText(mProtocol.getProtocolTitle()));
        mProtocolContentTV.setText(CommonUtil.showText(mProtocol.getProtocolContent()));
        mAmountTV.setText(CommonUtil.showText(mProtocol.getTransactionAmount()));
        mEffectTimeTV.setText(CommonUtil.showText(mProtocol.getTakeEffectTime()));
        mPeriodTV.setText(CommonUtil.showText(mProtocol.getTransactionPeriod()));
        mDeliveryTV.setText(CommonUtil.showText(ConvertUtil.getIstance().getTaskPeisongType(mProtocol.getDeliveryMethod())));
        mInvoiceTV.setText(CommonUtil.showText(ConvertUtil.getIstance().getTaskFapiaoType(mProtocol.getInvoiceType())));
        mSettlementTV.setText(CommonUtil.showText(ConvertUtil.getIstance().getTaskJiesuanType(mProtocol.getSettlementMethod())));
        mDepositTV.setText(CommonUtil.showText(mProtocol.getPartyBDeposit()));
        // 只有乙方本人、协议已推送待确认（"1"）时才能同意或拒绝
        boolean isPartyB = SpUtil.getIstance().getUser().getUserId().equals(mProtocol.getPartyBUserId());
        // The stored user's ID is compared with partyBUserId: party B on state "1" sees the bar,
        // while any other user or any other state does not.
        mOperateLayout.setVisibility(isPartyB && "1".equals(mProtocol.getTaskProtocolState()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 同意协议（需要保证金时在服务端确认已支付之后）
     */
    private void receiveProtocol() {
        showLoadingDialog("提交中...");
        // Accept is sent with party B's ID and the protocol ID taken from mProtocol, not with the
        // intent's userId.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .receiveTaskProtocol(mProtocol.getPartyBUserId(), mProtocol.getTaskProtocolId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("操作成功");
                        // Success ends the flow without setting a result for the calling screen.
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Creates the prepay order for party B's deposit; the returned string is the trade number used
     * both by the pay screen and by the later payment query.
     */
    private void payDeposit() {
        showLoadingDialog("提交中...");
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .createPrePayOrderForPayDepositB(mProtocol.getPartyBUserId(), mProtocol.getTaskProtocolId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String payTradeNumber) {
                        dismissLoadingDialog();
                        // The outer field must be set before the pay screen opens; the callback
                        // parameter of the same name hides it here.
                        TaskProtocolContentActivity.this.payTradeNumber = payTradeNumber;
                        Intent IT = new Intent(TaskProtocolContentActivity.this, CommonPayActivity.class);
                        // money is the deposit text from the protocol, and yongtu 1 marks the
                        // payment as party B's deposit for CommonPayActivity.
                        IT.putExtra("money", mProtocol.getPartyBDeposit());
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", YONGTU_DEPOSIT_B);
                        // The outcome is handled in onActivityResult under REQUEST_PAY.
                        startActivityForResult(IT, REQUEST_PAY);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 拒绝协议
     */
    private void cancelProtocol() {
        showLoadingDialog("提交中...");
        // Refusal needs no deposit and, like accept, uses party B's ID and the protocol ID from
        // mProtocol.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .cancelTaskProtocol(mProtocol.getPartyBUserId(), mProtocol.getTaskProtocolId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("操作成功");
                        // Closing after success matches accept: the caller gets no result code,
                        // only the toast.
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including leaving the pay screen with Back, counts as
        // unpaid and closes this screen without accepting; other request codes match neither
        // branch.
        if (requestCode == REQUEST_PAY && resultCode != RESULT_OK) {
            ToastUtil.showToast("保证金未支付");
            finish();
        } else if (requestCode == REQUEST_PAY) {
            // The pay screen's RESULT_OK is no proof: the server tells whether the deposit is paid,
            // and only a paid deposit lets party B accept.
            RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                    .queryPayResultForPayDepositB(payTradeNumber)
                    .map(new HttpResultFunc<PayResultEntity>())
                    .compose(this.<PayResultEntity>bindToLifecycle())
                    .compose(RxUtil.<PayResultEntity>normalSchedulers())
                    .subscribe(new Consumer<PayResultEntity>() {
                        @Override
                        public void accept(@NonNull PayResultEntity result) throws Exception {
                            // Only a server-confirmed payment leads to accept; receiveProtocol
                            // then shows its own loading dialog and closes on success.
                            if (result.isPayResult()) {
                                receiveProtocol();
                            } else {
                                ToastUtil.showToast("支付失败");
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable e) throws Exception {
                            // After a query error the screen stays open with the agree button
                            // still shown, so tapping it again creates a new prepay order.
                            ToastUtil.showToast("支付失败：" + e.getMessage());
                        }
                    });
        }
    }
}
