/*
 * Binds each view field of a DemandTaskAdapter item holder to a view found by id under the row's
 * root view, and later releases those fields. The constructor resolves all eleven ids through
 * Utils.findRequiredViewAsType, which fails at once if any id is absent or its view has a
 * different class. unbind nulls the same eleven fields and can succeed only once per binding.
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

public class DemandTaskAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, and that null is what marks the binding as
   * spent.
   */
  private DemandTaskAdapter.ItemHolder target;

  @UiThread
  public DemandTaskAdapter$ItemHolder_ViewBinding(DemandTaskAdapter.ItemHolder target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message when this id is missing from
    // the inflated row or the found view is not a TextView.
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    // The picture row is bound as a LinearLayout and the three slots below as ImageViews, matching
    // the field types declared on the holder.
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.mPicLayout, "field 'mPicLayout'", LinearLayout.class);
    target.mPic1IV = Utils.findRequiredViewAsType(source, R.id.mPic1IV, "field 'mPic1IV'", ImageView.class);
    target.mPic2IV = Utils.findRequiredViewAsType(source, R.id.mPic2IV, "field 'mPic2IV'", ImageView.class);
    target.mPic3IV = Utils.findRequiredViewAsType(source, R.id.mPic3IV, "field 'mPic3IV'", ImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTaskAdapter.ItemHolder target = this.target;
    // A second unbind call stops here with an exception instead of running again on a holder whose
    // fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields is what makes the check above catch any
    // later call.
    this.target = null;

    // Nulling every view field leaves the holder with no reference into the inflated row.
    target.mTypeTV = null;
    target.mTitleTV = null;
    target.mAddressTV = null;
    target.mContentTV = null;
    target.mPicLayout = null;
    target.mPic1IV = null;
    target.mPic2IV = null;
    target.mPic3IV = null;
    target.mTimeTV = null;
    target.mVerifyStateTV = null;
    target.mRootLayout = null;
  }
}
