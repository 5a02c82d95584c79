/*
 * Connects a TaskFragment to its layout. The constructor looks up four views by id and stores them
 * in the fragment's fields, and unbind clears them again so the fragment holds no views after its
 * layout is gone.
 */
package com.talraren.industrymap.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is absent or is not of the given type,
    // and names the field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mPublicIV = Utils.findRequiredViewAsType(source, R.id.mPublicIV, "field 'mPublicIV'", ImageView.class);
    target.mSearchIV = Utils.findRequiredViewAsType(source, R.id.mSearchIV, "field 'mSearchIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mPublicIV = null;
    target.mSearchIV = null;
  }
}
