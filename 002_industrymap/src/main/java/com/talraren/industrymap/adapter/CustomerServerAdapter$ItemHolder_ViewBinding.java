/*
 * Finds the avatar, name and root-layout views of one customer-service row by id and stores them
 * into the ItemHolder. A missing id or a wrong view type throws at construction. unbind clears
 * those fields and the holder reference, and it can succeed only once.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class CustomerServerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CustomerServerAdapter.ItemHolder target;

  @UiThread
  public CustomerServerAdapter$ItemHolder_ViewBinding(CustomerServerAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServerAdapter.ItemHolder target = this.target;
    // After the first unbind, target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mNameTV = null;
    target.mRootLayout = null;
  }
}
