/*
 * Connects the five @BindView fields of ZhiweiManagerActivity to views in its layout and clears
 * them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if an
 * id is absent or the view has a different type, so the layout must contain all five views.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhiweiManagerActivity_ViewBinding implements Unbinder {
  private ZhiweiManagerActivity target;

  @UiThread
  public ZhiweiManagerActivity_ViewBinding(ZhiweiManagerActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiweiManagerActivity_ViewBinding(ZhiweiManagerActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mPublishNewPositionTV = Utils.findRequiredViewAsType(source, R.id.mPublishNewPositionTV, "field 'mPublishNewPositionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiweiManagerActivity target = this.target;
    // A second unbind throws because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
    target.mPublishNewPositionTV = null;
  }
}
