/*
 * Butter Knife binding for FindJobActivity: it finds the content frame, the tabcontent frame and
 * the FragmentTabHost by id and assigns them to the activity's fields. unbind nulls them and works
 * only once per binding.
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

public class FindJobActivity_ViewBinding implements Unbinder {
  private FindJobActivity target;

  @UiThread
  public FindJobActivity_ViewBinding(FindJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindJobActivity_ViewBinding(FindJobActivity target, View source) {
    this.target = target;

    target.mRealContentLayout = Utils.findRequiredViewAsType(source, R.id.mRealContentLayout, "field 'mRealContentLayout'", FrameLayout.class);
    // Looks up the platform ids android.R.id.tabcontent and android.R.id.tabhost rather than app
    // ids, and throws if either view is missing from the layout.
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.mTabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabhost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJobActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealContentLayout = null;
    target.tabcontent = null;
    target.mTabhost = null;
  }
}
