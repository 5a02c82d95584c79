/*
 * Binds the two views of a GalleryAdapter item holder, the picture and its delete icon, by ID from
 * the row layout, and clears them on unbind. A missing or mistyped view makes construction throw;
 * a second unbind throws IllegalStateException because target is already null.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class GalleryAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.ItemHolder target;

  @UiThread
  public GalleryAdapter$ItemHolder_ViewBinding(GalleryAdapter.ItemHolder target, View source) {
    this.target = target;

    target.mYuanIV = Utils.findRequiredViewAsType(source, R.id.mYuanIV, "field 'mYuanIV'", ImageView.class);
    target.mDelIV = Utils.findRequiredViewAsType(source, R.id.mDelIV, "field 'mDelIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYuanIV = null;
    target.mDelIV = null;
  }
}
