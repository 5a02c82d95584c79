/*
 * Binds four views of SelectReceiveNotifyUserActivity's layout to its fields and later clears
 * them. The one-argument constructor searches the window's decor view; the two-argument one does
 * the lookups, each of which throws if the id is missing or the view has another type. unbind
 * nulls the fields and works only once.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectReceiveNotifyUserActivity_ViewBinding implements Unbinder {
  private SelectReceiveNotifyUserActivity target;

  @UiThread
  public SelectReceiveNotifyUserActivity_ViewBinding(SelectReceiveNotifyUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReceiveNotifyUserActivity_ViewBinding(SelectReceiveNotifyUserActivity target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSureTV = Utils.findRequiredViewAsType(source, R.id.mSureTV, "field 'mSureTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as a once-only flag: null means the bindings were already released, so a
    // second unbind throws instead of clearing again.
    SelectReceiveNotifyUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mSureTV = null;
  }
}
