/*
 * Generated ButterKnife binder for PublicDemandTaskActivity: the constructor looks up twelve
 * required views by id and assigns them to the activity's fields, and unbind() clears them again.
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

public class PublicDemandTaskActivity_ViewBinding implements Unbinder {
  private PublicDemandTaskActivity target;

  @UiThread
  public PublicDemandTaskActivity_ViewBinding(PublicDemandTaskActivity target) {
    // Binds against the window's decor view, so every id below is searched in the activity's whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicDemandTaskActivity_ViewBinding(PublicDemandTaskActivity target, View source) {
    // The target is kept only so unbind() can later null its fields; a null target marks the
    // binding as released.
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mTiaoKuanTV = Utils.findRequiredViewAsType(source, R.id.mTiaoKuanTV, "field 'mTiaoKuanTV'", TextView.class);
    target.mPublicTaskTV = Utils.findRequiredViewAsType(source, R.id.mPublicTaskTV, "field 'mPublicTaskTV'", TextView.class);
    target.mAssignTaskTV = Utils.findRequiredViewAsType(source, R.id.mAssignTaskTV, "field 'mAssignTaskTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mTaskTitleET = Utils.findRequiredViewAsType(source, R.id.mTaskTitleET, "field 'mTaskTitleET'", EditText.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mTaskDescET = Utils.findRequiredViewAsType(source, R.id.mTaskDescET, "field 'mTaskDescET'", EditText.class);
    target.mIsQiyeSC = Utils.findRequiredViewAsType(source, R.id.mIsQiyeSC, "field 'mIsQiyeSC'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // second unbind() call hits the null check and throws instead of running twice.
    PublicDemandTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views after unbinding.
    target.mTitleBarView = null;
    target.mTiaoKuanTV = null;
    target.mPublicTaskTV = null;
    target.mAssignTaskTV = null;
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
