/*
 * Implements Butter Knife's Unbinder for ChakanCompanyDetailActivity. Construction looks up each
 * bound view by id and assigns it to the activity's package-visible fields, and unbind sets them
 * back to null so the activity no longer holds its views.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class ChakanCompanyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private ChakanCompanyDetailActivity target;

    @UiThread
    public ChakanCompanyDetailActivity_ViewBinding(ChakanCompanyDetailActivity target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChakanCompanyDetailActivity_ViewBinding(ChakanCompanyDetailActivity target, View source) {
        this.target = target;

        // Every lookup is required: Utils.findRequiredViewAsType throws when the id is absent or
        // the view cannot be cast to the field's type, and names the field in its message, e.g.
        // "field 'mRootLayout'".
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
        target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
        target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
        target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
        target.mCompanyAddressTV = Utils.findRequiredViewAsType(source, R.id.mCompanyAddressTV, "field 'mCompanyAddressTV'", TextView.class);
        target.mMainScaleAndHangyeTV = Utils.findRequiredViewAsType(source, R.id.mMainScaleAndHangyeTV, "field 'mMainScaleAndHangyeTV'", TextView.class);
        target.mCompanyDesTV = Utils.findRequiredViewAsType(source, R.id.mCompanyDesTV, "field 'mCompanyDesTV'", TextView.class);
        target.mDaohangTV = Utils.findRequiredViewAsType(source, R.id.mDaohangTV, "field 'mDaohangTV'", TextView.class);
        target.mMainScopeTV = Utils.findRequiredViewAsType(source, R.id.mMainScopeTV, "field 'mMainScopeTV'", TextView.class);
        target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChakanCompanyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views are released in the same order they were bound; after this, any code in the
        // activity that touches these fields sees null.
        target.mTitleBarView = null;
        target.mRootLayout = null;
        target.mAvatarIV = null;
        target.mVerifyStateTV = null;
        target.mCompanyNameTV = null;
        target.mCompanyAddressTV = null;
        target.mMainScaleAndHangyeTV = null;
        target.mCompanyDesTV = null;
        target.mDaohangTV = null;
        target.mMainScopeTV = null;
        target.mPicRecyclerView = null;
    }
}
