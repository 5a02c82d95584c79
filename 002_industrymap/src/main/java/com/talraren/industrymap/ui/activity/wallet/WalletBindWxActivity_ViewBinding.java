/*
 * Connects WalletBindWxActivity's annotated view fields to the views of its layout, and clears
 * them on unbind. Either the window's decor view or a given root is searched. A missing id or a
 * view of the wrong type throws at once, instead of leaving a null field.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class WalletBindWxActivity_ViewBinding implements Unbinder {
  private WalletBindWxActivity target;

  @UiThread
  public WalletBindWxActivity_ViewBinding(WalletBindWxActivity target) {
    // The decor view holds the layout only after the activity has set its content view, so binding
    // must happen after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindWxActivity_ViewBinding(WalletBindWxActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mWxCodeET = Utils.findRequiredViewAsType(source, R.id.mWxCodeET, "field 'mWxCodeET'", EditText.class);
    target.mWxNickNameET = Utils.findRequiredViewAsType(source, R.id.mWxNickNameET, "field 'mWxNickNameET'", EditText.class);
    target.mWxPhoneET = Utils.findRequiredViewAsType(source, R.id.mWxPhoneET, "field 'mWxPhoneET'", EditText.class);
    target.mBindTV = Utils.findRequiredViewAsType(source, R.id.mBindTV, "field 'mBindTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBindWxActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mWxCodeET = null;
    target.mWxNickNameET = null;
    target.mWxPhoneET = null;
    target.mBindTV = null;
  }
}
