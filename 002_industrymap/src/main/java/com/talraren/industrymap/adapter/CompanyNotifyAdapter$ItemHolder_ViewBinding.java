/*
 * Fills the six view fields of a company notice row holder from its inflated layout, and clears
 * them on unbind. The constructor finds each view by id under the given root and assigns it to the
 * matching holder field. unbind nulls those references and can succeed only once per binding.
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

public class CompanyNotifyAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CompanyNotifyAdapter.ItemHolder target;

  @UiThread
  public CompanyNotifyAdapter$ItemHolder_ViewBinding(CompanyNotifyAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, and the quoted
    // field text names the field in the error.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mNickNameTV = Utils.findRequiredViewAsType(source, R.id.mNickNameTV, "field 'mNickNameTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mUnReadIV = Utils.findRequiredViewAsType(source, R.id.mUnReadIV, "field 'mUnReadIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the views, so a second unbind sees null and throws instead of
    // repeating the work.
    CompanyNotifyAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mTimeTV = null;
    target.mNickNameTV = null;
    target.mContentTV = null;
    target.mRootLayout = null;
    target.mUnReadIV = null;
  }
}
