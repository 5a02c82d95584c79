/*
 * Collects the terms of a task agreement between the logged-in user (party A) and an assigned user
 * (party B), validates them, and submits them to the server. verify reads and checks every input
 * in order, then either uploads the picked attachment images first or goes straight to
 * verifyFinish. When no deposit is required the agreement is published at once. Otherwise a prepay
 * order is created, a payment screen is opened for result 587, the payment is queried, and only a
 * confirmed payment publishes the agreement kept in xieyiEntity. Attachment insertion positions
 * arrive through EventBus, registered between onStart and onStop.
 */
package com.talraren.industrymap.ui.activity.task;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GalleryAdapter;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostPrePayOrderForA;
import com.talraren.industrymap.entity.post.PostPublishTaskProtocolEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.ui.dialog.SelectFapiaoTypeDialog;
import com.talraren.industrymap.ui.dialog.SelectJiesuanTypeDialog;
import com.talraren.industrymap.ui.dialog.SelectPeiSongTypeDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.TimeUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.ImageAliYun;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
import com.talraren.industrymap.util.image.ImageQualityCompressor;
import com.talraren.industrymap.widget.TitleBarView;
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
 * <br/>页面说明: 编辑协议
 */
public class EditAgreementActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mTitleET)
    EditText mTitleET;
    @BindView(R.id.mContentET)
    EditText mContentET;
    @BindView(R.id.mJineET)
    EditText mJineET;
    @BindView(R.id.mShengxiaoRiqiTV)
    TextView mShengxiaoRiqiTV;
    @BindView(R.id.mJiaoyiZhouqiET)
    EditText mJiaoyiZhouqiET;
    @BindView(R.id.mPeisongTypeTV)
    TextView mPeisongTypeTV;
    @BindView(R.id.mFapiaoTypeTV)
    TextView mFapiaoTypeTV;
    @BindView(R.id.mJiesuanTypeTV)
    TextView mJiesuanTypeTV;
    @BindView(R.id.mBaozhengjinIV)
    ImageView mBaozhengjinIV;
    @BindView(R.id.mBaozhengjinET)
    EditText mBaozhengjinET;
    @BindView(R.id.mZhifuAndSendTV)
    TextView mZhifuAndSendTV;
    @BindView(R.id.mFujianRecyclerView)
    RecyclerView mFujianRecyclerView;

    //标志位；是否需要保证金,默认需要
    private boolean needBaozhengjin = true;
    /**
     * The three picker dialogs are built in initData and opened by the click handlers set up in
     * initView, so a tap relies on initData having already run.
     */
    private SelectPeiSongTypeDialog mPeiSongDialog;
    private SelectFapiaoTypeDialog mFapiaoDialog;
    private SelectJiesuanTypeDialog mJiesuanDialog;
    /**
     * Each selection stays null until the user picks from the matching dialog; verify refuses to
     * submit while any of the three is null, and later code reads their ids without further
     * checks.
     */
    private TaskCommonFilterEntity mPeisongEntity;
    private TaskCommonFilterEntity mFapiaoEntity;
    private TaskCommonFilterEntity mJiesuanEntity;
    /**
     * Overwritten with the deposit field's text on every verify call before it is read, so this
     * initial value is not what createPrePayOrderForPayDepositA sends as the "money" extra.
     */
    private String baozhengjin = "0.01";
    /**
     * Trade number returned by the prepay order call; it is reused by getBaozhengjinAPayResult to
     * query whether that payment succeeded.
     */
    private String payTradeNumber;
    /**
     * List handed to the gallery adapter; verify reads the adapter's data, not this field, when
     * collecting attachment paths.
     */
    List<ImageEntity> mPicList = new ArrayList<>();//上传图片
    GalleryAdapter mFujianAdapter;
    /**
     * Agreement built by verify and held here while the user pays the deposit, because the payment
     * result arrives later in onActivityResult and must publish this same entity.
     */
    PostPublishTaskProtocolEntity xieyiEntity;
    /**
     * partyAUserId is the stored logged-in user and partyBUserId comes from the launching intent;
     * both are copied into the agreement and the prepay order.
     */
    private String taskId,partyAUserId,partyBUserId;



    @Override
    protected int getContentView() {
        return R.layout.activity_edit_agreement;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "协议编辑", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // The date field is not typed into; a tap opens the picker dialog, which writes the chosen
        // date back into this TextView.
        RxView.clicks(mShengxiaoRiqiTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showDateDialog();
            }
        });

        RxView.clicks(mPeisongTypeTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mPeiSongDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mFapiaoTypeTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mFapiaoDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mJiesuanTypeTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mJiesuanDialog.show(getSupportFragmentManager());
            }
        });
        //是否需要保证金
        RxView.clicks(mBaozhengjinIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Flipping the flag only changes the icon here; the flag is read at submit time to
                // decide whether a deposit amount is required and whether payment happens before
                // publishing.
                needBaozhengjin = !needBaozhengjin;
                if (needBaozhengjin) {
                    mBaozhengjinIV.setImageResource(R.drawable.icon_default_address_selected);
                } else {
                    mBaozhengjinIV.setImageResource(R.drawable.icon_default_address_unselected);
                }
            }
        });
        //默认需要保证金
        mBaozhengjinIV.setImageResource(R.drawable.icon_default_address_selected);

        //支付并发送
        RxView.clicks(mZhifuAndSendTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                verify();
            }
        });

        // Attachment thumbnails are laid out three per row.
        mFujianRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        CommonUtil.setEditTextInhibitInputSpeChat(mTitleET, 40);
        RxTextView.textChanges(mTitleET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // The check uses >=, so the toast already appears when the 40th character is
                // entered, not only when the limit would be exceeded.
                if (mTitleET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("标题字数不能超过40字");
                }
            }
        });

        RxTextView.textChanges(mContentET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Same pattern as the title: reaching 1000 characters shows the warning; this
                // listener itself trims nothing and blocks nothing.
                if (mContentET.getText().toString().length() >= 1000) {
                    ToastUtil.showToast("内容字数不能超过1000字");
                }
            }
        });

        CommonUtil.setEditTextNumberAndChinese(mJiaoyiZhouqiET,40);
        RxTextView.textChanges(mJiaoyiZhouqiET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Warns once the trading period text reaches 40 characters, the same number passed
                // to the input helper above.
                if (mJiaoyiZhouqiET.getText().toString().length()>=40)
                {
                    ToastUtil.showToast("交易周期超限制");
                }
            }
        });

        CommonUtil.setEditTextLittleNumber(mJineET, 20);
        RxTextView.textChanges(mJineET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Amount and deposit fields both use 20 as the helper argument and as the warning
                // threshold.
                if (mJineET.getText().toString().length()>=20)
                {
                    ToastUtil.showToast("金额超限制");
                }
            }
        });

        CommonUtil.setEditTextLittleNumber(mBaozhengjinET, 20);
        RxTextView.textChanges(mBaozhengjinET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mBaozhengjinET.getText().toString().length()>=20)
                {
                    ToastUtil.showToast("金额超限制");
                }
            }
        });

    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
        // Party A is always the current stored user, so this screen submits on behalf of whoever
        // is logged in.
        partyAUserId = SpUtil.getIstance().getUser().getUserId();
        partyBUserId = getIntent().getStringExtra("zhipaiUserId");

        //配送方式
        mPeiSongDialog = new SelectPeiSongTypeDialog(this, new SelectPeiSongTypeDialog.SelectPeiSongTypeListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                // Keeping the whole entity rather than the label lets verify send the option id
                // while the TextView shows its name.
                mPeisongEntity = entity;
                mPeisongTypeTV.setText(entity.getName());
            }
        });

        //发票类型
        mFapiaoDialog = new SelectFapiaoTypeDialog(this, new SelectFapiaoTypeDialog.SelectFapiaoTypeListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mFapiaoEntity = entity;
                mFapiaoTypeTV.setText(entity.getName());
            }
        });

        //结算方式
        mJiesuanDialog = new SelectJiesuanTypeDialog(this, new SelectJiesuanTypeDialog.SelectJiesuanTypeListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mJiesuanEntity = entity;
                mJiesuanTypeTV.setText(entity.getName());
            }
        });

        // 图文
        mPicList.add(new ImageEntity(""));
        // The adapter receives the same list object and the number 6; verify later reads its
        // current data through getmDatas.
        mFujianAdapter = new GalleryAdapter(this, mPicList, 6);
        mFujianRecyclerView.setAdapter(mFujianAdapter);

    }

    private void verify() {
        // Checks run in screen order and stop at the first failure, so the user sees one toast per
        // tap naming the first missing field.
        String title = mTitleET.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("标题不能为空");
            return;
        }
        String content = mContentET.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("内容不能为空");
            return;
        }
        String jine = mJineET.getText().toString().trim();
        if (TextUtils.isEmpty(jine)) {
            ToastUtil.showToast("金额不能为空");
            return;
        }
        // The date text is whatever the picker wrote; an untouched field is empty and blocks
        // submission here.
        String shengxiaoRiqi = mShengxiaoRiqiTV.getText().toString().trim();
        if (TextUtils.isEmpty(shengxiaoRiqi)) {
            ToastUtil.showToast("生效日期不能为空");
            return;
        }
        String zhouqi = mJiaoyiZhouqiET.getText().toString().trim();
        if (TextUtils.isEmpty(zhouqi)) {
            ToastUtil.showToast("交易周期不能为空");
            return;
        }
        if (mPeisongEntity == null) {
            ToastUtil.showToast("配送方式不能为空");
            return;
        }

        if (mFapiaoEntity == null) {
            ToastUtil.showToast("请选择发票类型");
            return;
        }

        if (mJiesuanEntity == null) {
            ToastUtil.showToast("请选择结算方式");
            return;
        }
        //保证金金额
        baozhengjin = mBaozhengjinET.getText().toString().trim();
        if (needBaozhengjin) {
            if (TextUtils.isEmpty(baozhengjin)) {
                ToastUtil.showToast("请输入保证金金额");
                return;
            }
        }

        PostPublishTaskProtocolEntity entity = new PostPublishTaskProtocolEntity();
        entity.setTaskId(taskId);
        entity.setPartyAUserId(partyAUserId);
        entity.setPartyBUserId(partyBUserId);
        entity.setProtocolContent(content);
        entity.setTransactionAmount(jine);
        entity.setProtocolTitle(title);
        entity.setDeposit(baozhengjin);
        // The deposit flag travels as the string "1" when required and "0" otherwise.
        entity.setPayDepositFlag(needBaozhengjin ? "1" : "0");
        entity.setTakeEffectTime(shengxiaoRiqi);
        entity.setTransactionPeriod(zhouqi);
        entity.setDeliveryMethod(mPeisongEntity.getId());
        entity.setInvoiceType(mFapiaoEntity.getId());
        entity.setSettlementMethod(mJiesuanEntity.getId());

        //上传附件
        List<ImageEntity> mList = mFujianAdapter.getmDatas();
        // Attachments are uploaded only when the first entry has a URL; for example, the adapter's
        // entries with URLs A and B give imgList [A, B] and an upload, while a list holding only
        // the empty seed entry goes straight to verifyFinish with an empty annex.
        if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                ImageEntity imgEntity = mList.get(i);
                if (!TextUtils.isEmpty(imgEntity.getUrl())) {
                    imgList.add(imgEntity.getUrl());
                }
            }
            uploadByAliYun(imgList, entity);
        } else {
            entity.setAnnex("");
            verifyFinish(entity);
        }
    }

    /**
     * Single branch point after validation and upload: without a deposit the agreement is
     * published directly, with one it is parked in xieyiEntity and publishing waits for payment.
     */
    private void verifyFinish(PostPublishTaskProtocolEntity entity) {
        if (!needBaozhengjin) {
            // No payment was made on this path, so the trade number is sent empty.
            entity.setPartyAPayTradeNumber("");
            publishTaskProtocol(entity);
        } else {
            // 创建订单，支付款项
            xieyiEntity = entity;

            PostPrePayOrderForA prePayOrderEntity = new PostPrePayOrderForA();

            prePayOrderEntity.setTaskId(taskId);
            prePayOrderEntity.setPartyAUserId(partyAUserId);
            prePayOrderEntity.setPartyBUserId(partyBUserId);
            prePayOrderEntity.setProtocolContent(entity.getProtocolContent());
            prePayOrderEntity.setTransactionAmount(entity.getTransactionAmount());
            prePayOrderEntity.setProtocolTitle(entity.getProtocolTitle());
            // Inside this branch needBaozhengjin is true, so the order always carries flag "1" and
            // the deposit read by verify; the annex is copied, so uploaded attachment URLs reach
            // the order as well.
            prePayOrderEntity.setPartyADeposit(entity.getDeposit());
            prePayOrderEntity.setPayDepositFlag(needBaozhengjin ? "1" : "0");
            prePayOrderEntity.setTakeEffectTime(entity.getTakeEffectTime());
            prePayOrderEntity.setTransactionPeriod(entity.getTransactionPeriod());
            prePayOrderEntity.setDeliveryMethod(mPeisongEntity.getId());
            prePayOrderEntity.setInvoiceType(mFapiaoEntity.getId());
            prePayOrderEntity.setSettlementMethod(mJiesuanEntity.getId());
            prePayOrderEntity.setAnnex(entity.getAnnex());

            createPrePayOrderForPayDepositA(prePayOrderEntity);
        }
    }

    /**
     * 发布任务协议
     * @param entity
     */
    private void publishTaskProtocol(PostPublishTaskProtocolEntity entity) {
        // Server call that finally records the agreement; it runs from verifyFinish when no
        // deposit is needed and from getBaozhengjinAPayResult after a confirmed payment.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .publishTaskProtocol(entity)
                .map(new HttpResultFunc<>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("发送成功");
                        dismissLoadingDialog();
                        // RESULT_OK tells the launching screen the agreement was sent before this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e( e.getMessage()+"");
                        dismissLoadingDialog();
                        // On failure the screen stays open with its inputs intact, so the user can
                        // tap submit again, which reruns verify from the start.
                        ToastUtil.showToast("发送失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //甲方-保证金-创建预支付订单
    private void createPrePayOrderForPayDepositA(PostPrePayOrderForA prePayOrderEntity) {

        // The result string of this call is the trade number, which both the parked agreement and
        // the payment screen need.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .createPrePayOrderForPayDepositA(prePayOrderEntity)
                .map(new HttpResultFunc<>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())

                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        dismissLoadingDialog();
                        payTradeNumber = result;
                        // The trade number is attached to the parked agreement now so the later
                        // publish carries it without another lookup.
                        xieyiEntity.setPartyAPayTradeNumber(payTradeNumber);
                        Logger.e("订单字符串:" + result);
                        Intent IT = new Intent(EditAgreementActivity.this, CommonPayActivity.class);
                        IT.putExtra("money", baozhengjin);
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", 0);
                        // Request code 587 is the one onActivityResult matches to continue after
                        // payment; the amount shown comes from the deposit text read in verify.
                        startActivityForResult(IT, 587);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showDateDialog() {
        // The dialog is shown before its window content is replaced, so the picker view is
        // installed into a window that already exists.
        final AlertDialog mDateDialog = new AlertDialog.Builder(this).create();
        mDateDialog.show();
        DatePicker picker = new DatePicker(this);
        // The picker opens on the current year and month and selects a single date.
        picker.setDate(TimeUtil.getCurYear(), TimeUtil.getCurMonth());
        picker.setMode(DPMode.SINGLE);
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // The picked date string is stored as is and later sent unchanged as the effective
                // time.
                mShengxiaoRiqiTV.setText(date);
                mDateDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mDateDialog.getWindow().setContentView(picker, params);
        mDateDialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Insertion index for newly picked photos, updated by PositionEvent; it stays at 0 until an
     * event arrives.
     */
    int curPosition = 0;

    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        // Events are delivered only while registered, between onStart and onStop.
        curPosition = event.getPosition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are acted on; a cancelled payment merely logs, leaving
        // xieyiEntity unpublished until the user submits again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 233:
                    //多图，从xx位置添加
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            mFujianAdapter.addAll(photos.size());
                            for (int i = 0; i < photos.size(); i++) {
                                // Photos are inserted consecutively from curPosition; for example,
                                // with curPosition 2 and three photos they go to positions 2, 3
                                // and 4, keeping their picked order.
                                mFujianAdapter.add(photos.get(i), curPosition + i);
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
                    break;
                //保证金支付
                case 587:
                    Logger.e("支付成功-继续提交");
                    // Returning RESULT_OK from the payment screen alone does not publish; the
                    // server is asked to confirm the payment first.
                    getBaozhengjinAPayResult();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 587:
                    Logger.e("支付失败-不能提交");
                    break;
            }
        }
    }

    //支付结果
    private void getBaozhengjinAPayResult() {

        // Looks up the payment by the trade number saved when the prepay order was created.
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class)
                .queryPayResultForPayDepositA(payTradeNumber)
                .map(new HttpResultFunc<>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())

                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity entity) {
                        Logger.e("甲方保证金支付结果:" + entity.toString());
                        // Only a result reporting payment success publishes the parked agreement;
                        // any other result leaves it unsent and shows a failure toast.
                        if (entity != null && entity.isPayResult()) {
                            publishTaskProtocol(xieyiEntity);
                        } else {
                            ToastUtil.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("甲方保证金支付失败结果:" + e.getMessage());
                        ToastUtil.showToast("支付失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void uploadByAliYun(List<String> imagePaths, final PostPublishTaskProtocolEntity entity) {
        // The loading dialog opened here is closed by the upload failure paths or by the request
        // callbacks that run later.
        showLoadingDialog("提交中...");

        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        // Compressor and uploader must be set before upLoadImage is called, since the upload uses
        // both.
        imageNetUtil2.setImageCompressor(new ImageQualityCompressor());
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil2.upLoadImage(imagePaths, new ImageListener() {
            // Only the multi-image callback is used by this screen; the single-image callback does
            // nothing.
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {

            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> requestUrl) {
                Logger.e(requestUrl.toString());
                // A status other than 200 is treated as an upload failure and stops submission.
                if (resultStatusCode == 200) {
                    if (requestUrl.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < requestUrl.size(); i++) {
                            // URLs are joined with commas and the trailing comma is cut off; for
                            // example, [u1, u2] builds "u1,u2," and becomes "u1,u2".
                            sb.append(requestUrl.get(i) + ",");
                        }
                        entity.setAnnex(sb.substring(0, sb.length() - 1));
                    } else {
                        entity.setAnnex("");
                    }

                    // Continues the same submit flow with the annex filled in, so both the publish
                    // and the prepay order carry the uploaded URLs.
                    verifyFinish(entity);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop keep onMessageEvent receiving events only while
        // the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, the mirror of the order used in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
