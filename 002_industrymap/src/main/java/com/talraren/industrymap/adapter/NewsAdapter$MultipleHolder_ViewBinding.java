/*
 * Connects a MultipleHolder to the six views of an inflated three-picture news row: root layout,
 * title, three ImageViews and time. The constructor looks each one up by id in source and stores
 * it in the holder. unbind releases all six and throws if it is called again on the same binding.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class NewsAdapter$MultipleHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which is the only place it is cleared.
   */
  private NewsAdapter.MultipleHolder target;

  @UiThread
  public NewsAdapter$MultipleHolder_ViewBinding(NewsAdapter.MultipleHolder target, View source) {
    this.target = target;

    // Any missing id or view of the wrong class throws during construction, and the string names
    // the field in that error.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mNewsPic1IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic1IV, "field 'mNewsPic1IV'", ImageView.class);
    target.mNewsPic2IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic2IV, "field 'mNewsPic2IV'", ImageView.class);
    target.mNewsPic3IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic3IV, "field 'mNewsPic3IV'", ImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.MultipleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first is what makes a repeated unbind call reach the IllegalStateException
    // above.
    this.target = null;

    target.mRootLayout = null;
    target.mTitleTV = null;
    target.mNewsPic1IV = null;
    target.mNewsPic2IV = null;
    target.mNewsPic3IV = null;
    target.mTimeTV = null;
  }
}
