/*
 * Assigns the dialog's three TextViews from an inflated view by id and clears them on unbind.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectSexDialog_ViewBinding implements Unbinder {
    private SelectSexDialog target;

    @UiThread
    public SelectSexDialog_ViewBinding(SelectSexDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a TextView, and names the
        // field in the message.
        target.mManTV = Utils.findRequiredViewAsType(source, R.id.mManTV, "field 'mManTV'", TextView.class);
        target.mWomenTV = Utils.findRequiredViewAsType(source, R.id.mWomenTV, "field 'mWomenTV'", TextView.class);
        target.mCancleTV = Utils.findRequiredViewAsType(source, R.id.mCancleTV, "field 'mCancleTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSexDialog target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mManTV = null;
        target.mWomenTV = null;
        target.mCancleTV = null;
    }
}
