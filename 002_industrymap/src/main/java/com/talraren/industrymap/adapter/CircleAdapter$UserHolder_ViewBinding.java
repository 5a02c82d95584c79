/*
 * Binds the user-strip holder's horizontal list and its clickable root layout to views in the
 * inflated row, and clears both on unbind.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class CircleAdapter$UserHolder_ViewBinding implements Unbinder {
  private CircleAdapter.UserHolder target;

  @UiThread
  public CircleAdapter$UserHolder_ViewBinding(CircleAdapter.UserHolder target, View source) {
    this.target = target;

    // The view with id mRootLayout must be a RelativeLayout here but a LinearLayout in the post
    // row, because each cast follows the field type of its own holder.
    target.mUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.mUserRecyclerView, "field 'mUserRecyclerView'", RecyclerView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleAdapter.UserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserRecyclerView = null;
    target.mRootLayout = null;
  }
}
