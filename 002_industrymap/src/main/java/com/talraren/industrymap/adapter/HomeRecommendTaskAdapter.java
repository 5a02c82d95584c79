/*
 * Shows recommended tasks from a list of RecommendTaskListBean entries in a RecyclerView, one
 * item_home_task_item row per entry. onCreateViewHolder inflates a row whose views ItemHolder
 * binds by id. onBindViewHolder fills them from the entry at that position: title, content, city
 * and date, first image, a certification label and a task-type badge. Tapping a row opens a
 * resources or demand detail screen for that task id. The constructor keeps the caller's list
 * itself rather than a copy, so the item count follows whatever the caller puts in it.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.HomeIndexEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.DemandTaskDetailActivity;
import com.talraren.industrymap.ui.activity.task.ResourcesTaskDetailActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeRecommendTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private BaseActivity mContext;
  private LayoutInflater mInflater;
  private List<HomeIndexEntity.RecommendTaskListBean> mCatelogList;

  public HomeRecommendTaskAdapter(BaseActivity context,
      List<HomeIndexEntity.RecommendTaskListBean> catelogList) {
    this.mContext = context;
    this.mInflater = LayoutInflater.from(context);
    this.mCatelogList = catelogList;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemHolder(mInflater.inflate(R.layout.item_home_task_item, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final HomeIndexEntity.RecommendTaskListBean entity = mCatelogList.get(position);
    ItemHolder itemHolder = (ItemHolder) holder;
    itemHolder.mTaskNameTV.setText(entity.getTaskTitle());
    itemHolder.mTaskDescTV.setText(entity.getTaskContent());
    // City and date are joined with a bar, so city "X" and date "Y" show as "X | Y".
    itemHolder.mCityAndTimeTV.setText(entity.getAreaCityValue() + " | " + entity.getCreateDate());

    // Task images arrive as one comma-separated string and only the first URL is shown, so
    // "a.jpg,b.jpg" loads a.jpg. When the string is empty, a fixed placeholder string is passed to
    // GlideUtil instead.
    if (!TextUtils.isEmpty(entity.getTaskImgsFullPath())) {
      String[] pics = entity.getTaskImgsFullPath().split(",");
      GlideUtil.loadAvatar(mContext, pics[0], itemHolder.mAvatarIV);
    } else {
      GlideUtil.loadAvatar(mContext, "00", itemHolder.mAvatarIV);
    }

    // The identity mark picks whether the person's or the company's certification state is read.
    // In either branch state "1" shows the orange 未认证 label, and any other value shows the blue
    // 已认证 label.
    if (entity.getIdMark().equals("1")) {  //身份标识 1：个人2：公司
      if (entity.getUserCertifiedState().equals("1")) {
        itemHolder.mVerifyStateTV.setTextColor(
            ContextCompat.getColor(mContext, R.color.txt_orange));
        itemHolder.mVerifyStateTV.setText("未认证");
      } else {
        itemHolder.mVerifyStateTV.setTextColor(
            ContextCompat.getColor(mContext, R.color.txt_blue));
        itemHolder.mVerifyStateTV.setText("已认证");
      }
    } else {
      if (entity.getCompanyCertifiedState().equals("1")) {
        itemHolder.mVerifyStateTV.setTextColor(
            ContextCompat.getColor(mContext, R.color.txt_orange));
        itemHolder.mVerifyStateTV.setText("未认证");
      } else {
        itemHolder.mVerifyStateTV.setTextColor(
            ContextCompat.getColor(mContext, R.color.txt_blue));
        itemHolder.mVerifyStateTV.setText("已认证");
      }
    }

    // Task types "1" and "2" get their own corner badge; every other value, including unexpected
    // ones, falls back to the third badge.
    switch (entity.getTaskType()) {
      case "1":
        itemHolder.mClassifyTypeIV.setImageResource(R.drawable.icon_right_top_jia);
        break;
      case "2":
        itemHolder.mClassifyTypeIV.setImageResource(R.drawable.icon_right_top_gou);
        break;
      default:
        itemHolder.mClassifyTypeIV.setImageResource(R.drawable.icon_right_top_xiu);
        break;
    }

    // throttleFirst lets the first tap through and drops further taps for one second, so a quick
    // double tap starts only one detail screen.
    RxView.clicks(itemHolder.mRootLayout)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(@NonNull Object o) throws Exception {
            // Task classify "1" goes to the resources detail screen and anything else goes to the
            // demand detail screen; both receive the task id under the key "taskId".
            if (entity.getTaskClassify().equals("1")) {
              Intent IT = new Intent(mContext, ResourcesTaskDetailActivity.class);
              IT.putExtra("taskId", entity.getTaskId());
              mContext.startActivity(IT);
            } else {
              Intent IT = new Intent(mContext, DemandTaskDetailActivity.class);
              IT.putExtra("taskId", entity.getTaskId());
              mContext.startActivity(IT);
            }
          }
        });
  }

  @Override public int getItemCount() {
    return mCatelogList.size();
  }

  /**
   * Row views; ButterKnife fills these package-private fields by id in the constructor.
   */
  class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mRootLayout) RelativeLayout mRootLayout;
    @BindView(R.id.mAvatarIV) AvatarImageView mAvatarIV;
    @BindView(R.id.mTaskNameTV) TextView mTaskNameTV;
    @BindView(R.id.mTaskDescTV) TextView mTaskDescTV;
    @BindView(R.id.mVerifyStateTV) TextView mVerifyStateTV;
    @BindView(R.id.mCityAndTimeTV) TextView mCityAndTimeTV;
    @BindView(R.id.mClassifyTypeIV) ImageView mClassifyTypeIV;

    public ItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
