/*
 * Connects WalletBindAlipayActivity's annotated view fields to the views of its layout, and clears
 * them again later. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any given root. Each lookup fails at once if an id is missing or its
 * view has the wrong type.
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

public class WalletBindAlipayActivity_ViewBinding implements Unbinder {
  private WalletBindAlipayActivity target;

  @UiThread
  public WalletBindAlipayActivity_ViewBinding(WalletBindAlipayActivity target) {
    // The decor view is only searched usefully after the activity has set its content view, so
    // this constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindAlipayActivity_ViewBinding(WalletBindAlipayActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAliCodeET = Utils.findRequiredViewAsType(source, R.id.mAliCodeET, "field 'mAliCodeET'", EditText.class);
    target.mAliNickNameET = Utils.findRequiredViewAsType(source, R.id.mAliNickNameET, "field 'mAliNickNameET'", EditText.class);
    target.mAliPhoneET = Utils.findRequiredViewAsType(source, R.id.mAliPhoneET, "field 'mAliPhoneET'", EditText.class);
    target.mBindTV = Utils.findRequiredViewAsType(source, R.id.mBindTV, "field 'mBindTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBindAlipayActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mAliCodeET = null;
    target.mAliNickNameET = null;
    target.mAliPhoneET = null;
    target.mBindTV = null;
  }
}
