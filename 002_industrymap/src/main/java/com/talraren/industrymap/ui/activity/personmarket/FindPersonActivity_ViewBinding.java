/*
 * Connects FindPersonActivity's tab host and its two frame layouts to views in its layout and
 * clears them on unbind. It uses the window's decor view as the root when only the activity is
 * given. A second unbind throws.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class FindPersonActivity_ViewBinding implements Unbinder {
  private FindPersonActivity target;

  @UiThread
  public FindPersonActivity_ViewBinding(FindPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPersonActivity_ViewBinding(FindPersonActivity target, View source) {
    this.target = target;

    // Each view is found by id under source and cast to the field's type; a missing view raises an
    // error naming the field.
    target.mRealContentLayout = Utils.findRequiredViewAsType(source, R.id.mRealContentLayout, "field 'mRealContentLayout'", FrameLayout.class);
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.mTabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabhost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPersonActivity target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealContentLayout = null;
    target.tabcontent = null;
    target.mTabhost = null;
  }
}
