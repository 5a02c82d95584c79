/*
 * Binds ZhiweiDetailActivity's six view fields, including the two action text views and the root
 * layout, to views found by id, and releases them in unbind. The single-argument constructor
 * searches from the window's decor view, and the other constructor searches from any given source
 * view. Each required lookup fails if a view is missing or has another type. After unbind the
 * activity's fields are null, so code that runs later must not touch them.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhiweiDetailActivity_ViewBinding implements Unbinder {
  private ZhiweiDetailActivity target;

  @UiThread
  public ZhiweiDetailActivity_ViewBinding(ZhiweiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiweiDetailActivity_ViewBinding(ZhiweiDetailActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mModifyTV = Utils.findRequiredViewAsType(source, R.id.mModifyTV, "field 'mModifyTV'", TextView.class);
    target.mUpdateStateTV = Utils.findRequiredViewAsType(source, R.id.mUpdateStateTV, "field 'mUpdateStateTV'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiweiDetailActivity target = this.target;
    // Nulling target right after this check means a second unbind always throws here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mModifyTV = null;
    target.mUpdateStateTV = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mRootLayout = null;
  }
}
