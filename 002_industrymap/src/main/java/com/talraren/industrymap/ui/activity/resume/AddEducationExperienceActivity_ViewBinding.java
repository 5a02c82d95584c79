/*
 * Wires the seven view fields of AddEducationExperienceActivity by finding each id under a root
 * view and clears them again in unbind. Binding must happen after the activity's layout is set,
 * since each lookup requires the view to exist.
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

public class AddEducationExperienceActivity_ViewBinding implements Unbinder {
  private AddEducationExperienceActivity target;

  @UiThread
  public AddEducationExperienceActivity_ViewBinding(AddEducationExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEducationExperienceActivity_ViewBinding(AddEducationExperienceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mSchoolNameET = Utils.findRequiredViewAsType(source, R.id.mSchoolNameET, "field 'mSchoolNameET'", EditText.class);
    target.mMajorNameET = Utils.findRequiredViewAsType(source, R.id.mMajorNameET, "field 'mMajorNameET'", EditText.class);
    target.mXueliTV = Utils.findRequiredViewAsType(source, R.id.mXueliTV, "field 'mXueliTV'", TextView.class);
    target.mStartTimeTV = Utils.findRequiredViewAsType(source, R.id.mStartTimeTV, "field 'mStartTimeTV'", TextView.class);
    target.mEndTimeTV = Utils.findRequiredViewAsType(source, R.id.mEndTimeTV, "field 'mEndTimeTV'", TextView.class);
    target.mFinishTV = Utils.findRequiredViewAsType(source, R.id.mFinishTV, "field 'mFinishTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEducationExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mSchoolNameET = null;
    target.mMajorNameET = null;
    target.mXueliTV = null;
    target.mStartTimeTV = null;
    target.mEndTimeTV = null;
    target.mFinishTV = null;
  }
}
