/*
 * Binds the resources screen's four views by id: the title bar, the RecyclerView, the
 * SmartRefreshLayout and the no-data image. Each is required and cast to its type, and the lookup
 * uses either the decor view or a given source view. unbind clears those four fields once, and a
 * second call throws. Activity code that uses these fields must run between construction and
 * unbind.
 */
package com.talraren.industrymap.ui.activity;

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

public class MyResourcesActivity_ViewBinding implements Unbinder {
  private MyResourcesActivity target;

  @UiThread
  public MyResourcesActivity_ViewBinding(MyResourcesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResourcesActivity_ViewBinding(MyResourcesActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyResourcesActivity target = this.target;
    // Because target is checked and then set to null, a repeated unbind fails at once instead of
    // touching an activity whose fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
  }
}
