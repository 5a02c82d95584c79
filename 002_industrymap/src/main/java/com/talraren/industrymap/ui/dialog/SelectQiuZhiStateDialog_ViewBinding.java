/*
 * Fills the dialog's one bound view, mListView, from an inflated view and clears it again on
 * unbind.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectQiuZhiStateDialog_ViewBinding implements Unbinder {
  private SelectQiuZhiStateDialog target;

  @UiThread
  public SelectQiuZhiStateDialog_ViewBinding(SelectQiuZhiStateDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks a ListView with this id, and names the field in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectQiuZhiStateDialog target = this.target;
    // A second unbind fails here instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
