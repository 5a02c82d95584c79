/*
 * Binds the seven view fields of a HomeRecommendTaskAdapter.ItemHolder to views found by id inside
 * one item view, and later clears them. The constructor fills every field from the source view,
 * and unbind empties them again; unbind may run only once, because it drops the held target and a
 * second call then throws.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class HomeRecommendTaskAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private HomeRecommendTaskAdapter.ItemHolder target;

  @UiThread
  public HomeRecommendTaskAdapter$ItemHolder_ViewBinding(HomeRecommendTaskAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view found is not of the given
    // class; the quoted field name only labels that failure.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mTaskNameTV = Utils.findRequiredViewAsType(source, R.id.mTaskNameTV, "field 'mTaskNameTV'", TextView.class);
    target.mTaskDescTV = Utils.findRequiredViewAsType(source, R.id.mTaskDescTV, "field 'mTaskDescTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mCityAndTimeTV = Utils.findRequiredViewAsType(source, R.id.mCityAndTimeTV, "field 'mCityAndTimeTV'", TextView.class);
    target.mClassifyTypeIV = Utils.findRequiredViewAsType(source, R.id.mClassifyTypeIV, "field 'mClassifyTypeIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendTaskAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a later unbind throws instead of
    // repeating the work.
    this.target = null;

    target.mRootLayout = null;
    target.mAvatarIV = null;
    target.mTaskNameTV = null;
    target.mTaskDescTV = null;
    target.mVerifyStateTV = null;
    target.mCityAndTimeTV = null;
    target.mClassifyTypeIV = null;
  }
}
