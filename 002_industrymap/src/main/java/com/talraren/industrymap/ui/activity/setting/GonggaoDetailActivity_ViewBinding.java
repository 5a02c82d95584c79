/*
 * Connects the detail screen's activity fields to views in its layout, and later releases them.
 * The one-argument constructor looks views up under the activity window's decor view. The
 * two-argument one takes any root, fills the six fields by id, and fails if a view is absent or of
 * the wrong type. unbind() must follow binding and may run only once.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class GonggaoDetailActivity_ViewBinding implements Unbinder {
  private GonggaoDetailActivity target;

  @UiThread
  public GonggaoDetailActivity_ViewBinding(GonggaoDetailActivity target) {
    // Uses the whole window as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GonggaoDetailActivity_ViewBinding(GonggaoDetailActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mGonggaoTitleTV = Utils.findRequiredViewAsType(source, R.id.mGonggaoTitleTV, "field 'mGonggaoTitleTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GonggaoDetailActivity target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mGonggaoTitleTV = null;
    target.mTimeTV = null;
    target.mContentTV = null;
    target.mPicRecyclerView = null;
  }
}
