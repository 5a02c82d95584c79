/*
 * Binds twenty-two views of a RegisterActivity, including the app's own TitleBarView and
 * AvatarImageView widgets, into the activity's fields, and nulls them in unbind through
 * ButterKnife's Unbinder interface. Construction looks up every view by resource id under a root
 * view, which defaults to the activity window's decor view. Each lookup is required, so the layout
 * must hold every id, including the views inside both mPageOneLayout and mPageTwoLayout, when the
 * binding is built. The expected sequence is to construct, then unbind once; the stored target
 * also records whether unbind has run.
 */
package com.talraren.industrymap.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the window's top-level view, so the search covers the activity's whole
    // content; running this before the content view is set leaves the ids unresolved, and the
    // required lookups then fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Custom widget classes are checked like platform ones: if the view with this id is not a
    // TitleBarView, the lookup fails instead of returning a wrongly typed view.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRegisterCompanyTV = Utils.findRequiredViewAsType(source, R.id.mRegisterCompanyTV, "field 'mRegisterCompanyTV'", TextView.class);
    target.mRegisterPersonalTV = Utils.findRequiredViewAsType(source, R.id.mRegisterPersonalTV, "field 'mRegisterPersonalTV'", TextView.class);
    target.mNextTV = Utils.findRequiredViewAsType(source, R.id.mNextTV, "field 'mNextTV'", TextView.class);
    target.mPageOneLayout = Utils.findRequiredViewAsType(source, R.id.mPageOneLayout, "field 'mPageOneLayout'", LinearLayout.class);
    target.mRegisterTV = Utils.findRequiredViewAsType(source, R.id.mRegisterTV, "field 'mRegisterTV'", TextView.class);
    target.mPageTwoLayout = Utils.findRequiredViewAsType(source, R.id.mPageTwoLayout, "field 'mPageTwoLayout'", LinearLayout.class);
    target.mCompanyNameET = Utils.findRequiredViewAsType(source, R.id.mCompanyNameET, "field 'mCompanyNameET'", EditText.class);
    target.mCompanyAddressTV = Utils.findRequiredViewAsType(source, R.id.mCompanyAddressTV, "field 'mCompanyAddressTV'", TextView.class);
    target.mCompanyNatureTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNatureTV, "field 'mCompanyNatureTV'", TextView.class);
    target.mCompanyScaleTV = Utils.findRequiredViewAsType(source, R.id.mCompanyScaleTV, "field 'mCompanyScaleTV'", TextView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mUserNameET = Utils.findRequiredViewAsType(source, R.id.mUserNameET, "field 'mUserNameET'", EditText.class);
    target.mMobileET = Utils.findRequiredViewAsType(source, R.id.mMobileET, "field 'mMobileET'", EditText.class);
    target.mGetMobileSnTV = Utils.findRequiredViewAsType(source, R.id.mGetMobileSnTV, "field 'mGetMobileSnTV'", TextView.class);
    target.mMobileSnET = Utils.findRequiredViewAsType(source, R.id.mMobileSnET, "field 'mMobileSnET'", EditText.class);
    target.mLoginPassWordET = Utils.findRequiredViewAsType(source, R.id.mLoginPassWordET, "field 'mLoginPassWordET'", EditText.class);
    target.mReLoginPassWordET = Utils.findRequiredViewAsType(source, R.id.mReLoginPassWordET, "field 'mReLoginPassWordET'", EditText.class);
    target.mPromoCodeET = Utils.findRequiredViewAsType(source, R.id.mPromoCodeET, "field 'mPromoCodeET'", EditText.class);
    // Bound as a RelativeLayout, while the two page containers above are LinearLayouts; changing a
    // container's type in the layout means changing the class named here too.
    target.mCompanyBtnLayout = Utils.findRequiredViewAsType(source, R.id.mCompanyBtnLayout, "field 'mCompanyBtnLayout'", RelativeLayout.class);
    target.mPreviousTV = Utils.findRequiredViewAsType(source, R.id.mPreviousTV, "field 'mPreviousTV'", TextView.class);
    target.mCompanyRegisterTV = Utils.findRequiredViewAsType(source, R.id.mCompanyRegisterTV, "field 'mCompanyRegisterTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check, the clear and the field resets all act on the same instance.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so a second unbind throws instead of repeating them.
    this.target = null;

    // Resets exactly the fields assigned in the constructor; a field added to one list must be
    // added to the other, or the activity keeps holding that view after unbind.
    target.mTitleBarView = null;
    target.mRegisterCompanyTV = null;
    target.mRegisterPersonalTV = null;
    target.mNextTV = null;
    target.mPageOneLayout = null;
    target.mRegisterTV = null;
    target.mPageTwoLayout = null;
    target.mCompanyNameET = null;
    target.mCompanyAddressTV = null;
    target.mCompanyNatureTV = null;
    target.mCompanyScaleTV = null;
    target.mAvatarIV = null;
    target.mUserNameET = null;
    target.mMobileET = null;
    target.mGetMobileSnTV = null;
    target.mMobileSnET = null;
    target.mLoginPassWordET = null;
    target.mReLoginPassWordET = null;
    target.mPromoCodeET = null;
    target.mCompanyBtnLayout = null;
    target.mPreviousTV = null;
    target.mCompanyRegisterTV = null;
  }
}
