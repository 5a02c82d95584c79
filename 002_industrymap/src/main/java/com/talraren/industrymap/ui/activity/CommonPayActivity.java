/*
 * Runs a payment screen. It reads an amount, a trade number and a purpose code from the launching
 * Intent, and lets the user choose WeChat (payType 1) or Alipay (payType 2). Pressing pay asks the
 * server endpoint for that purpose to sign an order for the trade number, then passes the signed
 * string to the WeChat or Alipay SDK. Alipay runs on a worker thread and reports back through a
 * weakly referenced Handler, which sets the activity result and finishes. A WeChat outcome arrives
 * only as a sticky CommonPayEvent through EventBus, registered between onStart and onStop. payType
 * is shared state, read when the request is sent and read again when its response arrives.
 */
package com.talraren.industrymap.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.MemberApi;
import com.talraren.industrymap.api.RedPacketAdvertApi;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.event.CommonPayEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.TimeUtils;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用支付页面
 * 支付类型 1-微信支付 2-支付宝支付
 */

public class CommonPayActivity extends BaseActivity {
    /**
     * The PAY_FOR_* codes are the values the caller puts in the "yongtu" extra, and payByYongtu
     * switches on them to pick the signing endpoint. A value outside 0 to 6 matches no case, so
     * pressing pay then sends nothing.
     */
    public static final int PAY_FOR_BAOZHENGJIN_A = 0;//甲方保证金
    public static final int PAY_FOR_BAOZHENGJIN_B = 1;//乙方保证金
    public static final int PAY_FOR_TASK_DAKUAN = 2;//任务打款
    public static final int PAY_FOR_RED_PACKET = 3;//红包广告
    public static final int PAY_FOR_WALLET = 4;//钱包充值
    public static final int PAY_FOR_VIP_PERSON = 5;//个人会员
    public static final int PAY_FOR_VIP_COMPANY = 6;//企业会员
    /**
     * Key of the boolean extra that the result-query callbacks write into an Intent.
     */
    public static final String PAY_RESULT="pay_result";//支付状态key

    /**
     * Value of Message.what that tags the Alipay result map posted from the worker thread in
     * payByAli. MyHandle treats SDK_AUTH_FLAG messages as a no-op.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @BindView(R.id.mTitleBarView) TitleBarView mTitleBarView;
    @BindView(R.id.mWxLayout) RelativeLayout mWxLayout;
    @BindView(R.id.mWxSelectIV) ImageView mWxSelectIV;
    @BindView(R.id.mAliLayout) RelativeLayout mAliLayout;
    @BindView(R.id.mAliSelectIV) ImageView mAliSelectIV;

    private IWXAPI wxApi;
    /**
     * 1 means WeChat and 2 means Alipay, with WeChat as the default. The value is sent to the
     * server as a string ("1" or "2") and read again in each onNext to choose the SDK. If the user
     * switches method while a request is in flight, the signed string goes to the method selected
     * when the response arrives.
     */
    private int payType = 1;//支付类型

    @BindView(R.id.mPayTV) TextView mPayTV;
    /**
     * Only shown on screen. No request in this class sends it; the server is told only
     * payTradeNumber and payType.
     */
    private String money = "0.01";
    @BindView(R.id.mJine1Layout) LinearLayout mJine1Layout;
    @BindView(R.id.mJineET) EditText mJineET;
    @BindView(R.id.mJineLayout) LinearLayout mJineLayout;
    @BindView(R.id.mJineTV) TextView mJineTV;
    /**
     * Filled from the "payNum" extra. It is the only order key passed to every sign endpoint and
     * every result-query endpoint.
     */
    private String payTradeNumber = "";
    /**
     * Filled from the "yongtu" extra. When the extra is absent it defaults to 0, which is
     * PAY_FOR_BAOZHENGJIN_A.
     */
    private int yongtu = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_pay;
    }

    @Override
    protected void initView() {
        // The title bar's back action finishes without calling setResult, so the caller receives
        // Android's default RESULT_CANCELED.
        mTitleBarView.setTitleBar(true, true, false, "安全支付"
                , 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // Called before any click listener exists, so the icons match the default payType of 1 the
        // first time the page is drawn.
        changePayType();

        // payType is assigned before changePayType runs, because changePayType reads the field to
        // decide which icon is highlighted.
        RxView.clicks(mWxLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                payType = 1;
                changePayType();
            }
        });

        RxView.clicks(mAliLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                payType = 2;
                changePayType();
            }
        });

        // Each tap starts a new round of payByYongtu: the WeChat check, then one signing request.
        RxView.clicks(mPayTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                payByYongtu();
            }
        });
    }

    @Override
    protected void initData() {
        // Resets a shared static flag in BaseApp each time this page starts, before any payment
        // begins.
        BaseApp.payForGood = false;

        // wxApi must exist before the first pay tap, because isPaySupported and payByWx both call
        // methods on it. The app id is given at registration, not at creation.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WX_APP_ID");

        money = getIntent().getStringExtra("money");
        payTradeNumber = getIntent().getStringExtra("payNum");
        yongtu = getIntent().getIntExtra("yongtu", 0);

        //金额
        mJine1Layout.setVisibility(View.GONE);
        // The editable amount row stays hidden and the read-only row is shown, so the user cannot
        // change the amount. Both views get the same value.
        mJineLayout.setVisibility(View.VISIBLE);
        mJineET.setText(money);
        mJineTV.setText(money);
    }

    /**
     * Any payType other than 1 highlights Alipay. Only the two icons change.
     */
    private void changePayType() {
        if (payType == 1) {
            mWxSelectIV.setImageResource(R.drawable.ic_blue_selected);
            mAliSelectIV.setImageResource(R.drawable.ic_gray_unselected);
        } else {
            mAliSelectIV.setImageResource(R.drawable.ic_blue_selected);
            mWxSelectIV.setImageResource(R.drawable.ic_gray_unselected);
        }
    }

    /**
     * The WeChat version check applies only when payType is 1; Alipay goes straight to dispatch.
     * For example, yongtu 4 with payType 2 calls getWalletPayOrderSignStr, which requests an
     * Alipay order string for the wallet top-up.
     */
    private void payByYongtu() {
        if (payType == 1 && !isPaySupported()) {
            ToastUtil.showToast("您的微信版本不支持支付，请您升级！");
        } else {

            switch (yongtu) {
                case PAY_FOR_BAOZHENGJIN_A:
                    getBaozhengjinAPayOrderSignStr();
                    break;
                case PAY_FOR_BAOZHENGJIN_B:
                    getBaozhengjinBPayOrderSignStr();
                    break;
                case PAY_FOR_TASK_DAKUAN:
                    getTaskDakuanPayOrderSignStr();
                    break;
                case PAY_FOR_RED_PACKET:
                    getRedPacketPayOrderSignStr();
                    break;
                case PAY_FOR_WALLET:
                    getWalletPayOrderSignStr();
                    break;
                case PAY_FOR_VIP_PERSON:
                    getVipMemberPayOrderSignStr();
                    break;
                case PAY_FOR_VIP_COMPANY:
                    getVipCompanyPayOrderSignStr();
                    break;
            }
        }
    }

    /**
     * 判断微信版本支持
     */
    private boolean isPaySupported() {
        // Compares the installed WeChat's reported API level with a fixed minimum. Below it,
        // payByYongtu shows an upgrade toast and sends no request.
        return wxApi.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * 获取甲方保证金A支付订单签名串
     */
    private void getBaozhengjinAPayOrderSignStr() {
        // All seven signing methods follow this chain and differ only in the API interface and
        // endpoint. A Retrofit service is created on each call. HttpResultFunc unwraps the
        // response body to the signed string. bindToLifecycle ties the subscription to this
        // activity's lifecycle before RxUtil's schedulers are applied.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .getPayOrderSignStrForPayDepositA(payTradeNumber, payType + "")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logger.e("支付订单签名:" + s);
                        // payType is read when the response arrives, not when the request was
                        // sent. A value other than 1 or 2 drops the signed string.
                        if (payType == 1)
                            payByWx(s);
                        else if (payType == 2)
                            payByAli(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the server or network message is shown and the page stays
                        // open, so the user can tap pay again.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取乙方保证金B支付订单签名串
     */
    private void getBaozhengjinBPayOrderSignStr() {
        // Same flow as the deposit-A request, but sent to the party-B deposit endpoint.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .getPayOrderSignStrForPayDepositB(payTradeNumber, payType + "")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logger.e("支付订单签名:" + s);
                        if (payType == 1)
                            payByWx(s);
                        else if (payType == 2)
                            payByAli(s);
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
     * 获取任务打款支付订单签名串
     */
    private void getTaskDakuanPayOrderSignStr() {
        // Same flow, sent to the task-remittance endpoint of TaskProtocolApi.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .getPayOrderSignStrForTaskRemittanceRecord(payTradeNumber, payType + "")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logger.e("支付订单签名:" + s);
                        if (payType == 1)
                            payByWx(s);
                        else if (payType == 2)
                            payByAli(s);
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
     * 获取红包广告支付订单字符串
     */
    private void getRedPacketPayOrderSignStr() {
        // Same flow, using RedPacketAdvertApi for the red-packet advert purpose.
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class)
                .getPayOrderSignStrForPayRedPacketAdvert(payTradeNumber, payType + "")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logger.e("支付订单签名:" + s);
                        if (payType == 1)
                            payByWx(s);
                        else if (payType == 2)
                            payByAli(s);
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
     * 获取钱包充值支付订单字符串
     */
    private void getWalletPayOrderSignStr() {
        // Same flow, using WalletApi for balance recharge.
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .getPayOrderSignStrForBalanceRecharge(payTradeNumber, payType + "")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logger.e("支付订单签名:" + s);
                        if (payType == 1)
                            payByWx(s);
                        else if (payType == 2)
                            payByAli(s);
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
     * 获取个人会员支付订单签名
     */
    private void getVipMemberPayOrderSignStr() {
        // Same flow, using MemberApi's personal-membership endpoint.
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .getPayOrderSignStrForPersonalMember(payTradeNumber, payType + "")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logger.e("支付订单签名:" + s);
                        if (payType == 1)
                            payByWx(s);
                        else if (payType == 2)
                            payByAli(s);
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
     * 获取企业会员支付订单签名
     */
    private void getVipCompanyPayOrderSignStr() {
        // Same flow, using MemberApi's company-membership endpoint.
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .getPayOrderSignStrForCompanyMember(payTradeNumber, payType + "")
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        Logger.e("支付订单签名:" + s);
                        if (payType == 1)
                            payByWx(s);
                        else if (payType == 2)
                            payByAli(s);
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
     * 微信支付提交参数
     */
    private void payByWx(String result) {
        TimeUtils.getInstance().getTime();

        try {
            // The signed string must be a JSON object with string fields appid, partnerid,
            // prepayid, package, noncestr, timestamp and sign. If any is missing, getString throws
            // JSONException, which the catch below only prints, so nothing is sent and the user
            // sees no message.
            JSONObject jsonObject = new JSONObject(result);

            PayReq req = new PayReq();
            req.appId = jsonObject.getString("appid");
            req.partnerId = jsonObject.getString("partnerid");
            req.prepayId = jsonObject.getString("prepayid");
            // The JSON key is "package", but the PayReq field is named packageValue because
            // package is a Java keyword.
            req.packageValue = jsonObject.getString("package");
            req.nonceStr = jsonObject.getString("noncestr");
            req.timeStamp = jsonObject.getString("timestamp");
            req.sign = jsonObject.getString("sign");
            // sendReq only hands the request to the WeChat app. This class learns the outcome only
            // through onMessageEvent.
            wxApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 阿里支付提交参数
     */
    private void payByAli(final String result) {
        // payV2 waits for the user to finish in Alipay before it returns, so it runs on a new
        // thread instead of the UI thread. Its result returns to the UI thread through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CommonPayActivity.this);

                // The second argument, true, asks the Alipay SDK to show its own loading view
                // while the payment starts.
                Map<String, String> result1 = alipay.payV2(result, true);
                // The result map is wrapped in a Message tagged SDK_PAY_FLAG, so MyHandle reads it
                // on the looper it was created on, not on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result1;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Initialised when the activity object is built, which happens on the main thread, so the
     * Handler is bound to the main looper.
     */
    MyHandle mHandler = new MyHandle(this);

    /**
     * Static, and holds the activity only through a WeakReference, so a message still queued
     * cannot keep a destroyed activity in memory. The null check below drops such a message.
     */
    static class MyHandle extends Handler {
        WeakReference<CommonPayActivity> mActivity;

        public MyHandle(CommonPayActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommonPayActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    break;
                case SDK_PAY_FLAG:
                    // The cast is guarded by instanceof. A non-Map obj, a missing "resultStatus"
                    // key or any status other than the string "9000" counts as cancelled. For
                    // example, a map with resultStatus "6001" leads to RESULT_CANCELED.
                    Object resultStatus = msg.obj instanceof Map
                            ? ((Map<?, ?>) msg.obj).get("resultStatus") : null;
                    if ("9000".equals(resultStatus)) {
                        activity.setResult(RESULT_OK);//支付成功
                    } else {
                        activity.setResult(RESULT_CANCELED);//支付取消
                    }
                    // The page closes in both branches, so the caller gets a result for every
                    // Alipay attempt.
                    activity.finish();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 获取甲方保证金支付结果
     */
    private void getBaozhengjinAPayResult() {
        // Asks the server for the outcome of this trade number. isPayResult() true gives
        // RESULT_OK; false, or a request error, gives RESULT_CANCELED. The page finishes in every
        // branch.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .queryPayResultForPayDepositA(payTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity payResultEntity) {
                        Logger.e("甲方保证金支付结果:" + payResultEntity.toString());

                        // payResultEntity is checked for null here, after toString() has already
                        // been called on it on the log line above.
                        if (payResultEntity != null && payResultEntity.isPayResult()) {
                            setResult(RESULT_OK);//支付成功
                            finish();
                        } else {
                            setResult(RESULT_CANCELED);//支付取消
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("甲方保证金支付失败结果:" + e.getMessage());
                        // The error is shown to the user before the page closes, unlike the other
                        // result queries, which only log it.
                        ToastUtil.showToast("支付失败：" + e.getMessage());

                        setResult(RESULT_CANCELED);//支付取消
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取乙方保证金支付结果
     */
    private void getBaozhengjinBPayResult() {
        // Queries the party-B deposit outcome. Every branch, onError included, calls
        // setResult(RESULT_OK) and finishes. The true or false outcome is written only into a
        // local Intent under PAY_RESULT.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .queryPayResultForPayDepositB(payTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity payResultEntity) {
                        Logger.e("乙方押金支付结果:" + payResultEntity.toString());

                        if (payResultEntity != null && payResultEntity.isPayResult()) {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, true);
                            setResult(RESULT_OK);//支付成功
                            finish();
                        } else {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, false);
                            setResult(RESULT_OK);//支付取消
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("钱包充值支付失败结果:" + e.getMessage());
                        Intent mintent = new Intent();
                        mintent.putExtra(PAY_RESULT, false);
                        setResult(RESULT_OK);//支付取消
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取任务打款支付结果
     */
    private void getTaskDakuanPayResult() {
        // Same shape as the party-B query, using the task-remittance result endpoint. All three
        // branches set RESULT_OK.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .queryPayResultForTaskRemittanceRecord(payTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity payResultEntity) {
                        Logger.e("钱包充值支付结果:" + payResultEntity.toString());

                        if (payResultEntity != null && payResultEntity.isPayResult()) {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, true);
                            setResult(RESULT_OK);//支付成功
                            finish();
                        } else {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, false);
                            setResult(RESULT_OK);//支付取消
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("钱包充值支付失败结果:" + e.getMessage());
                        Intent mintent = new Intent();
                        mintent.putExtra(PAY_RESULT, false);
                        setResult(RESULT_OK);//支付取消
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取红包广告支付结果
     */
    private void getRedPacketPayResult() {
        // Same shape, using the red-packet advert result endpoint of RedPacketAdvertApi.
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class)
                .queryPayResultForPayRedPacketAdvert(payTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity payResultEntity) {
                        Logger.e("钱包充值支付结果:" + payResultEntity.toString());

                        if (payResultEntity != null && payResultEntity.isPayResult()) {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, true);
                            setResult(RESULT_OK);//支付成功
                            finish();
                        } else {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, false);
                            setResult(RESULT_OK);//支付取消
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("钱包充值支付失败结果:" + e.getMessage());
                        Intent mintent = new Intent();
                        mintent.putExtra(PAY_RESULT, false);
                        setResult(RESULT_OK);//支付取消
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取钱包充值支付结果
     */
    private void getWalletPayPayResult() {
        // Same shape, using WalletApi's balance-recharge result endpoint.
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .queryPayResultForBalanceRecharge(payTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity payResultEntity) {
                        Logger.e("钱包充值支付结果:" + payResultEntity.toString());

                        if (payResultEntity != null && payResultEntity.isPayResult()) {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, true);
                            setResult(RESULT_OK);//支付成功
                            finish();
                        } else {
                            Intent mintent = new Intent();
                            mintent.putExtra(PAY_RESULT, false);
                            setResult(RESULT_OK);//支付取消
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("钱包充值支付失败结果:" + e.getMessage());
                        Intent mintent = new Intent();
                        mintent.putExtra(PAY_RESULT, false);
                        setResult(RESULT_OK);//支付取消
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Because the subscription is sticky, the last CommonPayEvent posted is delivered as soon as
     * this activity registers, even if it was posted earlier.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(CommonPayEvent event) {
        // The sticky event is removed on receipt, so it is not delivered again on the next
        // register, such as the next onStart of this page or another payment page.
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.getType()) {
            // Only type 1 sets RESULT_OK and closes the page. Any other type is ignored and the
            // page stays open.
            case 1:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * The activity is registered only between onStart and onStop. The event is sticky, so one
     * posted while the page is stopped, for example while WeChat is in front, is received when
     * the page comes back to the front.
     */
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so this call depends on the
        // matching unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop(), so no event is delivered to this page once it is
        // stopped. A sticky event posted during that time is delivered on the next onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
