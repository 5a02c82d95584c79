/*
 * Connects ReceiveResumeListActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root. The two-argument constructor looks up each id under source and casts the result to the
 * field's type, and unbind sets every field back to null.
 */
package com.talraren.industrymap.ui.activity.personmarket;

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

public class ReceiveResumeListActivity_ViewBinding implements Unbinder {
  private ReceiveResumeListActivity target;

  @UiThread
  public ReceiveResumeListActivity_ViewBinding(ReceiveResumeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveResumeListActivity_ViewBinding(ReceiveResumeListActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveResumeListActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws here, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
  }
}
