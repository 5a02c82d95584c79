/*
 * Implements Butter Knife's Unbinder for TalkDetailActivity. The constructors look up each bound
 * view by id at once and assign it to the activity's fields, and unbind sets those fields back to
 * null.
 */
package com.talraren.industrymap.ui.activity.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalkDetailActivity_ViewBinding implements Unbinder {
    private TalkDetailActivity target;

    @UiThread
    public TalkDetailActivity_ViewBinding(TalkDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TalkDetailActivity_ViewBinding(TalkDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws here instead of
        // leaving the field null.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mSendTV = Utils.findRequiredViewAsType(source, R.id.mSendTV, "field 'mSendTV'", TextView.class);
        target.mCommentET = Utils.findRequiredViewAsType(source, R.id.mCommentET, "field 'mCommentET'", EditText.class);
        target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.mCommentLayout, "field 'mCommentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TalkDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mSendTV = null;
        target.mCommentET = null;
        target.mCommentLayout = null;
    }
}
