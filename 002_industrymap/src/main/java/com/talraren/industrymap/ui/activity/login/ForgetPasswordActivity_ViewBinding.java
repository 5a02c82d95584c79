/*
 * ButterKnife binding for ForgetPasswordActivity. The constructor looks up each @BindView field's
 * view by id in the source view and assigns it, failing if a view is missing or of the wrong type.
 * unbind then nulls those fields, releasing the activity's view references.
 */
package com.talraren.industrymap.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // With no explicit source, the window's decor view is searched, which covers the whole
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mMobileET = Utils.findRequiredViewAsType(source, R.id.mMobileET, "field 'mMobileET'", EditText.class);
        target.mGetMobileSnTV = Utils.findRequiredViewAsType(source, R.id.mGetMobileSnTV, "field 'mGetMobileSnTV'", TextView.class);
        target.mMobileSnET = Utils.findRequiredViewAsType(source, R.id.mMobileSnET, "field 'mMobileSnET'", EditText.class);
        target.mLoginPassWordET = Utils.findRequiredViewAsType(source, R.id.mLoginPassWordET, "field 'mLoginPassWordET'", EditText.class);
        target.mReLoginPassWordET = Utils.findRequiredViewAsType(source, R.id.mReLoginPassWordET, "field 'mReLoginPassWordET'", EditText.class);
        target.mSubmitTV = Utils.findRequiredViewAsType(source, R.id.mSubmitTV, "field 'mSubmitTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mMobileET = null;
        target.mGetMobileSnTV = null;
        target.mMobileSnET = null;
        target.mLoginPassWordET = null;
        target.mReLoginPassWordET = null;
        target.mSubmitTV = null;
    }
}
