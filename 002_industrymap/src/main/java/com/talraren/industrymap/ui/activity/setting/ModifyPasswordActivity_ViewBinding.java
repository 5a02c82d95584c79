/*
 * Binds ModifyPasswordActivity's five view fields to views in its layout by id, and releases them
 * on unbind. The one-argument constructor searches from the window's decor view. The two-argument
 * one accepts any root and fails on a missing or mistyped view. unbind() is valid only once after
 * binding.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The layout must already be set on the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mOldPassWordET = Utils.findRequiredViewAsType(source, R.id.mOldPassWordET, "field 'mOldPassWordET'", EditText.class);
    target.mLoginPassWordET = Utils.findRequiredViewAsType(source, R.id.mLoginPassWordET, "field 'mLoginPassWordET'", EditText.class);
    target.mReLoginPassWordET = Utils.findRequiredViewAsType(source, R.id.mReLoginPassWordET, "field 'mReLoginPassWordET'", EditText.class);
    target.mModifyTV = Utils.findRequiredViewAsType(source, R.id.mModifyTV, "field 'mModifyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and setting the field to null first makes a repeated call throw instead of
    // clearing twice.
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mOldPassWordET = null;
    target.mLoginPassWordET = null;
    target.mReLoginPassWordET = null;
    target.mModifyTV = null;
  }
}
