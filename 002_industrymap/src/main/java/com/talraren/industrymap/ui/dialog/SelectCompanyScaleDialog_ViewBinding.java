/*
 * Looks up SelectCompanyScaleDialog's ListView by id in the root view as a required view, so a
 * missing or wrong-typed view fails at bind time. Unbind clears the field again.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectCompanyScaleDialog_ViewBinding implements Unbinder {
    private SelectCompanyScaleDialog target;

    @UiThread
    public SelectCompanyScaleDialog_ViewBinding(SelectCompanyScaleDialog target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCompanyScaleDialog target = this.target;
        // Detects a second unbind, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
