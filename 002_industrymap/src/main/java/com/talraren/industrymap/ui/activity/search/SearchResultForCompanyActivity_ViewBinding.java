/*
 * Binds SearchResultForCompanyActivity's title bar, placeholder image, list and refresh layout by
 * id and releases them in unbind. Each lookup is required, so a missing view or a wrong type fails
 * in the constructor with the field named. unbind clears target first, which makes a repeated call
 * throw.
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

public class SearchResultForCompanyActivity_ViewBinding implements Unbinder {
  private SearchResultForCompanyActivity target;

  @UiThread
  public SearchResultForCompanyActivity_ViewBinding(SearchResultForCompanyActivity target) {
    // Searches from the window's decor view, so it belongs after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultForCompanyActivity_ViewBinding(SearchResultForCompanyActivity target,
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
    SearchResultForCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.mTitleBarView = null;
    target.mNoDataIV = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
