/*
 * Assigns the dialog's three TextView fields for ButterKnife and clears them again: the
 * constructor looks each id up in source, and unbind nulls all three.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectPayTypeDialog_ViewBinding implements Unbinder {
  private SelectPayTypeDialog target;

  @UiThread
  public SelectPayTypeDialog_ViewBinding(SelectPayTypeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout mismatch
    // surfaces at bind time.
    target.mWxPayTV = Utils.findRequiredViewAsType(source, R.id.mWxPayTV, "field 'mWxPayTV'", TextView.class);
    target.mAliPayTV = Utils.findRequiredViewAsType(source, R.id.mAliPayTV, "field 'mAliPayTV'", TextView.class);
    target.mCancleTV = Utils.findRequiredViewAsType(source, R.id.mCancleTV, "field 'mCancleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayTypeDialog target = this.target;
    // A second unbind call throws at the check above, because target is set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWxPayTV = null;
    target.mAliPayTV = null;
    target.mCancleTV = null;
  }
}
