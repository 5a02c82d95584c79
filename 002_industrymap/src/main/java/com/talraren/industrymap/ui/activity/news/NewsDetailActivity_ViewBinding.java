/*
 * Fills the view fields of a NewsDetailActivity by id lookup under a root view, covering the list,
 * its refresh wrapper and the comment input row, and empties them again on unbind. Every field
 * assigned here is also set to null there, so adding a view means changing both places.
 */
package com.talraren.industrymap.ui.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Because the decor view is the root, the content view must already be in place when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommentET = Utils.findRequiredViewAsType(source, R.id.mCommentET, "field 'mCommentET'", EditText.class);
    target.mSendTV = Utils.findRequiredViewAsType(source, R.id.mSendTV, "field 'mSendTV'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.mCommentLayout, "field 'mCommentLayout'", RelativeLayout.class);
    // Each lookup is typed, so if a layout change swaps one of these widgets for another class,
    // this line fails instead of a later use of the field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mCommentET = null;
    target.mSendTV = null;
    target.mCommentLayout = null;
    target.mSmartRefreshLayout = null;
  }
}
