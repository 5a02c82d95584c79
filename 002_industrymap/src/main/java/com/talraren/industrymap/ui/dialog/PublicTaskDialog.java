/*
 * Bottom dialog with two entries and a close icon: one entry opens PublicResourcesTaskActivity and
 * the other opens PublicDemandTaskActivity. Each click stream is throttled to one event per
 * second. Both entries first read the "is_login" flag from SpUtil. A logged-in user gets this
 * dialog dismissed and the activity started. Otherwise a LoginDialog is shown on the host
 * activity's fragment manager, and this dialog closes once the login reports success.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.PublicDemandTaskActivity;
import com.talraren.industrymap.ui.activity.task.PublicResourcesTaskActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.BaseBottomDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Suppresses the lint check that fragments need a no-argument constructor, since this dialog takes
 * its host activity through the constructor.
 */
@SuppressLint("ValidFragment")
public class PublicTaskDialog extends BaseBottomDialog {
    @BindView(R.id.mCloseIV)
    ImageView mCloseIV;
    @BindView(R.id.mPublicResourcesLayout)
    LinearLayout mPublicResourcesLayout;
    @BindView(R.id.mPublicDemandLayout)
    LinearLayout mPublicDemandLayout;
    /**
     * Host activity, used as the context for both intents and for showing LoginDialog through its
     * support fragment manager.
     */
    private BaseActivity mContext;

    public PublicTaskDialog(BaseActivity context) {
        mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_public_task;
    }

    @Override
    public void initView(View mRootView) {
        // throttleFirst passes the first click and drops any further clicks for 1 second, so a
        // double tap cannot run the action twice.
        RxView.clicks(mCloseIV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(mPublicResourcesLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The login flag is read on every click rather than once, so a login made
                        // through the dialog below counts on the next tap.
                        if (SpUtil.getIstance().getBoolean("is_login", false)) {
                            dismiss();
                            mContext.startActivity(new Intent(mContext, PublicResourcesTaskActivity.class));
                        } else {
                            // On a successful login this dialog is only dismissed; no task
                            // activity is started from this branch.
                            LoginDialog dialogLogin = new LoginDialog(mContext, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {
                                    dismiss();
                                }
                            });
                            dialogLogin.show(mContext.getSupportFragmentManager());
                        }
                    }
                });

        RxView.clicks(mPublicDemandLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Same login gate as the resources entry, leading to
                        // PublicDemandTaskActivity instead.
                        if (SpUtil.getIstance().getBoolean("is_login", false)) {
                            dismiss();
                            mContext.startActivity(new Intent(mContext, PublicDemandTaskActivity.class));
                        } else {
                            LoginDialog dialogLogin = new LoginDialog(mContext, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {
                                    dismiss();
                                }
                            });
                            dialogLogin.show(mContext.getSupportFragmentManager());
                        }
                    }
                });
    }
}
