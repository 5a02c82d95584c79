/*
 * Wires the twelve view fields of TalkDetailAdapter's header content row to children of its row
 * view, and releases them on unbind. ContentHolder's ButterKnife.bind call needs all of them set
 * before onBindViewHolder writes the author name, avatar, text, image grid, counters and the
 * no-comments hint. The stored target works as a once-only flag: unbind nulls it, so unbinding
 * twice throws.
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

public class TalkDetailAdapter$ContentHolder_ViewBinding implements Unbinder {
  private TalkDetailAdapter.ContentHolder target;

  /**
   * Must run on the UI thread, as the annotation states. Source is the row view handed to the
   * holder's constructor.
   */
  @UiThread
  public TalkDetailAdapter$ContentHolder_ViewBinding(TalkDetailAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first id missing from the inflated layout stops
    // construction with an exception naming that field. So item_talk_detail_content must contain
    // all twelve ids.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mNineGridLayout = Utils.findRequiredViewAsType(source, R.id.mNineGridLayout, "field 'mNineGridLayout'", NineGridLayout.class);
    target.mCommentNumTV = Utils.findRequiredViewAsType(source, R.id.mCommentNumTV, "field 'mCommentNumTV'", TextView.class);
    target.mSeeNumTV = Utils.findRequiredViewAsType(source, R.id.mSeeNumTV, "field 'mSeeNumTV'", TextView.class);
    target.mZanNumTV = Utils.findRequiredViewAsType(source, R.id.mZanNumTV, "field 'mZanNumTV'", TextView.class);
    target.mZanLayout = Utils.findRequiredViewAsType(source, R.id.mZanLayout, "field 'mZanLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mXiaCommentNumTV = Utils.findRequiredViewAsType(source, R.id.mXiaCommentNumTV, "field 'mXiaCommentNumTV'", TextView.class);
    target.mNoDataTV = Utils.findRequiredViewAsType(source, R.id.mNoDataTV, "field 'mNoDataTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDetailAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as spent before its fields are cleared.
    this.target = null;

    target.mAvatarIV = null;
    target.mNameTV = null;
    target.mTimeTV = null;
    target.mContentTV = null;
    target.mNineGridLayout = null;
    target.mCommentNumTV = null;
    target.mSeeNumTV = null;
    target.mZanNumTV = null;
    target.mZanLayout = null;
    target.mRootLayout = null;
    target.mXiaCommentNumTV = null;
    target.mNoDataTV = null;
  }
}
