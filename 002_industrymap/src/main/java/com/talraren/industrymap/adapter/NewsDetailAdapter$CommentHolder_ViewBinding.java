/*
 * Binds the five view fields of a NewsDetailAdapter.CommentHolder to the views of an inflated
 * comment row, so the holder can use them once its constructor calls ButterKnife.bind. The
 * constructor looks up each view by id in source and stores it in the holder. unbind sets those
 * fields back to null and may run only once for each binding.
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

public class NewsDetailAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private NewsDetailAdapter.CommentHolder target;

  @UiThread
  public NewsDetailAdapter$CommentHolder_ViewBinding(NewsDetailAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted field name goes into that error message.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mZanNumTV = Utils.findRequiredViewAsType(source, R.id.mZanNumTV, "field 'mZanNumTV'", TextView.class);
    target.mZanLayout = Utils.findRequiredViewAsType(source, R.id.mZanLayout, "field 'mZanLayout'", LinearLayout.class);
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.mUserNameTV, "field 'mUserNameTV'", TextView.class);
    target.mCommentContentTV = Utils.findRequiredViewAsType(source, R.id.mCommentContentTV, "field 'mCommentContentTV'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so the holder's fields are still
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    NewsDetailAdapter.CommentHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mZanNumTV = null;
    target.mZanLayout = null;
    target.mUserNameTV = null;
    target.mCommentContentTV = null;
  }
}
