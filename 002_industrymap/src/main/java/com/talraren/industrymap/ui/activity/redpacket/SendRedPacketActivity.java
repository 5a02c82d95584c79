/*
 * Collects a red-packet advert form, checks it, and takes it through upload, order creation,
 * payment and publishing. When the send button is tapped, verify builds a
 * PostPrePayOrderForRedPacket from the inputs. It uploads any picked images through ImageNetUtil2
 * and then calls createPrePayOrderForPayRedPacketAdvert, which stores the trade number and opens
 * CommonPayActivity. When that screen returns RESULT_OK, onActivityResult calls
 * getRedPacketPayResult, which runs publishRedPacketAdvert only on a confirmed payment and then
 * closes the screen. Shared fields carry state between these asynchronous steps: idMark and
 * isCompany for the chosen identity, money and mPayTradeNumber across the pay screen, and
 * curPosition for where new photos are inserted.
 */
package com.talraren.industrymap.ui.activity.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GalleryAdapter;
import com.talraren.industrymap.api.RedPacketAdvertApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostPrePayOrderForRedPacket;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.ImageAliYun;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
import com.talraren.industrymap.util.image.ImageQualityCompressor;
import com.talraren.industrymap.widget.RedTitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发送红包广告
 */
public class SendRedPacketActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    RedTitleBarView mTitleBarView;
    @BindView(R.id.mTitleET)
    EditText mTitleET;
    @BindView(R.id.mContentET)
    EditText mContentET;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mPersonIV)
    ImageView mPersonIV;
    @BindView(R.id.mPersonLayout)
    LinearLayout mPersonLayout;
    @BindView(R.id.mCompanyIV)
    ImageView mCompanyIV;
    @BindView(R.id.mCompanyLayout)
    LinearLayout mCompanyLayout;
    @BindView(R.id.mGuanwangET)
    EditText mGuanwangET;
    @BindView(R.id.mGuanwangLayout)
    RelativeLayout mGuanwangLayout;
    @BindView(R.id.mPhoneET)
    EditText mPhoneET;
    @BindView(R.id.mPhoneLayout)
    RelativeLayout mPhoneLayout;
    @BindView(R.id.mJineET)
    EditText mJineET;
    @BindView(R.id.mRedPacketNumET)
    EditText mRedPacketNumET;
    @BindView(R.id.mSendRedPacketTV)
    TextView mSendRedPacketTV;

    /**
     * Item list backing the gallery; initData seeds it with one entry whose URL is empty, and
     * verify skips entries with empty URLs when collecting images to upload.
     */
    List<ImageEntity> mPicList = new ArrayList<>();
    GalleryAdapter mAdapter;
    /**
     * Set from PositionEvent over EventBus; picked photos are inserted starting at this index.
     */
    int curPosition = 0;

    /**
     * Filled asynchronously by getUserIsInCompany and stays false until the server answers exactly
     * "true", so tapping the company option before that reply only shows the toast.
     */
    private boolean isCompany = false;
    /**
     * 1 selects the personal identity and 2 the company one; it drives changeShenfen, decides
     * whether link and phone are sent, and is sent as a string in the order.
     */
    private int idMark = 1;
    /**
     * Kept as a field because the prepay callback passes it to the pay screen after verify has
     * already returned.
     */
    private String money;

    @Override
    protected int getContentView() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "红包广告", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // Shows picked images three per row.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //======================================================注册按钮监听====================================================
        RxView.clicks(mPersonLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The personal identity can always be chosen; the company one below is gated on
                // isCompany.
                idMark = 1;
                changeShenfen();
            }
        });
        RxView.clicks(mCompanyLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (isCompany) {
                    idMark = 2;
                    changeShenfen();
                } else {
                    ToastUtil.showToast("你还不未关联企业");
                }
            }
        });
        RxView.clicks(mSendRedPacketTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                verify();
            }
        });

        // Applies the initial idMark of 1, so the link and phone rows start hidden.
        changeShenfen();//切换默认身份为个人

        /**
         *      内容限制
         */
        RxTextView.textChanges(mContentET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Only warns once the length reaches 100; nothing here trims the text.
                if (mContentET.getText().toString().length() >= 100) {
                    ToastUtil.showToast("红包说明字数不能超过100字");
                }
            }
        });
        /**
         *      限制输入
         */
        CommonUtil.setEditTextInhibitInputSpeChat(mTitleET, 20);
        // Warns when the title reaches 20 characters, the same count passed to the CommonUtil call
        // above.
        RxTextView.textChanges(mTitleET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mTitleET.getText().toString().length() >= 20) {
                    ToastUtil.showToast("红包标题字数不能超过20字");
                }
            }
        });
        /***
         *    限制红包金额位数
         */
        CommonUtil.setEditTextLittleNumber(mJineET, 10);
        // Warns at 10 characters, matching the 10 given to setEditTextLittleNumber.
        RxTextView.textChanges(mJineET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mJineET.getText().toString().length() >= 10) {
                    ToastUtil.showToast("红包金额超限制");
                }
            }
        });
        // Counts characters, not the numeric value, so "1000000000" (10 digits) triggers the
        // warning.
        RxTextView.textChanges(mRedPacketNumET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mRedPacketNumET.getText().toString().length() >= 10) {
                    ToastUtil.showToast("红包个数超限制");
                }
            }
        });
    }

    /**
     * Swaps the selected and unselected icons and shows the link and phone rows only when idMark
     * is not 1.
     */
    private void changeShenfen() {
        if (idMark == 1) {
            mPersonIV.setImageResource(R.drawable.ic_red_packet_selected);
            mCompanyIV.setImageResource(R.drawable.ic_red_packet_unselected);
            mGuanwangLayout.setVisibility(View.GONE);
            mPhoneLayout.setVisibility(View.GONE);
        } else {
            mGuanwangLayout.setVisibility(View.VISIBLE);
            mPhoneLayout.setVisibility(View.VISIBLE);
            mPersonIV.setImageResource(R.drawable.ic_red_packet_unselected);
            mCompanyIV.setImageResource(R.drawable.ic_red_packet_selected);
        }
    }

    @Override
    protected void initData() {
        //查询用户是否关联了企业
        getUserIsInCompany();
        // Empty-URL entry that verify treats as "no picture"; added after the company query is
        // started, and that query's reply does not depend on it.
        mPicList.add(new ImageEntity(""));
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Checks title, content, amount and count in that order and stops with a toast at the first
     * empty one; nothing is sent until all four are present.
     */
    private void verify() {
        String title = mTitleET.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("标题不能为空");
            return;
        }
        String desc = mContentET.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToast("内容不能为空");
            return;
        }

        // Stored in the field, not a local, because onNext of the prepay request reads it later.
        money = mJineET.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast("金额不能为空");
            return;
        }

        String number = mRedPacketNumET.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showToast("红包数量不能为空");
            return;
        }

        // With the personal identity these stay empty strings, even if the hidden link and phone
        // fields still hold text.
        String guanfang = "";
        String phone = "";
        if (idMark == 2) {
            guanfang = mGuanwangET.getText().toString().trim();
            phone = mPhoneET.getText().toString().trim();
        }

        PostPrePayOrderForRedPacket entity = new PostPrePayOrderForRedPacket();
        entity.setAdvertContent(desc);
        entity.setAdvertLink(guanfang);
        entity.setAdvertTitle(title);
        entity.setContactWay(phone);
        entity.setIdMark(idMark + "");
        entity.setQuantity(number);
        // Template and type are always sent as "1" from this screen.
        entity.setRedPacketTemplate("1");
        entity.setRedPacketType("1");
        entity.setTotalAmount(money);
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());

        List<ImageEntity> mList = mAdapter.getmDatas();
        // Only the first entry decides whether to upload. For example, [a.jpg, b.jpg, ""] uploads
        // [a.jpg, b.jpg], while [""] or an empty list goes straight to order creation.
        if (mList.size() > 0) {

            if (!TextUtils.isEmpty(mList.get(0).getUrl())) {
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    ImageEntity imgEntity = mList.get(i);
                    if (!TextUtils.isEmpty(imgEntity.getUrl())) {
                        imgList.add(imgEntity.getUrl());
                    }
                }
                uploadByAliYun(imgList, entity);
            } else {
                createPrePayOrderForPayRedPacketAdvert(entity);
            }
        } else {
            createPrePayOrderForPayRedPacketAdvert(entity);
        }

    }

    /**
     * 创建预支付订单
     */
    private void createPrePayOrderForPayRedPacketAdvert(PostPrePayOrderForRedPacket entity) {
        // HttpResultFunc unwraps the response to the trade number, and bindToLifecycle ties the
        // request to this activity's lifecycle.
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class)
                .createPrePayOrderForPayRedPacketAdvert(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String payTradeNumber) {
                        Logger.e("创建预支付订单成功：订单号为--" + payTradeNumber);
                        dismissLoadingDialog();
                        ToastUtil.showToast("现在去支付");
                        // Saved because the payment-result query and the publish call both run
                        // after the pay screen returns and need this number.
                        mPayTradeNumber = payTradeNumber;
                        Intent IT = new Intent(SendRedPacketActivity.this, CommonPayActivity.class);
                        IT.putExtra("money", money);
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", 3);
                        // 587 is the request code that onActivityResult matches to continue or
                        // report cancellation.
                        startActivityForResult(IT, 587);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // Dismisses the dialog opened by uploadByAliYun when the request came
                        // through the image path.
                        dismissLoadingDialog();
                        ToastUtil.showToast("创建预支付订单失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询用户是否已绑定公司
     */
    private void getUserIsInCompany() {
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class)
                .getPublishRedPacketCompanyIdentityStatus(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String result) {
                        Logger.e(result);
                        // Any reply other than the exact string "true" leaves the company option
                        // unavailable.
                        if ("true".equals(result)) {
                            isCompany = true;
                        } else {
                            isCompany = false;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // On failure isCompany keeps its current value, false unless an earlier
                        // reply set it.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //接收传过来的值
    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        // Delivered only between onStart and onStop, while this activity is registered with
        // EventBus.
        curPosition = event.getPosition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled photo picks and other codes fall through; only a cancelled payment (587) shows
        // a message.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 233: {
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            // Each photo goes in at consecutive slots from curPosition. For
                            // example, curPosition 2 and three photos give indices 2, 3 and 4.
                            mAdapter.addAll(photos.size());
                            for (int i = 0; i < photos.size(); i++) {
                                mAdapter.add(photos.get(i), curPosition + i);
                            }
                        }

                        @Override
                        public void onPickFail(String error) {
                        }

                        @Override
                        public void onPickCancle() {
                        }

                        @Override
                        public void onPreviewBack(ArrayList<String> photos) {

                        }
                    });
                }
                break;
                case 587: {
                    Logger.e("支付成功-继续提交");
                    // A successful return from the pay screen is not treated as proof of payment;
                    // the server is asked for the result first.
                    getRedPacketPayResult();
                }
                break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 587) {
                Logger.e("支付失败-不能提交");
                ToastUtil.showToast("取消支付");
            }
        }
    }

    /**
     * Null until a prepay order succeeds; getRedPacketPayResult and publishRedPacketAdvert both
     * read it.
     */
    private String mPayTradeNumber;

    /**
     * 获取到了红包订单号就可以获取到支付结果了(查询支付结果)
     */
    private void getRedPacketPayResult() {
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class)
                .queryPayResultForPayRedPacketAdvert(mPayTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull PayResultEntity entity) {
                        Logger.e("红包支付结果:" + entity.toString());
                        // The advert is published only when the server reports the payment as
                        // done; otherwise the user just sees a failure toast.
                        if (entity != null && entity.isPayResult()) {
                            //发布红包广告
                            publishRedPacketAdvert();
                        } else {
                            ToastUtil.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e("红包支付失败结果:" + e.getMessage());
                        ToastUtil.showToast("红包支付失败结果:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 发布红包广告
     */
    private void publishRedPacketAdvert() {
        // Publishes the paid advert by trade number; on success the screen closes, and on error it
        // stays open showing the message.
        RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class)
                .publishRedPacketAdvert(mPayTradeNumber)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String result) {
                        Logger.e(result);
                        ToastUtil.showToast("发布成功");
                        //关闭当前页面
                        finish();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("发布失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void uploadByAliYun(List<String> imagePaths, final PostPrePayOrderForRedPacket entity) {
        // This dialog is closed by the upload failure branches below or by the prepay request's
        // onNext or onError.
        showLoadingDialog("提交中...");
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        // Images are compressed before ImageAliYun uploads them.
        imageNetUtil2.setImageCompressor(new ImageQualityCompressor());
        final ImageAliYun imageAliYun = new ImageAliYun(SendRedPacketActivity.this);
        imageNetUtil2.setImageUploadAndDownload(imageAliYun);
        imageNetUtil2.upLoadImage(imagePaths, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {

            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> list) {
                Logger.e(list.toString());
                // Only status 200 continues. Each returned URL becomes an AdvertImgsListBean in
                // the same order, so the first uploaded URL is the first advert image.
                if (resultStatusCode == 200) {
                    // Same object as entity, not a copy; the image list is set on the caller's
                    // order.
                    PostPrePayOrderForRedPacket newEntity = entity;
                    List<PostPrePayOrderForRedPacket.AdvertImgsListBean> imgList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PostPrePayOrderForRedPacket.AdvertImgsListBean imgEntity = new PostPrePayOrderForRedPacket.AdvertImgsListBean();
                        imgEntity.setAdvertImgUrl(list.get(i));
                        imgList.add(imgEntity);
                    }
                    newEntity.setAdvertImgsList(imgList);

                    createPrePayOrderForPayRedPacketAdvert(newEntity);
                } else {
                    ToastUtil.showToast("提交失败");
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(String result) {
                // Upload failure ends the flow here; no order is created.
                ToastUtil.showToast("提交失败");
                dismissLoadingDialog();

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers in onStart and unregisters in onStop, so PositionEvent updates arrive only
        // while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
