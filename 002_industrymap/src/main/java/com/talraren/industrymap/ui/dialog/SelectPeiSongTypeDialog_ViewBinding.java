/*
 * Hands the dialog its mListView for ButterKnife: the constructor assigns the required ListView
 * found in source, and unbind nulls it so the dialog stops holding the view.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectPeiSongTypeDialog_ViewBinding implements Unbinder {
  private SelectPeiSongTypeDialog target;

  @UiThread
  public SelectPeiSongTypeDialog_ViewBinding(SelectPeiSongTypeDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPeiSongTypeDialog target = this.target;
    // Setting target to null first makes any repeated unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
