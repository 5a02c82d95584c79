/*
 * Connects FindJobDetailActivity's view fields to views in its layout and clears them again on
 * unbind. Each field is found by its resource id under a root view and cast to the field's type.
 * When only the activity is passed, the window's decor view is used as that root. The binding
 * holds the activity until unbind, which nulls every view field and may run only once.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class FindJobDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private FindJobDetailActivity target;

  @UiThread
  public FindJobDetailActivity_ViewBinding(FindJobDetailActivity target) {
    // Uses the activity's whole window decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindJobDetailActivity_ViewBinding(FindJobDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; the quoted field name
    // is used in the error raised when a required view is missing.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mToujianliTV = Utils.findRequiredViewAsType(source, R.id.mToujianliTV, "field 'mToujianliTV'", TextView.class);
    target.mChatTV = Utils.findRequiredViewAsType(source, R.id.mChatTV, "field 'mChatTV'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mPositionNameTV = Utils.findRequiredViewAsType(source, R.id.mPositionNameTV, "field 'mPositionNameTV'", TextView.class);
    target.mXinziTV = Utils.findRequiredViewAsType(source, R.id.mXinziTV, "field 'mXinziTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mWorkAgeTV = Utils.findRequiredViewAsType(source, R.id.mWorkAgeTV, "field 'mWorkAgeTV'", TextView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mOfficeRequireTV = Utils.findRequiredViewAsType(source, R.id.mOfficeRequireTV, "field 'mOfficeRequireTV'", TextView.class);
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mCompanyNatureTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNatureTV, "field 'mCompanyNatureTV'", TextView.class);
    target.mCompanyScaleTV = Utils.findRequiredViewAsType(source, R.id.mCompanyScaleTV, "field 'mCompanyScaleTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.mCompanyLayout, "field 'mCompanyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJobDetailActivity target = this.target;
    // A second call fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // Nulling every field lets the views be released while the activity object still exists.
    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mToujianliTV = null;
    target.mChatTV = null;
    target.mBottomLayout = null;
    target.mPositionNameTV = null;
    target.mXinziTV = null;
    target.mClassifyTV = null;
    target.mAddressTV = null;
    target.mWorkAgeTV = null;
    target.mAvatarIV = null;
    target.mOfficeRequireTV = null;
    target.mCompanyNameTV = null;
    target.mCompanyNatureTV = null;
    target.mCompanyScaleTV = null;
    target.mVerifyStateTV = null;
    target.mCityTV = null;
    target.mCompanyLayout = null;
  }
}
