/*
 * Wires the four view fields of AddOtherExperienceActivity, including the photo RecyclerView, by
 * id under a root view, and clears them in unbind. The RecyclerView must be bound before initData
 * sets its layout manager and adapter.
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

public class AddOtherExperienceActivity_ViewBinding implements Unbinder {
  private AddOtherExperienceActivity target;

  @UiThread
  public AddOtherExperienceActivity_ViewBinding(AddOtherExperienceActivity target) {
    // The decor view is the root, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOtherExperienceActivity_ViewBinding(AddOtherExperienceActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or its view is of another type; the quoted text names the field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mJobDescET = Utils.findRequiredViewAsType(source, R.id.mJobDescET, "field 'mJobDescET'", EditText.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mFinishTV = Utils.findRequiredViewAsType(source, R.id.mFinishTV, "field 'mFinishTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOtherExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mJobDescET = null;
    target.mPicRecyclerView = null;
    target.mFinishTV = null;
  }
}
