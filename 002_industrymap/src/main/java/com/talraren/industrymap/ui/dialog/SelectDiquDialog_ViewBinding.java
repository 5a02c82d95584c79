/*
 * Fills SelectDiquDialog's title bar and list view from the root view by id. Each is a required
 * lookup of the declared type that fails at bind time if absent. Unbind clears both fields so the
 * dialog stops referencing the views.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class SelectDiquDialog_ViewBinding implements Unbinder {
    private SelectDiquDialog target;

    @UiThread
    public SelectDiquDialog_ViewBinding(SelectDiquDialog target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDiquDialog target = this.target;
        // Rejects a second unbind, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mListView = null;
    }
}
