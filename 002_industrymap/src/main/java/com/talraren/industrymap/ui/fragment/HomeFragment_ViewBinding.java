/*
 * Finds HomeFragment's eight annotated views by id in the inflated layout and assigns them to its
 * fields. unbind clears all of them again.
 */
package com.talraren.industrymap.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The target is kept so unbind can clear the same fragment's fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", RelativeLayout.class);
    target.mQiangHongbaoIV = Utils.findRequiredViewAsType(source, R.id.mQiangHongbaoIV, "field 'mQiangHongbaoIV'", ImageView.class);
    target.mSelectCityLayout = Utils.findRequiredViewAsType(source, R.id.mSelectCityLayout, "field 'mSelectCityLayout'", RelativeLayout.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mErweimaIV = Utils.findRequiredViewAsType(source, R.id.mErweimaIV, "field 'mErweimaIV'", ImageView.class);
    target.mClickToSearchTV = Utils.findRequiredViewAsType(source, R.id.mClickToSearchTV, "field 'mClickToSearchTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // After these assignments the fragment holds no references to the views it was bound to.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mTitleBarView = null;
    target.mQiangHongbaoIV = null;
    target.mSelectCityLayout = null;
    target.mCityTV = null;
    target.mErweimaIV = null;
    target.mClickToSearchTV = null;
  }
}
