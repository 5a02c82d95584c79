/*
 * Binds the ten views of EditCompanyInfoActivity by id into its fields and nulls each of them in
 * unbind. These are the title bar, avatar, text inputs, selection labels and picture list. The
 * one-argument constructor uses the activity window as the search root.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class EditCompanyInfoActivity_ViewBinding implements Unbinder {
  private EditCompanyInfoActivity target;

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(EditCompanyInfoActivity target) {
    // With no root given, lookups search the activity window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(EditCompanyInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source or the view has another type. The layout ids and the field types must therefore stay
    // in step with these calls.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mCompanyNameET = Utils.findRequiredViewAsType(source, R.id.mCompanyNameET, "field 'mCompanyNameET'", EditText.class);
    target.mCompanyAddressTV = Utils.findRequiredViewAsType(source, R.id.mCompanyAddressTV, "field 'mCompanyAddressTV'", TextView.class);
    target.mCompanyNatureTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNatureTV, "field 'mCompanyNatureTV'", TextView.class);
    target.mCompanyScaleTV = Utils.findRequiredViewAsType(source, R.id.mCompanyScaleTV, "field 'mCompanyScaleTV'", TextView.class);
    target.mCompanyClassifyTV = Utils.findRequiredViewAsType(source, R.id.mCompanyClassifyTV, "field 'mCompanyClassifyTV'", TextView.class);
    target.mCompanyJianjieET = Utils.findRequiredViewAsType(source, R.id.mCompanyJianjieET, "field 'mCompanyJianjieET'", EditText.class);
    target.mZhuyingET = Utils.findRequiredViewAsType(source, R.id.mZhuyingET, "field 'mZhuyingET'", EditText.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyInfoActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so a repeated unbind throws
    // rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the activity's layout be collected after unbinding, even
    // while this binding object is still held.
    target.mTitleBarView = null;
    target.mAvatarIV = null;
    target.mCompanyNameET = null;
    target.mCompanyAddressTV = null;
    target.mCompanyNatureTV = null;
    target.mCompanyScaleTV = null;
    target.mCompanyClassifyTV = null;
    target.mCompanyJianjieET = null;
    target.mZhuyingET = null;
    target.mPicRecyclerView = null;
  }
}
