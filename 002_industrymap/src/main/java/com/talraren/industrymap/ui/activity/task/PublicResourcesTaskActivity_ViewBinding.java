/*
 * Binds ten view fields of PublicResourcesTaskActivity to the views with matching resource ids and
 * clears them again in unbind, using Butter Knife's Unbinder contract. The one-argument
 * constructor searches from the activity window's decor view, so it only finds the views once the
 * activity's layout has been set. After construction the activity can use the fields directly
 * until unbind runs, and unbind works only once per binding.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class PublicResourcesTaskActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it stays non-null until unbind, and null afterwards marks this binding
     * as already cleared.
     */
    private PublicResourcesTaskActivity target;

    @UiThread
    public PublicResourcesTaskActivity_ViewBinding(PublicResourcesTaskActivity target) {
        // Uses the decor view as the search root, so every id below must exist somewhere in the
        // activity's current window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicResourcesTaskActivity_ViewBinding(PublicResourcesTaskActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view is not of the given
        // class; the quoted field name is only used in that failure message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mTiaoKuanTV = Utils.findRequiredViewAsType(source, R.id.mTiaoKuanTV, "field 'mTiaoKuanTV'", TextView.class);
        target.mPublicTaskTV = Utils.findRequiredViewAsType(source, R.id.mPublicTaskTV, "field 'mPublicTaskTV'", TextView.class);
        target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
        target.mTaskTitleET = Utils.findRequiredViewAsType(source, R.id.mTaskTitleET, "field 'mTaskTitleET'", EditText.class);
        target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
        target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
        target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
        target.mTaskDescET = Utils.findRequiredViewAsType(source, R.id.mTaskDescET, "field 'mTaskDescET'", EditText.class);
        target.mIsQiyeSC = Utils.findRequiredViewAsType(source, R.id.mIsQiyeSC, "field 'mIsQiyeSC'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicResourcesTaskActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing, because target was
        // set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views, so none of them is
        // used after unbinding.
        target.mTitleBarView = null;
        target.mTiaoKuanTV = null;
        target.mPublicTaskTV = null;
        target.mPicRecyclerView = null;
        target.mTaskTitleET = null;
        target.mCityTV = null;
        target.mTypeTV = null;
        target.mClassifyTV = null;
        target.mTaskDescET = null;
        target.mIsQiyeSC = null;
    }
}
