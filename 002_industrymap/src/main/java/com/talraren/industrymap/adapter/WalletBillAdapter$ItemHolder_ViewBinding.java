/*
 * Connects a WalletBillAdapter.ItemHolder to its row view. The constructor looks up the money,
 * description and time text views by id in source and stores them in the holder. unbind clears
 * them once, and any later call throws.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class WalletBillAdapter$ItemHolder_ViewBinding implements Unbinder {
  private WalletBillAdapter.ItemHolder target;

  @UiThread
  public WalletBillAdapter$ItemHolder_ViewBinding(WalletBillAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.mMoneyTV is missing from source or is not a TextView. The same holds for the
    // next two lookups.
    target.mMoneyTV = Utils.findRequiredViewAsType(source, R.id.mMoneyTV, "field 'mMoneyTV'", TextView.class);
    target.mDescTV = Utils.findRequiredViewAsType(source, R.id.mDescTV, "field 'mDescTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBillAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyTV = null;
    target.mDescTV = null;
    target.mTimeTV = null;
  }
}
