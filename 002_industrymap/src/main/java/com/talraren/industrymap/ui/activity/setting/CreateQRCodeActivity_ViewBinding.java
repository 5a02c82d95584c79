/*
 * Connects CreateQRCodeActivity's title bar, nickname text and QR image fields to the views with
 * those ids under a root view, and sets them back to null on unbind. The one-argument constructor
 * uses the window's decor view as that root, and a missing or wrongly typed view makes the lookup
 * fail while the binding is built.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class CreateQRCodeActivity_ViewBinding implements Unbinder {
  private CreateQRCodeActivity target;

  @UiThread
  public CreateQRCodeActivity_ViewBinding(CreateQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateQRCodeActivity_ViewBinding(CreateQRCodeActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mNickNameTV = Utils.findRequiredViewAsType(source, R.id.mNickNameTV, "field 'mNickNameTV'", TextView.class);
    target.mQRCodeIV = Utils.findRequiredViewAsType(source, R.id.mQRCodeIV, "field 'mQRCodeIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateQRCodeActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mNickNameTV = null;
    target.mQRCodeIV = null;
  }
}
