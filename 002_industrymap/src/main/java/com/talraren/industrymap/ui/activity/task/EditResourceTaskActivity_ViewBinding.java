/*
 * Binds views from an EditResourceTaskActivity layout into eleven of its fields, and clears them
 * again. A constructor looks up each view by id under a root view and stores it on the activity.
 * When only the activity is given, that root is the window's decor view. Unbind then nulls the
 * same fields and may run only once per binding.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class EditResourceTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on unbind, which is how a repeat unbind is detected.
   */
  private EditResourceTaskActivity target;

  @UiThread
  public EditResourceTaskActivity_ViewBinding(EditResourceTaskActivity target) {
    // Uses the whole window as the root, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditResourceTaskActivity_ViewBinding(EditResourceTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given type;
    // the quoted string names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mTiaoKuanTV = Utils.findRequiredViewAsType(source, R.id.mTiaoKuanTV, "field 'mTiaoKuanTV'", TextView.class);
    target.mSaveTaskTV = Utils.findRequiredViewAsType(source, R.id.mSaveTaskTV, "field 'mSaveTaskTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mTaskTitleET = Utils.findRequiredViewAsType(source, R.id.mTaskTitleET, "field 'mTaskTitleET'", EditText.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mTaskDescET = Utils.findRequiredViewAsType(source, R.id.mTaskDescET, "field 'mTaskDescET'", EditText.class);
    target.mIsQiyeSC = Utils.findRequiredViewAsType(source, R.id.mIsQiyeSC, "field 'mIsQiyeSC'", SwitchCompat.class);
  }

  /**
   * Subclasses that override this must call super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditResourceTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call hits the check above and throws.
    this.target = null;

    // Drops every view reference the constructor stored, so the activity no longer holds them.
    target.mTitleBarView = null;
    target.mTiaoKuanTV = null;
    target.mSaveTaskTV = null;
    target.mPicRecyclerView = null;
    target.mBottomLayout = null;
    target.mTaskTitleET = null;
    target.mCityTV = null;
    target.mTypeTV = null;
    target.mClassifyTV = null;
    target.mTaskDescET = null;
    target.mIsQiyeSC = null;
  }
}
