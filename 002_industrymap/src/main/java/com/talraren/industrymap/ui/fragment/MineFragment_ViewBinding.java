/*
 * Binds the views of an inflated layout into the fields of a MineFragment and later clears them.
 * The constructor looks up each view in source by its resource id, casts it to the type the field
 * expects, and writes it straight onto the target. Utils.findRequiredViewAsType throws if a view
 * is missing or has another type, and the quoted field name is used in that error. unbind nulls
 * the same fields and drops the stored target, so a binding can be cleared only once.
 */
package com.talraren.industrymap.ui.fragment;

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
import com.talraren.industrymap.widget.AvatarImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is the signal that the bindings were
   * already cleared.
   */
  private MineFragment target;

  /**
   * Must run on the main thread, because it reads views from the layout passed in as source.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each field is filled from the view with the matching id; if any one is absent or of a
    // different class, construction stops with an exception and later fields stay unset.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mClickToLoginTV = Utils.findRequiredViewAsType(source, R.id.mClickToLoginTV, "field 'mClickToLoginTV'", TextView.class);
    target.mHasLoginLayout = Utils.findRequiredViewAsType(source, R.id.mHasLoginLayout, "field 'mHasLoginLayout'", RelativeLayout.class);
    target.mNickNameTV = Utils.findRequiredViewAsType(source, R.id.mNickNameTV, "field 'mNickNameTV'", TextView.class);
    target.mVipIV = Utils.findRequiredViewAsType(source, R.id.mVipIV, "field 'mVipIV'", ImageView.class);
    target.mCompanyInfoTV = Utils.findRequiredViewAsType(source, R.id.mCompanyInfoTV, "field 'mCompanyInfoTV'", TextView.class);
    target.mSigninLayout = Utils.findRequiredViewAsType(source, R.id.mSigninLayout, "field 'mSigninLayout'", LinearLayout.class);
    target.mSigninTV = Utils.findRequiredViewAsType(source, R.id.mSigninTV, "field 'mSigninTV'", TextView.class);
    target.mMyZiyuanLayout = Utils.findRequiredViewAsType(source, R.id.mMyZiyuanLayout, "field 'mMyZiyuanLayout'", LinearLayout.class);
    target.mMyXuqiuLayout = Utils.findRequiredViewAsType(source, R.id.mMyXuqiuLayout, "field 'mMyXuqiuLayout'", RelativeLayout.class);
    target.mMyOrderLayout = Utils.findRequiredViewAsType(source, R.id.mMyOrderLayout, "field 'mMyOrderLayout'", RelativeLayout.class);
    target.mMyJianliLayout = Utils.findRequiredViewAsType(source, R.id.mMyJianliLayout, "field 'mMyJianliLayout'", LinearLayout.class);
    target.mXuqiuUnReadTV = Utils.findRequiredViewAsType(source, R.id.mXuqiuUnReadTV, "field 'mXuqiuUnReadTV'", TextView.class);
    target.mOrderUnReadTV = Utils.findRequiredViewAsType(source, R.id.mOrderUnReadTV, "field 'mOrderUnReadTV'", TextView.class);
    target.mMyWalletLayout = Utils.findRequiredViewAsType(source, R.id.mMyWalletLayout, "field 'mMyWalletLayout'", LinearLayout.class);
    target.mMyMingpianLayout = Utils.findRequiredViewAsType(source, R.id.mMyMingpianLayout, "field 'mMyMingpianLayout'", LinearLayout.class);
    target.mCompanyManageLayout = Utils.findRequiredViewAsType(source, R.id.mCompanyManageLayout, "field 'mCompanyManageLayout'", RelativeLayout.class);
    target.mUnreadCompanyMsgTV = Utils.findRequiredViewAsType(source, R.id.mUnreadCompanyMsgTV, "field 'mUnreadCompanyMsgTV'", TextView.class);
    target.mAboutUsLayout = Utils.findRequiredViewAsType(source, R.id.mAboutUsLayout, "field 'mAboutUsLayout'", LinearLayout.class);
    target.mSettingLayout = Utils.findRequiredViewAsType(source, R.id.mSettingLayout, "field 'mSettingLayout'", LinearLayout.class);
    target.mVipCenterLayout = Utils.findRequiredViewAsType(source, R.id.mVipCenterLayout, "field 'mVipCenterLayout'", LinearLayout.class);
    target.mTousuAndFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.mTousuAndFeedbackLayout, "field 'mTousuAndFeedbackLayout'", LinearLayout.class);
    target.mKefuServerLayout = Utils.findRequiredViewAsType(source, R.id.mKefuServerLayout, "field 'mKefuServerLayout'", LinearLayout.class);
    target.mSettingUpLayout = Utils.findRequiredViewAsType(source, R.id.mSettingUpLayout, "field 'mSettingUpLayout'", RelativeLayout.class);
    target.mGonggaoLayout = Utils.findRequiredViewAsType(source, R.id.mGonggaoLayout, "field 'mGonggaoLayout'", RelativeLayout.class);
    target.mErweimaLayout = Utils.findRequiredViewAsType(source, R.id.mErweimaLayout, "field 'mErweimaLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call through to it, or these fields keep their view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the local copy is used to reach
    // them.
    this.target = null;

    // Nulling every bound field lets the fragment release its destroyed view hierarchy instead of
    // keeping the old views alive.
    target.mAvatarIV = null;
    target.mClickToLoginTV = null;
    target.mHasLoginLayout = null;
    target.mNickNameTV = null;
    target.mVipIV = null;
    target.mCompanyInfoTV = null;
    target.mSigninLayout = null;
    target.mSigninTV = null;
    target.mMyZiyuanLayout = null;
    target.mMyXuqiuLayout = null;
    target.mMyOrderLayout = null;
    target.mMyJianliLayout = null;
    target.mXuqiuUnReadTV = null;
    target.mOrderUnReadTV = null;
    target.mMyWalletLayout = null;
    target.mMyMingpianLayout = null;
    target.mCompanyManageLayout = null;
    target.mUnreadCompanyMsgTV = null;
    target.mAboutUsLayout = null;
    target.mSettingLayout = null;
    target.mVipCenterLayout = null;
    target.mTousuAndFeedbackLayout = null;
    target.mKefuServerLayout = null;
    target.mSettingUpLayout = null;
    target.mGonggaoLayout = null;
    target.mErweimaLayout = null;
  }
}
