/*
 * Shows a bottom dialog with a close button and two entries, one for finding people and one for
 * finding jobs. Each entry checks the is_login flag that LoginDialog sets. When the flag is set,
 * the dialog closes and opens the matching activity. When it is not, a LoginDialog is shown
 * instead, and its success callback only closes this dialog, so the user must pick the entry again
 * to reach the activity. All three clicks pass only the first tap in each second.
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
import com.talraren.industrymap.ui.activity.personmarket.FindJobActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.BaseBottomDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Built with the host activity, which supplies the context and fragment manager for the activities
 * and the LoginDialog it opens.
 */
@SuppressLint("ValidFragment")
public class PersonMarketDialog extends BaseBottomDialog {

    @BindView(R.id.mCloseIV)
    ImageView mCloseIV;
    @BindView(R.id.mFindPersonLayout)
    LinearLayout mFindPersonLayout;
    @BindView(R.id.mFindJobLayout)
    LinearLayout mFindJobLayout;

    private BaseActivity mContext;

    public PersonMarketDialog(BaseActivity context) {
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_person_market;
    }

    @Override
    public void initView(View v) {
        RxView.clicks(mCloseIV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(mFindPersonLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // is_login defaults to false, so a device that has never logged in is sent
                        // to LoginDialog.
                        if (SpUtil.getIstance().getBoolean("is_login",false)) {
                            dismiss();
                            mContext.startActivity(new Intent(mContext, FindPersonActivity.class));
                        } else {
                            // success() runs once the app login succeeds, before the chat login
                            // finishes, and only dismisses this dialog.
                            new LoginDialog(mContext, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {
                                    dismiss();
                                }
                            }).show(mContext.getSupportFragmentManager());
                        }
                    }
                });
        RxView.clicks(mFindJobLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Uses the same login check as the find-person entry, leading to
                        // FindJobActivity instead.
                        if (SpUtil.getIstance().getBoolean("is_login",false)) {
                            dismiss();
                            mContext.startActivity(new Intent(mContext, FindJobActivity.class));
                        } else {
                            new LoginDialog(mContext, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {
                                    dismiss();
                                }
                            }).show(mContext.getSupportFragmentManager());
                        }

                    }
                });

    }
}
