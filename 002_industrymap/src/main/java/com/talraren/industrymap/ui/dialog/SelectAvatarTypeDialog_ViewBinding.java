/*
 * Binds SelectAvatarTypeDialog's camera, album and system-avatar text views from the root view by
 * id. Each is a required TextView lookup that fails immediately if the view is absent. Unbind
 * nulls the fields so the dialog no longer holds the views.
 */
package com.talraren.industrymap.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class SelectAvatarTypeDialog_ViewBinding implements Unbinder {
    private SelectAvatarTypeDialog target;

    @UiThread
    public SelectAvatarTypeDialog_ViewBinding(SelectAvatarTypeDialog target, View source) {
        this.target = target;

        target.mCameraTV = Utils.findRequiredViewAsType(source, R.id.mCameraTV, "field 'mCameraTV'", TextView.class);
        target.mAlbumTV = Utils.findRequiredViewAsType(source, R.id.mAlbumTV, "field 'mAlbumTV'", TextView.class);
        target.mSystemAvatarTV = Utils.findRequiredViewAsType(source, R.id.mSystemAvatarTV, "field 'mSystemAvatarTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAvatarTypeDialog target = this.target;
        // Guards against a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCameraTV = null;
        target.mAlbumTV = null;
        target.mSystemAvatarTV = null;
    }
}
