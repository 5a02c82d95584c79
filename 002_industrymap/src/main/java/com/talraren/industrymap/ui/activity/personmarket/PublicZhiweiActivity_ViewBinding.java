/*
 * Binds each view field of PublicZhiweiActivity to the view with the matching id under a root
 * view, and nulls those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. unbind works once; a second call throws because target is
 * already null.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class PublicZhiweiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned. It is set to null by unbind, and that null value is how a
   * repeated unbind is detected.
   */
  private PublicZhiweiActivity target;

  @UiThread
  public PublicZhiweiActivity_ViewBinding(PublicZhiweiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicZhiweiActivity_ViewBinding(PublicZhiweiActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, and the quoted field name identifies which binding failed.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mNameET = Utils.findRequiredViewAsType(source, R.id.mNameET, "field 'mNameET'", EditText.class);
    target.mGonglingTV = Utils.findRequiredViewAsType(source, R.id.mGonglingTV, "field 'mGonglingTV'", TextView.class);
    target.mGonglingLayout = Utils.findRequiredViewAsType(source, R.id.mGonglingLayout, "field 'mGonglingLayout'", RelativeLayout.class);
    target.mSalaryStartET = Utils.findRequiredViewAsType(source, R.id.mSalaryStartET, "field 'mSalaryStartET'", EditText.class);
    target.mSalaryEndET = Utils.findRequiredViewAsType(source, R.id.mSalaryEndET, "field 'mSalaryEndET'", EditText.class);
    target.mXinziLayout = Utils.findRequiredViewAsType(source, R.id.mXinziLayout, "field 'mXinziLayout'", RelativeLayout.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.mAddressLayout, "field 'mAddressLayout'", RelativeLayout.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mClassifyLayout = Utils.findRequiredViewAsType(source, R.id.mClassifyLayout, "field 'mClassifyLayout'", RelativeLayout.class);
    target.mZhiweiYaoqiuET = Utils.findRequiredViewAsType(source, R.id.mZhiweiYaoqiuET, "field 'mZhiweiYaoqiuET'", EditText.class);
    target.mTiaoKuanTV = Utils.findRequiredViewAsType(source, R.id.mTiaoKuanTV, "field 'mTiaoKuanTV'", TextView.class);
    target.mPublicTV = Utils.findRequiredViewAsType(source, R.id.mPublicTV, "field 'mPublicTV'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicZhiweiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mNameET = null;
    target.mGonglingTV = null;
    target.mGonglingLayout = null;
    target.mSalaryStartET = null;
    target.mSalaryEndET = null;
    target.mXinziLayout = null;
    target.mAddressTV = null;
    target.mAddressLayout = null;
    target.mClassifyTV = null;
    target.mClassifyLayout = null;
    target.mZhiweiYaoqiuET = null;
    target.mTiaoKuanTV = null;
    target.mPublicTV = null;
    target.mBottomLayout = null;
  }
}
