/*
 * Binds and later releases the single title bar field of WithdrawGuizeActivity. The one-argument
 * constructor searches from the window's decor view, and the lookup fails with an exception if the
 * id is missing or the view has another type.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class WithdrawGuizeActivity_ViewBinding implements Unbinder {
  private WithdrawGuizeActivity target;

  @UiThread
  public WithdrawGuizeActivity_ViewBinding(WithdrawGuizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawGuizeActivity_ViewBinding(WithdrawGuizeActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawGuizeActivity target = this.target;
    // A second unbind() throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
  }
}
