/*
 * Binds the check image, avatar and name views of a ZhipaiTaskAdapter.ItemHolder from a row view,
 * and clears them in unbind. Each lookup throws if its id is missing or has another class. unbind
 * works once, then throws IllegalStateException because target is already null.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class ZhipaiTaskAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ZhipaiTaskAdapter.ItemHolder target;

  @UiThread
  public ZhipaiTaskAdapter$ItemHolder_ViewBinding(ZhipaiTaskAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", ImageView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhipaiTaskAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check instead of
    // nulling the fields twice.
    this.target = null;

    target.mCheckBox = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
  }
}
