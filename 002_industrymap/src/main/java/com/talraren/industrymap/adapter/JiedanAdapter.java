/*
 * Lists the users or companies that grabbed a demand task, backed by HandyBaseAdapter. getView
 * reuses or inflates an item_jiedan row and looks up its views through BaseViewHolder. It then
 * shows a company logo and name or a person's photo and name, and labels the action text from the
 * branch state. A row tap opens the grab detail when the branch state is "2" and the task protocol
 * otherwise.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.DemandTaskDetailEntity;
import com.talraren.industrymap.ui.activity.task.QiangdanInfoActivity;
import com.talraren.industrymap.ui.activity.task.TaskProtocolContentActivity;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class JiedanAdapter extends HandyBaseAdapter<DemandTaskDetailEntity.TaskGrabBean> {
  public JiedanAdapter(Context context, List<DemandTaskDetailEntity.TaskGrabBean> datas) {
    super(context, datas);
  }

  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {
    // Rows are recycled: an existing convertView is filled again rather than inflated anew, so
    // every view below must be reset on each call.
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.item_jiedan, viewGroup, false);
    }

    final DemandTaskDetailEntity.TaskGrabBean entity =
        (DemandTaskDetailEntity.TaskGrabBean) getItem(position);

    AvatarImageView mAvatarIV = (AvatarImageView) BaseViewHolder.get(convertView, R.id.mAvatarIV);
    TextView mUserNameTV = (TextView) BaseViewHolder.get(convertView, R.id.mUserNameTV);
    TextView mOperateTV = (TextView) BaseViewHolder.get(convertView, R.id.mOperateTV);

    // The company mark is compared with the text "true"; any other value takes the person branch.
    if (entity.getCompanyMark().equals("true")) {  //标识 true：公司 false：个人
      GlideUtil.loadAvatar(mContext, entity.getCompanyLogoImgUrl(), mAvatarIV);
      mUserNameTV.setText(entity.getCompanyName());
    } else {
      GlideUtil.loadAvatar(mContext, entity.getPhoto(), mAvatarIV);
      mUserNameTV.setText(entity.getUserName());
    }

    //分任务足状态：  1：抢单2：选他3：待确认4：待服务5：待支付6：已支付7：完成评论8：过期失效9：用户拒绝
    if (entity.getProcessMainState().equals("1") && "2".equals(
        entity.getProcessBranchState() + "")) {
      // This branch and the next give the same 我要选他 text whenever the branch state is "2", so the
      // main state never changes the label.
      mOperateTV.setText("我要选他");
    } else if ("2".equals(entity.getProcessBranchState() + "")) {
      mOperateTV.setText("我要选他");
    } else {
      // Any branch state other than "2" is turned into its label by ConvertUtil.
      mOperateTV.setText(
          ConvertUtil.getIstance().getTaskProcessBranchState(entity.getProcessBranchState()));
    }

    RelativeLayout mRootLayout = (RelativeLayout) BaseViewHolder.get(convertView, R.id.mRootLayout);
    RxView.clicks(mRootLayout).subscribe(new Consumer<Object>() {
      @Override public void accept(@NonNull Object o) throws Exception {
        // Uses the same "2" test as the label above, so a row reading 我要选他 opens the grab detail
        // with its taskGrabId.
        if (entity.getProcessBranchState().equals("2")) { //分、任务状态（2：选他）
          Intent IT = new Intent(mContext, QiangdanInfoActivity.class);
          IT.putExtra("taskGrabId", entity.getTaskGrabId());
          mContext.startActivity(IT);
        } else {  //跳任务协议
          // The protocol screen gets both the task id and the grabbing user's id.
          Intent IT = new Intent(mContext, TaskProtocolContentActivity.class);
          IT.putExtra("taskId", entity.getTaskId());
          IT.putExtra("userId", entity.getGrabUserId());
          mContext.startActivity(IT);
        }
      }
    });

    return convertView;
  }
}
