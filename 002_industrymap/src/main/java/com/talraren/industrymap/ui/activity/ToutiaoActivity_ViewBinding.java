/*
 * Fills ToutiaoActivity's bound view fields by looking up each id under a root view, then clears
 * them again. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType finds each view and casts it to the field's type. unbind nulls every
 * field and can run only once.
 */
package com.talraren.industrymap.ui.activity;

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
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToutiaoActivity_ViewBinding implements Unbinder {
  private ToutiaoActivity target;

  @UiThread
  public ToutiaoActivity_ViewBinding(ToutiaoActivity target) {
    // The decor view is the top of the activity's window, so every id in the content layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToutiaoActivity_ViewBinding(ToutiaoActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mReloadTV = Utils.findRequiredViewAsType(source, R.id.mReloadTV, "field 'mReloadTV'", TextView.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.mNoNetLayout, "field 'mNoNetLayout'", RelativeLayout.class);
    target.mQiangHongbaoIV = Utils.findRequiredViewAsType(source, R.id.mQiangHongbaoIV, "field 'mQiangHongbaoIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToutiaoActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
    target.mReloadTV = null;
    target.mNoNetLayout = null;
    target.mQiangHongbaoIV = null;
  }
}
