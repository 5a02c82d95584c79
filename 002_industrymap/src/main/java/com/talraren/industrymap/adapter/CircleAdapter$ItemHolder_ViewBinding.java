/*
 * Connects the ten view fields of a post-row holder to views found by id inside the row layout,
 * and later releases them. The constructor runs once per holder, from ButterKnife.bind in
 * ItemHolder's constructor. Unbind reverses it field by field and may be called only once.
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
import com.talraren.industrymap.widget.NineGridLayout;

public class CircleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CircleAdapter.ItemHolder target;

  @UiThread
  public CircleAdapter$ItemHolder_ViewBinding(CircleAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the given class. A missing view
    // makes it throw with the quoted field name in the message, so every id here must exist in the
    // layout passed in.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mNineGridLayout = Utils.findRequiredViewAsType(source, R.id.mNineGridLayout, "field 'mNineGridLayout'", NineGridLayout.class);
    target.mSeeNumTV = Utils.findRequiredViewAsType(source, R.id.mSeeNumTV, "field 'mSeeNumTV'", TextView.class);
    target.mCommentNumTV = Utils.findRequiredViewAsType(source, R.id.mCommentNumTV, "field 'mCommentNumTV'", TextView.class);
    target.mZanNumTV = Utils.findRequiredViewAsType(source, R.id.mZanNumTV, "field 'mZanNumTV'", TextView.class);
    target.mZanLayout = Utils.findRequiredViewAsType(source, R.id.mZanLayout, "field 'mZanLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of clearing an already released holder.
    CircleAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mNameTV = null;
    target.mTimeTV = null;
    target.mContentTV = null;
    target.mNineGridLayout = null;
    target.mSeeNumTV = null;
    target.mCommentNumTV = null;
    target.mZanNumTV = null;
    target.mZanLayout = null;
    target.mRootLayout = null;
  }
}
