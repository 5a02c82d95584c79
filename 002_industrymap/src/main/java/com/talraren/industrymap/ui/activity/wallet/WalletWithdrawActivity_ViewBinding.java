/*
 * Connects WalletWithdrawActivity's annotated fields to views in its layout and releases them
 * later, in the way ButterKnife bindings work. The constructor looks each id up under the given
 * root view and assigns the cast result straight into the activity's package-visible fields.
 * unbind() then clears those fields so the activity no longer holds the views.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class WalletWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; it also serves as the flag that catches a
   * second unbind.
   */
  private WalletWithdrawActivity target;

  @UiThread
  public WalletWithdrawActivity_ViewBinding(WalletWithdrawActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's content
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletWithdrawActivity_ViewBinding(WalletWithdrawActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout and these fields must stay in step.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mMiniMoneyTV = Utils.findRequiredViewAsType(source, R.id.mMiniMoneyTV, "field 'mMiniMoneyTV'", TextView.class);
    target.mMoneyET = Utils.findRequiredViewAsType(source, R.id.mMoneyET, "field 'mMoneyET'", EditText.class);
    target.mWxSelectIV = Utils.findRequiredViewAsType(source, R.id.mWxSelectIV, "field 'mWxSelectIV'", ImageView.class);
    target.mWxLayout = Utils.findRequiredViewAsType(source, R.id.mWxLayout, "field 'mWxLayout'", RelativeLayout.class);
    target.mAliSelectIV = Utils.findRequiredViewAsType(source, R.id.mAliSelectIV, "field 'mAliSelectIV'", ImageView.class);
    target.mAliLayout = Utils.findRequiredViewAsType(source, R.id.mAliLayout, "field 'mAliLayout'", RelativeLayout.class);
    target.mPayTV = Utils.findRequiredViewAsType(source, R.id.mPayTV, "field 'mPayTV'", TextView.class);
    target.mGuizeTV = Utils.findRequiredViewAsType(source, R.id.mGuizeTV, "field 'mGuizeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind() hits the check above.
    this.target = null;

    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mMiniMoneyTV = null;
    target.mMoneyET = null;
    target.mWxSelectIV = null;
    target.mWxLayout = null;
    target.mAliSelectIV = null;
    target.mAliLayout = null;
    target.mPayTV = null;
    target.mGuizeTV = null;
  }
}
