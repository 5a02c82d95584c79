/*
 * Binds the activity's annotated view fields. The constructor looks up each id under a root view
 * and assigns the result to the matching field of the target activity. unbind later clears those
 * fields and the stored target. The view ids and field names must match the annotations in the
 * activity. unbind may run only once per binding.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class ChakanPersonInfoActivity_ViewBinding implements Unbinder {
  private ChakanPersonInfoActivity target;

  @UiThread
  public ChakanPersonInfoActivity_ViewBinding(ChakanPersonInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChakanPersonInfoActivity_ViewBinding(ChakanPersonInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent under
    // source or the view is not of the given class. Binding therefore fails fast instead of
    // leaving a null field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mVerifyTV = Utils.findRequiredViewAsType(source, R.id.mVerifyTV, "field 'mVerifyTV'", TextView.class);
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mPositionTV = Utils.findRequiredViewAsType(source, R.id.mPositionTV, "field 'mPositionTV'", TextView.class);
    target.mEmailTV = Utils.findRequiredViewAsType(source, R.id.mEmailTV, "field 'mEmailTV'", TextView.class);
    target.mCompanyAddressTV = Utils.findRequiredViewAsType(source, R.id.mCompanyAddressTV, "field 'mCompanyAddressTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChakanPersonInfoActivity target = this.target;
    // A second unbind call throws here. The target is cleared first, so this binding can never
    // touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that reaches them, such as
    // a late fillData call, must not run after unbind.
    target.mTitleBarView = null;
    target.mAvatarIV = null;
    target.mNameTV = null;
    target.mVerifyTV = null;
    target.mCompanyNameTV = null;
    target.mClassifyTV = null;
    target.mPositionTV = null;
    target.mEmailTV = null;
    target.mCompanyAddressTV = null;
  }
}
