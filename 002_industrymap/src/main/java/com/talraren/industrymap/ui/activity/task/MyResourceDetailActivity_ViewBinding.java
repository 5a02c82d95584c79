/*
 * Binds MyResourceDetailActivity's BindView fields to the views with matching ids and clears them
 * on unbind. The single-argument constructor searches the activity's window decor view, and the
 * two-argument one searches the root it is given. Every lookup is required, so the layout must
 * contain all ten ids with matching view types.
 */
package com.talraren.industrymap.ui.activity.task;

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

public class MyResourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is cleared on unbind, so a second call throws.
   */
  private MyResourceDetailActivity target;

  @UiThread
  public MyResourceDetailActivity_ViewBinding(MyResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResourceDetailActivity_ViewBinding(MyResourceDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TitleBarView; the same holds for each lookup
    // below.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mEditTV = Utils.findRequiredViewAsType(source, R.id.mEditTV, "field 'mEditTV'", TextView.class);
    target.mDeltetTV = Utils.findRequiredViewAsType(source, R.id.mDeltetTV, "field 'mDeltetTV'", TextView.class);
    target.mTaskNameTV = Utils.findRequiredViewAsType(source, R.id.mTaskNameTV, "field 'mTaskNameTV'", TextView.class);
    target.mTaskDescTV = Utils.findRequiredViewAsType(source, R.id.mTaskDescTV, "field 'mTaskDescTV'", TextView.class);
    target.mTaskClassifyTV = Utils.findRequiredViewAsType(source, R.id.mTaskClassifyTV, "field 'mTaskClassifyTV'", TextView.class);
    target.mTaskTimeTV = Utils.findRequiredViewAsType(source, R.id.mTaskTimeTV, "field 'mTaskTimeTV'", TextView.class);
    target.mPicTV = Utils.findRequiredViewAsType(source, R.id.mPicTV, "field 'mPicTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourceDetailActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and fillData and the click handlers rely on
    // them, so they only work while bound.
    target.mTitleBarView = null;
    target.mBottomLayout = null;
    target.mPicRecyclerView = null;
    target.mEditTV = null;
    target.mDeltetTV = null;
    target.mTaskNameTV = null;
    target.mTaskDescTV = null;
    target.mTaskClassifyTV = null;
    target.mTaskTimeTV = null;
    target.mPicTV = null;
  }
}
