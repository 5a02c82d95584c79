/*
 * Binds the three views of CompanyVerifyActivity by id into its fields and clears them again in
 * unbind, as a ButterKnife Unbinder.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class CompanyVerifyActivity_ViewBinding implements Unbinder {
  private CompanyVerifyActivity target;

  @UiThread
  public CompanyVerifyActivity_ViewBinding(CompanyVerifyActivity target) {
    // With no root given, lookups search the activity window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyVerifyActivity_ViewBinding(CompanyVerifyActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mZhengIV = Utils.findRequiredViewAsType(source, R.id.mZhengIV, "field 'mZhengIV'", ImageView.class);
    target.mUploadTV = Utils.findRequiredViewAsType(source, R.id.mUploadTV, "field 'mUploadTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyVerifyActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mZhengIV = null;
    target.mUploadTV = null;
  }
}
