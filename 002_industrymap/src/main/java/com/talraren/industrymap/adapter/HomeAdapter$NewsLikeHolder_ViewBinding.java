/*
 * Binds the twelve views of a recommended news row to NewsLikeHolder's fields and clears them on
 * unbind. The constructor reads every id from source in one pass. A layout that lacks any of them
 * therefore fails when the holder is created, not when a row is bound. unbind takes target out
 * first, so a second call throws.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class HomeAdapter$NewsLikeHolder_ViewBinding implements Unbinder {
  private HomeAdapter.NewsLikeHolder target;

  @UiThread
  public HomeAdapter$NewsLikeHolder_ViewBinding(HomeAdapter.NewsLikeHolder target, View source) {
    this.target = target;

    target.mPicIV = Utils.findRequiredViewAsType(source, R.id.mPicIV, "field 'mPicIV'", ImageView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.mMoreLayout, "field 'mMoreLayout'", LinearLayout.class);
    // mLineView is kept as a plain View, so it uses findRequiredView with no type check, unlike
    // the typed lookups around it.
    target.mLineView = Utils.findRequiredView(source, R.id.mLineView, "field 'mLineView'");
    // The three picture slots back the multi-picture strip. HomeAdapter loads into them only when
    // a news item has two or more comma-separated picture paths.
    target.mNewsPic1IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic1IV, "field 'mNewsPic1IV'", ImageView.class);
    target.mNewsPic2IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic2IV, "field 'mNewsPic2IV'", ImageView.class);
    target.mNewsPic3IV = Utils.findRequiredViewAsType(source, R.id.mNewsPic3IV, "field 'mNewsPic3IV'", ImageView.class);
    target.mMorePicLayout = Utils.findRequiredViewAsType(source, R.id.mMorePicLayout, "field 'mMorePicLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mPicOneLayout = Utils.findRequiredViewAsType(source, R.id.mPicOneLayout, "field 'mPicOneLayout'", RelativeLayout.class);
    target.mTitle1TV = Utils.findRequiredViewAsType(source, R.id.mTitle1TV, "field 'mTitle1TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.NewsLikeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the two lists must be kept in step
    // when a view is added or removed.
    target.mPicIV = null;
    target.mTitleTV = null;
    target.mTimeTV = null;
    target.mMoreLayout = null;
    target.mLineView = null;
    target.mNewsPic1IV = null;
    target.mNewsPic2IV = null;
    target.mNewsPic3IV = null;
    target.mMorePicLayout = null;
    target.mRootLayout = null;
    target.mPicOneLayout = null;
    target.mTitle1TV = null;
  }
}
