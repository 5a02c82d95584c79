/*
 * Binds the activity's four view fields to the views with matching IDs and clears them again on
 * unbind. The one-argument constructor looks them up under the window's decor view, and the
 * two-argument one under any given root view. A missing or wrongly typed view makes
 * findRequiredViewAsType throw, naming the field in its message.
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

public class SearchResultForPersonActivity_ViewBinding implements Unbinder {
  private SearchResultForPersonActivity target;

  @UiThread
  public SearchResultForPersonActivity_ViewBinding(SearchResultForPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultForPersonActivity_ViewBinding(SearchResultForPersonActivity target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultForPersonActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mTitleBarView = null;
    target.mNoDataIV = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
