/*
 * Binds ModifyResumeActivity's view fields by id and later clears them. One constructor binds
 * against the activity window's decor view and delegates to the other, which binds against any
 * given view. Each lookup goes through Utils.findRequiredViewAsType, which is given the field's
 * name for its error message. unbind nulls every field and the stored target, and throws
 * IllegalStateException if it is called a second time.
 */
package com.talraren.industrymap.ui.activity.resume;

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

public class ModifyResumeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were bound; null after unbind, which is how a repeated unbind
   * is detected.
   */
  private ModifyResumeActivity target;

  @UiThread
  public ModifyResumeActivity_ViewBinding(ModifyResumeActivity target) {
    // Uses the whole window content as the search root, so every id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyResumeActivity_ViewBinding(ModifyResumeActivity target, View source) {
    this.target = target;

    // Each field is looked up by its id and typed to the field's class; the quoted field name is
    // passed along so that a failed lookup can name the field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mSexTV = Utils.findRequiredViewAsType(source, R.id.mSexTV, "field 'mSexTV'", TextView.class);
    target.mBirthdayTV = Utils.findRequiredViewAsType(source, R.id.mBirthdayTV, "field 'mBirthdayTV'", TextView.class);
    target.mPersonInfoLayout = Utils.findRequiredViewAsType(source, R.id.mPersonInfoLayout, "field 'mPersonInfoLayout'", RelativeLayout.class);
    target.mAllWorkExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllWorkExperienceLayout, "field 'mAllWorkExperienceLayout'", LinearLayout.class);
    target.mAllEducationExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllEducationExperienceLayout, "field 'mAllEducationExperienceLayout'", LinearLayout.class);
    target.mAllOtherExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllOtherExperienceLayout, "field 'mAllOtherExperienceLayout'", LinearLayout.class);
    target.mWorkExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mWorkExperienceLayout, "field 'mWorkExperienceLayout'", LinearLayout.class);
    target.mAddWorkExperienceTV = Utils.findRequiredViewAsType(source, R.id.mAddWorkExperienceTV, "field 'mAddWorkExperienceTV'", TextView.class);
    target.mEducationExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mEducationExperienceLayout, "field 'mEducationExperienceLayout'", LinearLayout.class);
    target.mAddEducationExperienceTV = Utils.findRequiredViewAsType(source, R.id.mAddEducationExperienceTV, "field 'mAddEducationExperienceTV'", TextView.class);
    target.mOtherExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mOtherExperienceLayout, "field 'mOtherExperienceLayout'", LinearLayout.class);
    target.mAddOtherExperienceTV = Utils.findRequiredViewAsType(source, R.id.mAddOtherExperienceTV, "field 'mAddOtherExperienceTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyResumeActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no reference to the activity once
    // unbind returns.
    this.target = null;

    // Nulling each view field lets the views be released with the activity; these fields must not
    // be used after this point.
    target.mTitleBarView = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
    target.mSexTV = null;
    target.mBirthdayTV = null;
    target.mPersonInfoLayout = null;
    target.mAllWorkExperienceLayout = null;
    target.mAllEducationExperienceLayout = null;
    target.mAllOtherExperienceLayout = null;
    target.mWorkExperienceLayout = null;
    target.mAddWorkExperienceTV = null;
    target.mEducationExperienceLayout = null;
    target.mAddEducationExperienceTV = null;
    target.mOtherExperienceLayout = null;
    target.mAddOtherExperienceTV = null;
    target.mRootLayout = null;
  }
}
