/*
 * Assigns the dialog's mListView from an inflated view by id and nulls it again on unbind.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectTaskTypeDialog_ViewBinding implements Unbinder {
  private SelectTaskTypeDialog target;

  @UiThread
  public SelectTaskTypeDialog_ViewBinding(SelectTaskTypeDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView, quoting the field name.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTaskTypeDialog target = this.target;
    // Throws on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
