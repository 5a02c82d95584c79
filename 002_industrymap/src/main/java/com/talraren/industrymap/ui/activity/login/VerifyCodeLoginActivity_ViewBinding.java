/*
 * Binds the SMS-login activity's title bar, number and code inputs, send-code label and login
 * button from a layout root, writing each into the activity's fields, and nulls them all on
 * unbind.
 */
package com.talraren.industrymap.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class VerifyCodeLoginActivity_ViewBinding implements Unbinder {
  private VerifyCodeLoginActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  @UiThread
  public VerifyCodeLoginActivity_ViewBinding(VerifyCodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeLoginActivity_ViewBinding(VerifyCodeLoginActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw with the field name in its
    // message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mMobileET = Utils.findRequiredViewAsType(source, R.id.mMobileET, "field 'mMobileET'", EditText.class);
    target.mGetMobileSnTV = Utils.findRequiredViewAsType(source, R.id.mGetMobileSnTV, "field 'mGetMobileSnTV'", TextView.class);
    target.mMobileSnET = Utils.findRequiredViewAsType(source, R.id.mMobileSnET, "field 'mMobileSnET'", EditText.class);
    target.mLoginTV = Utils.findRequiredViewAsType(source, R.id.mLoginTV, "field 'mLoginTV'", TextView.class);
  }

  /**
   * Taking the target and nulling it before clearing makes a second unbind throw "Bindings already
   * cleared." instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mMobileET = null;
    target.mGetMobileSnTV = null;
    target.mMobileSnET = null;
    target.mLoginTV = null;
  }
}
