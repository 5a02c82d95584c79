/*
 * ButterKnife binding for SendRedPacketActivity. The constructor looks up every @BindView field by
 * id in a source view and assigns it with the declared type. unbind clears the same fields and the
 * stored target.
 */
package com.talraren.industrymap.ui.activity.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.RedTitleBarView;

public class SendRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SendRedPacketActivity target;

  @UiThread
  public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target) {
    // Uses the window's decor view as the source, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target, View source) {
    this.target = target;

    // The quoted field name describes the field in the error raised when the id is missing or the
    // view has another type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", RedTitleBarView.class);
    target.mTitleET = Utils.findRequiredViewAsType(source, R.id.mTitleET, "field 'mTitleET'", EditText.class);
    target.mContentET = Utils.findRequiredViewAsType(source, R.id.mContentET, "field 'mContentET'", EditText.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mPersonIV = Utils.findRequiredViewAsType(source, R.id.mPersonIV, "field 'mPersonIV'", ImageView.class);
    target.mPersonLayout = Utils.findRequiredViewAsType(source, R.id.mPersonLayout, "field 'mPersonLayout'", LinearLayout.class);
    target.mCompanyIV = Utils.findRequiredViewAsType(source, R.id.mCompanyIV, "field 'mCompanyIV'", ImageView.class);
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.mCompanyLayout, "field 'mCompanyLayout'", LinearLayout.class);
    target.mGuanwangET = Utils.findRequiredViewAsType(source, R.id.mGuanwangET, "field 'mGuanwangET'", EditText.class);
    target.mGuanwangLayout = Utils.findRequiredViewAsType(source, R.id.mGuanwangLayout, "field 'mGuanwangLayout'", RelativeLayout.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.mPhoneET, "field 'mPhoneET'", EditText.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.mPhoneLayout, "field 'mPhoneLayout'", RelativeLayout.class);
    target.mJineET = Utils.findRequiredViewAsType(source, R.id.mJineET, "field 'mJineET'", EditText.class);
    target.mRedPacketNumET = Utils.findRequiredViewAsType(source, R.id.mRedPacketNumET, "field 'mRedPacketNumET'", EditText.class);
    target.mSendRedPacketTV = Utils.findRequiredViewAsType(source, R.id.mSendRedPacketTV, "field 'mSendRedPacketTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPacketActivity target = this.target;
    // A second unbind call fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call is caught by the check above.
    this.target = null;

    target.mTitleBarView = null;
    target.mTitleET = null;
    target.mContentET = null;
    target.mPicRecyclerView = null;
    target.mPersonIV = null;
    target.mPersonLayout = null;
    target.mCompanyIV = null;
    target.mCompanyLayout = null;
    target.mGuanwangET = null;
    target.mGuanwangLayout = null;
    target.mPhoneET = null;
    target.mPhoneLayout = null;
    target.mJineET = null;
    target.mRedPacketNumET = null;
    target.mSendRedPacketTV = null;
  }
}
