/*
 * Pays for a shop order through Alipay or WeChat Pay. The order id, trade number, goods name and
 * amount arrive as intent extras; the trade number is also stored with SpUtil and
 * BaseApp.payForGood is set, and neither is read again in this file. Pressing pay asks the server
 * for signed order parameters for the chosen payment type, then hands them to the matching SDK and
 * closes this activity. Alipay runs on a worker thread whose result goes through mHandler on the
 * main thread to PayResultActivity; the WeChat request is sent through the registered IWXAPI, and
 * nothing in this activity receives its result.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.GoodBuyOrder;
import com.talraren.industrymap.entity.shop.PayResult;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.image.TimeUtils;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTv_order;
    private TextView mTv_money;
    private RadioButton mRB_weixin;
    private RadioButton mRB_zhifubao;
    private Button mBtn_pay;
    /**
     * Payment type sent to the server: "2" matches the Alipay radio button checked in initView,
     * and "1" is WeChat; the response is routed by this same value.
     */
    private String mPayType = "2";
    private String goodsBuyId;
    private String payTradeNumber;
    /**
     * Created with a null app id and then registered in initView; registration must come before
     * sendReq in pay_weixin.
     */
    private IWXAPI api;
    private String out_trade_no;
    private String goodName;
    private String goodMoney;
    private GoodBuyOrder goaodBuyOrder;

    /**
     * Tags the message that the Alipay worker thread posts to mHandler; handleMessage ignores any
     * other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // A static flag on the application class, set on every entry to this screen and never
        // cleared here.
        BaseApp.payForGood = true;          // 为支付入口

        // Missing extras leave these fields null; a null goodsBuyId is still sent as the order id
        // when paying.
        if (getIntent().getStringExtra("goodsBuyId") != null){
            goodsBuyId = getIntent().getStringExtra("goodsBuyId");
        }

        // The trade number is then saved through SpUtil even when it is null.
        if (getIntent().getStringExtra("payTradeNumber") != null){
            payTradeNumber = getIntent().getStringExtra("payTradeNumber");
        }

        // 保存订单号
        SpUtil.getIstance().setString("payTradeNumber",payTradeNumber);

        goodName = getIntent().getStringExtra("goodName");
        goodMoney = getIntent().getStringExtra("goodMoney");

        TextView title = (TextView) findViewById(R.id.tv_title_base_center);
        title.setText("订单支付");

        mTv_order = (TextView) findViewById(R.id.activity_pay_tv_order);
        mTv_money = (TextView) findViewById(R.id.activity_pay_tv_money);
        mRB_weixin = (RadioButton) findViewById(R.id.activity_pay_radioButton_weixin);
        mRB_zhifubao = (RadioButton) findViewById(R.id.activity_pay_radioButton_zhifubao);
        mBtn_pay = (Button) findViewById(R.id.activity_pay_btn_pay);
        // Alipay is preselected to match the default mPayType.
        mRB_zhifubao.setChecked(true);
        mRB_weixin.setOnClickListener(this);
        mRB_zhifubao.setOnClickListener(this);
        mBtn_pay.setOnClickListener(this);

        mTv_order.setText(goodName);
        // Without an amount extra, the money text keeps its layout value instead of showing
        // "null¥".
        if (goodMoney != null){
            mTv_money.setText(goodMoney + "¥");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_pay_radioButton_zhifubao:
                mRB_weixin.setChecked(false);
                mRB_zhifubao.setChecked(true);
                mPayType = "2";
                break;
            case R.id.activity_pay_radioButton_weixin:
                // WeChat is selected only if the installed app supports payment; otherwise the
                // check moves back to Alipay and mPayType keeps its previous value.
                if (isPaySupported()){
                    mRB_weixin.setChecked(true);
                    mRB_zhifubao.setChecked(false);
                    mPayType = "1";
                }else {
                    mRB_weixin.setChecked(false);
                    mRB_zhifubao.setChecked(true);
                    BaseUtils.toastShow(this.getApplicationContext(),"您的微信版本不支持支付，请您升级！");
                }
                break;
            case R.id.activity_pay_btn_pay:
                // The request uses the payment type chosen at the moment of the tap; the method
                // name says Alipay, but it serves both types.
                getAlipayOrderParamAndSign(goodsBuyId);
                
                break;
        }
    }

    private void getAlipayOrderParamAndSign(String number) {
        Map<String,String> map = new TreeMap<>();
        map.put("payType",mPayType);
        map.put("goodsBuyId",number);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_PAY_GET_ORDER_PARAM_AND_SIGN,map,
                new NetUtils.NetRequestListener() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("加载中...");
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.e(result);
                        if (BaseUtils.getStatuFromData(result)){
                            String dataFromData = BaseUtils.getDataFromData(result);
                            // The "data" part of the response has a different shape for each SDK:
                            // an order string for Alipay and a JSON object of signed fields for
                            // WeChat.
                            if (mPayType.equals("1")){
                                pay_weixin(dataFromData);
                            }else if (mPayType.equals("2")){
                                pay_zhifubao(dataFromData);
                            }

                            // The activity closes right after the payment is handed off, before
                            // any SDK result comes back. mHandler is still a live Handler on the
                            // main thread, so the Alipay result posted later is still delivered
                            // and opens the result screen.
                            finish();
                        }else {
                            BaseUtils.toastShow(PayActivity.this.getApplicationContext(),BaseUtils.getMsgFromData(result));
                        }
                        // Runs after both the success and the error-status branches, so the
                        // loading dialog never stays up after a server reply.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(String msg) {
                        BaseUtils.toastShow(PayActivity.this.getApplicationContext(),"访问服务器失败！");
                        dismissLoadingDialog();
                    }
                });
    }

    private void pay_zhifubao(final String orderInfo) {
        // PayTask.payV2 blocks until the user finishes or leaves the payment, so it runs on its
        // own thread instead of the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // The result map goes to the main thread as msg.obj, and handleMessage wraps it in
                // PayResult.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();

                    try {
                        // Success is judged only by whether the result text parses and holds both
                        // trade numbers; any JSONException, including a missing field, goes to the
                        // failure branch.
                        JSONObject orderJson = new JSONObject(resultInfo);
                        JSONObject alipay = orderJson.getJSONObject("alipay_trade_app_pay_response");
                        String out_trade_no = alipay.getString("out_trade_no");
                        String trade_no = alipay.getString("trade_no");
                        Intent intent = new Intent(PayActivity.this.getApplicationContext(),PayResultActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("out_trade_no",out_trade_no);
                        intent.putExtra("trade_no",trade_no);
                        startActivity(intent);
                        finish();
                    } catch (JSONException e) {
                        // The failure path passes the goods name and amount instead of trade
                        // numbers, so the result screen can show what was not paid.
                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(PayActivity.this.getApplicationContext(),PayResultActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("failure","failure");
                        intent.putExtra("goodName", goodName);
                        intent.putExtra("goodMoney", goodMoney);
                        startActivity(intent);
                        finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    private void pay_weixin(String orderInfo) {
        String currentTime = TimeUtils.getInstance().getTime();
        try {
            // Each PayReq field is copied from the server's JSON by its key; if any key is
            // missing, no request is sent.
            JSONObject json = new JSONObject(orderInfo);
            PayReq req = new PayReq();
            req.appId   = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId  = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr  = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign  = json.getString("sign");
            // The WeChat payment result is not handled in this activity, which has already been
            // closed by the caller.
            api.sendReq(req);
        } catch(JSONException e){
            // A malformed response only prints the stack trace; the user sees no message, and the
            // screen is already closing.
            e.printStackTrace();
        }


    }

    // 微信支付所需的最低 SDK 版本
    private boolean isPaySupported() {
        // Compares the API level reported by the installed WeChat app with a fixed minimum; the
        // onClick check runs this before WeChat can be chosen.
        return api.getWXAppSupportAPI() >= 570425345;
    }

}
