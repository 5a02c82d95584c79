/*
 * Binds the six views of a company search row into a SearchCompanyAdapter.ItemHolder and clears
 * them again. The constructor looks up each id under the row's root view and stores the result in
 * the matching holder field. unbind sets those fields back to null and drops the stored holder, so
 * the binding can be cleared once only.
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
import com.talraren.industrymap.widget.AvatarImageView;

public class SearchCompanyAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is how a repeat unbind is
   * detected.
   */
  private SearchCompanyAdapter.ItemHolder target;

  @UiThread
  public SearchCompanyAdapter$ItemHolder_ViewBinding(SearchCompanyAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted field name is used in that error message.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mDescTV = Utils.findRequiredViewAsType(source, R.id.mDescTV, "field 'mDescTV'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCompanyAdapter.ItemHolder target = this.target;
    // A second unbind lands here, because the first one nulled the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mAddressTV = null;
    target.mNameTV = null;
    target.mDescTV = null;
    target.mStateTV = null;
    target.mRootLayout = null;
  }
}
