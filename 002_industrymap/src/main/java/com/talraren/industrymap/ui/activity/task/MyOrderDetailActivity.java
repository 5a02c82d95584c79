/*
 * Shows the detail of a task the current user has grabbed and offers the actions its state allows.
 * initData reads the task id from the intent and requests the detail for that task and the current
 * user. On success, fillData picks the state text and which action bar to show, fills in the task
 * fields and pictures, and shows the other party's profile. Each action asks for confirmation in a
 * CommonDialog, except the agreement and chat links. It then calls the matching request, and on
 * success the screen finishes. mDetailEntity is set only when the detail arrives, so every action
 * depends on that load having succeeded.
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
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.TaskGrabApi;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.AcceptTaskDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.dialog.CommonDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 已接受任务详情
 */
public class MyOrderDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which callers must pass the task id; initData reads it with
     * getStringExtra.
     */
    public static String TASK_ID = "taskId";
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mTaskStateTV)
    TextView mTaskStateTV;
    @BindView(R.id.mTaskNameTV)
    TextView mTaskNameTV;
    @BindView(R.id.mTaskDescTV)
    TextView mTaskDescTV;
    @BindView(R.id.mTaskClassifyTV)
    TextView mTaskClassifyTV;
    @BindView(R.id.mPicLayout)
    LinearLayout mPicLayout;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mUserAgreementLayout)
    RelativeLayout mUserAgreementLayout;
    @BindView(R.id.mAgreementTV)
    TextView mAgreementTV;
    @BindView(R.id.mCompanyAvatarIV)
    AvatarImageView mCompanyAvatarIV;
    @BindView(R.id.mCompanyNameTV)
    TextView mCompanyNameTV;
    @BindView(R.id.mCompanyVerifyStateTV)
    TextView mCompanyVerifyStateTV;
    @BindView(R.id.mCompanyAddressAndClassifyTV)
    TextView mCompanyAddressAndClassifyTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.mDaiquerenQiandingXieyiTV)
    TextView mDaiquerenQiandingXieyiTV;
    @BindView(R.id.mDaiquerenChatTV)
    TextView mDaiquerenChatTV;
    @BindView(R.id.mDaiquerenLayout)
    RelativeLayout mDaiquerenLayout;
    @BindView(R.id.mJiaoyiZhongFinishTV)
    TextView mJiaoyiZhongFinishTV;
    @BindView(R.id.mJiaoyiZhongChatTV)
    TextView mJiaoyiZhongChatTV;
    @BindView(R.id.mJiaoyiZhongLayout)
    RelativeLayout mJiaoyiZhongLayout;
    @BindView(R.id.mTaskFinishDeleteTV)
    TextView mTaskFinishDeleteTV;
    @BindView(R.id.mTaskFinishLayout)
    RelativeLayout mTaskFinishLayout;
    @BindView(R.id.mYiQiangdanCancleTV)
    TextView mYiQiangdanCancleTV;
    @BindView(R.id.mYiQiangdanLayout)
    RelativeLayout mYiQiangdanLayout;

    private String taskId;
    /**
     * Detail of the loaded task. It stays null until getOrderTaskDetail delivers a result, and the
     * action handlers and chat links read it.
     */
    private AcceptTaskDetailEntity mDetailEntity;

    /**
     * The initial "2" is always overwritten by fillData with the state from the loaded detail
     * before the switch reads it.
     */
    private String processBranchState="2";//任务状态
    @Override
    protected int getContentView() {
        return R.layout.activity_myorder_detail;
    }

    @Override
    protected void initView() {
        // Hidden until the detail arrives, so only the title bar shows before loading and after a
        // failed request.
        mRootLayout.setVisibility(View.GONE);
        mTitleBarView.setTitleBar(true, true, false, "订单详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // Pictures are laid out four per row.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The agreement row opens the protocol screen for this task and the current user. fillData
        // hides the row in states 2 and 3 and shows it in 12, 21, 22 and 91.
        RxView.clicks(mUserAgreementLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                    Intent IT=new Intent(MyOrderDetailActivity.this,TaskProtocolContentActivity.class);
                    IT.putExtra("taskId",taskId);
                    IT.putExtra("userId",SpUtil.getIstance().getUser().getUserId());
                    startActivity(IT);
            }
        });
    }

    @Override
    protected void initData() {
        // If the extra is missing, taskId is null and is passed to the detail request and the
        // protocol screen as is.
        taskId = getIntent().getStringExtra(TASK_ID);
        getOrderTaskDetail();
    }

    /**
     * Requests the detail of this task for the current user. Note the argument order, task id
     * first, which finishTask reverses. The response is mapped through HttpResultFunc before the
     * lifecycle and scheduler transformers are applied.
     */
    private void getOrderTaskDetail() {
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskApi.class)
                .getTaskDetailForReceive(taskId, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<AcceptTaskDetailEntity>())
                .compose(this.<AcceptTaskDetailEntity>bindToLifecycle())
                .compose(RxUtil.<AcceptTaskDetailEntity>normalSchedulers())
                .subscribe(new Observer<AcceptTaskDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AcceptTaskDetailEntity entity) {
                        // Logs the received entity before it is used.
                        Logger.e("接受任务"+entity);
                        if (entity!=null){
                            mDetailEntity=entity;
                            mRootLayout.setVisibility(View.VISIBLE);
                            fillData();
                        }else {
                            ToastUtil.showToast("未找到相关数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only logged: no toast is shown and the root layout stays
                        // hidden.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs once per loaded detail. It chooses the state text and action bar, then fills the task,
     * picture and counterpart views. Click handlers are attached here, so the action buttons do
     * nothing until the detail has loaded.
     */
    private void fillData() {
        //状态判断
        processBranchState=mDetailEntity.getProcessBranchState();
        // A null state matches no case. States other than those listed show no action bar and
        // leave the state text unchanged.
        switch (processBranchState == null ? "" : processBranchState){
            // State 2: the grab is placed and waiting. Cancelling opens a confirmation dialog, and
            // only sure() sends the request; cancle() does nothing.
            case "2":
                mTaskStateTV.setText("已抢单、等待甲方筛选");
                //已接受任务，可以取消该抢单
                mYiQiangdanLayout.setVisibility(View.VISIBLE);
                RxView.clicks(mYiQiangdanCancleTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        CommonDialog commonDialog = new CommonDialog(MyOrderDetailActivity.this, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {
                                cancleQiangdan();
                            }

                            @Override
                            public void cancle() {

                            }
                        },"确定取消该抢单吗？");
                        commonDialog.show(getSupportFragmentManager());

                    }
                });
                mUserAgreementLayout.setVisibility(View.GONE);
                break;
            // State 3: the grab was cancelled. The delete button confirms first, then calls
            // deleteQiangdan.
            case "3":
                mTaskStateTV.setText("已取消抢单");
                mUserAgreementLayout.setVisibility(View.GONE);
                //可以删除此任务
                mTaskFinishLayout.setVisibility(View.VISIBLE);
                RxView.clicks(mTaskFinishDeleteTV) .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        CommonDialog commonDialog = new CommonDialog(MyOrderDetailActivity.this, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {
                                deleteQiangdan();
                            }

                            @Override
                            public void cancle() {

                            }
                        },"确定删除该抢单吗？");
                        commonDialog.show(getSupportFragmentManager());
                    }
                });
                break;
            // State 12: an agreement has been sent. The sign link opens the same protocol screen
            // as the agreement row, and chat opens ChatActivity with the counterpart's user id and
            // chatType 1.
            case "12":
                mTaskStateTV.setText("已发协议,等待确定");
                //待确认，可以查看协议
                mDaiquerenLayout.setVisibility(View.VISIBLE);
                mUserAgreementLayout.setVisibility(View.VISIBLE);
                RxView.clicks(mDaiquerenQiandingXieyiTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {//交易协议
                                    Intent IT=new Intent(MyOrderDetailActivity.this,TaskProtocolContentActivity.class);
                                    IT.putExtra("taskId",taskId);
                                    IT.putExtra("userId",SpUtil.getIstance().getUser().getUserId());
                                    startActivity(IT);
                        }
                });
                RxView.clicks(mDaiquerenChatTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {//跳转到跟进中的聊天
                        // Uses the counterpart's id from the loaded detail, not the current
                        // user's.
                        Intent intent = new Intent(MyOrderDetailActivity.this, ChatActivity.class);
                        intent.putExtra("userId",mDetailEntity.getUserId());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);                    }
                });
                break;
            // States 21 and 22 attach identical chat and finish handlers and differ only in the
            // state text shown.
            case "21":
                mTaskStateTV.setText("线下交易中");
                //此处显示线下交易进行中的状态，可以完成交易，也可以联系客户
                mJiaoyiZhongLayout.setVisibility(View.VISIBLE);
                mUserAgreementLayout.setVisibility(View.VISIBLE);
                RxView.clicks(mJiaoyiZhongChatTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {//跳转到跟进中的聊天
                        Intent intent = new Intent(MyOrderDetailActivity.this, ChatActivity.class);
                        intent.putExtra("userId",mDetailEntity.getUserId());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    }
                });
                // Confirming here calls finishTask, which marks the trade done and closes the
                // screen on success.
                RxView.clicks(mJiaoyiZhongFinishTV).subscribe(new Consumer<Object>() {///完成任务
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        CommonDialog commonDialog = new CommonDialog(MyOrderDetailActivity.this, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {
                                finishTask();
                            }

                            @Override
                            public void cancle() {

                            }
                        },"确定完成该交易吗？");
                        commonDialog.show(getSupportFragmentManager());

                    }
                });
                break;
            case "22":
                mTaskStateTV.setText("线上交易中");
                mUserAgreementLayout.setVisibility(View.VISIBLE);
                //此处显示线上交易进行中的状态，可以完成交易，也可以联系客户
                mJiaoyiZhongLayout.setVisibility(View.VISIBLE);
                RxView.clicks(mJiaoyiZhongChatTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {//跳转到跟进中的聊天
                        Intent intent = new Intent(MyOrderDetailActivity.this, ChatActivity.class);
                        intent.putExtra("userId",mDetailEntity.getUserId());
                        intent.putExtra("chatType", 1);
                        startActivity(intent);
                    }
                });
                RxView.clicks(mJiaoyiZhongFinishTV).subscribe(new Consumer<Object>() {///完成任务
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        CommonDialog commonDialog = new CommonDialog(MyOrderDetailActivity.this, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {
                                finishTask();
                            }

                            @Override
                            public void cancle() {

                            }
                        },"确定完成该交易吗？");
                        commonDialog.show(getSupportFragmentManager());

                    }
                });
                break;
            // State 91: the trade is complete. The agreement row stays visible and the delete
            // action matches state 3.
            case "91":
                mTaskStateTV.setText("交易完成");
                mUserAgreementLayout.setVisibility(View.VISIBLE);
                //可以删除此任务
                mTaskFinishLayout.setVisibility(View.VISIBLE);
                RxView.clicks(mTaskFinishDeleteTV) .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        CommonDialog commonDialog = new CommonDialog(MyOrderDetailActivity.this, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {
                                deleteQiangdan();
                            }

                            @Override
                            public void cancle() {

                            }
                        },"确定删除该抢单吗？");
                        commonDialog.show(getSupportFragmentManager());
                    }
                });
                break;
            default:
                break;
        }
        // These fields are filled for every state, including one that matched no case.
        mTaskNameTV.setText(mDetailEntity.getTaskTitle());
        mTaskDescTV.setText(mDetailEntity.getTaskContent());
        // The industry category value is converted through ConvertUtil into the text that is
        // displayed.
        mTaskClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(CommonUtil.showText(mDetailEntity.getIndustryCategory())));

        // For example, "a.jpg,b.jpg" gives two pictures. An empty value splits to one empty entry
        // and fails the isEmpty test, and a value of only commas splits to zero entries, so both
        // cases hide the picture section.
        String[] pic = CommonUtil.showText(mDetailEntity.getTaskImgsFullPath()).split(",");
        if (pic.length != 0 && !TextUtils.isEmpty(CommonUtil.showText(mDetailEntity.getTaskImgsFullPath()))) {
            mPicLayout.setVisibility(View.VISIBLE);
            List<String> mPicList = new ArrayList<>();
            for (int i = 0; i < pic.length; i++) {
                mPicList.add(pic[i]);
            }
            mPicRecyclerView.setAdapter(new ImageGridAdapter(this, mPicList));
        } else {
            mPicLayout.setVisibility(View.GONE);
        }

        // An idMark of "2" shows the company logo, name, certification state and area. Any other
        // value shows the personal photo, name and certification state instead, with the same area
        // text.
        if (mDetailEntity.getIdMark().equals("2")) {
            GlideUtil.loadAvatar(this, mDetailEntity.getCompanyLogoImgUrl(), mCompanyAvatarIV);
            mCompanyNameTV.setText(mDetailEntity.getCompanyName() + "(企业)");
            mCompanyVerifyStateTV.setText(ConvertUtil.getIstance().getCompanyState(CommonUtil.showText(mDetailEntity.getCompanyCertifiedState())));
            mCompanyAddressAndClassifyTV.setText(mDetailEntity.getAreaProvinceValue() + mDetailEntity.getAreaCityValue());
        } else {
            GlideUtil.loadAvatar(this, mDetailEntity.getPhoto(), mCompanyAvatarIV);
            mCompanyNameTV.setText(mDetailEntity.getUserName() + "(个人)");
            mCompanyVerifyStateTV.setText(ConvertUtil.getIstance().getCompanyState(CommonUtil.showText(mDetailEntity.getUserCertifiedState())));
            mCompanyAddressAndClassifyTV.setText(mDetailEntity.getAreaProvinceValue() + mDetailEntity.getAreaCityValue());
        }
        // 保存对方的用户信息到本地
        if (!TextUtils.isEmpty(mDetailEntity.getUserId())) {
            // Stores the counterpart's id, user name and photo locally, using the personal fields
            // even when the company branch was shown. This is skipped when the id is empty.
            AppHelper.getInstance().saveLocalUser(mDetailEntity.getUserId(), mDetailEntity.getUserName(), mDetailEntity.getPhoto());
        }

    }

    /**
     * 删除该抢单
     */
    private void deleteQiangdan() {
        // Deletes the grab record by its grab id for the current user. On success it toasts and
        // finishes the screen; on failure it shows the error message and stays open.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskGrabApi.class)
                .deleteTaskGrabById(mDetailEntity.getTaskGrabId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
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
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 完成交易
     */
    private void  finishTask() {
        // Marks the task finished for the current user, passing user id before task id. On success
        // it toasts and closes the screen; on failure it shows the error message.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskProtocolApi.class)
                .finishTaskForReceive(SpUtil.getIstance().getUser().getUserId(),taskId)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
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

    /**
     * 已接受任务，可以取消该抢单
     */
    private void cancleQiangdan() {
        // Calls the same delete endpoint with the same grab id and user id as deleteQiangdan. Only
        // the success toast text differs, and the screen finishes on success.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskGrabApi.class)
                .deleteTaskGrabById(mDetailEntity.getTaskGrabId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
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
                        // On failure the screen stays open, so the user can try again from the
                        // same button.
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
