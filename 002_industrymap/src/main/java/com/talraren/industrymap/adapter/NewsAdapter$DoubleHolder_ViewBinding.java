/*
 * Connects a DoubleHolder to the views of one inflated two-picture news row, and later detaches
 * them. The constructor finds five views by id inside source and stores them in the holder's
 * fields. unbind nulls those fields and may run only once for each binding object.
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

public class NewsAdapter$DoubleHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and a later unbind call detects that null.
   */
  private NewsAdapter.DoubleHolder target;

  @UiThread
  public NewsAdapter$DoubleHolder_ViewBinding(NewsAdapter.DoubleHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id, or if
    // the view is not of the given class.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mNewsPic1IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic1IV, "field 'mNewsPic1IV'", ImageView.class);
    target.mNewsPic2IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic2IV, "field 'mNewsPic2IV'", ImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.DoubleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are nulled, so a second unbind call fails at the check
    // above instead of repeating the work.
    this.target = null;

    target.mRootLayout = null;
    target.mTitleTV = null;
    target.mNewsPic1IV = null;
    target.mNewsPic2IV = null;
    target.mTimeTV = null;
  }
}
