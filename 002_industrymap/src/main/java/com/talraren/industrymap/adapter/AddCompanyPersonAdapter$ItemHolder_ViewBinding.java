/*
 * Binds the four views of an AddCompanyPersonAdapter item holder by id when constructed, and
 * clears them all on unbind.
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

public class AddCompanyPersonAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AddCompanyPersonAdapter.ItemHolder target;

  @UiThread
  public AddCompanyPersonAdapter$ItemHolder_ViewBinding(AddCompanyPersonAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mSelectIV = Utils.findRequiredViewAsType(source, R.id.mSelectIV, "field 'mSelectIV'", ImageView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanyPersonAdapter.ItemHolder target = this.target;
    // unbind can succeed only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mSelectIV = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
  }
}
