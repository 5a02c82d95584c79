/*
 * Binds DefaultHoler's eight views from an inflated item view and releases them again. The
 * constructor looks up each id in source and assigns it to the matching holder field. unbind may
 * run only once, and it nulls every field so the holder no longer refers to the views.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class HomeAdapter$DefaultHoler_ViewBinding implements Unbinder {
  private HomeAdapter.DefaultHoler target;

  @UiThread
  public HomeAdapter$DefaultHoler_ViewBinding(HomeAdapter.DefaultHoler target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has another type. Note that mRootLayout here is a RelativeLayout.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mCaiYouLoveLayout = Utils.findRequiredViewAsType(source, R.id.mCaiYouLoveLayout, "field 'mCaiYouLoveLayout'", LinearLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mCompanyDesTV = Utils.findRequiredViewAsType(source, R.id.mCompanyDesTV, "field 'mCompanyDesTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.DefaultHoler target = this.target;
    // target is nulled just below, so a repeat unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mCaiYouLoveLayout = null;
    target.mAvatarIV = null;
    target.mAddressTV = null;
    target.mTimeTV = null;
    target.mCompanyNameTV = null;
    target.mVerifyStateTV = null;
    target.mCompanyDesTV = null;
  }
}
