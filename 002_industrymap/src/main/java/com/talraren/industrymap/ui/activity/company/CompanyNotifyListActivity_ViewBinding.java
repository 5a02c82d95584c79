/*
 * Binds the six annotated view fields of CompanyNotifyListActivity to views found by id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches the given root.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyNotifyListActivity_ViewBinding implements Unbinder {
  private CompanyNotifyListActivity target;

  @UiThread
  public CompanyNotifyListActivity_ViewBinding(CompanyNotifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNotifyListActivity_ViewBinding(CompanyNotifyListActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view is not of the given class, Utils
    // throws an exception naming the quoted field.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mSendNotifyTV = Utils.findRequiredViewAsType(source, R.id.mSendNotifyTV, "field 'mSendNotifyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind call throws IllegalStateException instead of
    // running twice; the fields are then nulled to drop the view references.
    CompanyNotifyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
    target.mTitleBarView = null;
    target.mSendNotifyTV = null;
  }
}
