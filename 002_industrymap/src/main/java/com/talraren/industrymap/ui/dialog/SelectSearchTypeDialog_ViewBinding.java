/*
 * Looks up the dialog's six TextViews by id in an inflated view and assigns them to its fields. On
 * unbind it clears those fields and its own target reference.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectSearchTypeDialog_ViewBinding implements Unbinder {
    private SelectSearchTypeDialog target;

    @UiThread
    public SelectSearchTypeDialog_ViewBinding(SelectSearchTypeDialog target, View source) {
        // Keeps the dialog so that unbind can reach its fields later.
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, and the quoted
        // field name goes into the error message.
        target.mReason1TV = Utils.findRequiredViewAsType(source, R.id.mReason1TV, "field 'mReason1TV'", TextView.class);
        target.mReason2TV = Utils.findRequiredViewAsType(source, R.id.mReason2TV, "field 'mReason2TV'", TextView.class);
        target.mReason3TV = Utils.findRequiredViewAsType(source, R.id.mReason3TV, "field 'mReason3TV'", TextView.class);
        target.mReason4TV = Utils.findRequiredViewAsType(source, R.id.mReason4TV, "field 'mReason4TV'", TextView.class);
        target.mReason5TV = Utils.findRequiredViewAsType(source, R.id.mReason5TV, "field 'mReason5TV'", TextView.class);
        target.mCancleTV = Utils.findRequiredViewAsType(source, R.id.mCancleTV, "field 'mCancleTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSearchTypeDialog target = this.target;
        // Unbinding twice throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the dialog's references to the released layout's views.
        target.mReason1TV = null;
        target.mReason2TV = null;
        target.mReason3TV = null;
        target.mReason4TV = null;
        target.mReason5TV = null;
        target.mCancleTV = null;
    }
}
