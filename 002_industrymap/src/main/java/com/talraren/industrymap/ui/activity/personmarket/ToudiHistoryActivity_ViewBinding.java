/*
 * Fills ToudiHistoryActivity's four view fields from the layout by id and clears them on unbind.
 * The single-argument constructor searches from the activity window's decor view. Each lookup uses
 * Butter Knife's required-view rule, so the view must exist and have the expected type.
 */
package com.talraren.industrymap.ui.activity.personmarket;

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

public class ToudiHistoryActivity_ViewBinding implements Unbinder {
  private ToudiHistoryActivity target;

  @UiThread
  public ToudiHistoryActivity_ViewBinding(ToudiHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToudiHistoryActivity_ViewBinding(ToudiHistoryActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToudiHistoryActivity target = this.target;
    // Because target is nulled next, a repeated unbind hits this check and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
  }
}
