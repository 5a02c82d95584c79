/*
 * Shows one point-redeemable good, chosen by the "goodsId" intent extra, and lets a logged-in user
 * go on to submit an order for it. initData requests the detail. setData parses it into
 * mIntegralGoodBean, fills the name, description and price texts, and turns the image list into
 * ADInfo items for the carousel. The buy button does nothing until mIntegralGoodBean is set; then
 * it opens the order-submit screen, or a login dialog when the stored is_login flag is false. The
 * carousel is started in onResume, and pushImageCycle is called in onPause and onDestroy.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.shop.ADInfo;
import com.talraren.industrymap.entity.shop.GoodBuyOrder;
import com.talraren.industrymap.entity.shop.IntegralGoodBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.shop.ImageCycleView;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 积分商品详情界面
 */
public class IntegralGoodsDetailActivity extends BaseActivity {

    private String mGoodsId;
    private Button button;
    /**
     * Carousel entries built from the good's image URLs; setData appends to this list and hands it
     * to mImageCycleView only when it is non-empty.
     */
    private ArrayList<ADInfo> mList_info;
    private ImageCycleView mImageCycleView;
    /**
     * Null until a detail response parses; the buy button checks it before doing anything.
     */
    private IntegralGoodBean mIntegralGoodBean;
    private TextView mTv_goodsName, mTv_goodsContent, mTv_needIntegral, mTv_needMoney;
    private GoodBuyOrder goodBuyOrder;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_goods_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText("商品详情");
        mGoodsId = getIntent().getStringExtra("goodsId");
        mList_info = new ArrayList<>();
        mImageCycleView = (ImageCycleView) findViewById(R.id.activity_integral_goods_detail_imageCycleView);
        mTv_goodsName = (TextView) findViewById(R.id.activity_integral_goods_detail_tv_goodsName);
        mTv_goodsContent = (TextView) findViewById(R.id.activity_integral_goods_detail_tv_goodsContent);
        mTv_needIntegral = (TextView) findViewById(R.id.activity_integral_goods_detail_tv_needIntegral);
        mTv_needMoney = (TextView) findViewById(R.id.activity_integral_goods_detail_tv_needMoney);
        findViewById(R.id.activity_integral_goods_detail_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIntegralGoodBean!=null) {
                    // Login state comes from the stored is_login flag, which defaults to false
                    // when it was never saved.
                    boolean is_login = SpUtil.getIstance().getBoolean("is_login", false);
                    if (is_login) {
                        Intent intent = new Intent(IntegralGoodsDetailActivity.this, IntegralSubmitOrderActivity.class);
                        intent.putExtra("goodsId", mGoodsId);
                        // The whole parsed bean travels as an intent extra along with the id,
                        // which compiles only if IntegralGoodBean is Serializable or Parcelable.
                        intent.putExtra("IntegralGoodBean", mIntegralGoodBean);
                        startActivity(intent);
                    } else {
                        // The login callback is empty, so after logging in the user must tap the
                        // button again to continue.
                        new LoginDialog(IntegralGoodsDetailActivity.this, new LoginDialog.LoginListener() {
                            @Override
                            public void success() {

                            }
                        }).show(getSupportFragmentManager());
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        getDoodsData();
    }

    /**
     * 获取网络数据
     */
    public void getDoodsData() {
        Map<String, Object> map = new TreeMap<>();
        // goodsId comes straight from the intent and is null if the launcher did not supply that
        // extra.
        map.put("goodsId", mGoodsId);
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODS_GET_DETAIL, map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // On a failed status only a toast is shown; the texts stay empty and the buy
                // button stays inactive because mIntegralGoodBean remains null.
                if (BaseUtils.getStatuFromData(result)) {
                    setData(result);
                } else {
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(String data) {
        mIntegralGoodBean = new Gson().fromJson(data, IntegralGoodBean.class);
        // A null or empty image list leaves mList_info empty, and the size check below then skips
        // the carousel setup.
        if (mIntegralGoodBean.getData().getGoodsImgList() != null && mIntegralGoodBean.getData().getGoodsImgList().size() > 0) {
            for (IntegralGoodBean.DataBean.GoodsImgListBean imgListBean : mIntegralGoodBean.getData().getGoodsImgList()) {
                ADInfo info = new ADInfo();
                info.setUrl(imgListBean.getGoodsImgUrlFullPath());
                mList_info.add(info);
            }
        }
        //设置图片轮播
        if (mList_info.size() > 0) {
            mImageCycleView.setImageResources(mList_info, mAdCycleViewListener);
        }
        mTv_goodsName.setText(mIntegralGoodBean.getData().getGoodsName());
        mTv_goodsContent.setText(mIntegralGoodBean.getData().getGoodsDescribe());
        // Values are shown raw with unit suffixes; for example, a needIntegral of 500 shows as
        // "500积分".
        mTv_needIntegral.setText(mIntegralGoodBean.getData().getNeedIntegral() + "积分");
        mTv_needMoney.setText(mIntegralGoodBean.getData().getNeedMoney() + "¥");
    }

    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {

        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // A null URL shows the default image directly; otherwise the bitmap loader shows
            // img_load while fetching and img_default if the fetch fails.
            if (imageURL != null) {
                AppHelper.getInstance()
                        .getBitmapUtils()
                        .configDefaultLoadingImage
                                (R.drawable.img_load)
                        .configDefaultLoadFailedImage
                                (R.drawable.img_default)
                        .display(imageView, imageURL);
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_default));
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, and paired with the pushImageCycle calls in onPause and
        // onDestroy.
        mImageCycleView.startImageCycle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mImageCycleView.pushImageCycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImageCycleView.pushImageCycle();

    }

    @Override
    public void retry(View v) {

    }

    /**
     * 购买商品订单生成
     */
    private void createOrder() {
        // Builds an order for a quantity of one for the stored user, whose id is read from SpUtil.
        Map<String, Object> requestDataMap = new TreeMap<>();
        requestDataMap.put("goodsId", mGoodsId);
        requestDataMap.put("buyUserId", SpUtil.getIstance().getUser().getUserId());
        requestDataMap.put("buyNumber", "1");
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODS_CREATE_GOOD_BUY_ORDERL, requestDataMap, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (BaseUtils.getStatuFromData(result)) {
                    // The reply is parsed into goodBuyOrder only when the status check passes;
                    // otherwise the server message is shown in a toast.
                    goodBuyOrder = new Gson().fromJson(result, GoodBuyOrder.class);
                } else {
                    BaseUtils.toastShow(getApplicationContext(), BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(getApplicationContext(), "访问服务器失败！");
            }
        });
    }

}
