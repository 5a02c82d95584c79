/*
 * Shows one task grab record, fetched by the id that the caller passes in the "taskGrabId" extra,
 * and lets the user chat with the grabbing user or assign the task to them. initData reads the id
 * and calls getTaskGrabById, whose onNext stores the entity in mGrabEntity and then calls fillData
 * to fill either the company view or the personal view. The root layout stays hidden until that
 * entity arrives. Both click handlers read mGrabEntity, so they depend on the fetch having
 * delivered it. Assigning opens EditAgreementActivity with request code 588, and onActivityResult
 * closes this screen when that flow reports RESULT_OK.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.TaskGrabApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.TaskGrabEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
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

/**
 * Description: 抢单信息
 */
public class QiangdanInfoActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;


    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mChatTV)
    TextView mChatTV;
    @BindView(R.id.mAssignTaskTV)
    TextView mAssignTaskTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mVerifyStateTV)
    TextView mVerifyStateTV;
    @BindView(R.id.mNameTV)
    TextView mNameTV;
    @BindView(R.id.mAddressTV)
    TextView mAddressTV;
    @BindView(R.id.mCompanyInfoTV)
    TextView mCompanyInfoTV;
    @BindView(R.id.mCompanyScaleTV)
    TextView mCompanyScaleTV;
    @BindView(R.id.mCompanyNatureTV)
    TextView mCompanyNatureTV;
    @BindView(R.id.mCompanyInfoLayout)
    LinearLayout mCompanyInfoLayout;
    @BindView(R.id.mPersonInfoTV)
    TextView mPersonInfoTV;
    @BindView(R.id.mPersonEmailTV)
    TextView mPersonEmailTV;
    @BindView(R.id.mPersonPositionTV)
    TextView mPersonPositionTV;
    @BindView(R.id.mPersonTelTV)
    TextView mPersonTelTV;
    @BindView(R.id.mPersonInfoLayout)
    LinearLayout mPersonInfoLayout;
    @BindView(R.id.mQiangdanInfoTV)
    TextView mQiangdanInfoTV;
    @BindView(R.id.mBaozhengjinTV)
    TextView mBaozhengjinTV;
    @BindView(R.id.mBaojiaTV)
    TextView mBaojiaTV;
    @BindView(R.id.mQiangdanInfoLayout)
    LinearLayout mQiangdanInfoLayout;

    /**
     * Read from the launching intent in initData; it is null when the caller did not supply the
     * extra.
     */
    private String taskGrabId;
    /**
     * Null until onNext receives a non-null entity; fillData and both click handlers read it.
     */
    private TaskGrabEntity mGrabEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_qiangdan;
    }

    @Override
    protected void initView() {

        // Kept hidden while loading so empty fields never show; onNext makes it visible only for a
        // non-null entity.
        mRootLayout.setVisibility(View.GONE);

        // The back action on the title bar just finishes the activity; no result is set for the
        // caller.
        mTitleBarView.setTitleBar(true, true, false, "抢单信息", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        //开始聊天
        RxView.clicks(mChatTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent intent = new Intent(QiangdanInfoActivity.this, ChatActivity.class);
                // The chat target is the grabbing user, and the grab record id goes along as the
                // task info reference.
                intent.putExtra("userId", mGrabEntity.getGrabUserId());
                intent.putExtra("isTaskInfo",true);
                intent.putExtra("taskInfoID",mGrabEntity.getTaskGrabId());
                startActivity(intent);
            }
        });
        // 指派任务
        RxView.clicks(mAssignTaskTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Passes the task id and the grabbing user as the assignee; 588 must match the
                // request code checked in onActivityResult.
                Intent IT = new Intent(QiangdanInfoActivity.this, EditAgreementActivity.class);
                IT.putExtra("taskId",mGrabEntity.getTaskId());
                IT.putExtra("zhipaiUserId",mGrabEntity.getGrabUserId());
                startActivityForResult(IT,588);
            }
        });
    }


    @Override
    protected void initData() {
        // Must run before the fetch, since getTaskGrabById sends this field as the request
        // parameter.
        taskGrabId = getIntent().getStringExtra("taskGrabId");
        getTaskGrabById();
    }

    // 根据ID获取抢单数据
    private void getTaskGrabById(){
        // The API response is unwrapped by HttpResultFunc, tied to the activity lifecycle so
        // results are not delivered after it ends, and run on the schedulers from
        // RxUtil.normalSchedulers before reaching the observer.
        RetrofitUtil.getInstance().getRetrofit().create(TaskGrabApi.class)
                .getTaskGrabById(taskGrabId)
                .map(new HttpResultFunc<TaskGrabEntity>())
                .compose(this.<TaskGrabEntity>bindToLifecycle())
                .compose(RxUtil.<TaskGrabEntity>normalSchedulers())
                .subscribe(new Observer<TaskGrabEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TaskGrabEntity taskGrabEntity) {
                        // Only a non-null entity reveals the layout; otherwise a "no data found"
                        // toast shows and the screen stays hidden.
                        if (taskGrabEntity != null){
                            mRootLayout.setVisibility(View.VISIBLE);
                            mGrabEntity = taskGrabEntity;
                            fillData();
                        }else {
                            ToastUtil.showToast("未找到相关数据");
                            return;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only logged, so the user sees the still-hidden layout and
                        // no message.
                        Logger.e(""+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void fillData(){
        // The grab detail section is hidden in both branches, so the deposit and quote views are
        // never filled here.
        mQiangdanInfoLayout.setVisibility(View.GONE); // 抢单的具体信息隐藏
        mQiangdanInfoTV.setVisibility(View.GONE); // 抢单的具体信息隐藏

        // Only the exact string "true" selects the company branch; any other value, "false"
        // included, falls to the personal branch, and the mark must be non-null for equals to be
        // called.
        if (mGrabEntity.getCompanyMark().equals("true")){
            // 说明是企业用户
            GlideUtil.loadAvatar(QiangdanInfoActivity.this, mGrabEntity.getCompanyLogoImgUrl(), mAvatarIV);
            mNameTV.setText(mGrabEntity.getCompanyName());
            // The label prefix marks a company, and the converter turns the company certification
            // state into display text.
            mVerifyStateTV.setText("(企业)" + ConvertUtil.getIstance().getCompanyVerifyState(mGrabEntity.getCompanyCertifiedState()));

            // Each branch hides the other kind's section, so only the company or the personal
            // block stays visible.
            mPersonInfoTV.setVisibility(View.GONE);
            mPersonInfoLayout.setVisibility(View.GONE);

            // Companies show the full area address, while the personal branch below shows only the
            // city.
            mAddressTV.setText(mGrabEntity.getAreaAddress());
           // 具体公司信息
            mCompanyScaleTV.setText(ConvertUtil.getIstance().getCompanyScaleById(mGrabEntity.getCompanyScale()));
            mCompanyNatureTV.setText(ConvertUtil.getIstance().getCompanyTypeChina(mGrabEntity.getCompanyNature()));

            // The grabbing user is cached locally for messaging under the company name and logo,
            // but only when the id is non-empty and differs from the logged-in user's id.
            if (!TextUtils.isEmpty(mGrabEntity.getGrabUserId())){
                if (!mGrabEntity.getGrabUserId().equals(SpUtil.getIstance().getUser().getUserId())){
                    // 不等于自己即可将消息用户本地保存
                    AppHelper.getInstance().saveLocalUser(mGrabEntity.getGrabUserId(),mGrabEntity.getCompanyName(),mGrabEntity.getCompanyLogoImgUrl());
                }
            }

        }else {
            // 说明是个人用户
            GlideUtil.loadAvatar(QiangdanInfoActivity.this, mGrabEntity.getPhoto(), mAvatarIV);
            mNameTV.setText(mGrabEntity.getUserName());
            // The same converter is applied to the personal certification state, with a personal
            // label prefix.
            mVerifyStateTV.setText("(个人)" + ConvertUtil.getIstance().getCompanyVerifyState(mGrabEntity.getCertifiedState()));

            mCompanyInfoTV.setVisibility(View.GONE);
            mCompanyInfoLayout.setVisibility(View.GONE);

            mAddressTV.setText(mGrabEntity.getAreaCity());
            // 具体个人信息
            mPersonEmailTV.setText(CommonUtil.showText(mGrabEntity.getEmail()));
            mPersonPositionTV.setText(CommonUtil.showText(mGrabEntity.getPosition()));
            mPersonTelTV.setText(CommonUtil.showText(mGrabEntity.getMobile()));

            // Same caching rule as the company branch, but it stores the person's name and photo
            // instead.
            if (!TextUtils.isEmpty(mGrabEntity.getGrabUserId())){
                if (!mGrabEntity.getGrabUserId().equals(SpUtil.getIstance().getUser().getUserId())){
                    // 不等于自己即可将消息用户本地保存
                    AppHelper.getInstance().saveLocalUser(mGrabEntity.getGrabUserId(),mGrabEntity.getUserName(),mGrabEntity.getPhoto());
                }
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK for request 588 means the agreement was sent and the task assigned, so this
        // screen closes; other request codes are ignored.
        if (resultCode == RESULT_OK){
            // 处理回退数据，指派成功，回传成功
            switch (requestCode){
                case 588:
                    finish();
                    break;
                default:
                    break;
            }

        }else if (resultCode == RESULT_CANCELED){ // 说明发送协议被取消
            // A cancelled 588 request only shows a toast and leaves this screen open.
            if (requestCode == 588){
                ToastUtil.showToast("取消发送协议");
            }
        }
    }
}
