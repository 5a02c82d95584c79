/*
 * Shows a screen of switches backed by the shared AppModel, plus password-change and logout
 * entries. initData loads the model, sets each switch from its stored value and then fetches the
 * push agent. initView attaches listeners that write each switch change back to the model; the
 * push and do-not-disturb switches also act on the push agent. onResume shows logout only while
 * the is_login flag is set. exit() asks the server to drop the token, then clears local login
 * state and signs out of the chat client.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.AppModel;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.hyphenate.chat.EMClient;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mExitTV)
    TextView mExitTV;
    @BindView(R.id.mReceiveNewNotifySC)
    SwitchCompat mReceiveNewNotifySC;
    @BindView(R.id.mModifyPasswordLayout)
    RelativeLayout mModifyPasswordLayout;
    @BindView(R.id.mShengyinSC)
    SwitchCompat mShengyinSC;
    @BindView(R.id.mZhendongSC)
    SwitchCompat mZhendongSC;
    @BindView(R.id.mShengyinLayout)
    RelativeLayout mShengyinLayout;
    @BindView(R.id.mYangshengqiSC)
    SwitchCompat mYangshengqiSC;

    @BindView(R.id.mZhendongLayout)
    RelativeLayout mZhendongLayout;
    @BindView(R.id.mReceiveNotifySC)
    SwitchCompat mReceiveNotifySC;
    @BindView(R.id.mMianDaRaoSC)
    SwitchCompat mMianDaRaoSC;


    /**
     * This is the shared settings store from AppHelper, set in initData. Every switch listener
     * writes to it, so it must be assigned before any of them fires.
     */
    private AppModel settingsModel;
    private NotificationManager mNotificationManager;
    /**
     * Null until the end of initData, and each listener that uses it checks for null first.
     */
    private PushAgent mPushAgent;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "个人设置", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);


        // Changing the password needs a login. With is_login set it opens ModifyPasswordActivity;
        // otherwise it shows LoginDialog. Clicks within one second of an accepted one are dropped.
        RxView.clicks(mModifyPasswordLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object object) throws Exception {
                if (SpUtil.getIstance().getBoolean("is_login", false)) {
                    Intent intent = new Intent(SettingActivity.this, ModifyPasswordActivity.class);
                    startActivity(intent);
                } else {
                    LoginDialog dialog = new LoginDialog(SettingActivity.this, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {

                        }
                    });
                    dialog.show(getSupportFragmentManager());

                }
            }
        });

        RxView.clicks(mExitTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object object) throws Exception {
                exit();
            }
        });

        // Turning message notifications off hides the sound and vibration rows, so their switches
        // can't be reached until it is turned back on. Their stored values are left as they are.
        mReceiveNewNotifySC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mShengyinLayout.setVisibility(View.VISIBLE);
                    mZhendongLayout.setVisibility(View.VISIBLE);
                    settingsModel.setSettingMsgNotification(true);
                } else {
                    mShengyinLayout.setVisibility(View.GONE);
                    mZhendongLayout.setVisibility(View.GONE);
                    settingsModel.setSettingMsgNotification(false);
                }

            }
        });
        // The sound, vibration and speaker listeners only mirror the switch state into the model.
        mShengyinSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settingsModel.setSettingMsgSound(true);
                } else {
                    settingsModel.setSettingMsgSound(false);
                }

            }
        });
        mZhendongSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settingsModel.setSettingMsgVibrate(true);
                } else {
                    settingsModel.setSettingMsgVibrate(false);
                }
            }
        });
        mYangshengqiSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settingsModel.setSettingMsgSpeaker(true);
                } else {
                    settingsModel.setSettingMsgSpeaker(false);
                }
            }
        });
        // On enable, the model is updated before the push agent call; on disable, the push agent
        // is called first. Both push agent callbacks are empty, so the model value changes
        // whatever the push service replies.
        mReceiveNotifySC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settingsModel.setSettingNotify(true);
                    if (mPushAgent != null) {
                        mPushAgent.enable(new IUmengCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(String s, String s1) {

                            }
                        });
                    }
                } else {
                    if (mPushAgent != null) {
                        mPushAgent.disable(new IUmengCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(String s, String s1) {

                            }
                        });
                    }
                    settingsModel.setSettingNotify(false);
                }
            }
        });
        mMianDaRaoSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settingsModel.setSettingIntrude(true);
                    // int startHour, int startMinute, int endHour, int endMinute
                    if (mPushAgent != null) {
                        // Going by the parameter order above, this asks for quiet hours from 23:00
                        // to 07:00, a window that runs across midnight.
                        mPushAgent.setNoDisturbMode(23, 0, 7, 0); // 免打扰时段
                    }
                } else {
                    if (mPushAgent != null) {
                        // Start and end are both 00:00 here, giving a window of zero length.
                        mPushAgent.setNoDisturbMode(0, 0, 0, 0);
                    }
                    settingsModel.setSettingIntrude(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Assigned before the setChecked calls below, because the listeners use settingsModel if
        // they fire.
        settingsModel = AppHelper.getInstance().getModel();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // setChecked notifies a listener only when the state actually changes. If the listeners
        // are already attached, a switch whose stored value differs from its current state
        // triggers its listener, which writes the same value back. mPushAgent is still null at
        // that point, so the push and do-not-disturb calls are skipped.
        if (settingsModel.getSettingMsgNotification()) {
            mReceiveNewNotifySC.setChecked(true);
        } else {
            mReceiveNewNotifySC.setChecked(false);
        }
        if (settingsModel.getSettingMsgSound()) {
            mShengyinSC.setChecked(true);
        } else {
            mShengyinSC.setChecked(false);
        }
        if (settingsModel.getSettingMsgVibrate()) {
            mZhendongSC.setChecked(true);
        } else {
            mZhendongSC.setChecked(false);
        }

        if (settingsModel.getSettingMsgSpeaker()) {
            mYangshengqiSC.setChecked(true);
        } else {
            mYangshengqiSC.setChecked(false);
        }
        if (settingsModel.getSettingNotify()) {
            mReceiveNotifySC.setChecked(true);
        } else {
            mReceiveNotifySC.setChecked(false);
        }
        if (settingsModel.getSettingIntrude()) {
            mMianDaRaoSC.setChecked(true);
        } else {
            mMianDaRaoSC.setChecked(false);
        }
        // From here on, the push and do-not-disturb switches act on the push agent.
        mPushAgent = PushAgent.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is checked on every resume. Coming back from a login, or from a password change
        // (which clears is_login), therefore updates whether the logout entry is shown.
        if (!SpUtil.getIstance().getBoolean("is_login", false)) {
            mExitTV.setVisibility(View.GONE);
        } else {
            mExitTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a login, a click shows a toast instead of calling the server. With a login, the
     * token is sent for removal. On success the loading dialog is dismissed, the stored user is
     * replaced by an empty one, is_login is cleared, the chat client logs out and the screen
     * closes. On error the message is shown and the dialog dismissed, while local login state
     * stays as it was.
     */
    private void exit() {
        if (!SpUtil.getIstance().getBoolean("is_login", false)) {
            ToastUtil.showToast("请先登录");
        } else {
            showLoadingDialog("退出登录中...");
            // bindToLifecycle ties the request to this activity's lifecycle, and the response
            // passes through HttpResultFunc before onNext or onError.
            RetrofitUtil.getInstance().getRetrofit().create(UserApi.class).removeVerifyToken(SpUtil.getIstance().getUser().getToken()).map(new HttpResultFunc<String>()).compose(this.<String>bindToLifecycle()).compose(RxUtil.<String>normalSchedulers()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull String entity) {
                    dismissLoadingDialog();
                    SpUtil.getIstance().setUser(new UserEntity());
                    SpUtil.getIstance().setBoolean("is_login", false);
                    EMClient.getInstance().logout(true);
                    finish();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    ToastUtil.showToast(e.getMessage());
                    dismissLoadingDialog();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
