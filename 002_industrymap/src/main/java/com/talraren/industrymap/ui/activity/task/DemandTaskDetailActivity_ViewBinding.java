/*
 * Binds each view field of DemandTaskDetailActivity to its layout id and releases it again, as a
 * ButterKnife Unbinder. The constructors look every id up under a root view, which defaults to the
 * window's decor view. unbind nulls that same set of fields, and it can run only once.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class DemandTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is null after unbind, which marks the binding as
   * released.
   */
  private DemandTaskDetailActivity target;

  @UiThread
  public DemandTaskDetailActivity_ViewBinding(DemandTaskDetailActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandTaskDetailActivity_ViewBinding(DemandTaskDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id fails at bind time, and the quoted field name appears
    // in the error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", RelativeLayout.class);
    target.mPersonInfoLayout = Utils.findRequiredViewAsType(source, R.id.mPersonInfoLayout, "field 'mPersonInfoLayout'", RelativeLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mRightArrowIV = Utils.findRequiredViewAsType(source, R.id.mRightArrowIV, "field 'mRightArrowIV'", ImageView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mPicTV = Utils.findRequiredViewAsType(source, R.id.mPicTV, "field 'mPicTV'", TextView.class);
    target.mShareTV = Utils.findRequiredViewAsType(source, R.id.mShareTV, "field 'mShareTV'", TextView.class);
    target.mChatTV = Utils.findRequiredViewAsType(source, R.id.mChatTV, "field 'mChatTV'", TextView.class);
    target.mQiangDanTV = Utils.findRequiredViewAsType(source, R.id.mQiangDanTV, "field 'mQiangDanTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mTaskTitleTV = Utils.findRequiredViewAsType(source, R.id.mTaskTitleTV, "field 'mTaskTitleTV'", TextView.class);
    target.mTaskDescTV = Utils.findRequiredViewAsType(source, R.id.mTaskDescTV, "field 'mTaskDescTV'", TextView.class);
    target.mTaskTypeTV = Utils.findRequiredViewAsType(source, R.id.mTaskTypeTV, "field 'mTaskTypeTV'", TextView.class);
    target.mTaskTimeTV = Utils.findRequiredViewAsType(source, R.id.mTaskTimeTV, "field 'mTaskTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTaskDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mBottomLayout = null;
    target.mPersonInfoLayout = null;
    target.mAvatarIV = null;
    target.mRightArrowIV = null;
    target.mPicRecyclerView = null;
    target.mPicTV = null;
    target.mShareTV = null;
    target.mChatTV = null;
    target.mQiangDanTV = null;
    target.mNameTV = null;
    target.mVerifyStateTV = null;
    target.mAddressTV = null;
    target.mTaskTitleTV = null;
    target.mTaskDescTV = null;
    target.mTaskTypeTV = null;
    target.mTaskTimeTV = null;
  }
}
