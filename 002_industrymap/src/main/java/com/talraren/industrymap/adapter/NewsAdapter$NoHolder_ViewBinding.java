/*
 * Connects a NoHolder to the three views of a news row without pictures (root layout, title and
 * time), and can later release them. Construction looks up and stores the views. unbind clears
 * them once only.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class NewsAdapter$NoHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NoHolder target;

  @UiThread
  public NewsAdapter$NoHolder_ViewBinding(NewsAdapter.NoHolder target, View source) {
    this.target = target;

    // A layout that lacks any of these ids, or holds a view of another class under one, throws an
    // exception that names the field.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mTitleTV = null;
    target.mTimeTV = null;
  }
}
