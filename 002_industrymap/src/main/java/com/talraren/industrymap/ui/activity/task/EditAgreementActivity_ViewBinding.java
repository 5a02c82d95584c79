/*
 * Connects an activity to its layout by finding thirteen views by id and storing them in the
 * activity's fields, then nulling those fields again on unbind. The constructors must run on the
 * UI thread after the layout is inflated, and unbind may run only once per binding.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class EditAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private EditAgreementActivity target;

  @UiThread
  public EditAgreementActivity_ViewBinding(EditAgreementActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAgreementActivity_ViewBinding(EditAgreementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted text names
    // the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mTitleET = Utils.findRequiredViewAsType(source, R.id.mTitleET, "field 'mTitleET'", EditText.class);
    target.mContentET = Utils.findRequiredViewAsType(source, R.id.mContentET, "field 'mContentET'", EditText.class);
    target.mJineET = Utils.findRequiredViewAsType(source, R.id.mJineET, "field 'mJineET'", EditText.class);
    target.mShengxiaoRiqiTV = Utils.findRequiredViewAsType(source, R.id.mShengxiaoRiqiTV, "field 'mShengxiaoRiqiTV'", TextView.class);
    target.mJiaoyiZhouqiET = Utils.findRequiredViewAsType(source, R.id.mJiaoyiZhouqiET, "field 'mJiaoyiZhouqiET'", EditText.class);
    target.mPeisongTypeTV = Utils.findRequiredViewAsType(source, R.id.mPeisongTypeTV, "field 'mPeisongTypeTV'", TextView.class);
    target.mFapiaoTypeTV = Utils.findRequiredViewAsType(source, R.id.mFapiaoTypeTV, "field 'mFapiaoTypeTV'", TextView.class);
    target.mJiesuanTypeTV = Utils.findRequiredViewAsType(source, R.id.mJiesuanTypeTV, "field 'mJiesuanTypeTV'", TextView.class);
    target.mBaozhengjinET = Utils.findRequiredViewAsType(source, R.id.mBaozhengjinET, "field 'mBaozhengjinET'", EditText.class);
    target.mBaozhengjinIV = Utils.findRequiredViewAsType(source, R.id.mBaozhengjinIV, "field 'mBaozhengjinIV'", ImageView.class);
    target.mZhifuAndSendTV = Utils.findRequiredViewAsType(source, R.id.mZhifuAndSendTV, "field 'mZhifuAndSendTV'", TextView.class);
    target.mFujianRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFujianRecyclerView, "field 'mFujianRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAgreementActivity target = this.target;
    // A second unbind fails here instead of clearing fields that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind.
    target.mTitleBarView = null;
    target.mTitleET = null;
    target.mContentET = null;
    target.mJineET = null;
    target.mShengxiaoRiqiTV = null;
    target.mJiaoyiZhouqiET = null;
    target.mPeisongTypeTV = null;
    target.mFapiaoTypeTV = null;
    target.mJiesuanTypeTV = null;
    target.mBaozhengjinET = null;
    target.mBaozhengjinIV = null;
    target.mZhifuAndSendTV = null;
    target.mFujianRecyclerView = null;
  }
}
