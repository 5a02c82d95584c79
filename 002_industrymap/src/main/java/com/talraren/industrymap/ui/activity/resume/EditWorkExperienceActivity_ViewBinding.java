/*
 * Connects the nine @BindView fields of EditWorkExperienceActivity to their views by id and clears
 * them again on unbind, following Butter Knife's Unbinder contract. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any given root.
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

public class EditWorkExperienceActivity_ViewBinding implements Unbinder {
  private EditWorkExperienceActivity target;

  @UiThread
  public EditWorkExperienceActivity_ViewBinding(EditWorkExperienceActivity target) {
    // Searches the decor view of the activity window, so the content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWorkExperienceActivity_ViewBinding(EditWorkExperienceActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has a different type,
    // and the quoted field name appears in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mCompanyNameET = Utils.findRequiredViewAsType(source, R.id.mCompanyNameET, "field 'mCompanyNameET'", EditText.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mPositionET = Utils.findRequiredViewAsType(source, R.id.mPositionET, "field 'mPositionET'", EditText.class);
    target.mStartTimeTV = Utils.findRequiredViewAsType(source, R.id.mStartTimeTV, "field 'mStartTimeTV'", TextView.class);
    target.mEndTimeTV = Utils.findRequiredViewAsType(source, R.id.mEndTimeTV, "field 'mEndTimeTV'", TextView.class);
    target.mJobDescET = Utils.findRequiredViewAsType(source, R.id.mJobDescET, "field 'mJobDescET'", EditText.class);
    target.mFinishTV = Utils.findRequiredViewAsType(source, R.id.mFinishTV, "field 'mFinishTV'", TextView.class);
    target.mDeleteTV = Utils.findRequiredViewAsType(source, R.id.mDeleteTV, "field 'mDeleteTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWorkExperienceActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once bindings are released.
    target.mTitleBarView = null;
    target.mCompanyNameET = null;
    target.mClassifyTV = null;
    target.mPositionET = null;
    target.mStartTimeTV = null;
    target.mEndTimeTV = null;
    target.mJobDescET = null;
    target.mFinishTV = null;
    target.mDeleteTV = null;
  }
}
