/*
 * Binds the six view fields of a TalkDetailAdapter comment row to children of the row view, then
 * nulls them again on unbind. The constructor runs once per holder, with the row view as source.
 * Unbind may run only once, because it clears the stored target and a second call throws.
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

public class TalkDetailAdapter$CommentHolder_ViewBinding implements Unbinder {
  private TalkDetailAdapter.CommentHolder target;

  @UiThread
  public TalkDetailAdapter$CommentHolder_ViewBinding(TalkDetailAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the child by id and casts it to the given class. The string names the
    // field, so a missing or wrongly typed view fails with an error that points at that field.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mZanNumTV = Utils.findRequiredViewAsType(source, R.id.mZanNumTV, "field 'mZanNumTV'", TextView.class);
    target.mZanLayout = Utils.findRequiredViewAsType(source, R.id.mZanLayout, "field 'mZanLayout'", LinearLayout.class);
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.mUserNameTV, "field 'mUserNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mCommentContentTV = Utils.findRequiredViewAsType(source, R.id.mCommentContentTV, "field 'mCommentContentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDetailAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the already-cleared check
    // above.
    this.target = null;

    target.mAvatarIV = null;
    target.mZanNumTV = null;
    target.mZanLayout = null;
    target.mUserNameTV = null;
    target.mTimeTV = null;
    target.mCommentContentTV = null;
  }
}
