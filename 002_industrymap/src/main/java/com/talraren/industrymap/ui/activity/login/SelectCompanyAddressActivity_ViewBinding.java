/*
 * Binds the address-selection activity's title bar, map view, three region spinners,
 * detail-address input and clear icon from a layout root, and clears them again on unbind. Each
 * view is looked up by id and written straight into the activity's package-visible fields, so
 * those fields are usable only between construction and unbind.
 */
package com.talraren.industrymap.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class SelectCompanyAddressActivity_ViewBinding implements Unbinder {
  private SelectCompanyAddressActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public SelectCompanyAddressActivity_ViewBinding(SelectCompanyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyAddressActivity_ViewBinding(SelectCompanyAddressActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view found
    // has another type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAMapView = Utils.findRequiredViewAsType(source, R.id.mAMapView, "field 'mAMapView'", MapView.class);
    target.mProvinceSpinner = Utils.findRequiredViewAsType(source, R.id.mProvinceSpinner, "field 'mProvinceSpinner'", Spinner.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.mCitySpinner, "field 'mCitySpinner'", Spinner.class);
    target.mDistrictSpinner = Utils.findRequiredViewAsType(source, R.id.mDistrictSpinner, "field 'mDistrictSpinner'", Spinner.class);
    target.mDetailAddressET = Utils.findRequiredViewAsType(source, R.id.mDetailAddressET, "field 'mDetailAddressET'", EditText.class);
    target.mClearIV = Utils.findRequiredViewAsType(source, R.id.mClearIV, "field 'mClearIV'", ImageView.class);
  }

  /**
   * Nulls the stored target before clearing the fields, so a second call finds null and throws
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mAMapView = null;
    target.mProvinceSpinner = null;
    target.mCitySpinner = null;
    target.mDistrictSpinner = null;
    target.mDetailAddressET = null;
    target.mClearIV = null;
  }
}
