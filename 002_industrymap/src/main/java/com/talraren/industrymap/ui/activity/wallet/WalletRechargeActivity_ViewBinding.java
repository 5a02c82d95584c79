/*
 * Connects WalletRechargeActivity's annotated view fields, including the clear-amount icon, to the
 * views of its layout. unbind sets them back to null. A missing id or a view of the wrong type
 * throws during construction.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
  private WalletRechargeActivity target;

  @UiThread
  public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mMoneyET = Utils.findRequiredViewAsType(source, R.id.mMoneyET, "field 'mMoneyET'", EditText.class);
    target.mSureTV = Utils.findRequiredViewAsType(source, R.id.mSureTV, "field 'mSureTV'", TextView.class);
    target.mClearMoneyIV = Utils.findRequiredViewAsType(source, R.id.mClearMoneyIV, "field 'mClearMoneyIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the null check above.
    this.target = null;

    target.mTitleBarView = null;
    target.mMoneyET = null;
    target.mSureTV = null;
    target.mClearMoneyIV = null;
  }
}
