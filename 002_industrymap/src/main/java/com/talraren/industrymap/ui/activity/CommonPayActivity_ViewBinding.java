/*
 * Looks up ten views of a CommonPayActivity by id and stores each in the matching activity field,
 * then clears those fields again in unbind. The one-argument constructor searches the activity's
 * whole window, while the two-argument one searches any given root view. findRequiredViewAsType
 * fails if an id is absent or has another view type, and its message names the quoted field. Each
 * binding can be unbound once: the first unbind nulls target, so a second call throws.
 */
package com.talraren.industrymap.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class CommonPayActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null means the bindings were already cleared.
     */
    private CommonPayActivity target;

    @UiThread
    public CommonPayActivity_ViewBinding(CommonPayActivity target) {
        // Passes the decor view as the root, so all ids are searched across the whole window
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonPayActivity_ViewBinding(CommonPayActivity target, View source) {
        this.target = target;

        // Assignment order does not matter here, but every id must exist in the searched layout or
        // construction stops at the first missing one.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mJineTV = Utils.findRequiredViewAsType(source, R.id.mJineTV, "field 'mJineTV'", TextView.class);
        target.mJineLayout = Utils.findRequiredViewAsType(source, R.id.mJineLayout, "field 'mJineLayout'", LinearLayout.class);
        target.mJineET = Utils.findRequiredViewAsType(source, R.id.mJineET, "field 'mJineET'", EditText.class);
        target.mJine1Layout = Utils.findRequiredViewAsType(source, R.id.mJine1Layout, "field 'mJine1Layout'", LinearLayout.class);
        target.mWxSelectIV = Utils.findRequiredViewAsType(source, R.id.mWxSelectIV, "field 'mWxSelectIV'", ImageView.class);
        target.mAliSelectIV = Utils.findRequiredViewAsType(source, R.id.mAliSelectIV, "field 'mAliSelectIV'", ImageView.class);
        target.mPayTV = Utils.findRequiredViewAsType(source, R.id.mPayTV, "field 'mPayTV'", TextView.class);
        target.mWxLayout = Utils.findRequiredViewAsType(source, R.id.mWxLayout, "field 'mWxLayout'", RelativeLayout.class);
        target.mAliLayout = Utils.findRequiredViewAsType(source, R.id.mAliLayout, "field 'mAliLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonPayActivity target = this.target;
        // Makes a repeated unbind fail loudly instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected once the activity no longer needs
        // them.
        target.mTitleBarView = null;
        target.mJineTV = null;
        target.mJineLayout = null;
        target.mJineET = null;
        target.mJine1Layout = null;
        target.mWxSelectIV = null;
        target.mAliSelectIV = null;
        target.mPayTV = null;
        target.mWxLayout = null;
        target.mAliLayout = null;
    }
}
