/*
 * Wires the views of one order-list row into the fields of OrderItemAdapter.ItemHolder, and later
 * clears them again. The constructor looks up each view by id in the inflated row and assigns it
 * to the matching holder field, cast to the declared widget class. unbind reverses this by setting
 * every field back to null. The binding keeps the holder in target between the two calls, and
 * unbind may run only once per binding.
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

public class OrderItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. The constructor sets it, and unbind resets it to null, which
   * is how a second unbind call is detected.
   */
  private OrderItemAdapter.ItemHolder target;

  /**
   * Runs on the UI thread once per holder, through ButterKnife.bind in the ItemHolder constructor.
   * Every lookup is required. If the row layout lacks one of these ids, or the view found is not
   * of the named class, findRequiredViewAsType throws, naming the quoted field, and the holder is
   * never built.
   */
  @UiThread
  public OrderItemAdapter$ItemHolder_ViewBinding(OrderItemAdapter.ItemHolder target, View source) {
    this.target = target;

    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.mPicLayout, "field 'mPicLayout'", LinearLayout.class);
    target.mPic1IV = Utils.findRequiredViewAsType(source, R.id.mPic1IV, "field 'mPic1IV'", ImageView.class);
    target.mPic2IV = Utils.findRequiredViewAsType(source, R.id.mPic2IV, "field 'mPic2IV'", ImageView.class);
    target.mPic3IV = Utils.findRequiredViewAsType(source, R.id.mPic3IV, "field 'mPic3IV'", ImageView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mUnreadMsgTV = Utils.findRequiredViewAsType(source, R.id.mUnreadMsgTV, "field 'mUnreadMsgTV'", TextView.class);
    target.mOperateLayout = Utils.findRequiredViewAsType(source, R.id.mOperateLayout, "field 'mOperateLayout'", RelativeLayout.class);
    target.mYiQiangDanCancleTV = Utils.findRequiredViewAsType(source, R.id.mYiQiangDanCancleTV, "field 'mYiQiangDanCancleTV'", TextView.class);
    target.mYiQiangDanLayout = Utils.findRequiredViewAsType(source, R.id.mYiQiangDanLayout, "field 'mYiQiangDanLayout'", LinearLayout.class);
    target.mDaiQuerenQiandingXieyiTV = Utils.findRequiredViewAsType(source, R.id.mDaiQuerenQiandingXieyiTV, "field 'mDaiQuerenQiandingXieyiTV'", TextView.class);
    target.mDaiQuerenChatTV = Utils.findRequiredViewAsType(source, R.id.mDaiQuerenChatTV, "field 'mDaiQuerenChatTV'", TextView.class);
    target.mDaiQuerenLayout = Utils.findRequiredViewAsType(source, R.id.mDaiQuerenLayout, "field 'mDaiQuerenLayout'", LinearLayout.class);
    target.mJiaoyiZhongFinishTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongFinishTV, "field 'mJiaoyiZhongFinishTV'", TextView.class);
    target.mJiaoyiZhongChatTV = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongChatTV, "field 'mJiaoyiZhongChatTV'", TextView.class);
    target.mJiaoyiZhongLayout = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhongLayout, "field 'mJiaoyiZhongLayout'", LinearLayout.class);
    target.mCancleAndFinishDeleteTV = Utils.findRequiredViewAsType(source, R.id.mCancleAndFinishDeleteTV, "field 'mCancleAndFinishDeleteTV'", TextView.class);
    target.mCancleAndFinishLayout = Utils.findRequiredViewAsType(source, R.id.mCancleAndFinishLayout, "field 'mCancleAndFinishLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  /**
   * Drops the holder's references to its row views so this binding no longer reaches them through
   * the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter.ItemHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding releases the holder even though the
    // local copy is still used below.
    this.target = null;

    target.mTypeTV = null;
    target.mTitleTV = null;
    target.mStateTV = null;
    target.mContentTV = null;
    target.mPicLayout = null;
    target.mPic1IV = null;
    target.mPic2IV = null;
    target.mPic3IV = null;
    target.mTimeTV = null;
    target.mVerifyStateTV = null;
    target.mAddressTV = null;
    target.mUnreadMsgTV = null;
    target.mOperateLayout = null;
    target.mYiQiangDanCancleTV = null;
    target.mYiQiangDanLayout = null;
    target.mDaiQuerenQiandingXieyiTV = null;
    target.mDaiQuerenChatTV = null;
    target.mDaiQuerenLayout = null;
    target.mJiaoyiZhongFinishTV = null;
    target.mJiaoyiZhongChatTV = null;
    target.mJiaoyiZhongLayout = null;
    target.mCancleAndFinishDeleteTV = null;
    target.mCancleAndFinishLayout = null;
    target.mRootLayout = null;
  }
}
