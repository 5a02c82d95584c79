/*
 * Wires a ReceiveResumeAdapter.ItemHolder to its row layout. The constructor looks up each of the
 * seven views by resource id in the inflated row and stores it in the holder's matching field.
 * unbind later sets those same fields back to null. The binding keeps the holder in target between
 * the two calls, and unbind may run only once.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class ReceiveResumeAdapter$ItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected and rejected.
     */
    private ReceiveResumeAdapter.ItemHolder target;

    @UiThread
    public ReceiveResumeAdapter$ItemHolder_ViewBinding(ReceiveResumeAdapter.ItemHolder target, View source) {
        this.target = target;

        // A lookup throws an exception naming the quoted field if the view is absent from source
        // or has another type, so the row layout must contain all seven ids.
        target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
        target.mXinziTV = Utils.findRequiredViewAsType(source, R.id.mXinziTV, "field 'mXinziTV'", TextView.class);
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
        target.mJobNameTV = Utils.findRequiredViewAsType(source, R.id.mJobNameTV, "field 'mJobNameTV'", TextView.class);
        target.mClassifyAndGonglingTV = Utils.findRequiredViewAsType(source, R.id.mClassifyAndGonglingTV, "field 'mClassifyAndGonglingTV'", TextView.class);
        target.mOfficeRequireTV = Utils.findRequiredViewAsType(source, R.id.mOfficeRequireTV, "field 'mOfficeRequireTV'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveResumeAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields so that this binding no longer references the holder.
        this.target = null;

        target.mAvatarIV = null;
        target.mXinziTV = null;
        target.mNameTV = null;
        target.mJobNameTV = null;
        target.mClassifyAndGonglingTV = null;
        target.mOfficeRequireTV = null;
        target.mRootLayout = null;
    }
}
