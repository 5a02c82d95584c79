/*
 * Connects the activity's view fields to its layout. The constructor looks up each id in a source
 * view, which by default is the window's decor view, and assigns the result to the matching field
 * of the target. unbind clears the target reference and sets every field back to null, and it can
 * succeed only once per binding.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class ResourcesTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private ResourcesTaskDetailActivity target;

    @UiThread
    public ResourcesTaskDetailActivity_ViewBinding(ResourcesTaskDetailActivity target) {
        // The lookups start at the decor view, so the layout must already be set on the window
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResourcesTaskDetailActivity_ViewBinding(ResourcesTaskDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // is not of the expected class.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", RelativeLayout.class);
        target.mPersonInfoLayout = Utils.findRequiredViewAsType(source, R.id.mPersonInfoLayout, "field 'mPersonInfoLayout'", RelativeLayout.class);
        target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
        target.mRightArrowIV = Utils.findRequiredViewAsType(source, R.id.mRightArrowIV, "field 'mRightArrowIV'", ImageView.class);
        target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
        target.mPicTV = Utils.findRequiredViewAsType(source, R.id.mPicTV, "field 'mPicTV'", TextView.class);
        target.mShareTV = Utils.findRequiredViewAsType(source, R.id.mShareTV, "field 'mShareTV'", TextView.class);
        target.mChatTV = Utils.findRequiredViewAsType(source, R.id.mChatTV, "field 'mChatTV'", TextView.class);
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
        target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
        target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
        target.mTaskTitleTV = Utils.findRequiredViewAsType(source, R.id.mTaskTitleTV, "field 'mTaskTitleTV'", TextView.class);
        target.mTaskDescTV = Utils.findRequiredViewAsType(source, R.id.mTaskDescTV, "field 'mTaskDescTV'", TextView.class);
        target.mTaskTypeTV = Utils.findRequiredViewAsType(source, R.id.mTaskTypeTV, "field 'mTaskTypeTV'", TextView.class);
        target.mTaskTimeTV = Utils.findRequiredViewAsType(source, R.id.mTaskTimeTV, "field 'mTaskTimeTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourcesTaskDetailActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer points
        // to the activity.
        this.target = null;

        // Activity code that touches these views after unbind will get null.
        target.mTitleBarView = null;
        target.mRootLayout = null;
        target.mBottomLayout = null;
        target.mPersonInfoLayout = null;
        target.mAvatarIV = null;
        target.mRightArrowIV = null;
        target.mPicRecyclerView = null;
        target.mPicTV = null;
        target.mShareTV = null;
        target.mChatTV = null;
        target.mNameTV = null;
        target.mVerifyStateTV = null;
        target.mAddressTV = null;
        target.mTaskTitleTV = null;
        target.mTaskDescTV = null;
        target.mTaskTypeTV = null;
        target.mTaskTimeTV = null;
    }
}
