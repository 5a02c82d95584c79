/*
 * Binds the root layout, select icon, avatar and name views of a receiver row into a
 * SelectReceiveUserAdapter.ItemHolder, and clears them on unbind. Each lookup must find its id
 * with the stated view type. unbind nulls the stored holder first, so calling it again throws
 * IllegalStateException.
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
import com.talraren.industrymap.widget.AvatarImageView;

public class SelectReceiveUserAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SelectReceiveUserAdapter.ItemHolder target;

  @UiThread
  public SelectReceiveUserAdapter$ItemHolder_ViewBinding(SelectReceiveUserAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The root is bound as a LinearLayout here, matching the holder's field type; another layout
    // type would fail the required lookup.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mSelectIV = Utils.findRequiredViewAsType(source, R.id.mSelectIV, "field 'mSelectIV'", ImageView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReceiveUserAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mSelectIV = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
  }
}
