/*
 * Binds eight views of a LoginActivity into its fields and clears them again through ButterKnife's
 * Unbinder interface. The one-argument constructor searches the activity window's decor view, so
 * the layout must already be set when it runs. The stored target reference also records whether
 * unbind has already run.
 */
package com.talraren.industrymap.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // text names the field in the error raised when the view is missing or of another type.
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.mPhoneET, "field 'mPhoneET'", EditText.class);
    target.mPwdET = Utils.findRequiredViewAsType(source, R.id.mPwdET, "field 'mPwdET'", EditText.class);
    target.mLoginTV = Utils.findRequiredViewAsType(source, R.id.mLoginTV, "field 'mLoginTV'", TextView.class);
    target.mZhuceTV = Utils.findRequiredViewAsType(source, R.id.mZhuceTV, "field 'mZhuceTV'", TextView.class);
    target.mForgetPwdTV = Utils.findRequiredViewAsType(source, R.id.mForgetPwdTV, "field 'mForgetPwdTV'", TextView.class);
    target.mClearAccountIV = Utils.findRequiredViewAsType(source, R.id.mClearAccountIV, "field 'mClearAccountIV'", ImageView.class);
    target.mShowHidePwdCB = Utils.findRequiredViewAsType(source, R.id.mShowHidePwdCB, "field 'mShowHidePwdCB'", CheckBox.class);
    target.mClearPasswordIV = Utils.findRequiredViewAsType(source, R.id.mClearPasswordIV, "field 'mClearPasswordIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call fails the null check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are unbound.
    target.mPhoneET = null;
    target.mPwdET = null;
    target.mLoginTV = null;
    target.mZhuceTV = null;
    target.mForgetPwdTV = null;
    target.mClearAccountIV = null;
    target.mShowHidePwdCB = null;
    target.mClearPasswordIV = null;
  }
}
