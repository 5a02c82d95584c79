/*
 * Butter Knife binding for CompanyInfoAndJobActivity: it finds the title bar, the RecyclerView and
 * the refresh layout by id under a root view and stores them in the activity's fields. unbind
 * nulls those fields and can run only once per binding.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyInfoAndJobActivity_ViewBinding implements Unbinder {
  private CompanyInfoAndJobActivity target;

  @UiThread
  public CompanyInfoAndJobActivity_ViewBinding(CompanyInfoAndJobActivity target) {
    // The decor view serves as the root, so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoAndJobActivity_ViewBinding(CompanyInfoAndJobActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the found view is not a TitleBarView, naming the field in the
    // message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoAndJobActivity target = this.target;
    // this.target is nulled right after this check, so a repeated unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
