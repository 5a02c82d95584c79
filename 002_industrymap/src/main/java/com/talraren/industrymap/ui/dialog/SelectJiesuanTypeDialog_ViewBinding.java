/*
 * Connects the dialog's mListView for ButterKnife: the constructor assigns the required ListView
 * found in source, and unbind later releases it.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectJiesuanTypeDialog_ViewBinding implements Unbinder {
  private SelectJiesuanTypeDialog target;

  @UiThread
  public SelectJiesuanTypeDialog_ViewBinding(SelectJiesuanTypeDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJiesuanTypeDialog target = this.target;
    // target is nulled before the field is cleared, so calling unbind a second time throws here
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
