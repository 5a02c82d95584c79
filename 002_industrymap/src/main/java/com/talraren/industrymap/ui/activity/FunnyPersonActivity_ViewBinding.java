/*
 * Finds the title bar, list and refresh layout of a FunnyPersonActivity by id and assigns them to
 * its fields. unbind nulls them again. A missing id or wrong view type fails during construction,
 * and a second unbind throws because target is already null.
 */
package com.talraren.industrymap.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FunnyPersonActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the single allowed unbind.
     */
    private FunnyPersonActivity target;

    @UiThread
    public FunnyPersonActivity_ViewBinding(FunnyPersonActivity target) {
        // Uses the window's decor view so the search covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FunnyPersonActivity_ViewBinding(FunnyPersonActivity target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunnyPersonActivity target = this.target;
        // Detects a repeated unbind by the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views.
        target.mTitleBarView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
