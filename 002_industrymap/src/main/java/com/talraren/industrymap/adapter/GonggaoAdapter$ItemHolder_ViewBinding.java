/*
 * Binds a GonggaoAdapter item holder's title, time and content text views and its root layout by
 * ID from the row layout, and clears them on unbind. Construction throws if any ID is missing or
 * has another view type. unbind nulls target before the fields, so a second call throws
 * IllegalStateException instead of clearing twice.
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

public class GonggaoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GonggaoAdapter.ItemHolder target;

  @UiThread
  public GonggaoAdapter$ItemHolder_ViewBinding(GonggaoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GonggaoAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mTimeTV = null;
    target.mContentTV = null;
    target.mRootLayout = null;
  }
}
