/*
 * Attaches the headline row's holder to its HeadLineView and root layout, and detaches them on
 * unbind. Once unbind has nulled target, a later call throws rather than clearing twice.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.HeadLineView;

public class HomeAdapter$HeadlineHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HeadlineHolder target;

  @UiThread
  public HomeAdapter$HeadlineHolder_ViewBinding(HomeAdapter.HeadlineHolder target, View source) {
    this.target = target;

    // Both ids must exist in the inflated row, or the lookup throws with the quoted field name as
    // its description.
    target.mHeadLineView = Utils.findRequiredViewAsType(source, R.id.mHeadLineView, "field 'mHeadLineView'", HeadLineView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HeadlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLineView = null;
    target.mRootLayout = null;
  }
}
