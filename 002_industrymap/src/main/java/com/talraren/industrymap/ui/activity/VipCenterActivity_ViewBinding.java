/*
 * Binds eleven views of a VipCenterActivity into its fields by resource id, and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as the search root
 * and hands off to the two-argument constructor, which does every lookup. The instance holds the
 * target only until the first unbind, so unbind may succeed once per binding.
 */
package com.talraren.industrymap.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // The decor view is the top of the window's view tree, so every view set as the activity's
    // content can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not under source or the view is not of the
    // given class; the quoted field string is only used in that error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mVipLayout = Utils.findRequiredViewAsType(source, R.id.mVipLayout, "field 'mVipLayout'", LinearLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mVipIV = Utils.findRequiredViewAsType(source, R.id.mVipIV, "field 'mVipIV'", ImageView.class);
    target.mJifenTV = Utils.findRequiredViewAsType(source, R.id.mJifenTV, "field 'mJifenTV'", TextView.class);
    target.mVipRecyclerView = Utils.findRequiredViewAsType(source, R.id.mVipRecyclerView, "field 'mVipRecyclerView'", RecyclerView.class);
    target.mPersonLayout = Utils.findRequiredViewAsType(source, R.id.mPersonLayout, "field 'mPersonLayout'", LinearLayout.class);
    target.mPersonIV = Utils.findRequiredViewAsType(source, R.id.mPersonIV, "field 'mPersonIV'", ImageView.class);
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.mCompanyLayout, "field 'mCompanyLayout'", LinearLayout.class);
    target.mCompanyIV = Utils.findRequiredViewAsType(source, R.id.mCompanyIV, "field 'mCompanyIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views even if the activity
    // object itself lives on.
    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mVipLayout = null;
    target.mAvatarIV = null;
    target.mVipIV = null;
    target.mJifenTV = null;
    target.mVipRecyclerView = null;
    target.mPersonLayout = null;
    target.mPersonIV = null;
    target.mCompanyLayout = null;
    target.mCompanyIV = null;
  }
}
