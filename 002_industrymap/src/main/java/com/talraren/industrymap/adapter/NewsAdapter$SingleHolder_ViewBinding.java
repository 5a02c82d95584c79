/*
 * Connects a SingleHolder to the four views of a one-picture news row by id: root layout, title, a
 * single ImageView and time. unbind hands the views back by nulling the holder's fields, and a
 * second call to unbind throws.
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

public class NewsAdapter$SingleHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, which is how a repeat call is detected.
   */
  private NewsAdapter.SingleHolder target;

  @UiThread
  public NewsAdapter$SingleHolder_ViewBinding(NewsAdapter.SingleHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from source or the view found is not of the
    // given class.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mNewsPic1IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic1IV, "field 'mNewsPic1IV'", ImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.SingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above turns any later unbind into an
    // IllegalStateException.
    this.target = null;

    target.mRootLayout = null;
    target.mTitleTV = null;
    target.mNewsPic1IV = null;
    target.mTimeTV = null;
  }
}
