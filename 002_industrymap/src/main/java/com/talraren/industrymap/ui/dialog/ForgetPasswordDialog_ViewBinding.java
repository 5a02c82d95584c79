package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

/**
 * Fills ForgetPasswordDialog's three TextView fields from its inflated layout by id, and sets them
 * back to null on unbind.
 */
public class ForgetPasswordDialog_ViewBinding implements Unbinder {
  private ForgetPasswordDialog target;

  @UiThread
  public ForgetPasswordDialog_ViewBinding(ForgetPasswordDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView. The
    // quoted string names the field in the error.
    target.mZhaohuiPasswordTV = Utils.findRequiredViewAsType(source, R.id.mZhaohuiPasswordTV, "field 'mZhaohuiPasswordTV'", TextView.class);
    target.mMessageLoginTV = Utils.findRequiredViewAsType(source, R.id.mMessageLoginTV, "field 'mMessageLoginTV'", TextView.class);
    target.mCancleTV = Utils.findRequiredViewAsType(source, R.id.mCancleTV, "field 'mCancleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first means a second unbind throws rather than repeating.
    // @CallSuper requires any overriding subclass to call this method.
    ForgetPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZhaohuiPasswordTV = null;
    target.mMessageLoginTV = null;
    target.mCancleTV = null;
  }
}
