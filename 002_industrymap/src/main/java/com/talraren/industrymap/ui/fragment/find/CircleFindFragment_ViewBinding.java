/*
 * Connects the views in CircleFindFragment's layout to its annotated fields, and clears those
 * fields again when unbind is called.
 */
package com.talraren.industrymap.ui.fragment.find;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleFindFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It is set to null by unbind, and that null marks the binding
   * as released.
   */
  private CircleFindFragment target;

  @UiThread
  public CircleFindFragment_ViewBinding(CircleFindFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field's type. The quoted
    // field name is used in the exception ButterKnife throws when the view is missing or has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mPublicIV = Utils.findRequiredViewAsType(source, R.id.mPublicIV, "field 'mPublicIV'", ImageView.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.mNoNetLayout, "field 'mNoNetLayout'", RelativeLayout.class);
    target.mReloadTV = Utils.findRequiredViewAsType(source, R.id.mReloadTV, "field 'mReloadTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFindFragment target = this.target;
    // A second unbind call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the fragment from holding views after unbinding.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mPublicIV = null;
    target.mNoDataIV = null;
    target.mNoNetLayout = null;
    target.mReloadTV = null;
  }
}
