/*
 * Binds the twelve view fields of a FindJobAdapter item holder to views looked up by id under the
 * row's root view, and releases them again. The constructor calls Utils.findRequiredViewAsType for
 * each field, which throws if the id is absent or the view has an unexpected class, so a row
 * layout lacking any of these ids cannot be bound. unbind clears all twelve fields and works once
 * only.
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

public class FindJobAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set; a null value means unbind has already run.
   */
  private FindJobAdapter.ItemHolder target;

  @UiThread
  public FindJobAdapter$ItemHolder_ViewBinding(FindJobAdapter.ItemHolder target, View source) {
    this.target = target;

    // The root and right-hand containers are bound as LinearLayouts, and every other field as a
    // TextView.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    // The quoted text names the field in the exception raised when its view cannot be found or
    // cast.
    target.mApplyTV = Utils.findRequiredViewAsType(source, R.id.mApplyTV, "field 'mApplyTV'", TextView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.mRightLayout, "field 'mRightLayout'", LinearLayout.class);
    target.mPositionNameTV = Utils.findRequiredViewAsType(source, R.id.mPositionNameTV, "field 'mPositionNameTV'", TextView.class);
    target.mXinziTV = Utils.findRequiredViewAsType(source, R.id.mXinziTV, "field 'mXinziTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mWorkAgeTV = Utils.findRequiredViewAsType(source, R.id.mWorkAgeTV, "field 'mWorkAgeTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mVipLableTV = Utils.findRequiredViewAsType(source, R.id.mVipLableTV, "field 'mVipLableTV'", TextView.class);
    target.mPublicNameTV = Utils.findRequiredViewAsType(source, R.id.mPublicNameTV, "field 'mPublicNameTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJobAdapter.ItemHolder target = this.target;
    // Calling unbind again hits this check rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above guards every later call.
    this.target = null;

    // Each field is set back to null so the holder no longer points at views of the inflated row.
    target.mRootLayout = null;
    target.mTimeTV = null;
    target.mApplyTV = null;
    target.mRightLayout = null;
    target.mPositionNameTV = null;
    target.mXinziTV = null;
    target.mClassifyTV = null;
    target.mWorkAgeTV = null;
    target.mAddressTV = null;
    target.mVipLableTV = null;
    target.mPublicNameTV = null;
    target.mVerifyStateTV = null;
  }
}
