/*
 * Wires the five views that PersonVerifyActivity's fields need by looking up each id under a root
 * view, and clears them again on unbind. The constructor that takes only the activity uses the
 * activity window's decor view as that root. Every lookup is required, so a missing id or a view
 * of another type throws during binding instead of leaving a null field.
 */
package com.talraren.industrymap.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class PersonVerifyActivity_ViewBinding implements Unbinder {
  private PersonVerifyActivity target;

  @UiThread
  public PersonVerifyActivity_ViewBinding(PersonVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonVerifyActivity_ViewBinding(PersonVerifyActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mIdCardNumberET = Utils.findRequiredViewAsType(source, R.id.mIdCardNumberET, "field 'mIdCardNumberET'", EditText.class);
    target.mIdCardZhengIV = Utils.findRequiredViewAsType(source, R.id.mIdCardZhengIV, "field 'mIdCardZhengIV'", ImageView.class);
    target.mIdCardFanIV = Utils.findRequiredViewAsType(source, R.id.mIdCardFanIV, "field 'mIdCardFanIV'", ImageView.class);
    target.mVerifyTV = Utils.findRequiredViewAsType(source, R.id.mVerifyTV, "field 'mVerifyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonVerifyActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // exactly once; after that the activity's view fields all read null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIdCardNumberET = null;
    target.mIdCardZhengIV = null;
    target.mIdCardFanIV = null;
    target.mVerifyTV = null;
  }
}
