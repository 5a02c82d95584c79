/*
 * Looks up the views of MyOrderDetailActivity's layout by id and stores them in the activity's
 * fields, then clears them again on unbind, following ButterKnife's Unbinder contract. One
 * constructor takes only the activity and searches its window's decor view, while the other
 * searches any root view it is given. Binding has to happen after the layout is set, because every
 * lookup is required and fails when the id is missing from the source tree. The target field links
 * the two phases: it is set when binding and emptied on unbind, and a null target marks a binding
 * that is already cleared.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is null after unbind, which is how a second unbind
   * is detected.
   */
  private MyOrderDetailActivity target;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // The decor view covers the activity's whole window, so any id in it can be found, but the
    // content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    // Stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // or a view of another type throws, and the quoted field text names the field in that error
    // message.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mTaskStateTV = Utils.findRequiredViewAsType(source, R.id.mTaskStateTV, "field 'mTaskStateTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mYiQiangdanCancleTV = Utils.findRequiredViewAsType(source, R.id.mYiQiangdanCancleTV, "field 'mYiQiangdanCancleTV'", TextView.class);
    target.mYiQiangdanLayout = Utils.findRequiredViewAsType(source, R.id.mYiQiangdanLayout, "field 'mYiQiangdanLayout'", RelativeLayout.class);
    target.mDaiquerenQiandingXieyiTV = Utils.findRequiredViewAsType(source, R.id.mDaiquerenQiandingXieyiTV, "field 'mDaiquerenQiandingXieyiTV'", TextView.class);
    target.mDaiquerenChatTV = Utils.findRequiredViewAsType(source, R.id.mDaiquerenChatTV, "field 'mDaiquerenChatTV'", TextView.class);
    target.mDaiquerenLayout = Utils.findRequiredViewAsType(source, R.id.mDaiquerenLayout, "field 'mDaiquerenLayout'", RelativeLayout.class);
    target.mJiaoyiZhongFinishTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongFinishTV, "field 'mJiaoyiZhongFinishTV'", TextView.class);
    target.mJiaoyiZhongChatTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongChatTV, "field 'mJiaoyiZhongChatTV'", TextView.class);
    target.mJiaoyiZhongLayout = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongLayout, "field 'mJiaoyiZhongLayout'", RelativeLayout.class);
    target.mTaskFinishLayout = Utils.findRequiredViewAsType(source, R.id.mTaskFinishLayout, "field 'mTaskFinishLayout'", RelativeLayout.class);
    target.mTaskFinishDeleteTV = Utils.findRequiredViewAsType(source, R.id.mTaskFinishDeleteTV, "field 'mTaskFinishDeleteTV'", TextView.class);
    target.mTaskNameTV = Utils.findRequiredViewAsType(source, R.id.mTaskNameTV, "field 'mTaskNameTV'", TextView.class);
    target.mTaskDescTV = Utils.findRequiredViewAsType(source, R.id.mTaskDescTV, "field 'mTaskDescTV'", TextView.class);
    target.mTaskClassifyTV = Utils.findRequiredViewAsType(source, R.id.mTaskClassifyTV, "field 'mTaskClassifyTV'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.mPicLayout, "field 'mPicLayout'", LinearLayout.class);
    // AvatarImageView is a project widget, so the layout element with this id must be of that
    // class, or the cast fails.
    target.mCompanyAvatarIV = Utils.findRequiredViewAsType(source, R.id.mCompanyAvatarIV, "field 'mCompanyAvatarIV'", AvatarImageView.class);
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mCompanyVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mCompanyVerifyStateTV, "field 'mCompanyVerifyStateTV'", TextView.class);
    target.mCompanyAddressAndClassifyTV = Utils.findRequiredViewAsType(source, R.id.mCompanyAddressAndClassifyTV, "field 'mCompanyAddressAndClassifyTV'", TextView.class);
    target.mAgreementTV = Utils.findRequiredViewAsType(source, R.id.mAgreementTV, "field 'mAgreementTV'", TextView.class);
    target.mUserAgreementLayout = Utils.findRequiredViewAsType(source, R.id.mUserAgreementLayout, "field 'mUserAgreementLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the views can still be nulled
    // on it below.
    MyOrderDetailActivity target = this.target;
    // Unbinding twice is treated as an error, not as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; any code that reads these
    // fields after unbind sees null.
    target.mRootLayout = null;
    target.mTitleBarView = null;
    target.mBottomLayout = null;
    target.mTaskStateTV = null;
    target.mPicRecyclerView = null;
    target.mYiQiangdanCancleTV = null;
    target.mYiQiangdanLayout = null;
    target.mDaiquerenQiandingXieyiTV = null;
    target.mDaiquerenChatTV = null;
    target.mDaiquerenLayout = null;
    target.mJiaoyiZhongFinishTV = null;
    target.mJiaoyiZhongChatTV = null;
    target.mJiaoyiZhongLayout = null;
    target.mTaskFinishLayout = null;
    target.mTaskFinishDeleteTV = null;
    target.mTaskNameTV = null;
    target.mTaskDescTV = null;
    target.mTaskClassifyTV = null;
    target.mPicLayout = null;
    target.mCompanyAvatarIV = null;
    target.mCompanyNameTV = null;
    target.mCompanyVerifyStateTV = null;
    target.mCompanyAddressAndClassifyTV = null;
    target.mAgreementTV = null;
    target.mUserAgreementLayout = null;
  }
}
