/*
 * Looks up the five views of MyWalletActivity by id and assigns them into its package-visible
 * fields. unbind nulls them again.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // This convenience constructor uses the activity window's decor view as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type,
    // naming the field in the message. Binding therefore fails at once rather than leaving a null
    // field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mBalanceTV = Utils.findRequiredViewAsType(source, R.id.mBalanceTV, "field 'mBalanceTV'", TextView.class);
    target.mRechargeLayout = Utils.findRequiredViewAsType(source, R.id.mRechargeLayout, "field 'mRechargeLayout'", RelativeLayout.class);
    target.mWithdrawLayout = Utils.findRequiredViewAsType(source, R.id.mWithdrawLayout, "field 'mWithdrawLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // The stored target is cleared before the fields, so calling unbind a second time hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mBalanceTV = null;
    target.mRechargeLayout = null;
    target.mWithdrawLayout = null;
  }
}
