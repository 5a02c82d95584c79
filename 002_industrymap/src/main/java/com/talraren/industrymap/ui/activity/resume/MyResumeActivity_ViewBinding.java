/*
 * Connects MyResumeActivity's @BindView fields to views and later releases them. Each constructor
 * looks up every field's id under a root view, using the window's decor view when none is given,
 * and assigns the result to the activity's field. unbind sets the same fields back to null. The
 * binding holds the activity in target only between those two steps, and a second unbind is
 * rejected.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class MyResumeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that it already
     * ran.
     */
    private MyResumeActivity target;

    @UiThread
    public MyResumeActivity_ViewBinding(MyResumeActivity target) {
        // The decor view is the root of the whole window, so every id in activity_myresume can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyResumeActivity_ViewBinding(MyResumeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or if the view is not of
        // the given class, and the "field '...'" text names the field in that error; a layout
        // change that drops an id therefore fails here, at bind time, rather than at first use.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
        target.mSexTV = Utils.findRequiredViewAsType(source, R.id.mSexTV, "field 'mSexTV'", TextView.class);
        target.mBirthdayTV = Utils.findRequiredViewAsType(source, R.id.mBirthdayTV, "field 'mBirthdayTV'", TextView.class);
        target.mGonglingTV = Utils.findRequiredViewAsType(source, R.id.mGonglingTV, "field 'mGonglingTV'", TextView.class);
        target.mXueliTV = Utils.findRequiredViewAsType(source, R.id.mXueliTV, "field 'mXueliTV'", TextView.class);
        target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
        target.mPersonInfoLayout = Utils.findRequiredViewAsType(source, R.id.mPersonInfoLayout, "field 'mPersonInfoLayout'", LinearLayout.class);
        target.mModifyTV = Utils.findRequiredViewAsType(source, R.id.mModifyTV, "field 'mModifyTV'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
        target.mAllWorkExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllWorkExperienceLayout, "field 'mAllWorkExperienceLayout'", LinearLayout.class);
        target.mAllEducationExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllEducationExperienceLayout, "field 'mAllEducationExperienceLayout'", LinearLayout.class);
        target.mAllOtherExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mAllOtherExperienceLayout, "field 'mAllOtherExperienceLayout'", LinearLayout.class);
        target.mWorkExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mWorkExperienceLayout, "field 'mWorkExperienceLayout'", LinearLayout.class);
        target.mEducationExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mEducationExperienceLayout, "field 'mEducationExperienceLayout'", LinearLayout.class);
        target.mOtherExperienceLayout = Utils.findRequiredViewAsType(source, R.id.mOtherExperienceLayout, "field 'mOtherExperienceLayout'", LinearLayout.class);
        target.mSelfCommentLayout = Utils.findRequiredViewAsType(source, R.id.mSelfCommentLayout, "field 'mSelfCommentLayout'", LinearLayout.class);
        target.mSelfCommentTV = Utils.findRequiredViewAsType(source, R.id.mSelfCommentTV, "field 'mSelfCommentTV'", TextView.class);
        target.mSeeWorkExperienceTV = Utils.findRequiredViewAsType(source, R.id.mSeeWorkExperienceTV, "field 'mSeeWorkExperienceTV'", TextView.class);
        target.mSeeEducationExperienceTV = Utils.findRequiredViewAsType(source, R.id.mSeeEducationExperienceTV, "field 'mSeeEducationExperienceTV'", TextView.class);
        target.mSeeOtherExperienceTV = Utils.findRequiredViewAsType(source, R.id.mSeeOtherExperienceTV, "field 'mSeeOtherExperienceTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyResumeActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released so that this binding no longer holds the activity.
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any code that touches
        // them after unbind sees null.
        target.mTitleBarView = null;
        target.mAvatarIV = null;
        target.mNameTV = null;
        target.mSexTV = null;
        target.mBirthdayTV = null;
        target.mGonglingTV = null;
        target.mXueliTV = null;
        target.mStateTV = null;
        target.mPersonInfoLayout = null;
        target.mModifyTV = null;
        target.mRootLayout = null;
        target.mAllWorkExperienceLayout = null;
        target.mAllEducationExperienceLayout = null;
        target.mAllOtherExperienceLayout = null;
        target.mWorkExperienceLayout = null;
        target.mEducationExperienceLayout = null;
        target.mOtherExperienceLayout = null;
        target.mSelfCommentLayout = null;
        target.mSelfCommentTV = null;
        target.mSeeWorkExperienceTV = null;
        target.mSeeEducationExperienceTV = null;
        target.mSeeOtherExperienceTV = null;
    }
}
