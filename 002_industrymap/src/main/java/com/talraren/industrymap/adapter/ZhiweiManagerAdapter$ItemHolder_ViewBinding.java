/*
 * Wires a ZhiweiManagerAdapter.ItemHolder to the five views of its row layout and later releases
 * them. The constructor looks up each id in source and casts it to the field's type, and unbind
 * sets the same fields back to null. unbind may run only once per instance.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class ZhiweiManagerAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It is null afterwards, which is how a second unbind call is detected.
   */
  private ZhiweiManagerAdapter.ItemHolder target;

  @UiThread
  public ZhiweiManagerAdapter$ItemHolder_ViewBinding(ZhiweiManagerAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type.
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mShoudaoResumeNumTV = Utils.findRequiredViewAsType(source, R.id.mShoudaoResumeNumTV, "field 'mShoudaoResumeNumTV'", TextView.class);
    target.mLiulanNumTV = Utils.findRequiredViewAsType(source, R.id.mLiulanNumTV, "field 'mLiulanNumTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiweiManagerAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateTV = null;
    target.mNameTV = null;
    target.mShoudaoResumeNumTV = null;
    target.mLiulanNumTV = null;
    target.mRootLayout = null;
  }
}
