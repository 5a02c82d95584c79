/*
 * Binds the six view fields of a NewsDetailAdapter.ContentHolder to the views of the inflated
 * article header row, so the holder can use them once its constructor calls ButterKnife.bind. Each
 * view is looked up by id in source and stored in the holder. unbind sets the fields back to null
 * and is allowed only once for each binding.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.HtmlTextView;

public class NewsDetailAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are cleared.
   */
  private NewsDetailAdapter.ContentHolder target;

  @UiThread
  public NewsDetailAdapter$ContentHolder_ViewBinding(NewsDetailAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in the error, so the layout must contain all six views.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mKeyTV = Utils.findRequiredViewAsType(source, R.id.mKeyTV, "field 'mKeyTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mHtmlTextView = Utils.findRequiredViewAsType(source, R.id.mHtmlTextView, "field 'mHtmlTextView'", HtmlTextView.class);
    target.mCommentNumTV = Utils.findRequiredViewAsType(source, R.id.mCommentNumTV, "field 'mCommentNumTV'", TextView.class);
    target.mNoDataTV = Utils.findRequiredViewAsType(source, R.id.mNoDataTV, "field 'mNoDataTV'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsDetailAdapter.ContentHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mKeyTV = null;
    target.mTimeTV = null;
    target.mHtmlTextView = null;
    target.mCommentNumTV = null;
    target.mNoDataTV = null;
  }
}
