/*
 * Finds the activity's title bar, indicator and view pager by id and stores them in its fields,
 * then clears them again on unbind. The one-argument constructor searches from the window's decor
 * view.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TousuAndFankuiActivity_ViewBinding implements Unbinder {
  private TousuAndFankuiActivity target;

  @UiThread
  public TousuAndFankuiActivity_ViewBinding(TousuAndFankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TousuAndFankuiActivity_ViewBinding(TousuAndFankuiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not of the given
    // type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.mIndicatorView, "field 'mIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    TousuAndFankuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIndicatorView = null;
    target.mViewPager = null;
  }
}
