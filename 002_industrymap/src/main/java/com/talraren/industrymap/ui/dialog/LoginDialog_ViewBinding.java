/*
 * Binds LoginDialog's eight view fields to the views with matching ids in the inflated layout, and
 * clears those fields again on unbind.
 */
package com.talraren.industrymap.ui.dialog;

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

/**
 * Keeps the dialog it bound until unbind(), so the same fields can be nulled later.
 */
public class LoginDialog_ViewBinding implements Unbinder {
  private LoginDialog target;

  @UiThread
  public LoginDialog_ViewBinding(LoginDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type; the quoted field name is used in that error message.
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.mPhoneET, "field 'mPhoneET'", EditText.class);
    target.mClearAccountIV = Utils.findRequiredViewAsType(source, R.id.mClearAccountIV, "field 'mClearAccountIV'", ImageView.class);
    target.mPwdET = Utils.findRequiredViewAsType(source, R.id.mPwdET, "field 'mPwdET'", EditText.class);
    target.mShowHidePwdCB = Utils.findRequiredViewAsType(source, R.id.mShowHidePwdCB, "field 'mShowHidePwdCB'", CheckBox.class);
    target.mClearPasswordIV = Utils.findRequiredViewAsType(source, R.id.mClearPasswordIV, "field 'mClearPasswordIV'", ImageView.class);
    target.mLoginTV = Utils.findRequiredViewAsType(source, R.id.mLoginTV, "field 'mLoginTV'", TextView.class);
    target.mZhuceTV = Utils.findRequiredViewAsType(source, R.id.mZhuceTV, "field 'mZhuceTV'", TextView.class);
    target.mForgetPwdTV = Utils.findRequiredViewAsType(source, R.id.mForgetPwdTV, "field 'mForgetPwdTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialog target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to the views.
    target.mPhoneET = null;
    target.mClearAccountIV = null;
    target.mPwdET = null;
    target.mShowHidePwdCB = null;
    target.mClearPasswordIV = null;
    target.mLoginTV = null;
    target.mZhuceTV = null;
    target.mForgetPwdTV = null;
  }
}
