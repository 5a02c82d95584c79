/*
 * Connects a DemandItemAdapter.ItemHolder to the views of one inflated row. The constructor looks
 * up each view by its resource id and stores it in the matching holder field, and unbind later
 * sets every one of those fields back to null. The constructor must run before the holder's fields
 * are read. Unbind may run only once per instance, because a second call finds the target already
 * cleared and throws.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

/**
 * Implements Unbinder so that code holding this object can later drop the holder's references to
 * the row's views.
 */
public class DemandItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value marks the bindings as already cleared,
   * and unbind checks this first.
   */
  private DemandItemAdapter.ItemHolder target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws an exception naming the field
   * when the id is missing from source or the view is not of the requested class. So the layout
   * passed as source must contain all twenty-three ids used below.
   */
  @UiThread
  public DemandItemAdapter$ItemHolder_ViewBinding(DemandItemAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message; the assignment itself chooses which
    // field receives the view.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mUnreadMsgTV = Utils.findRequiredViewAsType(source, R.id.mUnreadMsgTV, "field 'mUnreadMsgTV'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.mPicLayout, "field 'mPicLayout'", LinearLayout.class);
    target.mPic1IV = Utils.findRequiredViewAsType(source, R.id.mPic1IV, "field 'mPic1IV'", ImageView.class);
    target.mPic2IV = Utils.findRequiredViewAsType(source, R.id.mPic2IV, "field 'mPic2IV'", ImageView.class);
    target.mPic3IV = Utils.findRequiredViewAsType(source, R.id.mPic3IV, "field 'mPic3IV'", ImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mOperateLayout = Utils.findRequiredViewAsType(source, R.id.mOperateLayout, "field 'mOperateLayout'", RelativeLayout.class);
    target.mYiShangjiaDeleteTV = Utils.findRequiredViewAsType(source, R.id.mYiShangjiaDeleteTV, "field 'mYiShangjiaDeleteTV'", TextView.class);
    target.mYiShangjiaLayout = Utils.findRequiredViewAsType(source, R.id.mYiShangjiaLayout, "field 'mYiShangjiaLayout'", LinearLayout.class);
    target.mZaiQiangdanSelectUserTV = Utils.findRequiredViewAsType(source, R.id.mZaiQiangdanSelectUserTV, "field 'mZaiQiangdanSelectUserTV'", TextView.class);
    target.mZaiQiangdanLayout = Utils.findRequiredViewAsType(source, R.id.mZaiQiangdanLayout, "field 'mZaiQiangdanLayout'", LinearLayout.class);
    target.mJiaoyiZhongFinishTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongFinishTV, "field 'mJiaoyiZhongFinishTV'", TextView.class);
    target.mJiaoyiZhongChatTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongChatTV, "field 'mJiaoyiZhongChatTV'", TextView.class);
    target.mJiaoyiZhongLayout = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongLayout, "field 'mJiaoyiZhongLayout'", LinearLayout.class);
    target.mJiaoyiFinishDeleteTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiFinishDeleteTV, "field 'mJiaoyiFinishDeleteTV'", TextView.class);
    target.mJiaoyiFinishLayout = Utils.findRequiredViewAsType(source, R.id.mJiaoyiFinishLayout, "field 'mJiaoyiFinishLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the holder after this object has forgotten it.
    DemandItemAdapter.ItemHolder target = this.target;
    // A repeated unbind call ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-three fields the constructor set, so the holder keeps no references to
    // this row's views.
    target.mRootLayout = null;
    target.mTypeTV = null;
    target.mTitleTV = null;
    target.mStateTV = null;
    target.mContentTV = null;
    target.mUnreadMsgTV = null;
    target.mPicLayout = null;
    target.mPic1IV = null;
    target.mPic2IV = null;
    target.mPic3IV = null;
    target.mTimeTV = null;
    target.mVerifyStateTV = null;
    target.mAddressTV = null;
    target.mOperateLayout = null;
    target.mYiShangjiaDeleteTV = null;
    target.mYiShangjiaLayout = null;
    target.mZaiQiangdanSelectUserTV = null;
    target.mZaiQiangdanLayout = null;
    target.mJiaoyiZhongFinishTV = null;
    target.mJiaoyiZhongChatTV = null;
    target.mJiaoyiZhongLayout = null;
    target.mJiaoyiFinishDeleteTV = null;
    target.mJiaoyiFinishLayout = null;
  }
}
