/*
 * Shows one demand-side task, loaded by the id in the "taskId" intent extra, and lets the viewer
 * open the publisher's profile, start a chat or grab the task. initView hides the root layout and
 * wires the click streams, and initData reads the task id. Every onResume reloads the detail and
 * asks again whether the current user belongs to a company. A successful detail load is stored in
 * mEntity and rendered by fillData, and the chat, grab and profile handlers later read mEntity.
 * The isCompany flag from the company query decides whether saveTaskGrab submits a personal or a
 * company grab.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.TaskGrabApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.DemandTaskDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 品牌 项目 管理流程中的需求方 有需求的任务详情
 */
public class DemandTaskDetailActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mBottomLayout)
    RelativeLayout mBottomLayout;
    @BindView(R.id.mPersonInfoLayout)
    RelativeLayout mPersonInfoLayout;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mRightArrowIV)
    ImageView mRightArrowIV;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mPicTV)
    TextView mPicTV;
    @BindView(R.id.mShareTV)
    TextView mShareTV;
    @BindView(R.id.mChatTV)
    TextView mChatTV;
    @BindView(R.id.mQiangDanTV)
    TextView mQiangDanTV;
    @BindView(R.id.mNameTV)
    TextView mNameTV;
    @BindView(R.id.mVerifyStateTV)
    TextView mVerifyStateTV;
    @BindView(R.id.mAddressTV)
    TextView mAddressTV;
    @BindView(R.id.mTaskTitleTV)
    TextView mTaskTitleTV;
    @BindView(R.id.mTaskDescTV)
    TextView mTaskDescTV;
    @BindView(R.id.mTaskTypeTV)
    TextView mTaskTypeTV;
    @BindView(R.id.mTaskTimeTV)
    TextView mTaskTimeTV;

    /**
     * Detail from the latest successful load. Each onResume reload replaces it, and fillData and
     * all three click handlers read it.
     */
    private DemandTaskDetailEntity mEntity;
    /**
     * Task id from the launching intent. It is sent with the detail request and the grab request,
     * and passed to the chat screen.
     */
    private String taskId;
    //当前用户是否在企业中
    private boolean isCompany=false;

    @Override
    protected int getContentView() {
        // Layout for this screen. It must contain every id bound above, because each binding is
        // required.
        return R.layout.activity_demand_task_detail;
    }

    @Override
    protected void initView() {
        // Hidden until the first detail response arrives. onNext in getDemandTaskDetail makes it
        // visible.
        mRootLayout.setVisibility(View.GONE);
        mTitleBarView.setTitleBar(true, true, false, "任务详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        //在GridLayout中每一个 Item都占用一个SpanSize
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        RxView.clicks(mChatTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object object) throws Exception {
                //若点击的是自己发布的任务，则提示不能和自己聊天 在beiginChat（）中检查
                beiginChat();
            }
        });
        RxView.clicks(mQiangDanTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object object) throws Exception {
                //若点击的是自己发布的任务，则提示不能抢自己的任务 在showSaveTaskGradTip（）中检查
                showSaveTaskGradTip();
            }
        });
        // idMark "1" means a personal publisher, so the person page opens with the userId. Any
        // other value opens the company page with the companyId.
        RxView.clicks(mPersonInfoLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object object) throws Exception {
                //跳转到当前客户资料详情
                if(mEntity.getIdMark().equals("1")){
                    Intent IT=new Intent(DemandTaskDetailActivity.this,ChakanPersonInfoActivity.class);
                    IT.putExtra("userId",mEntity.getUserId());
                    startActivity(IT);
                }else{
                    Intent IT=new Intent(DemandTaskDetailActivity.this,ChakanCompanyDetailActivity.class);
                    IT.putExtra("companyId",mEntity.getCompanyId());
                    startActivity(IT);
                }
            }
        });
    }

    //去聊天，先向对方发送一条透传消息
    private void beiginChat() {
        //检查是否登录
        if (!SpUtil.getIstance().getBoolean("is_login", false)) {
            ToastUtil.showToast("请先登录");
            return;
        }
        //检查是否发布人是自己
        if(SpUtil.getIstance().getUser().getUserId().equals(mEntity.getUserId())){
            ToastUtil.showToast("不能自己跟自己聊天");
            return;
        }
        // The command message and the chat both need the publisher id. If it is empty, only a
        // toast is shown.
        if (!TextUtils.isEmpty(mEntity.getUserId())) {
            // A CMD message with action getUserFromService is addressed to the publisher. Its
            // attributes carry the sender's chat id, name and photo.
            EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
            String action = "getUserFromService";
            EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
            cmdMsg.setTo(mEntity.getUserId());
            cmdMsg.addBody(cmdBody);
            //这个是只当前环信id
            cmdMsg.setAttribute("fromUserid", SpUtil.getIstance().getUser().getEasemobUserName());
            //这个是当前用户的name
            cmdMsg.setAttribute("fromUsername", SpUtil.getIstance().getUser().getUserName());
            cmdMsg.setAttribute("fromUserPhoto", SpUtil.getIstance().getPersonInfo().getPhotoFullPath());
            // No callback is set on the message, so the chat screen opens without waiting for
            // delivery.
            EMClient.getInstance().chatManager().sendMessage(cmdMsg);
            // ChatActivity gets the task card data: the id, title, content, an optional recruit
            // flag and at most one image.
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("userId", mEntity.getUserId());
            intent.putExtra("isTaskInfo", true);
            intent.putExtra("taskInfoID", taskId);
            // Task type "4" is passed to the chat as a recruit task.
            if ("4".equals(mEntity.getTaskType())) {
                intent.putExtra("taskInfoIsRecruit", true);
            }
            //任务图片取第一张
            if (mEntity.getTaskImgsFullPath() != null && mEntity.getTaskImgsFullPath().length() > 0) {
                // Only the first comma-separated path is sent. For example, "a.jpg,b.jpg" gives
                // "a.jpg".
                intent.putExtra("taskInfoImage", mEntity.getTaskImgsFullPath().split(",")[0]);
            }
            intent.putExtra("taskInfoTitle", mEntity.getTaskTitle());
            intent.putExtra("taskInfoContent", mEntity.getTaskContent());
            startActivity(intent);
        } else {
            BaseUtils.toastShow(getApplicationContext(), "UserId为空");
        }
    }

    //点击了抢单的按钮
    private void showSaveTaskGradTip() {
        //检查是否登录
        if (!SpUtil.getIstance().getBoolean("is_login", false)) {
            ToastUtil.showToast("请先登录");
            return;
        }
        //检查是否发布人是自己
        if(SpUtil.getIstance().getUser().getUserId().equals(mEntity.getUserId())){
            ToastUtil.showToast("不能自己抢自己的任务");
            return;
        }
        //弹出dialaog提示抢单
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定抢此任务吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Only the confirm button calls saveTaskGrab. Cancel just closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //执行抢单逻辑
                saveTaskGrab();
            }
        });
        builder.show();
    }

    //执行抢单
    private void saveTaskGrab() {
        //1代表个人抢单  2 代表企业抢单
        String identityType=isCompany?"2":"1";
        // identityType uses whatever isCompany holds at the moment of the tap. getUserIsInCompany
        // sets it asynchronously on resume, so until that reply arrives it keeps its earlier
        // value, which is false on first open. The request sends the identity type, the task id
        // and the current user id. HttpResultFunc maps the reply to a String, and bindToLifecycle
        // ties the call to this activity.
        RetrofitUtil.getInstance().getRetrofit().create(TaskGrabApi.class)
                .saveTaskGrab(identityType,taskId, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        ToastUtil.showToast("抢单成功");
                        // A successful grab shows a toast and closes the detail screen.
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // On failure the screen stays open and the toast appends the exception
                        // message.
                        ToastUtil.showToast("抢单失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //获取当前用户是否在企业中
    private void getUserIsInCompany() {
        // Asks whether the current user has a company identity. Only the exact string "true" sets
        // isCompany. Any other result clears it, and an error leaves it unchanged.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .getPublishTaskCompanyIdentityStatus(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        if("true".equals(result)){
                            isCompany=true;
                        }else{
                            isCompany=false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // Read once here. onResume reuses it for every reload.
        taskId=getIntent().getStringExtra("taskId");
        Logger.e(taskId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from a profile or chat screen
        // refreshes the detail and the company status.
        getDemandTaskDetail();
        getUserIsInCompany();
    }
    //获取需求方任务详情
    private void getDemandTaskDetail() {
        //查询任务时 上送当前登录的用户ID，未登录则上送空串
        String userId="";
        // Logged-out viewers query with an empty user id.
        if(SpUtil.getIstance().getBoolean("is_login",false)){
            userId=SpUtil.getIstance().getUser().getUserId();
        }
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .getTaskForDemandFlowById(taskId,userId)
                .map(new HttpResultFunc<DemandTaskDetailEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<DemandTaskDetailEntity>normalSchedulers())
                .subscribe(new Observer<DemandTaskDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull DemandTaskDetailEntity entity) {
                        Logger.e(entity.toString());
                        // The first successful response reveals the layout hidden in initView.
                        mRootLayout.setVisibility(View.VISIBLE);
                        // mEntity must be set before fillData, because fillData reads it
                        // throughout.
                        mEntity = entity;
                        fillData();
                        Logger.e(entity.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error only a log line is written. On a first load the layout stays
                        // hidden.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //填充数据
    private void fillData() {
        //是否显示抢单按钮  在没有登录的情况下可以显示抢单按钮 在登录的情况下若查询当前的是自己发布的任务或任务不可抢，则不显示抢单按钮，否则显示
        if(!SpUtil.getIstance().getBoolean("is_login", false)){
            // Logged-out viewers always see the grab button. showSaveTaskGradTip checks login when
            // it is tapped.
            mQiangDanTV.setVisibility(View.VISIBLE);
        }else{
            // && binds before ||, so the button is hidden when the viewer published the task, or
            // when isTaskGrabFlag is false.
            if(SpUtil.getIstance().getBoolean("is_login", false)&&mEntity.getUserId().equals(SpUtil.getIstance().getUser().getUserId()) || !mEntity.isTaskGrabFlag()){
                mQiangDanTV.setVisibility(View.GONE);
            }else{
                mQiangDanTV.setVisibility(View.VISIBLE);
            }
        }
        //填充 发布方信息
        if(mEntity.getIdMark().equals("1")){
            mNameTV.setText(mEntity.getUserName());
            // Only certified state "4" counts as certified. An empty value or any other value
            // shows not certified.
            if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getUserCertifiedState()))) {
                mVerifyStateTV.setText("(个人) 未认证");
            } else if ("4".equals(CommonUtil.showText(mEntity.getUserCertifiedState()))) {
                mVerifyStateTV.setText("(个人) 已认证");
            } else {
                mVerifyStateTV.setText("(个人) 未认证");
            }
            if(TextUtils.isEmpty(CommonUtil.showText(mEntity.getPosition()))){
                // Province, city and district are joined with no separator. For example, position
                // "Manager" with "A", "B" and "C" gives "Manager | ABC".
                mAddressTV.setText("未填职务 | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
            }else{
                mAddressTV.setText(mEntity.getPosition() + " | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
            }
            GlideUtil.loadAvatar(this, mEntity.getPhoto(), mAvatarIV);
        }else{
            mNameTV.setText(mEntity.getCompanyName());
            // Company certification follows the same rule: only "4" is shown as certified.
            if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getCompanyCertifiedState()))) {
                mVerifyStateTV.setText("(企业) 未认证");
            } else if ("4".equals(CommonUtil.showText(mEntity.getCompanyCertifiedState()))) {
                mVerifyStateTV.setText("(企业) 已认证");
            } else {
                mVerifyStateTV.setText("(企业) 未认证");
            }
            // The company branch uses the same position and location format as the personal
            // branch.
            if(TextUtils.isEmpty(CommonUtil.showText(mEntity.getPosition()))){
                mAddressTV.setText("未填职务 | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
            }else{
                mAddressTV.setText(mEntity.getPosition() + " | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
            }
            GlideUtil.loadAvatar(this, mEntity.getCompanyLogoImgUrl(), mAvatarIV);
        }
        //填充任务
        mTaskTitleTV.setText(mEntity.getTaskTitle());
        mTaskDescTV.setText(mEntity.getTaskContent());
        //填充任务类型
        if(TextUtils.isEmpty(CommonUtil.showText(mEntity.getIndustryCategory()))){
            mTaskTypeTV.setText("无");
        }else{
            mTaskTypeTV.setText(ConvertUtil.getIstance().getClassifyById(mEntity.getIndustryCategory()));
        }
        //填充任务图片
        if(TextUtils.isEmpty(mEntity.getTaskImgsFullPath())){
            mPicRecyclerView.setVisibility(View.GONE);
            mPicTV.setVisibility(View.GONE);
        }else{
            mPicTV.setVisibility(View.VISIBLE);
            mPicRecyclerView.setVisibility(View.VISIBLE);
            // For example, "a.jpg,b.jpg,c.jpg" becomes three grid cells. Each reload sets a new
            // adapter.
            String[] pic = mEntity.getTaskImgsFullPath().split(",");
            List<String> mPicList = new ArrayList<>();
            for (int i = 0; i < pic.length; i++) {
                mPicList.add(pic[i]);
            }
            //设置适配器
            mPicRecyclerView.setAdapter(new ImageGridAdapter(this,mPicList));
        }
        // An empty creation date shows a placeholder text instead.
        if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getCreateDate()))) {
            mTaskTimeTV.setText("暂无时间");
        } else {
            mTaskTimeTV.setText(mEntity.getCreateDate());
        }
        //发布人不是自己时，将发布人存储到本地
        if (!TextUtils .isEmpty(mEntity.getUserId()) && !mEntity.getUserId().equals(SpUtil.getIstance().getUser().getUserId())) {
            AppHelper.getInstance().saveLocalUser(mEntity.getUserId(), mEntity.getUserName(), mEntity.getPhoto());
        }
    }
}
