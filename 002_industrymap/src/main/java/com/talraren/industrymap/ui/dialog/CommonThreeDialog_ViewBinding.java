package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

/**
 * Looks up the four TextViews of CommonThreeDialog's layout by id and assigns them to the dialog's
 * fields. unbind drops them again so the dialog stops holding the views.
 */
public class CommonThreeDialog_ViewBinding implements Unbinder {
  private CommonThreeDialog target;

  @UiThread
  public CommonThreeDialog_ViewBinding(CommonThreeDialog target, View source) {
    // Must run on the UI thread. A missing id, or a view that is not a TextView, makes
    // findRequiredViewAsType throw; fields assigned before that point stay set and later ones stay
    // unset.
    this.target = target;

    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    target.mZhifuTV = Utils.findRequiredViewAsType(source, R.id.mZhifuTV, "field 'mZhifuTV'", TextView.class);
    target.mFinishTV = Utils.findRequiredViewAsType(source, R.id.mFinishTV, "field 'mFinishTV'", TextView.class);
    target.mCancleTV = Utils.findRequiredViewAsType(source, R.id.mCancleTV, "field 'mCancleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonThreeDialog target = this.target;
    // Once target is nulled, any later unbind call hits this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTV = null;
    target.mZhifuTV = null;
    target.mFinishTV = null;
    target.mCancleTV = null;
  }
}
