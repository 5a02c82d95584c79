/*
 * Connects a FindPersonAdapter.ItemHolder to the views of one inflated row and later releases
 * them. The constructor looks up each required view by id inside the given source view and assigns
 * it, typed, to the holder's matching field, and unbind clears those same fields. Calls must come
 * in that order, and unbind works only once because it nulls the stored target first.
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

public class FindPersonAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null to mark the bindings as cleared.
   */
  private FindPersonAdapter.ItemHolder target;

  @UiThread
  public FindPersonAdapter$ItemHolder_ViewBinding(FindPersonAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws as soon as an id is absent from source or has another type,
    // naming the field in the message, so a row layout lacking any of these nine ids cannot be
    // bound.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mXinziTV = Utils.findRequiredViewAsType(source, R.id.mXinziTV, "field 'mXinziTV'", TextView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.mRightLayout, "field 'mRightLayout'", LinearLayout.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mJobNameTV = Utils.findRequiredViewAsType(source, R.id.mJobNameTV, "field 'mJobNameTV'", TextView.class);
    target.mClassifyAndGonglingTV = Utils.findRequiredViewAsType(source, R.id.mClassifyAndGonglingTV, "field 'mClassifyAndGonglingTV'", TextView.class);
    target.mSelfCommentTV = Utils.findRequiredViewAsType(source, R.id.mSelfCommentTV, "field 'mSelfCommentTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPersonAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mCityTV = null;
    target.mXinziTV = null;
    target.mRightLayout = null;
    target.mNameTV = null;
    target.mJobNameTV = null;
    target.mClassifyAndGonglingTV = null;
    target.mSelfCommentTV = null;
    target.mRootLayout = null;
  }
}
