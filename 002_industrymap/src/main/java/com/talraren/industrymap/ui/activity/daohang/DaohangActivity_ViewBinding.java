/*
 * Connects DaohangActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches under the activity window's decor view. Each lookup uses a
 * layout id, checks the view's type and assigns the field, and the quoted field name appears in
 * the error if the view is missing or of the wrong type. unbind nulls every bound field and may
 * run only once.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.talraren.industrymap.R;

public class DaohangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already released.
   */
  private DaohangActivity target;

  @UiThread
  public DaohangActivity_ViewBinding(DaohangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaohangActivity_ViewBinding(DaohangActivity target, View source) {
    this.target = target;

    target.mType1IV = Utils.findRequiredViewAsType(source, R.id.mType1IV, "field 'mType1IV'", ImageView.class);
    target.mNeedTimeTV = Utils.findRequiredViewAsType(source, R.id.mNeedTimeTV, "field 'mNeedTimeTV'", TextView.class);
    target.mType1View = Utils.findRequiredViewAsType(source, R.id.mType1View, "field 'mType1View'", LinearLayout.class);
    target.mType2IV = Utils.findRequiredViewAsType(source, R.id.mType2IV, "field 'mType2IV'", ImageView.class);
    target.mType2View = Utils.findRequiredViewAsType(source, R.id.mType2View, "field 'mType2View'", RelativeLayout.class);
    target.mType3IV = Utils.findRequiredViewAsType(source, R.id.mType3IV, "field 'mType3IV'", ImageView.class);
    target.mType3View = Utils.findRequiredViewAsType(source, R.id.mType3View, "field 'mType3View'", RelativeLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    // mLineView is a plain View, so this lookup has no type check.
    target.mLineView = Utils.findRequiredView(source, R.id.mLineView, "field 'mLineView'");
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.mBackIV, "field 'mBackIV'", ImageView.class);
    target.mUseOtherMapTV = Utils.findRequiredViewAsType(source, R.id.mUseOtherMapTV, "field 'mUseOtherMapTV'", TextView.class);
    target.mylocationIV = Utils.findRequiredViewAsType(source, R.id.mylocationIV, "field 'mylocationIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaohangActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType1IV = null;
    target.mNeedTimeTV = null;
    target.mType1View = null;
    target.mType2IV = null;
    target.mType2View = null;
    target.mType3IV = null;
    target.mType3View = null;
    target.mBottomLayout = null;
    target.mLineView = null;
    target.mMapView = null;
    target.mBackIV = null;
    target.mUseOtherMapTV = null;
    target.mylocationIV = null;
  }
}
