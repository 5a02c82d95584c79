/*
 * Binds the five row views of a FunnyPersonAdapter item holder from an inflated row layout and
 * releases them again. The constructor looks up each view by its ID in the source view and stores
 * it in the matching holder field; unbind drops those references and can run only once per
 * binding.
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

public class FunnyPersonAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FunnyPersonAdapter.ItemHolder target;

  @UiThread
  public FunnyPersonAdapter$ItemHolder_ViewBinding(FunnyPersonAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the ID is missing from the
    // layout or the view found has another type.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mAddIV = Utils.findRequiredViewAsType(source, R.id.mAddIV, "field 'mAddIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunnyPersonAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
    target.mStateTV = null;
    target.mAddIV = null;
  }
}
