/*
 * Connects PublicCircleActivity's four view fields to the views with matching ids, and clears them
 * again on unbind.
 */
package com.talraren.industrymap.ui.activity.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class PublicCircleActivity_ViewBinding implements Unbinder {
  private PublicCircleActivity target;

  @UiThread
  public PublicCircleActivity_ViewBinding(PublicCircleActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicCircleActivity_ViewBinding(PublicCircleActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mIsQiyeSC = Utils.findRequiredViewAsType(source, R.id.mIsQiyeSC, "field 'mIsQiyeSC'", SwitchCompat.class);
    target.mContentET = Utils.findRequiredViewAsType(source, R.id.mContentET, "field 'mContentET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCircleActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mPicRecyclerView = null;
    target.mIsQiyeSC = null;
    target.mContentET = null;
  }
}
