/*
 * Looks up the ten views that PersonalInfoActivity's fields need under a root view, assigns them,
 * and nulls them all again on unbind. The constructor that takes only the activity uses its
 * window's decor view as the root, so the layout must already be set when it runs. Every lookup is
 * required, so a missing id or a view of the wrong type throws during binding instead of leaving a
 * field null.
 */
package com.talraren.industrymap.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNickNameET = Utils.findRequiredViewAsType(source, R.id.mNickNameET, "field 'mNickNameET'", EditText.class);
    target.mSexTV = Utils.findRequiredViewAsType(source, R.id.mSexTV, "field 'mSexTV'", TextView.class);
    target.mCompanyNameET = Utils.findRequiredViewAsType(source, R.id.mCompanyNameET, "field 'mCompanyNameET'", EditText.class);
    target.mZhiweiET = Utils.findRequiredViewAsType(source, R.id.mZhiweiET, "field 'mZhiweiET'", EditText.class);
    target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.mPhoneTV, "field 'mPhoneTV'", TextView.class);
    target.mEmailET = Utils.findRequiredViewAsType(source, R.id.mEmailET, "field 'mEmailET'", EditText.class);
    target.mCompanyAddressET = Utils.findRequiredViewAsType(source, R.id.mCompanyAddressET, "field 'mCompanyAddressET'", EditText.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Guards against a second unbind: the first call has already nulled target, so a repeat throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use its view fields, because they all read null.
    target.mTitleBarView = null;
    target.mAvatarIV = null;
    target.mNickNameET = null;
    target.mSexTV = null;
    target.mCompanyNameET = null;
    target.mZhiweiET = null;
    target.mPhoneTV = null;
    target.mEmailET = null;
    target.mCompanyAddressET = null;
    target.mClassifyTV = null;
  }
}
