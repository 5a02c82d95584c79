/*
 * Connects each view field of CompanyIntroduceActivity to its view from the layout and releases
 * them again. The one-argument constructor searches the whole window through its decor view. The
 * two-argument constructor looks up all ten ids under source and fails on the first one that is
 * missing or of the wrong type. unbind nulls the same ten fields and may be called only once.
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

public class CompanyIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CompanyIntroduceActivity target;

  @UiThread
  public CompanyIntroduceActivity_ViewBinding(CompanyIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroduceActivity_ViewBinding(CompanyIntroduceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not the given class. The quoted field name goes into that message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mCompanyDesTV = Utils.findRequiredViewAsType(source, R.id.mCompanyDesTV, "field 'mCompanyDesTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mPersonManageTV = Utils.findRequiredViewAsType(source, R.id.mPersonManageTV, "field 'mPersonManageTV'", TextView.class);
    target.mEditInfoTV = Utils.findRequiredViewAsType(source, R.id.mEditInfoTV, "field 'mEditInfoTV'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared first while the fields are still
    // reachable.
    CompanyIntroduceActivity target = this.target;
    if (target == null) {
      // A second unbind fails here instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field drops the activity's references to its views. A new field needs both a
    // lookup in the constructor and a null here.
    target.mTitleBarView = null;
    target.mRootLayout = null;
    target.mAvatarIV = null;
    target.mVerifyStateTV = null;
    target.mCompanyNameTV = null;
    target.mCompanyDesTV = null;
    target.mPicRecyclerView = null;
    target.mPersonManageTV = null;
    target.mEditInfoTV = null;
    target.mBottomLayout = null;
  }
}
