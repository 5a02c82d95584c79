/*
 * Binds the activity's view fields by resource id and later releases them. The constructor looks
 * up each id inside the source view, the window decor view by default, and casts it to the field's
 * type. The lookups are required ones, so any missing view stops the binding. unbind then clears
 * every field it set, and it can run only once for each binding.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class ChakanLineActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ChakanLineActivity target;

  @UiThread
  public ChakanLineActivity_ViewBinding(ChakanLineActivity target) {
    // With no source given, the whole window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChakanLineActivity_ViewBinding(ChakanLineActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, and that text goes into the error
    // raised when the id is absent or the view has another type.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    target.mLeftIV = Utils.findRequiredViewAsType(source, R.id.mLeftIV, "field 'mLeftIV'", ImageView.class);
    target.mRightIV = Utils.findRequiredViewAsType(source, R.id.mRightIV, "field 'mRightIV'", ImageView.class);
    target.mStartPosTV = Utils.findRequiredViewAsType(source, R.id.mStartPosTV, "field 'mStartPosTV'", TextView.class);
    target.mSelectedLayout = Utils.findRequiredViewAsType(source, R.id.mSelectedLayout, "field 'mSelectedLayout'", LinearLayout.class);
    // The plain View fields need no cast, so they use findRequiredView without a class argument.
    target.mLineView = Utils.findRequiredView(source, R.id.mLineView, "field 'mLineView'");
    target.mEndPosTV = Utils.findRequiredViewAsType(source, R.id.mEndPosTV, "field 'mEndPosTV'", TextView.class);
    target.mGudingLayout = Utils.findRequiredViewAsType(source, R.id.mGudingLayout, "field 'mGudingLayout'", LinearLayout.class);
    target.mCanChangeLayout = Utils.findRequiredViewAsType(source, R.id.mCanChangeLayout, "field 'mCanChangeLayout'", LinearLayout.class);
    target.mType1IV = Utils.findRequiredViewAsType(source, R.id.mType1IV, "field 'mType1IV'", ImageView.class);
    target.mType1View = Utils.findRequiredView(source, R.id.mType1View, "field 'mType1View'");
    target.mType1Layout = Utils.findRequiredViewAsType(source, R.id.mType1Layout, "field 'mType1Layout'", RelativeLayout.class);
    target.mType2IV = Utils.findRequiredViewAsType(source, R.id.mType2IV, "field 'mType2IV'", ImageView.class);
    target.mType2View = Utils.findRequiredView(source, R.id.mType2View, "field 'mType2View'");
    target.mType2Layout = Utils.findRequiredViewAsType(source, R.id.mType2Layout, "field 'mType2Layout'", RelativeLayout.class);
    target.mType3IV = Utils.findRequiredViewAsType(source, R.id.mType3IV, "field 'mType3IV'", ImageView.class);
    target.mType3View = Utils.findRequiredView(source, R.id.mType3View, "field 'mType3View'");
    target.mType3Layout = Utils.findRequiredViewAsType(source, R.id.mType3Layout, "field 'mType3Layout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChakanLineActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later access to them throws
    // NullPointerException.
    target.mBackLayout = null;
    target.mLeftIV = null;
    target.mRightIV = null;
    target.mStartPosTV = null;
    target.mSelectedLayout = null;
    target.mLineView = null;
    target.mEndPosTV = null;
    target.mGudingLayout = null;
    target.mCanChangeLayout = null;
    target.mType1IV = null;
    target.mType1View = null;
    target.mType1Layout = null;
    target.mType2IV = null;
    target.mType2View = null;
    target.mType2Layout = null;
    target.mType3IV = null;
    target.mType3View = null;
    target.mType3Layout = null;
    target.mViewPager = null;
  }
}
