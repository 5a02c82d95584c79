/*
 * Looks up the five header and row views of FindJobMineFragment by id and assigns them to its
 * annotated fields; unbind() nulls them again. A missing id or a wrong view type fails binding
 * with an exception naming the field.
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

public class FindJobMineFragment_ViewBinding implements Unbinder {
  private FindJobMineFragment target;

  @UiThread
  public FindJobMineFragment_ViewBinding(FindJobMineFragment target, View source) {
    this.target = target;

    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNickNameTV = Utils.findRequiredViewAsType(source, R.id.mNickNameTV, "field 'mNickNameTV'", TextView.class);
    target.mMyResumeLayout = Utils.findRequiredViewAsType(source, R.id.mMyResumeLayout, "field 'mMyResumeLayout'", RelativeLayout.class);
    target.mCareMeCompanyLayout = Utils.findRequiredViewAsType(source, R.id.mCareMeCompanyLayout, "field 'mCareMeCompanyLayout'", RelativeLayout.class);
    target.mToudiJiluLayout = Utils.findRequiredViewAsType(source, R.id.mToudiJiluLayout, "field 'mToudiJiluLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, so a second
    // unbind() call throws rather than running twice.
    FindJobMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mNickNameTV = null;
    target.mMyResumeLayout = null;
    target.mCareMeCompanyLayout = null;
    target.mToudiJiluLayout = null;
  }
}
