/*
 * Connects the eight views of SendCompanyNotifyActivity's layout to the activity's fields and
 * releases them. Construct it only after the layout is set, since the lookups search the view tree
 * under source, which is the decor view by default. Each lookup throws if the id is absent or the
 * view has another type. unbind clears the fields so the activity no longer holds the views, and
 * it can run only once.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class SendCompanyNotifyActivity_ViewBinding implements Unbinder {
  private SendCompanyNotifyActivity target;

  @UiThread
  public SendCompanyNotifyActivity_ViewBinding(SendCompanyNotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCompanyNotifyActivity_ViewBinding(SendCompanyNotifyActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a missing view is reported as, for
    // example, field 'mContentET'.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mContentET = Utils.findRequiredViewAsType(source, R.id.mContentET, "field 'mContentET'", EditText.class);
    target.mSendTV = Utils.findRequiredViewAsType(source, R.id.mSendTV, "field 'mSendTV'", TextView.class);
    target.mTitleLable = Utils.findRequiredViewAsType(source, R.id.mTitleLable, "field 'mTitleLable'", TextView.class);
    target.mTitleET = Utils.findRequiredViewAsType(source, R.id.mTitleET, "field 'mTitleET'", EditText.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mAddNotifyUserLayout = Utils.findRequiredViewAsType(source, R.id.mAddNotifyUserLayout, "field 'mAddNotifyUserLayout'", RelativeLayout.class);
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.mUserNameTV, "field 'mUserNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCompanyNotifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // clearing the fields a second time.
    this.target = null;

    target.mTitleBarView = null;
    target.mContentET = null;
    target.mSendTV = null;
    target.mTitleLable = null;
    target.mTitleET = null;
    target.mPicRecyclerView = null;
    target.mAddNotifyUserLayout = null;
    target.mUserNameTV = null;
  }
}
