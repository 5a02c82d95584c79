/*
 * Binds the five views of a WhoBrowseMyResumeAdapter.ItemHolder from a row view, and clears them
 * again in unbind. The constructor looks up each view by id in the source view and assigns it to
 * the matching holder field. unbind nulls those same fields and works only once; a second call
 * throws.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class WhoBrowseMyResumeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private WhoBrowseMyResumeAdapter.ItemHolder target;

  @UiThread
  public WhoBrowseMyResumeAdapter$ItemHolder_ViewBinding(WhoBrowseMyResumeAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at construction if its id is missing from the row or the view has another
    // class, so the row layout must contain all five ids with these types.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhoBrowseMyResumeAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
    target.mTimeTV = null;
    target.mAddressTV = null;
  }
}
