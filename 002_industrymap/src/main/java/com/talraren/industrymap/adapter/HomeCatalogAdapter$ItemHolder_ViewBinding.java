/*
 * Binds the root layout, icon image and name text of a HomeCatalogAdapter item holder by ID from
 * the row layout, and releases them in unbind. Any missing or mistyped view makes the constructor
 * throw; once unbind has cleared target, another call throws IllegalStateException.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class HomeCatalogAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null is how a cleared binding is recognised.
   */
  private HomeCatalogAdapter.ItemHolder target;

  @UiThread
  public HomeCatalogAdapter$ItemHolder_ViewBinding(HomeCatalogAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", ImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCatalogAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
  }
}
