/*
 * Binds SearchResultForJobActivity's title bar, placeholder image, list and refresh layout by id
 * and releases them in unbind. Lookups are required, so a missing or mistyped view fails at bind
 * time with the field named in the message.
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

public class SearchResultForJobActivity_ViewBinding implements Unbinder {
  private SearchResultForJobActivity target;

  @UiThread
  public SearchResultForJobActivity_ViewBinding(SearchResultForJobActivity target) {
    // Looks views up from the window's decor view, which needs the activity's content already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultForJobActivity_ViewBinding(SearchResultForJobActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultForJobActivity target = this.target;
    // A second unbind finds target null and throws, because target is cleared before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mNoDataIV = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
