/*
 * Binds the top row's city selector, city label, mErweimaIV image and search prompt to TopHolder,
 * and releases them on unbind. HomeAdapter needs these fields set before onBindViewHolder runs. It
 * attaches click streams to three of them and writes the city name into mCityTV.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class HomeAdapter$TopHolder_ViewBinding implements Unbinder {
  private HomeAdapter.TopHolder target;

  @UiThread
  public HomeAdapter$TopHolder_ViewBinding(HomeAdapter.TopHolder target, View source) {
    this.target = target;

    target.mSelectCityLayout = Utils.findRequiredViewAsType(source, R.id.mSelectCityLayout, "field 'mSelectCityLayout'", RelativeLayout.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mErweimaIV = Utils.findRequiredViewAsType(source, R.id.mErweimaIV, "field 'mErweimaIV'", ImageView.class);
    target.mClickToSearchTV = Utils.findRequiredViewAsType(source, R.id.mClickToSearchTV, "field 'mClickToSearchTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.TopHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectCityLayout = null;
    target.mCityTV = null;
    target.mErweimaIV = null;
    target.mClickToSearchTV = null;
  }
}
