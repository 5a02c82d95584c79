/*
 * Attaches a DemandItem1Fragment to its layout by finding the refresh layout, the list and the
 * no-data image by id and assigning them to the fragment's fields; unbind reverses this.
 */
package com.talraren.industrymap.ui.fragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talraren.industrymap.R;

public class DemandItem1Fragment_ViewBinding implements Unbinder {
  private DemandItem1Fragment target;

  @UiThread
  public DemandItem1Fragment_ViewBinding(DemandItem1Fragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, so a
    // layout change shows up at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandItem1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataIV = null;
  }
}
