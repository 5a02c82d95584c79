/*
 * Binds the single avatar view of a TalkUserAdapter row to its ItemHolder field and nulls it on
 * unbind. A second unbind throws, because the first one clears the stored target.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class TalkUserAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TalkUserAdapter.ItemHolder target;

  @UiThread
  public TalkUserAdapter$ItemHolder_ViewBinding(TalkUserAdapter.ItemHolder target, View source) {
    this.target = target;

    // Throws an exception naming mAvatarIV if item_talk_user lacks that id or holds a different
    // view type there.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkUserAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
  }
}
