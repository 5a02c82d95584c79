/*
 * ButterKnife view binding for AddWorkExperienceActivity: the constructor looks up each @BindView
 * field by id under a root view and assigns it, and unbind() clears those fields again. Lookups
 * are required, so a missing id or wrong view type fails at bind time rather than later as a null
 * view.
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

/**
 * Holds the activity only between binding and unbind(); a null target marks the binding as already
 * released.
 */
public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  private AddWorkExperienceActivity target;

  @UiThread
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target) {
    // With no explicit root, the window's decor view is searched, so every id in the activity
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view is missing or has an
    // unexpected type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mCompanyNameET = Utils.findRequiredViewAsType(source, R.id.mCompanyNameET, "field 'mCompanyNameET'", EditText.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mPositionET = Utils.findRequiredViewAsType(source, R.id.mPositionET, "field 'mPositionET'", EditText.class);
    target.mStartTimeTV = Utils.findRequiredViewAsType(source, R.id.mStartTimeTV, "field 'mStartTimeTV'", TextView.class);
    target.mEndTimeTV = Utils.findRequiredViewAsType(source, R.id.mEndTimeTV, "field 'mEndTimeTV'", TextView.class);
    target.mJobDescET = Utils.findRequiredViewAsType(source, R.id.mJobDescET, "field 'mJobDescET'", EditText.class);
    target.mFinishTV = Utils.findRequiredViewAsType(source, R.id.mFinishTV, "field 'mFinishTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local, then clears the field first, so a second unbind() call throws
    // instead of running twice.
    AddWorkExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity stops referencing the views after unbinding.
    target.mTitleBarView = null;
    target.mCompanyNameET = null;
    target.mClassifyTV = null;
    target.mPositionET = null;
    target.mStartTimeTV = null;
    target.mEndTimeTV = null;
    target.mJobDescET = null;
    target.mFinishTV = null;
  }
}
