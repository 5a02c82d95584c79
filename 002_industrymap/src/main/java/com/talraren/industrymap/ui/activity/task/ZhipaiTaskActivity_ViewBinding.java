/*
 * Looks up the three views of ZhipaiTaskActivity by id and stores them into its fields. unbind
 * clears them again.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class ZhipaiTaskActivity_ViewBinding implements Unbinder {
  private ZhipaiTaskActivity target;

  @UiThread
  public ZhipaiTaskActivity_ViewBinding(ZhipaiTaskActivity target) {
    // The window's decor view is used as the root that the view ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhipaiTaskActivity_ViewBinding(ZhipaiTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mZhipaiTV = Utils.findRequiredViewAsType(source, R.id.mZhipaiTV, "field 'mZhipaiTV'", TextView.class);
    target.mFriendListView = Utils.findRequiredViewAsType(source, R.id.mFriendListView, "field 'mFriendListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhipaiTaskActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mZhipaiTV = null;
    target.mFriendListView = null;
  }
}
