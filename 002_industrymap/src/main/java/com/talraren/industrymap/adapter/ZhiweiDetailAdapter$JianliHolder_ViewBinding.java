/*
 * Binds the seven views of ZhiweiDetailAdapter.JianliHolder from a row view: two LinearLayouts, an
 * AvatarImageView and four TextViews. It releases them again in unbind. The constructor fills
 * every field or throws at the first id that is missing or has another class. unbind clears them
 * all once and throws if called again.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class ZhiweiDetailAdapter$JianliHolder_ViewBinding implements Unbinder {
  private ZhiweiDetailAdapter.JianliHolder target;

  @UiThread
  public ZhiweiDetailAdapter$JianliHolder_ViewBinding(ZhiweiDetailAdapter.JianliHolder target,
      View source) {
    this.target = target;

    // mRootLayout is the view the adapter attaches its click handler to, so it must exist in every
    // resume row.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mHopeXinziTV = Utils.findRequiredViewAsType(source, R.id.mHopeXinziTV, "field 'mHopeXinziTV'", TextView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.mRightLayout, "field 'mRightLayout'", LinearLayout.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mSelfCommentTV = Utils.findRequiredViewAsType(source, R.id.mSelfCommentTV, "field 'mSelfCommentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiweiDetailAdapter.JianliHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is copied to a local and cleared first, so the fields below are nulled through
    // the local while any repeated call hits the null check.
    this.target = null;

    target.mRootLayout = null;
    target.mAvatarIV = null;
    target.mAddressTV = null;
    target.mHopeXinziTV = null;
    target.mRightLayout = null;
    target.mNameTV = null;
    target.mSelfCommentTV = null;
  }
}
