/*
 * Looks up the five views of one company-person row by id in the given row view and stores each
 * into the matching field of the ItemHolder. The row's layout must contain every id with the
 * expected view type. unbind can then run once, to clear those fields and the stored holder.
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

public class CompanyPersonAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CompanyPersonAdapter.ItemHolder target;

  @UiThread
  public CompanyPersonAdapter$ItemHolder_ViewBinding(CompanyPersonAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and uses
    // the quoted field name in that error message.
    target.mSelectIV = Utils.findRequiredViewAsType(source, R.id.mSelectIV, "field 'mSelectIV'", ImageView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mLixianTV = Utils.findRequiredViewAsType(source, R.id.mLixianTV, "field 'mLixianTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mSignTV = Utils.findRequiredViewAsType(source, R.id.mSignTV, "field 'mSignTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPersonAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectIV = null;
    target.mAvatarIV = null;
    target.mLixianTV = null;
    target.mNameTV = null;
    target.mSignTV = null;
  }
}
