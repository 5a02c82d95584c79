/*
 * Gives the dialog its mListView for ButterKnife: the constructor finds the required ListView in
 * source, and unbind nulls the field again.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectGonglingDialog_ViewBinding implements Unbinder {
  private SelectGonglingDialog target;

  @UiThread
  public SelectGonglingDialog_ViewBinding(SelectGonglingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not a
    // ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGonglingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
