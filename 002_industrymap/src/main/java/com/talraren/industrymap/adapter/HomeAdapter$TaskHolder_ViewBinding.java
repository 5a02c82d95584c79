/*
 * Connects the recommended-task row's holder to its horizontal list and to the root layout that
 * HomeAdapter hides when there are no tasks. unbind nulls both and throws if run a second time.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class HomeAdapter$TaskHolder_ViewBinding implements Unbinder {
  private HomeAdapter.TaskHolder target;

  @UiThread
  public HomeAdapter$TaskHolder_ViewBinding(HomeAdapter.TaskHolder target, View source) {
    this.target = target;

    // HomeAdapter gives this list its layout manager and adapter on each bind that has tasks, not
    // here.
    target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTaskRecyclerView, "field 'mTaskRecyclerView'", RecyclerView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.TaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskRecyclerView = null;
    target.mRootLayout = null;
  }
}
