/*
 * Assigns SelectCompanyNatureDialog's list view from the root view by id as a required ListView,
 * failing at once if it is missing, and nulls the field on unbind.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectCompanyNatureDialog_ViewBinding implements Unbinder {
    private SelectCompanyNatureDialog target;

    @UiThread
    public SelectCompanyNatureDialog_ViewBinding(SelectCompanyNatureDialog target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCompanyNatureDialog target = this.target;
        // Throws on a repeated unbind, because the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
