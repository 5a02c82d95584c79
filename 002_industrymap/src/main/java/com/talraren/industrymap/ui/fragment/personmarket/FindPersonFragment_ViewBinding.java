/*
 * Connects a FindPersonFragment to its inflated layout: the constructor looks up each view id
 * under source and stores the cast view in the matching fragment field. unbind later clears those
 * fields, and it can run once for each binding. A second call throws IllegalStateException,
 * because the stored target is already null.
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

public class FindPersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value is what marks the binding as cleared.
   */
  private FindPersonFragment target;

  @UiThread
  public FindPersonFragment_ViewBinding(FindPersonFragment target, View source) {
    this.target = target;

    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mCityIV = Utils.findRequiredViewAsType(source, R.id.mCityIV, "field 'mCityIV'", ImageView.class);
    target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.mCityLayout, "field 'mCityLayout'", RelativeLayout.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mClassifyIV = Utils.findRequiredViewAsType(source, R.id.mClassifyIV, "field 'mClassifyIV'", ImageView.class);
    target.mClassifyLayout = Utils.findRequiredViewAsType(source, R.id.mClassifyLayout, "field 'mClassifyLayout'", RelativeLayout.class);
    target.mGonglingTV = Utils.findRequiredViewAsType(source, R.id.mGonglingTV, "field 'mGonglingTV'", TextView.class);
    target.mGonglingIV = Utils.findRequiredViewAsType(source, R.id.mGonglingIV, "field 'mGonglingIV'", ImageView.class);
    target.mGonglingLayout = Utils.findRequiredViewAsType(source, R.id.mGonglingLayout, "field 'mGonglingLayout'", RelativeLayout.class);
    target.mOrderTV = Utils.findRequiredViewAsType(source, R.id.mOrderTV, "field 'mOrderTV'", TextView.class);
    target.mOrderIV = Utils.findRequiredViewAsType(source, R.id.mOrderIV, "field 'mOrderIV'", ImageView.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.mOrderLayout, "field 'mOrderLayout'", RelativeLayout.class);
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
    FindPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityTV = null;
    target.mCityIV = null;
    target.mCityLayout = null;
    target.mClassifyTV = null;
    target.mClassifyIV = null;
    target.mClassifyLayout = null;
    target.mGonglingTV = null;
    target.mGonglingIV = null;
    target.mGonglingLayout = null;
    target.mOrderTV = null;
    target.mOrderIV = null;
    target.mOrderLayout = null;
    target.mFilterView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
    target.mNoNetLayout = null;
    target.mReloadTV = null;
    target.mTitleBarView = null;
  }
}
