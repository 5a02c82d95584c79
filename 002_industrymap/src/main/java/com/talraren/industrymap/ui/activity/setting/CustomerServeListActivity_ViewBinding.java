/*
 * Binds CustomerServeListActivity's title bar, RecyclerView and SmartRefreshLayout fields to the
 * views with matching ids under a root view, and nulls them on unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set, and a
 * missing or wrongly typed view fails the lookup.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerServeListActivity_ViewBinding implements Unbinder {
  private CustomerServeListActivity target;

  @UiThread
  public CustomerServeListActivity_ViewBinding(CustomerServeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServeListActivity_ViewBinding(CustomerServeListActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServeListActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null; the fields are cleared
    // only after this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
