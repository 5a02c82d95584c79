/*
 * Binds OtherExperienceActivity's title bar and list view by id and clears both fields on unbind.
 * The one-argument constructor searches the window's decor view, and a second unbind throws
 * IllegalStateException.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class OtherExperienceActivity_ViewBinding implements Unbinder {
    private OtherExperienceActivity target;

    @UiThread
    public OtherExperienceActivity_ViewBinding(OtherExperienceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherExperienceActivity_ViewBinding(OtherExperienceActivity target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        // Binding fails at once if activity_work_experience lacks a ListView with the id
        // mListView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherExperienceActivity target = this.target;
        // A null target means unbind already ran, so a repeat call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mListView = null;
    }
}
