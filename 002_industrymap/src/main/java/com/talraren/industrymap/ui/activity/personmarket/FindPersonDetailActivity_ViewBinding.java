/*
 * Connects FindPersonDetailActivity's annotated view fields to the views in its layout and
 * releases them again. The one-argument constructor searches the activity's decor view, so it must
 * run after the content view is set. The two-argument constructor accepts any root view and
 * assigns all seventeen fields from it. unbind nulls those same fields and drops the activity
 * reference, so the binding no longer holds the views.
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

public class FindPersonDetailActivity_ViewBinding implements Unbinder {
  private FindPersonDetailActivity target;

  @UiThread
  public FindPersonDetailActivity_ViewBinding(FindPersonDetailActivity target) {
    // The decor view is the window's top-level view, so an id anywhere in the inflated layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPersonDetailActivity_ViewBinding(FindPersonDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type. The layout ids and the field types therefore have to
    // stay in step.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mChatTV = Utils.findRequiredViewAsType(source, R.id.mChatTV, "field 'mChatTV'", TextView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mWorkExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mWorkExperienceLayout, "field 'mWorkExperienceLayout'", LinearLayout.class);
    target.mAllWorkExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllWorkExperienceLayout, "field 'mAllWorkExperienceLayout'", LinearLayout.class);
    target.mEducationExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mEducationExperienceLayout, "field 'mEducationExperienceLayout'", LinearLayout.class);
    target.mAllEducationExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllEducationExperienceLayout, "field 'mAllEducationExperienceLayout'", LinearLayout.class);
    target.mOtherExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mOtherExperienceLayout, "field 'mOtherExperienceLayout'", LinearLayout.class);
    target.mAllOtherExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllOtherExperienceLayout, "field 'mAllOtherExperienceLayout'", LinearLayout.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mSexTV = Utils.findRequiredViewAsType(source, R.id.mSexTV, "field 'mSexTV'", TextView.class);
    target.mBirthdayTV = Utils.findRequiredViewAsType(source, R.id.mBirthdayTV, "field 'mBirthdayTV'", TextView.class);
    target.mGonglingTV = Utils.findRequiredViewAsType(source, R.id.mGonglingTV, "field 'mGonglingTV'", TextView.class);
    target.mXueliTV = Utils.findRequiredViewAsType(source, R.id.mXueliTV, "field 'mXueliTV'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mSelfCommentTV = Utils.findRequiredViewAsType(source, R.id.mSelfCommentTV, "field 'mSelfCommentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPersonDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be collected even while the activity object itself is
    // still referenced.
    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mChatTV = null;
    target.mAvatarIV = null;
    target.mWorkExperienceLayout = null;
    target.mAllWorkExperienceLayout = null;
    target.mEducationExperienceLayout = null;
    target.mAllEducationExperienceLayout = null;
    target.mOtherExperienceLayout = null;
    target.mAllOtherExperienceLayout = null;
    target.mNameTV = null;
    target.mSexTV = null;
    target.mBirthdayTV = null;
    target.mGonglingTV = null;
    target.mXueliTV = null;
    target.mStateTV = null;
    target.mSelfCommentTV = null;
  }
}
