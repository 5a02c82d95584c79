/*
 * Finds nineteen views in the fragment's inflated layout by resource id and stores each, cast to
 * its declared type, in the field of the same name on FindJobFragment. unbind() later nulls those
 * same fields and detaches this binder. The constructor has to run before the fragment reads any
 * of those fields, and unbind() may be called only once.
 */
package com.talraren.industrymap.ui.fragment.personmarket;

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
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindJobFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled in. A null value marks the bindings as already
   * cleared, which is how unbind() rejects a second call.
   */
  private FindJobFragment target;

  @UiThread
  public FindJobFragment_ViewBinding(FindJobFragment target, View source) {
    this.target = target;

    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mCityIV = Utils.findRequiredViewAsType(source, R.id.mCityIV, "field 'mCityIV'", ImageView.class);
    target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.mCityLayout, "field 'mCityLayout'", RelativeLayout.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mClassifyIV = Utils.findRequiredViewAsType(source, R.id.mClassifyIV, "field 'mClassifyIV'", ImageView.class);
    target.mClassifyLayout = Utils.findRequiredViewAsType(source, R.id.mClassifyLayout, "field 'mClassifyLayout'", RelativeLayout.class);
    target.mOrderTV = Utils.findRequiredViewAsType(source, R.id.mOrderTV, "field 'mOrderTV'", TextView.class);
    target.mOrderIV = Utils.findRequiredViewAsType(source, R.id.mOrderIV, "field 'mOrderIV'", ImageView.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.mOrderLayout, "field 'mOrderLayout'", RelativeLayout.class);
    target.mGonglingTV = Utils.findRequiredViewAsType(source, R.id.mGonglingTV, "field 'mGonglingTV'", TextView.class);
    target.mGonglingIV = Utils.findRequiredViewAsType(source, R.id.mGonglingIV, "field 'mGonglingIV'", ImageView.class);
    target.mGonglingLayout = Utils.findRequiredViewAsType(source, R.id.mGonglingLayout, "field 'mGonglingLayout'", RelativeLayout.class);
    target.mFilterView = Utils.findRequiredViewAsType(source, R.id.mFilterView, "field 'mFilterView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.mNoNetLayout, "field 'mNoNetLayout'", RelativeLayout.class);
    target.mReloadTV = Utils.findRequiredViewAsType(source, R.id.mReloadTV, "field 'mReloadTV'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local before the field is cleared. That way the fields below can
    // still be nulled, while any later call to unbind() finds null and throws.
    FindJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding a destroyed view hierarchy
    // after unbinding. Each field assigned in the constructor has a matching line here, so a new
    // binding needs a new null line too.
    target.mCityTV = null;
    target.mCityIV = null;
    target.mCityLayout = null;
    target.mClassifyTV = null;
    target.mClassifyIV = null;
    target.mClassifyLayout = null;
    target.mOrderTV = null;
    target.mOrderIV = null;
    target.mOrderLayout = null;
    target.mGonglingTV = null;
    target.mGonglingIV = null;
    target.mGonglingLayout = null;
    target.mFilterView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
    target.mNoNetLayout = null;
    target.mReloadTV = null;
    target.mTitleBarView = null;
  }
}
