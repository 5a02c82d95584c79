/*
 * Binds eighteen views from a DemandTaskFragment's layout to the fragment's fields, and later
 * clears them. The constructor looks up each id in the given root view and assigns the view, cast
 * to the field's type, to the matching field. unbind nulls those same fields and drops the held
 * fragment. Because the held fragment becomes null, unbind works once per binding and throws on
 * any later call.
 */
package com.talraren.industrymap.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DemandTaskFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private DemandTaskFragment target;

  @UiThread
  public DemandTaskFragment_ViewBinding(DemandTaskFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view has
    // another type, so the layout must contain every one of these ids with the listed view class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mFilterView = Utils.findRequiredViewAsType(source, R.id.mFilterView, "field 'mFilterView'", LinearLayout.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.mTypeLayout, "field 'mTypeLayout'", RelativeLayout.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mTypeIV = Utils.findRequiredViewAsType(source, R.id.mTypeIV, "field 'mTypeIV'", ImageView.class);
    target.mClassifyLayout = Utils.findRequiredViewAsType(source, R.id.mClassifyLayout, "field 'mClassifyLayout'", RelativeLayout.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mClassifyIV = Utils.findRequiredViewAsType(source, R.id.mClassifyIV, "field 'mClassifyIV'", ImageView.class);
    target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.mCityLayout, "field 'mCityLayout'", RelativeLayout.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mCityIV = Utils.findRequiredViewAsType(source, R.id.mCityIV, "field 'mCityIV'", ImageView.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.mOrderLayout, "field 'mOrderLayout'", RelativeLayout.class);
    target.mOrderTV = Utils.findRequiredViewAsType(source, R.id.mOrderTV, "field 'mOrderTV'", TextView.class);
    target.mOrderIV = Utils.findRequiredViewAsType(source, R.id.mOrderIV, "field 'mOrderIV'", ImageView.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.mNoNetLayout, "field 'mNoNetLayout'", RelativeLayout.class);
    target.mReloadTV = Utils.findRequiredViewAsType(source, R.id.mReloadTV, "field 'mReloadTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's view fields can still be
    // reset after this.target is nulled.
    DemandTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the detached views be released while the fragment object
    // itself lives on.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mFilterView = null;
    target.mTypeLayout = null;
    target.mTypeTV = null;
    target.mTypeIV = null;
    target.mClassifyLayout = null;
    target.mClassifyTV = null;
    target.mClassifyIV = null;
    target.mCityLayout = null;
    target.mCityTV = null;
    target.mCityIV = null;
    target.mOrderLayout = null;
    target.mOrderTV = null;
    target.mOrderIV = null;
    target.mNoDataIV = null;
    target.mNoNetLayout = null;
    target.mReloadTV = null;
  }
}
