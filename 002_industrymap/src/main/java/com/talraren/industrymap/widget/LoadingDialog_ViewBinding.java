/*
 * Binds LoadingDialog's indicator and title fields to views found under a given root, and clears
 * those fields again on unbind.
 */
package com.talraren.industrymap.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * ButterKnife view binding for LoadingDialog.
 */
public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type, and
        // names the field in the message.
        target.mLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.mLoadingIndicatorView, "field 'mLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.mLoadingTV = Utils.findRequiredViewAsType(source, R.id.mLoadingTV, "field 'mLoadingTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingDialog target = this.target;
        // A second unbind throws because the first one cleared target. Clearing the fields
        // afterwards drops the dialog's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingIndicatorView = null;
        target.mLoadingTV = null;
    }
}
