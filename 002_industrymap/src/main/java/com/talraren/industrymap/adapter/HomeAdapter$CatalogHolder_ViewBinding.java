/*
 * Connects the catalog row's holder to its layout: the constructor finds the one RecyclerView in
 * the inflated item view and stores it on the holder, and unbind clears it again. The holder's
 * call to ButterKnife.bind creates this object.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class HomeAdapter$CatalogHolder_ViewBinding implements Unbinder {
  private HomeAdapter.CatalogHolder target;

  @UiThread
  public HomeAdapter$CatalogHolder_ViewBinding(HomeAdapter.CatalogHolder target, View source) {
    this.target = target;

    target.mCatalogRecyclerView = Utils.findRequiredViewAsType(source, R.id.mCatalogRecyclerView, "field 'mCatalogRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.CatalogHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatalogRecyclerView = null;
  }
}
