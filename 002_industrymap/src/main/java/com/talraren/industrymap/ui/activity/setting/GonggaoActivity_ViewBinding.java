/*
 * Binds GonggaoActivity's title bar, RecyclerView, SmartRefreshLayout and no-data image fields to
 * the views with those ids under a root view, and sets them back to null on unbind. The
 * one-argument constructor uses the window's decor view as the root, and any missing or wrongly
 * typed view fails the lookup when the binding is built.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GonggaoActivity_ViewBinding implements Unbinder {
  private GonggaoActivity target;

  @UiThread
  public GonggaoActivity_ViewBinding(GonggaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GonggaoActivity_ViewBinding(GonggaoActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GonggaoActivity target = this.target;
    // A second unbind throws because the first call cleared target, so the field clearing below
    // runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
  }
}
