/*
 * Binds the task search activity's four view fields to views found by ID and clears them on
 * unbind. The one-argument constructor searches under the window's decor view, and the other under
 * a given root. findRequiredViewAsType throws, naming the field, if a view is missing or of
 * another type.
 */
package com.talraren.industrymap.ui.activity.search;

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

public class SearchResultForTaskActivity_ViewBinding implements Unbinder {
  private SearchResultForTaskActivity target;

  @UiThread
  public SearchResultForTaskActivity_ViewBinding(SearchResultForTaskActivity target) {
    // The decor view is the top of the window's view tree, so views from the content layout are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultForTaskActivity_ViewBinding(SearchResultForTaskActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultForTaskActivity target = this.target;
    // Throws on a second call, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding its views after unbind.
    target.mTitleBarView = null;
    target.mNoDataIV = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
