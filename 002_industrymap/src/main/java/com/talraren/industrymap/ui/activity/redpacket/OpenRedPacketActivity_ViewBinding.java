/*
 * Connects the nine @BindView fields of OpenRedPacketActivity to views in the layout the activity
 * sets, and clears them on unbind. Every lookup goes through ButterKnife's findRequiredViewAsType,
 * which throws if an id is missing or the view has a different type, so all nine views must exist
 * in that layout.
 */
package com.talraren.industrymap.ui.activity.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class OpenRedPacketActivity_ViewBinding implements Unbinder {
  private OpenRedPacketActivity target;

  @UiThread
  public OpenRedPacketActivity_ViewBinding(OpenRedPacketActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRedPacketActivity_ViewBinding(OpenRedPacketActivity target, View source) {
    this.target = target;

    target.mCloseIV = Utils.findRequiredViewAsType(source, R.id.mCloseIV, "field 'mCloseIV'", ImageView.class);
    // mRootLayout is the container the activity keeps hidden until the advert detail loads.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mMoneyTV = Utils.findRequiredViewAsType(source, R.id.mMoneyTV, "field 'mMoneyTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mAdTitleTV = Utils.findRequiredViewAsType(source, R.id.mAdTitleTV, "field 'mAdTitleTV'", TextView.class);
    target.mAdContentTV = Utils.findRequiredViewAsType(source, R.id.mAdContentTV, "field 'mAdContentTV'", TextView.class);
    target.mCunruYueTV = Utils.findRequiredViewAsType(source, R.id.mCunruYueTV, "field 'mCunruYueTV'", TextView.class);
    target.mGuanwangUrlTV = Utils.findRequiredViewAsType(source, R.id.mGuanwangUrlTV, "field 'mGuanwangUrlTV'", TextView.class);
    target.mContactWayTV = Utils.findRequiredViewAsType(source, R.id.mContactWayTV, "field 'mContactWayTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRedPacketActivity target = this.target;
    // A second unbind throws because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all nine fields drops the activity's references to its views after unbinding.
    target.mCloseIV = null;
    target.mRootLayout = null;
    target.mMoneyTV = null;
    target.mPicRecyclerView = null;
    target.mAdTitleTV = null;
    target.mAdContentTV = null;
    target.mCunruYueTV = null;
    target.mGuanwangUrlTV = null;
    target.mContactWayTV = null;
  }
}
