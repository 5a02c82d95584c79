/*
 * Connects the views in NewsFindFragment's layout to its annotated fields, including the
 * red-packet button, and clears those fields again when unbind is called.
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

public class NewsFindFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It is set to null by unbind, and that null marks the binding
   * as released.
   */
  private NewsFindFragment target;

  @UiThread
  public NewsFindFragment_ViewBinding(NewsFindFragment target, View source) {
    this.target = target;

    // Each view is found by id in source and cast to its field's type. The quoted field name is
    // used in the exception ButterKnife throws when the layout lacks the id or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.mNoNetLayout, "field 'mNoNetLayout'", RelativeLayout.class);
    target.mReloadTV = Utils.findRequiredViewAsType(source, R.id.mReloadTV, "field 'mReloadTV'", TextView.class);
    target.mQiangHongbaoIV = Utils.findRequiredViewAsType(source, R.id.mQiangHongbaoIV, "field 'mQiangHongbaoIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFindFragment target = this.target;
    // This guard makes a second unbind fail, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment does not keep its views after unbinding.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
    target.mNoNetLayout = null;
    target.mReloadTV = null;
    target.mQiangHongbaoIV = null;
  }
}
