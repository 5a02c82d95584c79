/*
 * Connects a ToudiHistoryAdapter.ItemHolder to its row view. The constructor looks up the four row
 * views by id in source and stores them in the holder's fields. unbind clears those fields and
 * forgets the holder, so it may be called only once per binding.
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

public class ToudiHistoryAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ToudiHistoryAdapter.ItemHolder target;

  @UiThread
  public ToudiHistoryAdapter$ItemHolder_ViewBinding(ToudiHistoryAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view is not of the given class. The quoted field name appears in that message.
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToudiHistoryAdapter.ItemHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyNameTV = null;
    target.mTimeTV = null;
    target.mAddressTV = null;
    target.mRootLayout = null;
  }
}
