/*
 * Connects the activity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. Each lookup is required, so a missing id or a view of another class
 * fails with an exception that names the field.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class EditOtherExperienceActivity_ViewBinding implements Unbinder {
  private EditOtherExperienceActivity target;

  @UiThread
  public EditOtherExperienceActivity_ViewBinding(EditOtherExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOtherExperienceActivity_ViewBinding(EditOtherExperienceActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mJobDescET = Utils.findRequiredViewAsType(source, R.id.mJobDescET, "field 'mJobDescET'", EditText.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mFinishTV = Utils.findRequiredViewAsType(source, R.id.mFinishTV, "field 'mFinishTV'", TextView.class);
    target.mDeleteTV = Utils.findRequiredViewAsType(source, R.id.mDeleteTV, "field 'mDeleteTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOtherExperienceActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.mTitleBarView = null;
    target.mJobDescET = null;
    target.mPicRecyclerView = null;
    target.mFinishTV = null;
    target.mDeleteTV = null;
  }
}
