/*
 * Shows the details of one resource-flow task whose id arrives in the "taskId" intent extra.
 * initData hides the page and starts a TaskApi request. When the entity arrives, onNext stores it
 * in mEntity, shows the page and calls fillData to fill the views. The click handlers set up in
 * initView also read mEntity: one opens the person or company detail screen, the other sends a
 * chat command to the task owner and opens ChatActivity with a summary of the task. fillData also
 * saves the owner as a local chat user unless the owner is the logged-in user.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.Intent;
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
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ResourcesTaskDetailEntity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源信息流任务详情
 */
public class ResourcesTaskDetailActivity extends BaseActivity {

  /**
   * The annotated view fields are assigned by ResourcesTaskDetailActivity_ViewBinding from the
   * layout, and they are null again after unbind.
   */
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
   * Comes from the intent. It is sent to the server and passed on to the chat screen as
   * "taskInfoID".
   */
  private String taskId;
  /**
   * Stays null until onNext runs. The click handlers and fillData all read it.
   */
  private ResourcesTaskDetailEntity mEntity;

  @Override
  protected int getContentView() {
    return R.layout.activity_resources_task_detail;
  }

  @Override
  protected void initView() {
    // The back click listener finishes the activity, so the user returns to the previous screen.
    mTitleBarView.setTitleBar(true, true, false, "任务详情", 0, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    }, null);
    // Task images are laid out four to a row.
    mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    // Each tap on the chat text runs beiginChat.
    RxView.clicks(mChatTV).subscribe(new Consumer<Object>() {
      @Override
      public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
        beiginChat();
      }
    });
    RxView.clicks(mPersonInfoLayout).subscribe(new Consumer<Object>() {
      @Override
      public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
        // An idMark of "1" opens the person screen with the userId extra. Any other value, for
        // example "2", opens the company screen with the companyId extra.
        if (mEntity.getIdMark().equals("1")) {
          //跳转到个人详情
          Intent IT = new Intent(ResourcesTaskDetailActivity.this, ChakanPersonInfoActivity.class);
          IT.putExtra("userId", mEntity.getUserId());
          startActivity(IT);
        } else {
          //跳转到企业详情
          Intent IT = new Intent(ResourcesTaskDetailActivity.this, ChakanCompanyDetailActivity.class);
          IT.putExtra("companyId", mEntity.getCompanyId());
          startActivity(IT);
        }
      }
    });
  }

  /**
   * The checks run in order: the login flag, then a chat with oneself, then an empty userId. Only
   * when all of them pass does it send a CMD message with the action "getUserFromService" and the
   * sender's id, name and photo, and then open ChatActivity with the task summary.
   */
  private void beiginChat() {
    if (!SpUtil.getIstance().getBoolean("is_login", false)) {
      ToastUtil.showToast("请先登录");
      return;
    }
    // The stored user is read only after the login check has passed.
    if (SpUtil.getIstance().getUser().getUserId().equals(mEntity.getUserId())) {
      ToastUtil.showToast("不能自己跟自己聊天");
      return;
    }
    if (!TextUtils.isEmpty(mEntity.getUserId())) {
      Logger.e(mEntity.toString());
      EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
      String action = "getUserFromService";
      EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
      //设置接收人
      cmdMsg.setTo(mEntity.getUserId());
      cmdMsg.addBody(cmdBody);
      cmdMsg.setAttribute("fromUserid", SpUtil.getIstance().getUser().getEasemobUserName());
      cmdMsg.setAttribute("fromUsername", SpUtil.getIstance().getUser().getUserName());
      cmdMsg.setAttribute("fromUserPhoto", SpUtil.getIstance().getPersonInfo().getPhotoFullPath());
      // The command is sent before the chat screen opens, and its result is not awaited here.
      EMClient.getInstance().chatManager().sendMessage(cmdMsg);
      Intent intent = new Intent(this, ChatActivity.class);
      intent.putExtra("userId", mEntity.getUserId());
      intent.putExtra("isTaskInfo", true);
      intent.putExtra("taskInfoID", taskId);
      // Only task type "4" adds taskInfoIsRecruit. Other types leave the extra out.
      if ("4".equals(mEntity.getTaskType())) {
        intent.putExtra("taskInfoIsRecruit", true);
      }
      // Only the first path of the comma-separated list is passed on, so "a.jpg,b.jpg" gives
      // "a.jpg".
      if (mEntity.getTaskImgsFullPath() != null && mEntity.getTaskImgsFullPath().length() > 0) {
        String[] mImgs = mEntity.getTaskImgsFullPath().split(",");
        intent.putExtra("taskInfoImage", mImgs[0]);
      }
      intent.putExtra("taskInfoTitle", mEntity.getTaskTitle());
      intent.putExtra("taskInfoContent", mEntity.getTaskContent());
      startActivity(intent);
    } else {
      BaseUtils.toastShow(getApplicationContext(), "UserId为空");
    }
  }

  @Override
  protected void initData() {
    taskId = getIntent().getStringExtra("taskId");
    // The page stays hidden until data arrives. If the request fails it stays hidden and only a
    // toast appears.
    mRootLayout.setVisibility(View.GONE);
    Logger.e(taskId);
    getResourcesTaskDetail();
  }

  /**
   * 获取资源信息流任务详情
   */
  private void getResourcesTaskDetail() {
    Retrofit retrofit = RetrofitUtil.getInstance().getRetrofit();
    TaskApi resourceApi = retrofit.create(TaskApi.class);
    // The response is mapped through HttpResultFunc to the entity, tied to the activity lifecycle
    // by bindToLifecycle, and given its threads by RxUtil.normalSchedulers.
    resourceApi.getTaskForResourceFlowById(taskId)
            .map(new HttpResultFunc<ResourcesTaskDetailEntity>())
            .compose(bindToLifecycle())
            .compose(RxUtil.<ResourcesTaskDetailEntity>normalSchedulers())
            .subscribe(new Observer<ResourcesTaskDetailEntity>() {

              @Override
              public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

              }

              @Override
              public void onNext(@io.reactivex.annotations.NonNull ResourcesTaskDetailEntity entity) {
                Logger.e(entity.toString());
                mRootLayout.setVisibility(View.VISIBLE);
                // mEntity must be set before fillData, which reads it.
                mEntity = entity;
                fillData();
                Logger.e(entity.toString());
              }

              @Override
              public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                Logger.e(e.getMessage());
                ToastUtil.showToast(e.getMessage());
              }

              @Override
              public void onComplete() {

              }
            });
  }

  private void fillData() {
    // Person publishers show userName and photo, and company publishers show companyName and the
    // logo. Both build "position | province city district", or use "未填职务" when there is no
    // position. For example, position "经理" with "广东省", "深圳市" and "南山区" gives "经理 | 广东省深圳市南山区".
    if (mEntity.getIdMark().equals("1")) {
      mNameTV.setText(mEntity.getUserName());
      mVerifyStateTV.setText("(个人) 认证状态未返回");
      // Emptiness is tested on the output of CommonUtil.showText, not on the raw position.
      if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getPosition()))) {
        mAddressTV.setText("未填职务" + " | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
      } else {
        mAddressTV.setText(mEntity.getPosition() + " | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
      }
      GlideUtil.loadAvatar(this, mEntity.getPhoto(), mAvatarIV);
    } else {
      mNameTV.setText(mEntity.getCompanyName());

      mVerifyStateTV.setText("(企业) 认证状态未返回");

      if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getPosition()))) {
        mAddressTV.setText("未填职务" + " | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
      } else {
        mAddressTV.setText(mEntity.getPosition() + " | " + mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
      }
      GlideUtil.loadAvatar(this, mEntity.getCompanyLogoImgUrl(), mAvatarIV);
    }
    mTaskTitleTV.setText(mEntity.getTaskTitle());
    mTaskDescTV.setText(mEntity.getTaskContent());
    if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getIndustryCategory()))) {
      mTaskTypeTV.setText("无");
    } else {
      // The industry category id is turned into display text by ConvertUtil.
      mTaskTypeTV.setText(ConvertUtil.getIstance().getClassifyById(mEntity.getIndustryCategory()));
    }

    if (TextUtils.isEmpty(mEntity.getTaskImgsFullPath())) {
      mPicRecyclerView.setVisibility(View.GONE);
      mPicTV.setVisibility(View.GONE);
    } else {
      mPicTV.setVisibility(View.VISIBLE);
      mPicRecyclerView.setVisibility(View.VISIBLE);
      // Each comma-separated path becomes one grid cell, so "a,b,c" gives three images.
      String[] pic = mEntity.getTaskImgsFullPath().split(",");
      List<String> mPicList = new ArrayList<>();
      for (int i = 0; i < pic.length; i++) {
        mPicList.add(pic[i]);
      }
      ImageGridAdapter mUserCircleMsgAdapter = new ImageGridAdapter(this, mPicList);
      mPicRecyclerView.setAdapter(mUserCircleMsgAdapter);
    }

    if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getCreateDate()))) {
      mTaskTimeTV.setText("暂无时间");
    } else {
      mTaskTimeTV.setText(mEntity.getCreateDate());

    }
    //保存Hx账户
    if (!TextUtils.isEmpty(mEntity.getUserId())) {
      if (!mEntity.getUserId().equals(SpUtil.getIstance().getUser().getUserId())) {
        AppHelper.getInstance().saveLocalUser(mEntity.getUserId(), mEntity.getUserName(), mEntity.getPhoto());
      }
    }
  }
}
