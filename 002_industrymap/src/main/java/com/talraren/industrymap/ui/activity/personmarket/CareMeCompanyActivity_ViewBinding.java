/*
 * Butter Knife binding for CareMeCompanyActivity: the constructors find four views by id under a
 * root view and assign them to the activity's fields. unbind sets those fields back to null. One
 * binding instance can be unbound only once.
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

public class CareMeCompanyActivity_ViewBinding implements Unbinder {
  private CareMeCompanyActivity target;

  @UiThread
  public CareMeCompanyActivity_ViewBinding(CareMeCompanyActivity target) {
    // With no root given, the window's decor view is used, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareMeCompanyActivity_ViewBinding(CareMeCompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareMeCompanyActivity target = this.target;
    // The target is cleared just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataIV = null;
  }
}
