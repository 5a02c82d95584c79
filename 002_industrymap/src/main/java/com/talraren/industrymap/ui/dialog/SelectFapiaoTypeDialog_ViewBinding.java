/*
 * Assigns and clears the dialog's mListView for ButterKnife: the constructor looks the list view
 * up in source, and unbind drops the reference.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectFapiaoTypeDialog_ViewBinding implements Unbinder {
  private SelectFapiaoTypeDialog target;

  @UiThread
  public SelectFapiaoTypeDialog_ViewBinding(SelectFapiaoTypeDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFapiaoTypeDialog target = this.target;
    // Because target is cleared before the field, a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
