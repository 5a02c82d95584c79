/*
 * Shows the outcome of a payment: the goods name, the amount and a success or failure line.
 * initData picks the source from the "type" extra: for "2" it either shows a failure straight from
 * intent extras or asks the server for the Alipay result using two trade numbers, and for any
 * other type it asks the server for the WeChat result using the trade number saved in SpUtil. Both
 * server queries handle the reply the same way: a successful response's data goes to setData,
 * otherwise the server message is shown, and a network failure gives a toast. The TextViews are
 * assigned in initView and are used by every later step.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.graphics.Color;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付结果显示
 */
public class PayResultActivity extends BaseActivity {

    private TextView mTv_result, mTv_money, mTv_name;
    private String type;
    /**
     * Set only by setData, from the server's buyMoneyTotal and goodsName.
     */
    private String goodMoney, goodName;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        mTv_result = (TextView) findViewById(R.id.activity_pay_result_tv_result);
        mTv_money = (TextView) findViewById(R.id.activity_pay_result_tv_money);
        mTv_name = (TextView) findViewById(R.id.activity_pay_result_tv_name);

        mTv_money.setText(goodMoney + "¥");
        mTv_name.setText(goodName);
    }

    @Override
    protected void initData() {
        if (type.equals("2")) {
            String failure = getIntent().getStringExtra("failure");
            // Only the presence of the "failure" extra decides this branch; its value is never
            // read.
            if (failure != null) {
                String goodName = getIntent().getStringExtra("goodName");
                String goodMoney = getIntent().getStringExtra("goodMoney");
                mTv_name.setText(goodName);
                mTv_money.setText(goodMoney + "元");
                mTv_result.setText("支付失败");
                mTv_result.setTextColor(Color.parseColor("#ff6600"));
            } else {
                String out_trade_no = getIntent().getStringExtra("out_trade_no");
                String trade_no = getIntent().getStringExtra("trade_no");
                getOrderResult(out_trade_no, trade_no);
            }
        } else {
            getResult();
        }
    }

    /**
     * 同步请求支付宝请求网站
     *
     * @param out_trade_no 交易ID
     * @param trade_no     支付宝支付ID
     */
    private void getOrderResult(String out_trade_no, String trade_no) {
        // TreeMap keeps the parameters sorted by key, so out_trade_no comes before trade_no
        // whenever the map is iterated.
        Map<String, String> params = new TreeMap<>();
        params.put("out_trade_no", out_trade_no);
        params.put("trade_no", trade_no);
        //同步请求支付宝支付结果
        NetUtils.getInstance().getDataFromNet3(Constants.URL_PAY_SYNC_ALIPAY_NOTIFY, params, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                // getStatuFromData decides success; only then is the data part parsed by setData,
                // otherwise the server's message replaces the result text.
                if (BaseUtils.getStatuFromData(result)) {
                    setData(BaseUtils.getDataFromData(result));
                } else {
                    mTv_result.setText(BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }

    //将Data的数据设置到View上显示
    private void setData(String s) {
        try {
            // getString and getBoolean throw JSONException on a missing key, and the catch below
            // keeps whatever was already set; for example, a response without payResult still
            // shows the money and the name but leaves the result line unchanged.
            JSONObject jb = new JSONObject(s);
            goodMoney = jb.getString("buyMoneyTotal");
            goodName = jb.getString("goodsName");

            mTv_money.setText(goodMoney + "元");
            mTv_name.setText(goodName);

            if (jb.getBoolean("payResult")) {
                mTv_result.setText("支付成功");
            } else {
                mTv_result.setText("支付失败");
                mTv_result.setTextColor(Color.parseColor("#ff6600"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //微信请求后台同步请求结果
    private void getResult() {
        // Falls back to an empty trade number when none was saved, and the request is still sent
        // with it.
        String payTradeNumber = SpUtil.getIstance().getString("payTradeNumber", "");
        // out_trade_no ，交易号
        Map<String, String> params = new TreeMap<>();
        params.put("out_trade_no", payTradeNumber);

        NetUtils.getInstance().getDataFromNet3(Constants.URL_PAY_WEIXIN_NOTIFY, params, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String s) {
                if (BaseUtils.getStatuFromData(s)) {
                    setData(BaseUtils.getDataFromData(s));
                } else {
                    mTv_result.setText(BaseUtils.getMsgFromData(s));
                }
            }

            @Override
            public void onFailure(String s) {
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }
}
