/*
 * Binds the seven TextView fields of ZhiweiDetailAdapter.DetailHolder by id from a row view, and
 * clears them in unbind. The source view must hold every id as a TextView, or the matching lookup
 * throws. unbind may run once; a second call throws IllegalStateException.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class ZhiweiDetailAdapter$DetailHolder_ViewBinding implements Unbinder {
  private ZhiweiDetailAdapter.DetailHolder target;

  @UiThread
  public ZhiweiDetailAdapter$DetailHolder_ViewBinding(ZhiweiDetailAdapter.DetailHolder target,
      View source) {
    this.target = target;

    // The description string passed to each lookup names the field, so a failed lookup reports
    // which holder field could not be filled.
    target.mPositionNameTV = Utils.findRequiredViewAsType(source, R.id.mPositionNameTV, "field 'mPositionNameTV'", TextView.class);
    target.mXinziTV = Utils.findRequiredViewAsType(source, R.id.mXinziTV, "field 'mXinziTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mWorkAgeTV = Utils.findRequiredViewAsType(source, R.id.mWorkAgeTV, "field 'mWorkAgeTV'", TextView.class);
    target.mYaoqiuTV = Utils.findRequiredViewAsType(source, R.id.mYaoqiuTV, "field 'mYaoqiuTV'", TextView.class);
    target.mReceiveResumeNumTV = Utils.findRequiredViewAsType(source, R.id.mReceiveResumeNumTV, "field 'mReceiveResumeNumTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiweiDetailAdapter.DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a later unbind finds null and throws instead of
    // repeating the clearing.
    this.target = null;

    target.mPositionNameTV = null;
    target.mXinziTV = null;
    target.mClassifyTV = null;
    target.mAddressTV = null;
    target.mWorkAgeTV = null;
    target.mYaoqiuTV = null;
    target.mReceiveResumeNumTV = null;
  }
}
