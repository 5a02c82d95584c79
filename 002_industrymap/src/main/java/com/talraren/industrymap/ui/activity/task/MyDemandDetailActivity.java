/*
 * Shows the detail of one demand task to the user who published it, and offers the actions that
 * fit the task's progress. Each onResume reloads the task into mDetailEntity, and fillData then
 * uses the first grab-list entry's process state to pick a bottom layout and set its click
 * handlers. Those handlers read mDetailEntity and taskId later. For the online-payment finish, the
 * steps run in order: commonThreeDialog, protocol amounts, InputWeikuanDialog, pre-pay order,
 * CommonPayActivity, pay-result query, and finally finishTask. Deleting or finishing a task closes
 * the activity on success.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.adapter.JiedanAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.PublishTaskDetailEntity;
import com.talraren.industrymap.entity.TaskProtocolMoneyAndUserEntity;
import com.talraren.industrymap.entity.post.TaskDakuanEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.dialog.CommonDialog;
import com.talraren.industrymap.ui.dialog.CommonThreeDialog;
import com.talraren.industrymap.ui.dialog.InputWeikuanDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.ListViewForScrollView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyDemandDetailActivity extends BaseActivity {

    /**
     * Intent extra key that initData reads the task id from. Callers must put the id under this
     * key, because every request on this screen sends that id.
     */
    public static String TASK_ID = "taskId";
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mTaskNameTV)
    TextView mTaskNameTV;
    @BindView(R.id.mTaskClassifyTV)
    TextView mTaskClassifyTV;
    @BindView(R.id.mTaskDescTV)
    TextView mTaskDescTV;
    @BindView(R.id.mPicLayout)
    LinearLayout mPicLayout;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mJiedanTV)
    TextView mJiedanTV;
    @BindView(R.id.mJiedanListView)
    ListViewForScrollView mJiedanListView;
    @BindView(R.id.mYiShangjiaDeleteTV)
    TextView mYiShangjiaDeleteTV;
    @BindView(R.id.mYiShangjiaLayout)
    RelativeLayout mYiShangjiaLayout;
    @BindView(R.id.mJiaoyiZhongFinishTV)
    TextView mJiaoyiZhongFinishTV;
    @BindView(R.id.mJiaoyiZhongChatTV)
    TextView mJiaoyiZhongChatTV;
    @BindView(R.id.mJiaoyiZhongLayout)
    RelativeLayout mJiaoyiZhongLayout;
    @BindView(R.id.mJiaoyiFinishDeleteTV)
    TextView mJiaoyiFinishDeleteTV;
    @BindView(R.id.mJiaoyiFinishLayout)
    RelativeLayout mJiaoyiFinishLayout;
    @BindView(R.id.mTaskStateTV)
    TextView mTaskStateTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;

    private String taskId;
    /**
     * Starts as "0", and fillData recomputes it on each load. "0" is also what an empty or missing
     * grab list maps to, so a task nobody has grabbed shows the published-state layout.
     */
    private String processMainState = "0";
    /**
     * Stays null until the first non-null detail arrives. The click handlers for protocol, chat
     * and finish read it when clicked, so they see the most recently loaded detail.
     */
    private PublishTaskDetailEntity mDetailEntity;
    /**
     * Set when the pre-pay order is created and read by getDakuanPayResult after the pay screen
     * returns. It must be set before CommonPayActivity starts, so that the pay-result query has
     * the order number.
     */
    private String mPayTradeNumber;

    /**
     * Built once in initData and shown only from the online-trade finish path. zhifu starts the
     * payment chain, toFinish finishes the task without paying, and cancle does nothing.
     */
    private CommonThreeDialog commonThreeDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_mydemand_detail;
    }

    @Override
    protected void initView() {
        // The back button in the title bar just closes this screen. No result is set for the
        // caller.
        mTitleBarView.setTitleBar(true, true, false, "需求详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // Task pictures are laid out four per row, so for example six pictures fill one full row
        // and a second row of two.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(MyDemandDetailActivity.this, 4));

    }

    @Override
    protected void initData() {
        // The whole content stays hidden until a non-null detail has loaded. If the first request
        // fails, the screen remains blank.
        mRootLayout.setVisibility(View.GONE);

        // Read once here. It is reused by the detail, delete, finish and protocol requests, and
        // put into the protocol screen's intent.
        taskId = getIntent().getStringExtra(TASK_ID);

        // The prompt string is passed in at construction time, so the same dialog instance and
        // text are reused each time the online-trade finish is confirmed.
        commonThreeDialog = new CommonThreeDialog(this, new CommonThreeDialog.CommonThreeListener() {
            @Override
            public void zhifu() {
                getAlreadySignProtocolParam();
            }

            @Override
            public void toFinish() {
                finishTask();
            }

            @Override
            public void cancle() {

            }
        }, "是否要线上支付尾款？");

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the state after returning from the protocol, chat or pay
        // screens. Android delivers onActivityResult before onResume, so after paying, the
        // pay-result query and this reload both run.
        getDemandTaskDetail();
    }

    //重新获取 任务详情 数据
    private void getDemandTaskDetail() {
        // Asks for the task's detail as seen by its publisher, passing the task id and the
        // logged-in user's id. HttpResultFunc unwraps the response body. bindToLifecycle ties the
        // request to this activity's lifecycle.
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TaskApi.class)
                .getTaskDetailForPublish(taskId, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<PublishTaskDetailEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<PublishTaskDetailEntity>normalSchedulers())
                .subscribe(new Observer<PublishTaskDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PublishTaskDetailEntity entity) {
                        Logger.e("发布任务详情" + entity);
                        if (entity != null) {
                            mDetailEntity = entity;
                            mRootLayout.setVisibility(View.VISIBLE);
                            fillData();

                            // The list adapter is set only when there is at least one grab entry.
                            // Otherwise the list view is left as it was.
                            if (entity.getTaskGrabList() != null && entity.getTaskGrabList().size() > 0) {
                                JiedanAdapter jiedanAdapter = new JiedanAdapter(MyDemandDetailActivity.this, entity.getTaskGrabList());
                                mJiedanListView.setAdapter(jiedanAdapter);
                            }
                        } else {
                            ToastUtil.showToast("未找到相关数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only logged. No toast is shown, and the content visibility
                        // is not changed.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Requires mDetailEntity to be non-null; the only caller is onNext after its null check. It
     * sets the state-specific views first, then the shared title, description, category and
     * pictures.
     */
    private void fillData() {

        // Only the first entry decides the state. For example, grab states ["22", "11"] give "22",
        // and an empty list gives "0".
        if (mDetailEntity.getTaskGrabList() == null || mDetailEntity.getTaskGrabList().size() == 0) {
            processMainState = "0";
        } else {
            processMainState = mDetailEntity.getTaskGrabList().get(0).getProcessMainState();
        }

        // The state is compared as a string, so a value like "01" or a null from the first entry
        // will not match these cases. A value with no case leaves every bottom layout hidden,
        // but the title, text and pictures below are still filled in.
        mYiShangjiaLayout.setVisibility(View.GONE);
        // All three bottom layouts are hidden first, so that the case below shows at most one of
        // them. This clears whatever a previous load had shown.
        mJiaoyiZhongLayout.setVisibility(View.GONE);
        mJiaoyiFinishLayout.setVisibility(View.GONE);
        // Switching on a null String throws NullPointerException, so a null state is mapped to "",
        // which matches no case.
        switch (processMainState == null ? "" : processMainState) {

            case "0":  // 已上架

                mTaskStateTV.setText("已发布");
                // This is the only case that offers the delete button while the task is just
                // published and has no taker.
                mYiShangjiaLayout.setVisibility(View.VISIBLE);
                mJiedanTV.setText("暂无接单人员");

                RxView.clicks(mYiShangjiaDeleteTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        deleteTask();
                    }
                });

                break;
            // States "1" and "11" only change the state text. They show no bottom layout and no
            // extra click handlers.
            case "1":
                mTaskStateTV.setText("正在抢单");
                break;
            case "11":  // .已发协议 等待 另一方 确认

                mTaskStateTV.setText("已发协议，等待对方确认");

                break;
            case "21":    //双方同意 协议
                // In states "21", "22" and "91" the grab list is hidden, and mJiedanTV becomes a
                // link to the protocol content. The link passes taskId and the counterpart's chat
                // user id.
                mJiedanListView.setVisibility(View.GONE);
                mJiedanTV.setText("查看协议内容");
                RxView.clicks(mJiedanTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(MyDemandDetailActivity.this, TaskProtocolContentActivity.class);
                        IT.putExtra("taskId", taskId);
                        IT.putExtra("userId", mDetailEntity.getEasemobUserIdForB());
                        startActivity(IT);
                    }
                });

                mTaskStateTV.setText("线下交易");

                mJiaoyiZhongLayout.setVisibility(View.VISIBLE);

                // In the offline-trade state, confirming the dialog calls finishTask directly and
                // no payment is taken. This differs from state "22", which goes through
                // commonThreeDialog.
                RxView.clicks(mJiaoyiZhongFinishTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                        CommonDialog commonDialog = new CommonDialog(MyDemandDetailActivity.this, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {

                                finishTask();

                            }

                            @Override
                            public void cancle() {

                            }
                        }, "确定完成该交易吗？");

                        commonDialog.show(getSupportFragmentManager());

                    }
                });

                // The chat button is hidden when the counterpart id is empty or is the literal
                // text "null". Otherwise it opens ChatActivity with that id and chatType 1.
                if (TextUtils.isEmpty(mDetailEntity.getEasemobUserIdForB()) || mDetailEntity.getEasemobUserIdForB().equals("null")) {
                    mJiaoyiZhongChatTV.setVisibility(View.GONE);
                } else {
                    mJiaoyiZhongChatTV.setVisibility(View.VISIBLE);
                }

                RxView.clicks(mJiaoyiZhongChatTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(MyDemandDetailActivity.this, ChatActivity.class);
                        intent.putExtra("userId", mDetailEntity.getEasemobUserIdForB());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    }
                });

                break;
            // This state shows the same protocol link and chat button as "21", but the finish path
            // can lead to online payment.
            case "22":  //已交纳部分定金 ， 未支付尾款
                mJiedanListView.setVisibility(View.GONE);
                mTaskStateTV.setText("线上交易");
                mJiedanTV.setText("查看协议内容");
                RxView.clicks(mJiedanTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(MyDemandDetailActivity.this, TaskProtocolContentActivity.class);
                        IT.putExtra("taskId", taskId);
                        IT.putExtra("userId", mDetailEntity.getEasemobUserIdForB());
                        startActivity(IT);
                    }
                });

                mJiaoyiZhongLayout.setVisibility(View.VISIBLE);

                RxView.clicks(mJiaoyiZhongFinishTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                        CommonDialog commonDialog = new CommonDialog(MyDemandDetailActivity.this, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {

                                // After the first confirmation, a second dialog asks whether to
                                // pay online. zhifu leads to getAlreadySignProtocolParam, and
                                // toFinish leads to finishTask.
                                commonThreeDialog.show(getSupportFragmentManager());

                            }

                            @Override
                            public void cancle() {

                            }
                        }, "确定完成该交易吗？");

                        commonDialog.show(getSupportFragmentManager());
                    }
                });

                if (TextUtils.isEmpty(mDetailEntity.getEasemobUserIdForB()) || mDetailEntity.getEasemobUserIdForB().equals("null")) {
                    mJiaoyiZhongChatTV.setVisibility(View.GONE);
                } else {
                    mJiaoyiZhongChatTV.setVisibility(View.VISIBLE);
                }

                RxView.clicks(mJiaoyiZhongChatTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(MyDemandDetailActivity.this, ChatActivity.class);
                        intent.putExtra("userId", mDetailEntity.getEasemobUserIdForB());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    }
                });

                break;
            case "91":  //任务交易完成
                // State "91" shows only the finished layout. Its delete button calls the same
                // deleteTask as the published state.
                mJiedanListView.setVisibility(View.GONE);
                mJiaoyiFinishLayout.setVisibility(View.VISIBLE);
                mTaskStateTV.setText("交易完成");
                mJiedanTV.setText("查看协议内容");
                RxView.clicks(mJiedanTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(MyDemandDetailActivity.this, TaskProtocolContentActivity.class);
                        IT.putExtra("taskId", taskId);
                        IT.putExtra("userId", mDetailEntity.getEasemobUserIdForB());
                        startActivity(IT);
                    }
                });

                RxView.clicks(mJiaoyiFinishDeleteTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        //状态为已完成时执行的函数调用
                        deleteTask();
                    }
                });

                break;
        }

        mTaskNameTV.setText(mDetailEntity.getTaskTitle());
        mTaskDescTV.setText(mDetailEntity.getTaskContent());
        // The category text is looked up from the task's industry category id through ConvertUtil.
        String typeName = ConvertUtil.getIstance().getClassifyById(CommonUtil.showText(mDetailEntity.getIndustryCategory()));   //一级类别
        mTaskClassifyTV.setText(typeName);

        // Image paths come as one comma-separated string. For example, "a.jpg,b.jpg" gives two
        // grid cells. An empty string still splits into one empty element (length 1), so the
        // isEmpty check is what hides the picture layout.
        String[] pic = CommonUtil.showText(mDetailEntity.getTaskImgsFullPath()).split(",");
        if (pic.length != 0 && !TextUtils.isEmpty(CommonUtil.showText(mDetailEntity.getTaskImgsFullPath()))) {
            mPicLayout.setVisibility(View.VISIBLE);
            List<String> mPicList = new ArrayList<>();
            // Copies the split array into a list, because ImageGridAdapter is given a List of
            // paths.
            for (int i = 0; i < pic.length; i++) {
                mPicList.add(pic[i]);
            }

            ImageGridAdapter mImageGridAdapter = new ImageGridAdapter(this, mPicList);
            mPicRecyclerView.setAdapter(mImageGridAdapter);
        } else {
            mPicLayout.setVisibility(View.GONE);
        }


        // When the counterpart has a chat id, their nickname and photo are cached through
        // AppHelper under that id, alongside the chat button shown above.
        if (!TextUtils.isEmpty(mDetailEntity.getEasemobUserIdForB()))
            AppHelper.getInstance().saveLocalUser(mDetailEntity.getEasemobUserIdForB(), mDetailEntity.getEasemobNickName(), mDetailEntity.getEasemobPhotoForB());
    }


    //获取 创建协议支付 参数
    private void getAlreadySignProtocolParam() {
        // Fetches the signed protocol's amount and party B user for this task. The result then
        // prefills InputWeikuanDialog, whose sure callback carries the chain on to the pre-pay
        // order.
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .getAlreadySignProtocolParam(taskId)
                .map(new HttpResultFunc<TaskProtocolMoneyAndUserEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<TaskProtocolMoneyAndUserEntity>normalSchedulers())
                .subscribe(new Observer<TaskProtocolMoneyAndUserEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull final TaskProtocolMoneyAndUserEntity entity) {
                        if (entity != null) {

                            InputWeikuanDialog dialog = new InputWeikuanDialog(MyDemandDetailActivity.this, new InputWeikuanDialog.InputWeikuanListener() {
                                @Override
                                public void sure(String money) {

                                    // The entered amount overwrites the entity's transaction
                                    // amount. The same entity object is then passed on, so the
                                    // pre-pay request and the pay screen both use the entered
                                    // value rather than the server's.
                                    entity.setTransactionAmount(money);
                                    createPrePayOrderForTaskRemittanceRecord(entity);    //创建预支付
                                }

                                @Override
                                public void cancle() {

                                }
                            }, entity.getTransactionAmount());

                            dialog.show(getSupportFragmentManager());

                        } else {
                            // A null result and a request error show the same toast. In both cases
                            // no dialog is shown and the chain stops.
                            ToastUtil.showToast("创建预支付失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("创建预支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //创建 任务定金 支付预支付订单
    private void createPrePayOrderForTaskRemittanceRecord(final TaskProtocolMoneyAndUserEntity entity) {


        // The request body puts the entered amount in the party A deposit field, the logged-in
        // user as party A, and the protocol's party B user as party B.
        TaskDakuanEntity dakuan = new TaskDakuanEntity();
        dakuan.setTaskId(taskId);
        dakuan.setPartyADeposit(entity.getTransactionAmount());
        dakuan.setPartyAUserId(SpUtil.getIstance().getUser().getUserId());
        dakuan.setPartyBUserId(entity.getPartyBUserId());

        // The server returns a pay trade number as a plain String. On success the pay screen is
        // opened with it; on error only a toast is shown and the pay screen is not opened.
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .createPrePayOrderForTaskRemittanceRecord(dakuan)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String payTradeNumber) {

                        ToastUtil.showToast("操作成功");

                        // Stored in a field, because the result arrives later in onActivityResult
                        // and getDakuanPayResult reads it from there.
                        mPayTradeNumber = payTradeNumber;

                        Intent IT = new Intent(MyDemandDetailActivity.this, CommonPayActivity.class);
                        // CommonPayActivity receives the amount, the trade number and yongtu 2 as
                        // extras. The amount is the one entered in the dialog.
                        IT.putExtra("money", entity.getTransactionAmount());
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", 2);
                        // 587: request code of the pay screen, handled in onActivityResult
                        startActivityForResult(IT, 587);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("创建预支付订单失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //查询 交易款 支付结果
    private void getDakuanPayResult() {
        // Asks the server whether the order in mPayTradeNumber was paid, rather than relying on
        // the pay screen's result code alone. The task is finished only when isPayResult is true;
        // otherwise a failure toast is shown.
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .queryPayResultForTaskRemittanceRecord(mPayTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity entity) {

                        Logger.e("红包支付结果:" + entity.toString());

                        if (entity != null && entity.isPayResult()) {

                            finishTask();
                        } else {
                            ToastUtil.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("红包支付失败结果:" + e.getMessage());
                        // The error text from the exception is shown to the user as well as
                        // logged.
                        ToastUtil.showToast("红包支付失败结果:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //完成交易接口
    private void finishTask() {
        // Sends the logged-in user's id first and the task id second. On success it closes this
        // screen. On failure it shows the error message and keeps the screen open, so the user can
        // retry from the same layout.
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .finishTaskForPublish(SpUtil.getIstance().getUser().getUserId(), taskId)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {

                        ToastUtil.showToast("操作成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //删除 任务
    private void deleteTask() {
        // Deletes by task id alone. Success closes the screen; failure shows the error text and
        // leaves the current detail in place.
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TaskApi.class)
                .deleteTaskForDemandFlow(taskId)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {

                        ToastUtil.showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("删除失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 587:

                    Logger.e("支付成功-继续提交");
                    getDakuanPayResult();

                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {   //取消
            if (requestCode == 587) {
                Logger.e("支付失败-不能提交");
                ToastUtil.showToast("取消支付");
            }
        }

    }

}
