/*
 * Binds the single mPicIV image view of an ImageGridAdapter.ItemHolder from an item view and
 * clears it on unbind. A second unbind throws, because the target reference is nulled first.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class ImageGridAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ImageGridAdapter.ItemHolder target;

  @UiThread
  public ImageGridAdapter$ItemHolder_ViewBinding(ImageGridAdapter.ItemHolder target, View source) {
    this.target = target;

    // Fails if the item layout has no mPicIV that is an ImageView.
    target.mPicIV = Utils.findRequiredViewAsType(source, R.id.mPicIV, "field 'mPicIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGridAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicIV = null;
  }
}
