/*
 * Binds the thirteen row views of a MyResourcesAdapter.ItemHolder and later clears them. These are
 * the root and picture layouts, type, title, edit, delete, content, time, verify state and address
 * texts, and three image views. The constructor stores the holder as target and assigns each field
 * from the inflated row. unbind nulls every field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class MyResourcesAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyResourcesAdapter.ItemHolder target;

  @UiThread
  public MyResourcesAdapter$ItemHolder_ViewBinding(MyResourcesAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent from item_my_resources or the view is not of
    // the requested class. The quoted field name is used in that failure message.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mEditTV = Utils.findRequiredViewAsType(source, R.id.mEditTV, "field 'mEditTV'", TextView.class);
    target.mDeleteTV = Utils.findRequiredViewAsType(source, R.id.mDeleteTV, "field 'mDeleteTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.mPicLayout, "field 'mPicLayout'", LinearLayout.class);
    // The three picture views are bound one by one. The adapter fills them by index from the split
    // image URL list.
    target.mPic1IV = Utils.findRequiredViewAsType(source, R.id.mPic1IV, "field 'mPic1IV'", ImageView.class);
    target.mPic2IV = Utils.findRequiredViewAsType(source, R.id.mPic2IV, "field 'mPic2IV'", ImageView.class);
    target.mPic3IV = Utils.findRequiredViewAsType(source, R.id.mPic3IV, "field 'mPic3IV'", ImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is set to null before clearing. Only the first
    // unbind gets past the null check.
    MyResourcesAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mTypeTV = null;
    target.mTitleTV = null;
    target.mEditTV = null;
    target.mDeleteTV = null;
    target.mContentTV = null;
    target.mPicLayout = null;
    target.mPic1IV = null;
    target.mPic2IV = null;
    target.mPic3IV = null;
    target.mTimeTV = null;
    target.mVerifyStateTV = null;
    target.mAddressTV = null;
  }
}
