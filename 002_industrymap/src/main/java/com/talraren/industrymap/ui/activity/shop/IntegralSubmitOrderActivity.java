/*
 * Confirms an integral-shop exchange. initData fills the picture, name, integral and price from
 * the bean in the intent, tapping the address line opens the address list, and its result sets
 * mAddress and the address text. Submitting posts a one-piece buy order for mGoodsId and the
 * signed-in user, adding the address ID only when one was picked. On success the server's
 * goodsBuyId opens the order detail and this screen closes; a refused status shows the server
 * message and stays.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.Address;
import com.talraren.industrymap.entity.shop.IntegralGoodBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * 确认兑换订单：显示商品（extras "goodsId"、"IntegralGoodBean"），经收货地址列表选择地址，
 * 提交后生成带该地址的订单，转到订单详情（支付）
 */
public class IntegralSubmitOrderActivity extends BaseActivity {

    /**
     * 选择收货地址的请求码；AddressListActivity 以 200 和 extra "address" 返回
     */
    private static final int REQUEST_ADDRESS = 1;

    private String mGoodsId;
    private IntegralGoodBean mIntegralGoodBean;
    /**
     * Null until an address comes back from the address list; createOrder then leaves
     * deliveryAddressId out of the request.
     */
    private Address.DataBean mAddress;

    private ImageView mGoodsIV;
    private TextView mGoodsNameTV;
    private TextView mNeedIntegralTV;
    private TextView mNeedMoneyTV;
    private TextView mAddressTV;

    @Override
    protected int getContentView() {
        return R.layout.activity_submit_order_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText("确认订单");
        mGoodsIV = (ImageView) findViewById(R.id.mGoodsIV);
        mGoodsNameTV = (TextView) findViewById(R.id.mGoodsNameTV);
        mNeedIntegralTV = (TextView) findViewById(R.id.mNeedIntegralTV);
        mNeedMoneyTV = (TextView) findViewById(R.id.mNeedMoneyTV);
        mAddressTV = (TextView) findViewById(R.id.mAddressTV);
        mAddressTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IntegralSubmitOrderActivity.this, AddressListActivity.class);
                // The extra type is 1; the chosen address comes back through onActivityResult
                // under REQUEST_ADDRESS.
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
        findViewById(R.id.mSubmitOrderBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    @Override
    protected void initData() {
        mGoodsId = getIntent().getStringExtra("goodsId");
        mIntegralGoodBean = (IntegralGoodBean) getIntent().getSerializableExtra("IntegralGoodBean");
        // The IntegralGoodBean extra is required here, since getData is called on it directly.
        IntegralGoodBean.DataBean data = mIntegralGoodBean.getData();
        mGoodsNameTV.setText(data.getGoodsName());
        mNeedIntegralTV.setText(data.getNeedIntegral() + "积分");
        mNeedMoneyTV.setText("￥" + data.getNeedMoney());
        // Only the first image is loaded; a missing or empty list leaves the image view as laid
        // out.
        if (data.getGoodsImgList() != null && data.getGoodsImgList().size() > 0) {
            GlideUtil.loadNormal(this, data.getGoodsImgList().get(0).getGoodsImgUrlFullPath(), mGoodsIV);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled pick or no data, keeps the previous address and
        // text.
        if (requestCode == REQUEST_ADDRESS && resultCode == 200 && data != null) {
            mAddress = (Address.DataBean) data.getSerializableExtra("address");
            // The text shows name and phone on the first line, then province, city, district and
            // detail joined with no separator.
            mAddressTV.setText(mAddress.getReceiverName() + " " + mAddress.getReceiverMobile() + "\n"
                    + mAddress.getAreaProvinceValue() + mAddress.getAreaCityValue() + mAddress.getAreaDistrictValue() + mAddress.getDetailAddress());
        }
    }

    /**
     * 生成购买订单（一件，带所选收货地址），成功后打开订单详情
     */
    private void createOrder() {
        showLoadingDialog("提交中...");
        // The TreeMap keeps keys sorted, so the request lists buyNumber, buyUserId,
        // deliveryAddressId, goodsId in that order.
        Map<String, Object> requestDataMap = new TreeMap<>();
        requestDataMap.put("goodsId", mGoodsId);
        requestDataMap.put("buyUserId", SpUtil.getIstance().getUser().getUserId());
        // The quantity is fixed at one and sent as a string.
        requestDataMap.put("buyNumber", "1");
        if (mAddress != null) {
            requestDataMap.put("deliveryAddressId", mAddress.getDeliveryAddressId());
        }
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODS_CREATE_GOOD_BUY_ORDERL, requestDataMap, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                // A false status shows the server's own message and leaves the form open, so the
                // user can submit again.
                if (!BaseUtils.getStatuFromData(result)) {
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                    return;
                }
                try {
                    // optString does not throw when goodsBuyId is absent; only data that is not a
                    // JSON object reaches the catch.
                    String goodsBuyId = new JSONObject(BaseUtils.getDataFromData(result)).optString("goodsBuyId");
                    Intent intent = new Intent(IntegralSubmitOrderActivity.this, OrderDetaliActivity.class);
                    intent.putExtra("goodsBuyId", goodsBuyId);
                    startActivity(intent);
                    // finish removes this form, so going back from the order detail skips the
                    // already submitted order.
                    finish();
                } catch (JSONException e) {
                    BaseUtils.toastShow(getApplicationContext(), "订单数据错误");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network failures show a fixed message; the loading dialog is dismissed on every
                // outcome.
                dismissLoadingDialog();
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }
}
