/*
 * Generated Butter Knife binder for FindPersonMineFragment. The constructor looks up five views by
 * id in the given root view and assigns each one to the matching field of the fragment. unbind
 * clears those fields and drops the fragment reference. It must be called only once after binding.
 */
package com.talraren.industrymap.ui.fragment.personmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class FindPersonMineFragment_ViewBinding implements Unbinder {
  private FindPersonMineFragment target;

  @UiThread
  public FindPersonMineFragment_ViewBinding(FindPersonMineFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception if the id is missing from the
    // layout or the view is not of the given class, so the layout must contain all five ids with
    // these types.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNickNameTV = Utils.findRequiredViewAsType(source, R.id.mNickNameTV, "field 'mNickNameTV'", TextView.class);
    target.mZhiweiManageLayout = Utils.findRequiredViewAsType(source, R.id.mZhiweiManageLayout, "field 'mZhiweiManageLayout'", RelativeLayout.class);
    target.mShoudaoJianliLayout = Utils.findRequiredViewAsType(source, R.id.mShoudaoJianliLayout, "field 'mShoudaoJianliLayout'", RelativeLayout.class);
    target.mMyCareListLayout = Utils.findRequiredViewAsType(source, R.id.mMyCareListLayout, "field 'mMyCareListLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPersonMineFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mNickNameTV = null;
    target.mZhiweiManageLayout = null;
    target.mShoudaoJianliLayout = null;
    target.mMyCareListLayout = null;
  }
}
