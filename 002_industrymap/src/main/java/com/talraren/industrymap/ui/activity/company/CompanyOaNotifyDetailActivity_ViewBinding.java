/*
 * Binds the five annotated views of CompanyOaNotifyDetailActivity by id and clears them on unbind.
 * The one-argument constructor uses the activity's decor view as the search root.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class CompanyOaNotifyDetailActivity_ViewBinding implements Unbinder {
  private CompanyOaNotifyDetailActivity target;

  @UiThread
  public CompanyOaNotifyDetailActivity_ViewBinding(CompanyOaNotifyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyOaNotifyDetailActivity_ViewBinding(CompanyOaNotifyDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is absent or the view has
    // another type, so the layout and the field types must agree.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mNotifyTitleTV = Utils.findRequiredViewAsType(source, R.id.mNotifyTitleTV, "field 'mNotifyTitleTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail with IllegalStateException; the nulled
    // fields then release the views.
    CompanyOaNotifyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mTitleBarView = null;
    target.mNotifyTitleTV = null;
    target.mContentTV = null;
    target.mPicRecyclerView = null;
  }
}
