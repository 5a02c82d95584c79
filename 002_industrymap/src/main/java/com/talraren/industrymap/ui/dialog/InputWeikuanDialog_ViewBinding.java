package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

/**
 * Binds InputWeikuanDialog's two TextViews and its EditText from the inflated layout by id, and
 * releases all three on unbind.
 */
public class InputWeikuanDialog_ViewBinding implements Unbinder {
  private InputWeikuanDialog target;

  @UiThread
  public InputWeikuanDialog_ViewBinding(InputWeikuanDialog target, View source) {
    this.target = target;

    target.mSureTV = Utils.findRequiredViewAsType(source, R.id.mSureTV, "field 'mSureTV'", TextView.class);
    target.mCancleTV = Utils.findRequiredViewAsType(source, R.id.mCancleTV, "field 'mCancleTV'", TextView.class);
    // mContentET is looked up as an EditText. If R.id.mContentET is some other view type, the
    // lookup throws, just as a missing id does.
    target.mContentET = Utils.findRequiredViewAsType(source, R.id.mContentET, "field 'mContentET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    InputWeikuanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSureTV = null;
    target.mCancleTV = null;
    target.mContentET = null;
  }
}
