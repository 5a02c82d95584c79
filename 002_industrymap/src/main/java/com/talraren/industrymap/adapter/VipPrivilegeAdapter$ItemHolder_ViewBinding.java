/*
 * Connects a VipPrivilegeAdapter.ItemHolder to its row view. The constructor finds the root
 * layout, avatar and name views by id in source and assigns them to the holder. unbind nulls those
 * fields and forgets the holder, and a second unbind throws IllegalStateException.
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

public class VipPrivilegeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private VipPrivilegeAdapter.ItemHolder target;

  @UiThread
  public VipPrivilegeAdapter$ItemHolder_ViewBinding(VipPrivilegeAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the stated class.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPrivilegeAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
  }
}
