/*
 * Binds the twenty-two view fields of QiangdanInfoActivity to views found by resource id and sets
 * them all back to null in unbind, following Butter Knife's Unbinder contract. The one-argument
 * constructor searches from the activity window's decor view, so the activity's content layout
 * must already be set. The activity's initView and fillData use these fields and rely on this
 * binding having run first. Every lookup is required, so the layout has to contain all twenty-two
 * ids with compatible view classes.
 */
package com.talraren.industrymap.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class QiangdanInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null then signals that the bindings were already
     * cleared.
     */
    private QiangdanInfoActivity target;

    @UiThread
    public QiangdanInfoActivity_ViewBinding(QiangdanInfoActivity target) {
        // The decor view is the window's top view, so a lookup from it reaches every view in the
        // activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiangdanInfoActivity_ViewBinding(QiangdanInfoActivity target, View source) {
        this.target = target;

        // A missing id or a view of an incompatible class makes construction throw, with the
        // quoted field name in the message, instead of leaving a field null.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
        target.mChatTV = Utils.findRequiredViewAsType(source, R.id.mChatTV, "field 'mChatTV'", TextView.class);
        target.mAssignTaskTV = Utils.findRequiredViewAsType(source, R.id.mAssignTaskTV, "field 'mAssignTaskTV'", TextView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
        // AvatarImageView is checked like the platform widgets, so the layout must declare this
        // custom class for this id.
        target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
        target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
        target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
        target.mCompanyInfoTV = Utils.findRequiredViewAsType(source, R.id.mCompanyInfoTV, "field 'mCompanyInfoTV'", TextView.class);
        target.mCompanyScaleTV = Utils.findRequiredViewAsType(source, R.id.mCompanyScaleTV, "field 'mCompanyScaleTV'", TextView.class);
        target.mCompanyNatureTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNatureTV, "field 'mCompanyNatureTV'", TextView.class);
        target.mCompanyInfoLayout = Utils.findRequiredViewAsType(source, R.id.mCompanyInfoLayout, "field 'mCompanyInfoLayout'", LinearLayout.class);
        target.mPersonInfoTV = Utils.findRequiredViewAsType(source, R.id.mPersonInfoTV, "field 'mPersonInfoTV'", TextView.class);
        target.mPersonEmailTV = Utils.findRequiredViewAsType(source, R.id.mPersonEmailTV, "field 'mPersonEmailTV'", TextView.class);
        target.mPersonPositionTV = Utils.findRequiredViewAsType(source, R.id.mPersonPositionTV, "field 'mPersonPositionTV'", TextView.class);
        target.mPersonTelTV = Utils.findRequiredViewAsType(source, R.id.mPersonTelTV, "field 'mPersonTelTV'", TextView.class);
        target.mPersonInfoLayout = Utils.findRequiredViewAsType(source, R.id.mPersonInfoLayout, "field 'mPersonInfoLayout'", LinearLayout.class);
        // The grab detail views are bound even though the activity hides their section in
        // fillData; the ids must still exist for binding to succeed.
        target.mQiangdanInfoTV = Utils.findRequiredViewAsType(source, R.id.mQiangdanInfoTV, "field 'mQiangdanInfoTV'", TextView.class);
        target.mBaozhengjinTV = Utils.findRequiredViewAsType(source, R.id.mBaozhengjinTV, "field 'mBaozhengjinTV'", TextView.class);
        target.mBaojiaTV = Utils.findRequiredViewAsType(source, R.id.mBaojiaTV, "field 'mBaojiaTV'", TextView.class);
        target.mQiangdanInfoLayout = Utils.findRequiredViewAsType(source, R.id.mQiangdanInfoLayout, "field 'mQiangdanInfoLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QiangdanInfoActivity target = this.target;
        // Calling unbind a second time throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy lets the fields below be cleared after the binding has dropped its own
        // reference.
        this.target = null;

        // Every field bound in the constructor is set back to null here, so the activity keeps no
        // view references after unbinding.
        target.mTitleBarView = null;
        target.mRootLayout = null;
        target.mChatTV = null;
        target.mAssignTaskTV = null;
        target.mBottomLayout = null;
        target.mAvatarIV = null;
        target.mVerifyStateTV = null;
        target.mNameTV = null;
        target.mAddressTV = null;
        target.mCompanyInfoTV = null;
        target.mCompanyScaleTV = null;
        target.mCompanyNatureTV = null;
        target.mCompanyInfoLayout = null;
        target.mPersonInfoTV = null;
        target.mPersonEmailTV = null;
        target.mPersonPositionTV = null;
        target.mPersonTelTV = null;
        target.mPersonInfoLayout = null;
        target.mQiangdanInfoTV = null;
        target.mBaozhengjinTV = null;
        target.mBaojiaTV = null;
        target.mQiangdanInfoLayout = null;
    }
}
