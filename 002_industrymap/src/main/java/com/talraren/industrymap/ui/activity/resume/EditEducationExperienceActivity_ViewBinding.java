/*
 * Binds the views of EditEducationExperienceActivity: it looks up each annotated field by id under
 * a root view with a type check and sets it on the activity, and unbind sets them all back to
 * null.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class EditEducationExperienceActivity_ViewBinding implements Unbinder {
  private EditEducationExperienceActivity target;

  @UiThread
  public EditEducationExperienceActivity_ViewBinding(EditEducationExperienceActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEducationExperienceActivity_ViewBinding(EditEducationExperienceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mSchoolNameET = Utils.findRequiredViewAsType(source, R.id.mSchoolNameET, "field 'mSchoolNameET'", EditText.class);
    target.mMajorNameET = Utils.findRequiredViewAsType(source, R.id.mMajorNameET, "field 'mMajorNameET'", EditText.class);
    target.mXueliTV = Utils.findRequiredViewAsType(source, R.id.mXueliTV, "field 'mXueliTV'", TextView.class);
    target.mStartTimeTV = Utils.findRequiredViewAsType(source, R.id.mStartTimeTV, "field 'mStartTimeTV'", TextView.class);
    target.mEndTimeTV = Utils.findRequiredViewAsType(source, R.id.mEndTimeTV, "field 'mEndTimeTV'", TextView.class);
    target.mFinishTV = Utils.findRequiredViewAsType(source, R.id.mFinishTV, "field 'mFinishTV'", TextView.class);
    target.mDeleteTV = Utils.findRequiredViewAsType(source, R.id.mDeleteTV, "field 'mDeleteTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEducationExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mSchoolNameET = null;
    target.mMajorNameET = null;
    target.mXueliTV = null;
    target.mStartTimeTV = null;
    target.mEndTimeTV = null;
    target.mFinishTV = null;
    target.mDeleteTV = null;
  }
}
