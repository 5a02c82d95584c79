/*
 * Binds the row views of a MyCarePersonAdapter.ItemHolder and releases them again. The constructor
 * keeps the holder as target and fills its nine view fields by looking up each id in the inflated
 * row. unbind nulls those fields and the target, so calling unbind twice throws
 * IllegalStateException.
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

public class MyCarePersonAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyCarePersonAdapter.ItemHolder target;

  @UiThread
  public MyCarePersonAdapter$ItemHolder_ViewBinding(MyCarePersonAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The quoted field name goes into that error message.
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
    // The target is copied to a local, and the field is nulled before the views are cleared. A
    // repeated unbind therefore hits the null check and throws instead of running again.
    MyCarePersonAdapter.ItemHolder target = this.target;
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
