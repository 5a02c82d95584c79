/*
 * Wires a ResourcesTaskAdapter.ItemHolder to its row layout. The constructor looks up eleven views
 * by id in the inflated row: the type, title, address, content and time texts, the picture strip
 * with its three image slots, the verify label and the root. It stores each in the holder's field
 * of the same name. unbind clears the same fields afterwards and may be called only once.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class ResourcesTaskAdapter$ItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder receiving the views. unbind sets it to null, so a second call is rejected.
     */
    private ResourcesTaskAdapter.ItemHolder target;

    @UiThread
    public ResourcesTaskAdapter$ItemHolder_ViewBinding(ResourcesTaskAdapter.ItemHolder target, View source) {
        this.target = target;

        // A lookup throws, naming the quoted field, when source lacks the id or the view has a
        // different type, so item_resources_task must define all eleven.
        target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
        target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
        target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
        target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.mPicLayout, "field 'mPicLayout'", LinearLayout.class);
        target.mPic1IV = Utils.findRequiredViewAsType(source, R.id.mPic1IV, "field 'mPic1IV'", ImageView.class);
        target.mPic2IV = Utils.findRequiredViewAsType(source, R.id.mPic2IV, "field 'mPic2IV'", ImageView.class);
        target.mPic3IV = Utils.findRequiredViewAsType(source, R.id.mPic3IV, "field 'mPic3IV'", ImageView.class);
        target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.mTimeTV, "field 'mTimeTV'", TextView.class);
        target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourcesTaskAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first and then each field, so neither this binding nor the
        // holder keeps the views.
        this.target = null;

        target.mTypeTV = null;
        target.mTitleTV = null;
        target.mAddressTV = null;
        target.mContentTV = null;
        target.mPicLayout = null;
        target.mPic1IV = null;
        target.mPic2IV = null;
        target.mPic3IV = null;
        target.mTimeTV = null;
        target.mVerifyStateTV = null;
        target.mRootLayout = null;
    }
}
