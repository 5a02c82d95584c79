/*
 * Finds the title bar, the list, the refresh layout and the no-data image by id and stores them in
 * the activity's fields, then clears them on unbind. The one-argument constructor searches the
 * window's decor view. Each lookup is required and fails at construction if the view is missing or
 * of another class.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WhoBrowseMyResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private WhoBrowseMyResumeActivity target;

  @UiThread
  public WhoBrowseMyResumeActivity_ViewBinding(WhoBrowseMyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhoBrowseMyResumeActivity_ViewBinding(WhoBrowseMyResumeActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhoBrowseMyResumeActivity target = this.target;
    // A second unbind throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
  }
}
