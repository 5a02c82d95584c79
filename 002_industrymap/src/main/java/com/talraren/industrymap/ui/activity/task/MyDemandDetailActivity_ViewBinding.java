/*
 * Connects each view field of MyDemandDetailActivity to the view with the matching id under a
 * source view, and later releases those references. The one-argument constructor passes the
 * activity's window decor view as the source, so ids anywhere in its content can be found. The
 * two-argument constructor does the lookups and keeps the activity so that unbind can reach it.
 * Construction must come first, and unbind may run only once, because a second call throws.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.ListViewForScrollView;
import com.talraren.industrymap.widget.TitleBarView;

public class MyDemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, set in the constructor and cleared by unbind; null here means the bindings are
   * already gone.
   */
  private MyDemandDetailActivity target;

  @UiThread
  public MyDemandDetailActivity_ViewBinding(MyDemandDetailActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDemandDetailActivity_ViewBinding(MyDemandDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws at construction if no view with this id exists under source or if its
    // type does not match. The quoted text names the field in that error, so a layout missing any
    // of these eighteen ids cannot be bound.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mTaskStateTV = Utils.findRequiredViewAsType(source, R.id.mTaskStateTV, "field 'mTaskStateTV'", TextView.class);
    target.mTaskNameTV = Utils.findRequiredViewAsType(source, R.id.mTaskNameTV, "field 'mTaskNameTV'", TextView.class);
    target.mTaskDescTV = Utils.findRequiredViewAsType(source, R.id.mTaskDescTV, "field 'mTaskDescTV'", TextView.class);
    target.mTaskClassifyTV = Utils.findRequiredViewAsType(source, R.id.mTaskClassifyTV, "field 'mTaskClassifyTV'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.mPicLayout, "field 'mPicLayout'", LinearLayout.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mJiedanTV = Utils.findRequiredViewAsType(source, R.id.mJiedanTV, "field 'mJiedanTV'", TextView.class);
    target.mJiedanListView = Utils.findRequiredViewAsType(source, R.id.mJiedanListView, "field 'mJiedanListView'", ListViewForScrollView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mYiShangjiaDeleteTV = Utils.findRequiredViewAsType(source, R.id.mYiShangjiaDeleteTV, "field 'mYiShangjiaDeleteTV'", TextView.class);
    target.mYiShangjiaLayout = Utils.findRequiredViewAsType(source, R.id.mYiShangjiaLayout, "field 'mYiShangjiaLayout'", RelativeLayout.class);
    target.mJiaoyiZhongFinishTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongFinishTV, "field 'mJiaoyiZhongFinishTV'", TextView.class);
    target.mJiaoyiZhongChatTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongChatTV, "field 'mJiaoyiZhongChatTV'", TextView.class);
    target.mJiaoyiZhongLayout = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongLayout, "field 'mJiaoyiZhongLayout'", RelativeLayout.class);
    target.mJiaoyiFinishDeleteTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiFinishDeleteTV, "field 'mJiaoyiFinishDeleteTV'", TextView.class);
    target.mJiaoyiFinishLayout = Utils.findRequiredViewAsType(source, R.id.mJiaoyiFinishLayout, "field 'mJiaoyiFinishLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDemandDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the activity once unbind
    // returns.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not used after
    // unbind.
    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mTaskStateTV = null;
    target.mTaskNameTV = null;
    target.mTaskDescTV = null;
    target.mTaskClassifyTV = null;
    target.mPicLayout = null;
    target.mPicRecyclerView = null;
    target.mJiedanTV = null;
    target.mJiedanListView = null;
    target.mBottomLayout = null;
    target.mYiShangjiaDeleteTV = null;
    target.mYiShangjiaLayout = null;
    target.mJiaoyiZhongFinishTV = null;
    target.mJiaoyiZhongChatTV = null;
    target.mJiaoyiZhongLayout = null;
    target.mJiaoyiFinishDeleteTV = null;
    target.mJiaoyiFinishLayout = null;
  }
}
