/*
 * Fills TousuFragment's title input, content input and complain label from the given root view,
 * and nulls them on unbind. Each binding gets one unbind.
 */
package com.talraren.industrymap.ui.fragment.tousuandfankui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class TousuFragment_ViewBinding implements Unbinder {
  private TousuFragment target;

  @UiThread
  public TousuFragment_ViewBinding(TousuFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from source or the view
    // has another type.
    target.mTitleET = Utils.findRequiredViewAsType(source, R.id.mTitleET, "field 'mTitleET'", EditText.class);
    target.mContentET = Utils.findRequiredViewAsType(source, R.id.mContentET, "field 'mContentET'", EditText.class);
    target.mComplainTV = Utils.findRequiredViewAsType(source, R.id.mComplainTV, "field 'mComplainTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is reset; a repeat call throws.
    TousuFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleET = null;
    target.mContentET = null;
    target.mComplainTV = null;
  }
}
