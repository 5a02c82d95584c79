/*
 * Wires PublicTaskDialog's three view fields to views found by id in the given root view, and
 * clears them again on unbind. Each lookup is required, so a missing id or a wrong view type fails
 * at bind time instead of leaving a null field.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class PublicTaskDialog_ViewBinding implements Unbinder {
    private PublicTaskDialog target;

    @UiThread
    public PublicTaskDialog_ViewBinding(PublicTaskDialog target, View source) {
        this.target = target;

        target.mCloseIV = Utils.findRequiredViewAsType(source, R.id.mCloseIV, "field 'mCloseIV'", ImageView.class);
        target.mPublicResourcesLayout = Utils.findRequiredViewAsType(source, R.id.mPublicResourcesLayout, "field 'mPublicResourcesLayout'", LinearLayout.class);
        target.mPublicDemandLayout = Utils.findRequiredViewAsType(source, R.id.mPublicDemandLayout, "field 'mPublicDemandLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicTaskDialog target = this.target;
        // A second unbind throws, because the first one sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseIV = null;
        target.mPublicResourcesLayout = null;
        target.mPublicDemandLayout = null;
    }
}
