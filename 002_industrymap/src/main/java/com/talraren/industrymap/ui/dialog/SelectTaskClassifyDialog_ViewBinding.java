package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

/**
 * Binds the dialog's ListView and clears it on unbind.
 */
public class SelectTaskClassifyDialog_ViewBinding implements Unbinder {
  private SelectTaskClassifyDialog target;

  @UiThread
  public SelectTaskClassifyDialog_ViewBinding(SelectTaskClassifyDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTaskClassifyDialog target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
