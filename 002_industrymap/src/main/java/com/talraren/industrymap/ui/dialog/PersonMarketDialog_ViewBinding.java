/*
 * Binds PersonMarketDialog's three view fields to views in the inflated layout and nulls them on
 * unbind.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class PersonMarketDialog_ViewBinding implements Unbinder {
  private PersonMarketDialog target;

  @UiThread
  public PersonMarketDialog_ViewBinding(PersonMarketDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type.
    target.mCloseIV = Utils.findRequiredViewAsType(source, R.id.mCloseIV, "field 'mCloseIV'", ImageView.class);
    target.mFindPersonLayout = Utils.findRequiredViewAsType(source, R.id.mFindPersonLayout, "field 'mFindPersonLayout'", LinearLayout.class);
    target.mFindJobLayout = Utils.findRequiredViewAsType(source, R.id.mFindJobLayout, "field 'mFindJobLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMarketDialog target = this.target;
    // A repeated unbind() throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the dialog's hold on its views.
    target.mCloseIV = null;
    target.mFindPersonLayout = null;
    target.mFindJobLayout = null;
  }
}
