/*
 * Fills FankuiFragment's two input fields and send label from the root view passed in, and clears
 * them again on unbind. Bind once per view and call unbind once.
 */
package com.talraren.industrymap.ui.fragment.tousuandfankui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class FankuiFragment_ViewBinding implements Unbinder {
  private FankuiFragment target;

  @UiThread
  public FankuiFragment_ViewBinding(FankuiFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes findRequiredViewAsType throw, with the field named in
    // the message.
    target.mContentET = Utils.findRequiredViewAsType(source, R.id.mContentET, "field 'mContentET'", EditText.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.mPhoneET, "field 'mPhoneET'", EditText.class);
    target.mSendTV = Utils.findRequiredViewAsType(source, R.id.mSendTV, "field 'mSendTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind sees a null target and throws.
    FankuiFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContentET = null;
    target.mPhoneET = null;
    target.mSendTV = null;
  }
}
