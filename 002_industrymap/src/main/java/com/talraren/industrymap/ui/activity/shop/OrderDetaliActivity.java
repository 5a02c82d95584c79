/*
 * Shows one shop order and lets the user pay for it, cancel it or confirm receipt of the goods,
 * depending on its state. The order id arrives as an intent extra and every server call sends it
 * as "goodsBuyId". getOrderDeteli fetches the details, and setData parses them into
 * mGoodBuyDetailBean and sets the texts, visibility and enabled state of the views for the order's
 * state. The same fetch runs again on onRestart and after a confirmed receipt, so the screen
 * follows server changes. A successful cancel, or leaving after a confirmed receipt, returns
 * result code 200 to the caller.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.GoodBuyDetailBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.message.DoubleTipDialog;

import java.util.Map;
import java.util.TreeMap;

public class OrderDetaliActivity extends BaseActivity {
    /**
     * Order id read from the "goodsBuyId" extra and sent unchanged with every request; it is null
     * if the extra is missing.
     */
    private String mGoodsBuyId;
    private TextView mTv_payState;
    private TextView mTv_goodsName;
    private TextView mTv_goodsContent;
    private TextView mTv_integral;
    private TextView mTv_money;
    private TextView mTv_singleNeedIntegral;
    private TextView mTv_singleNeedMoney;
    private Button mBtn_pay;   //立即支付或者去支付
    private Button mBtn_cancel;
    private TextView mTv_number;
    private ImageView mImageView;
    private Button mBtn_Goodsreceipt;
    /**
     * Holds the last parsed response and stays null until the first fetch succeeds; the pay button
     * uses it to build the extras for PayActivity.
     */
    private GoodBuyDetailBean mGoodBuyDetailBean;
    private TextView mTv_expressCompany;
    private TextView mTv_expressNumber;
    private TextView mTv_expressTime;
    private RelativeLayout mRl_express;
    private RelativeLayout mRl_seleteAddress;
    private TextView mTv_consignee;
    private TextView mTv_tel;
    private TextView mTv_address;
    /**
     * Set only after a receipt is confirmed, so that titleLeftBack tells the caller the order
     * changed.
     */
    private boolean isRefresh = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detali;
    }

    @Override
    protected void initView() {
        mGoodsBuyId = getIntent().getStringExtra("goodsBuyId");

        TextView title = (TextView) findViewById(R.id.tv_title_base_center);
        title.setText("订单详情");

        mTv_payState = (TextView) findViewById(R.id.activity_order_detail_tv_payState);
        mTv_goodsName = (TextView) findViewById(R.id.activity_order_detail_tv_goodsName);
        mTv_goodsContent = (TextView) findViewById(R.id.activity_order_detail_tv_goodsContent);
        mTv_integral = (TextView) findViewById(R.id.activity_order_detail_tv_integral);
        mTv_money = (TextView) findViewById(R.id.activity_order_detail_tv_money);
        mTv_singleNeedIntegral = (TextView) findViewById(R.id.activity_order_detail_tv_singleNeedIntegral);
        mTv_singleNeedMoney = (TextView) findViewById(R.id.activity_order_detail_tv_singleNeedMoney);
        mBtn_pay = (Button) findViewById(R.id.activity_order_detail_btn_submit);
        mBtn_cancel = (Button) findViewById(R.id.activity_order_detail_btn_cancel);
        mTv_number = (TextView) findViewById(R.id.activity_order_detail_tv_number);
        mImageView = (ImageView) findViewById(R.id.activity_order_detail_imageView);
        mBtn_Goodsreceipt = (Button) findViewById(R.id.activity_order_detail_btn_goodsreceipt);
        mTv_expressCompany = (TextView) findViewById(R.id.activity_order_detail_tv_expressCompany);
        mTv_expressNumber = (TextView) findViewById(R.id.activity_order_detail_tv_expressNumber);
        mTv_expressTime = (TextView) findViewById(R.id.activity_order_detail_tv_expressTime);
        mRl_express = (RelativeLayout) findViewById(R.id.activity_order_detail_rl_express);
        mRl_seleteAddress = (RelativeLayout) findViewById(R.id.activity_order_detail_rl_seleteAddress);
        mTv_consignee = (TextView) findViewById(R.id.activity_order_detail_tv_consignee);
        mTv_tel = (TextView) findViewById(R.id.activity_order_detail_tv_tel);
        mTv_address = (TextView) findViewById(R.id.activity_order_detail_tv_address);

        mBtn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before the first successful fetch are ignored, because the payment
                // extras all come from the parsed response.
                if (mGoodBuyDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(OrderDetaliActivity.this.getApplicationContext(),PayActivity.class);
                intent.putExtra("goodsBuyId", mGoodsBuyId);
                intent.putExtra("payTradeNumber",mGoodBuyDetailBean.getData().getGoodsBuy().getPayTradeNumber());
                // The total amount is passed as a string; PayActivity shows it with a "¥" suffix
                // and passes it on to the result screen if payment fails.
                intent.putExtra("goodMoney",mGoodBuyDetailBean.getData().getGoodsBuy().getBuyMoneyTotal().toString());
                intent.putExtra("goodName", mGoodBuyDetailBean.getData().getGoods().getGoodsName());
                startActivity(intent);
            }
        });
        mBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling sends the request at once with no confirmation, unlike confirming
                // receipt, which goes through createDialog.
                cancelOrder();
            }
        });

        //点击确认收货按钮
        mBtn_Goodsreceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for confirmation here; the request is sent by the dialog's positive
                // button.
                createDialog("您确定已经收到物品");
            }
        });

    }

    @Override
    protected void initData() {
        // The first load of the order; onRestart and a confirmed receipt run the same fetch again.
        getOrderDeteli();
    }

    /**
     * Posts the order id and passes the raw response text to setData only when BaseUtils reports a
     * success status; otherwise the server's message is shown as a toast.
     */
    private void getOrderDeteli() {
        Map<String, String> map = new TreeMap<>();
        map.put("goodsBuyId", mGoodsBuyId);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODBUY_GET_GOODBUY_ORDER_DEATIL, map,
                new NetUtils.NetRequestListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (BaseUtils.getStatuFromData(result)) {
                            setData(result);
                        } else {
                            BaseUtils.toastShow(OrderDetaliActivity.this.getApplicationContext(),
                                    BaseUtils.getMsgFromData(result));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Network failures show a generic toast and leave the screen and
                        // mGoodBuyDetailBean as they were.
                        BaseUtils.toastShow(OrderDetaliActivity.this.getApplicationContext(), "访问服务器失败！");
                    }
                });
    }

    private void setData(String result) {
        // The parsed bean replaces the old one on each refetch, so the pay button always uses the
        // latest trade number and total.
        mGoodBuyDetailBean = new Gson().fromJson(result, GoodBuyDetailBean.class);
        GoodBuyDetailBean.DataBean.GoodsBean goods = mGoodBuyDetailBean.getData().getGoods();
        GoodBuyDetailBean.DataBean.GoodsBuyBean goodsBuy = mGoodBuyDetailBean.getData().getGoodsBuy();
        GoodBuyDetailBean.DataBean.GoodsBuyDeliveryAddressBean goodsAddress = mGoodBuyDetailBean.getData().getGoodsBuyDeliveryAddress();

        // 1:待支付 2:待发货 3:待收货 4:交易成功 0:订单失败
        if ("0".equals(goodsBuy.getOrderState())){
            // States 0 and 1 set only texts, so the buttons keep whatever visibility and enabled
            // state the layout or an earlier call gave them; no branch restores a hidden or
            // disabled view.
            mTv_payState.setText("订单失败");
            mBtn_pay.setText("付款");
        }else if ("1".equals(goodsBuy.getOrderState())){
            mTv_payState.setText("待支付");
            mBtn_pay.setText("付款");
        }else if ("2".equals(goodsBuy.getOrderState())){
            // The delivery address row appears only when the response includes an address object;
            // its texts are filled near the end of this method.
            if (goodsAddress != null){
                mRl_seleteAddress.setVisibility(View.VISIBLE);
            }
            mTv_payState.setText("待发货");
            mBtn_cancel.setVisibility(View.GONE);
            mBtn_pay.setText("待发货");
            mBtn_pay.setEnabled(false);
        }else if ("3".equals(goodsBuy.getOrderState())){
            if (goodsAddress != null){
                mRl_seleteAddress.setVisibility(View.VISIBLE);
            }
            mTv_payState.setText("待收货");
            // The express row becomes visible only when a logistics company name is present,
            // although the three express texts below are set either way.
            if (goodsBuy.getDeliveryLogisticName() != null){
                mRl_express.setVisibility(View.VISIBLE);
            }
            mTv_expressCompany.setText("物流公司: "+goodsBuy.getDeliveryLogisticName());
            mTv_expressNumber.setText("物流单号: "+goodsBuy.getDeliveryLogisticCode());
            mTv_expressTime.setText("发货时间: "+goodsBuy.getDeliveryTime());
            mBtn_cancel.setVisibility(View.GONE);
            mBtn_pay.setVisibility(View.GONE);
            mBtn_Goodsreceipt.setVisibility(View.VISIBLE);
        }else if ("4".equals(goodsBuy.getOrderState())){
            // For a finished order the express texts are filled only inside this check, unlike
            // state 3, which sets them in every case.
            if (goodsBuy.getDeliveryLogisticName() != null){
                mRl_express.setVisibility(View.VISIBLE);
                mTv_expressCompany.setText("物流公司: "+goodsBuy.getDeliveryLogisticName());
                mTv_expressNumber.setText("物流单号: "+goodsBuy.getDeliveryLogisticCode());
                mTv_expressTime.setText("发货时间: "+goodsBuy.getDeliveryTime());
            }
            if (goodsAddress != null){
                mRl_seleteAddress.setVisibility(View.VISIBLE);
            }

            mTv_payState.setText("交易成功");
            mBtn_Goodsreceipt.setVisibility(View.GONE);
            mBtn_cancel.setVisibility(View.GONE);
            mBtn_pay.setText("交易成功");
            mBtn_pay.setEnabled(false);
        }

        // Only the first image in the list is loaded; an empty list leaves the image view as it
        // was.
        if (goods.getGoodsImgList().size() > 0) {
            GlideUtil.load(this, goods.getGoodsImgList().get(0).getGoodsImgUrlFullPath(), mImageView);
        }

        mTv_goodsContent.setText(goods.getGoodsDescribe());  // 商品详情
        mTv_goodsName.setText(goods.getGoodsName());         // 商品名称
        mTv_singleNeedIntegral.setText(goods.getNeedIntegral() + "积分");   // 单个商品兑换积分
        mTv_singleNeedMoney.setText(goods.getNeedMoney() + "¥");            // 单个商品兑换金额
        mTv_number.setText("" + goodsBuy.getBuyNumber());                           // 购买数量
        int buyNumber = goodsBuy.getBuyNumber();
        int needIntegral = goods.getNeedIntegral();
        // The point total is worked out on the client: buying 3 goods at 50 points each shows 150.
        int i = buyNumber * needIntegral;            // 兑换商品总积分
        mTv_integral.setText("" + i);
        // The money total is not computed from the unit price but shown as the server's
        // buyMoneyTotal.
        mTv_money.setText("" + goodsBuy.getBuyMoneyTotal());    // 兑换商品需要总金额

        // With no address object, the address texts keep their earlier values, which stay hidden
        // unless an earlier call showed the row.
        if (goodsAddress != null) {
            mTv_address.setText(goodsAddress.getAreaProvinceValue() + goodsAddress.getAreaCityValue() + goodsAddress.getAreaDistrictValue() + goodsAddress.getDetailAddress());
            mTv_tel.setText(goodsAddress.getReceiverMobile());
            mTv_consignee.setText("收货人:" + goodsAddress.getReceiverName());
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again each time the activity comes back to the front, for example after
        // returning from PayActivity, so a changed order state is shown.
        getOrderDeteli();
    }

    // 取消订单
    private void cancelOrder() {
        // On success, returns result code 200 and closes the screen, because a cancelled order has
        // nothing left to show here.
        Map<String, String> map = new TreeMap<>();
        map.put("goodsBuyId", mGoodsBuyId);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODBUY_DELETE_GOODSBUY, map,
                new NetUtils.NetRequestListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (BaseUtils.getStatuFromData(result)) {
                            BaseUtils.toastShow(OrderDetaliActivity.this.getApplicationContext(), "取消成功！");
                            // Result code 200 is the same value titleLeftBack sets after a
                            // receipt, so the caller handles both outcomes the same way.
                            setResult(200);
                            finish();
                        } else {
                            BaseUtils.toastShow(OrderDetaliActivity.this.getApplicationContext(),
                                    BaseUtils.getMsgFromData(result));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        BaseUtils.toastShow(OrderDetaliActivity.this.getApplicationContext(), "访问服务器失败！");
                    }
                });
    }

    // 确认收货
    private void confirmGoodsreceipt() {
        // On success the order is fetched again, so setData moves the screen to the next state,
        // instead of the views being changed here.
        Map<String, String> map = new TreeMap<>();
        map.put("goodsBuyId", mGoodsBuyId);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODS_CONFIRMRECEIPT, map,
                new NetUtils.NetRequestListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (BaseUtils.getStatuFromData(result)) {
                            getOrderDeteli();
                            // Marks the change for titleLeftBack; the screen stays open, showing
                            // the refreshed order.
                            isRefresh = true;

                        } else {
                            BaseUtils.toastShow(OrderDetaliActivity.this.getApplicationContext(),
                                    BaseUtils.getMsgFromData(result));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        BaseUtils.toastShow(OrderDetaliActivity.this.getApplicationContext(), "访问服务器失败！");
                    }
                });
    }
    
    /**
     * Builds a two-button dialog with the given message; the negative button only closes it.
     */
    private void createDialog(String msg) {
        DoubleTipDialog.Builder builder = new DoubleTipDialog.Builder(this);
        builder.setMessage(msg);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, so the result toast or
                // refreshed screen is not covered by it.
                confirmGoodsreceipt();
            }
        });

        builder.create().show();
    }


    @Override
    public void titleLeftBack(View v) {
        // Result code 200 is set here only after a confirmed receipt; a plain exit leaves the
        // result unset.
        if (isRefresh){
            setResult(200);
        }
        this.finish();
    }

}
