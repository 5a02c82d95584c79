/*
 * Connects the 31 view fields of CompanyManageActivity to views from its layout and releases them
 * again. The one-argument constructor searches the whole window through the decor view. The
 * two-argument constructor looks up each id under source in the listed order and stops with an
 * exception at the first id that is missing or of the wrong class. unbind first clears the target,
 * then sets each of the same 31 fields to null, and may be called only once.
 */
package com.talraren.industrymap.ui.activity.company;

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
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyManageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards means the bindings are
   * gone.
   */
  private CompanyManageActivity target;

  @UiThread
  public CompanyManageActivity_ViewBinding(CompanyManageActivity target) {
    // Passes the window's decor view as the search root, so any view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyManageActivity_ViewBinding(CompanyManageActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is not found under source or the view is
    // not the requested class. Ids are checked top to bottom, so a failure ends construction with
    // the earlier fields already set and the later ones untouched.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mSmartRefreshLayout is looked up as the smartrefresh library's SmartRefreshLayout, so the
    // view with this id must be that class.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAddPersonTV = Utils.findRequiredViewAsType(source, R.id.mAddPersonTV, "field 'mAddPersonTV'", TextView.class);
    target.mCompanyNotifyTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNotifyTV, "field 'mCompanyNotifyTV'", TextView.class);
    target.mMoreZiTV = Utils.findRequiredViewAsType(source, R.id.mMoreZiTV, "field 'mMoreZiTV'", TextView.class);
    target.mUnreadCompanyMsgTV = Utils.findRequiredViewAsType(source, R.id.mUnreadCompanyMsgTV, "field 'mUnreadCompanyMsgTV'", TextView.class);
    target.mCompanyInfoLayout = Utils.findRequiredViewAsType(source, R.id.mCompanyInfoLayout, "field 'mCompanyInfoLayout'", RelativeLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mCompanyClassifyTV = Utils.findRequiredViewAsType(source, R.id.mCompanyClassifyTV, "field 'mCompanyClassifyTV'", TextView.class);
    target.mCompanyScaleTV = Utils.findRequiredViewAsType(source, R.id.mCompanyScaleTV, "field 'mCompanyScaleTV'", TextView.class);
    target.mCompanyNatureTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNatureTV, "field 'mCompanyNatureTV'", TextView.class);
    target.mOperateLayout = Utils.findRequiredViewAsType(source, R.id.mOperateLayout, "field 'mOperateLayout'", RelativeLayout.class);
    target.mBottomOperateLayout = Utils.findRequiredViewAsType(source, R.id.mBottomOperateLayout, "field 'mBottomOperateLayout'", LinearLayout.class);
    // mLeftView and mTopView use findRequiredView, which checks only that the view exists and
    // returns a plain View, so any View subclass in the layout satisfies them.
    target.mLeftView = Utils.findRequiredView(source, R.id.mLeftView, "field 'mLeftView'");
    target.mTopView = Utils.findRequiredView(source, R.id.mTopView, "field 'mTopView'");
    // Each of the seven numbered operation ids must exist in the layout, and each is looked up on
    // its own.
    target.mOperate1TV = Utils.findRequiredViewAsType(source, R.id.mOperate1TV, "field 'mOperate1TV'", TextView.class);
    target.mOperate2TV = Utils.findRequiredViewAsType(source, R.id.mOperate2TV, "field 'mOperate2TV'", TextView.class);
    target.mOperate3TV = Utils.findRequiredViewAsType(source, R.id.mOperate3TV, "field 'mOperate3TV'", TextView.class);
    target.mOperate4TV = Utils.findRequiredViewAsType(source, R.id.mOperate4TV, "field 'mOperate4TV'", TextView.class);
    target.mOperate5TV = Utils.findRequiredViewAsType(source, R.id.mOperate5TV, "field 'mOperate5TV'", TextView.class);
    target.mOperate6TV = Utils.findRequiredViewAsType(source, R.id.mOperate6TV, "field 'mOperate6TV'", TextView.class);
    target.mOperate7TV = Utils.findRequiredViewAsType(source, R.id.mOperate7TV, "field 'mOperate7TV'", TextView.class);
    target.mAllOperateLayout = Utils.findRequiredViewAsType(source, R.id.mAllOperateLayout, "field 'mAllOperateLayout'", LinearLayout.class);
    target.mBottomOperate1Layout = Utils.findRequiredViewAsType(source, R.id.mBottomOperate1Layout, "field 'mBottomOperate1Layout'", LinearLayout.class);
    target.mBottomOperate2Layout = Utils.findRequiredViewAsType(source, R.id.mBottomOperate2Layout, "field 'mBottomOperate2Layout'", LinearLayout.class);
    target.mZhiXingTV = Utils.findRequiredViewAsType(source, R.id.mZhiXingTV, "field 'mZhiXingTV'", TextView.class);
    target.mCancleTV = Utils.findRequiredViewAsType(source, R.id.mCancleTV, "field 'mCancleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets this.target be cleared before the fields, so a repeated call sees
    // null and throws.
    CompanyManageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every field set in the constructor, in the same order. A field added above without a
    // matching line here keeps its view referenced after unbind.
    target.mRootLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mTitleBarView = null;
    target.mAddPersonTV = null;
    target.mCompanyNotifyTV = null;
    target.mMoreZiTV = null;
    target.mUnreadCompanyMsgTV = null;
    target.mCompanyInfoLayout = null;
    target.mAvatarIV = null;
    target.mVerifyStateTV = null;
    target.mCompanyNameTV = null;
    target.mCompanyClassifyTV = null;
    target.mCompanyScaleTV = null;
    target.mCompanyNatureTV = null;
    target.mOperateLayout = null;
    target.mBottomOperateLayout = null;
    target.mLeftView = null;
    target.mTopView = null;
    target.mOperate1TV = null;
    target.mOperate2TV = null;
    target.mOperate3TV = null;
    target.mOperate4TV = null;
    target.mOperate5TV = null;
    target.mOperate6TV = null;
    target.mOperate7TV = null;
    target.mAllOperateLayout = null;
    target.mBottomOperate1Layout = null;
    target.mBottomOperate2Layout = null;
    target.mZhiXingTV = null;
    target.mCancleTV = null;
  }
}
