/*
 * Connects an AddCompanyPersonActivity to its title bar, RecyclerView and join-company TextView.
 * The two-argument constructor finds each one by id under a root view and assigns it, and unbind
 * later sets all three fields and the stored activity to null.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class AddCompanyPersonActivity_ViewBinding implements Unbinder {
  private AddCompanyPersonActivity target;

  @UiThread
  public AddCompanyPersonActivity_ViewBinding(AddCompanyPersonActivity target) {
    // The one-argument form is the usual entry point for an activity and searches the whole decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanyPersonActivity_ViewBinding(AddCompanyPersonActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mJoinInCompanyTV = Utils.findRequiredViewAsType(source, R.id.mJoinInCompanyTV, "field 'mJoinInCompanyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the null check above
    // instead of clearing the fields again.
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mJoinInCompanyTV = null;
  }
}
