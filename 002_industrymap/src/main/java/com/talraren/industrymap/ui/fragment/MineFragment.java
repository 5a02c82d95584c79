/*
 * Shows the user's profile header and a menu of account shortcuts, and gates most shortcuts behind
 * an "is_login" flag kept in shared preferences. initViews ties each menu view to a click stream.
 * A click either opens a screen or, when the user is logged out, shows a login dialog whose
 * success posts a MineEvent back to this fragment. onResume and each handled MineEvent run
 * updateView, which switches between the logged-in and logged-out layouts, repaints the header
 * from cached person info, and then refreshes that cache and the sign-in state from the server.
 * Badge visibility comes from preference flags, which the demand and order shortcuts clear before
 * opening their screens, and the EventBus registration made in initData is released in onDestroy.
 */
package com.talraren.industrymap.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.IntegralApi;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.event.MineEvent;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.MyDemandActivity;
import com.talraren.industrymap.ui.activity.MyOrderActivity;
import com.talraren.industrymap.ui.activity.MyResourcesActivity;
import com.talraren.industrymap.ui.activity.VipCenterActivity;
import com.talraren.industrymap.ui.activity.company.CompanyManageActivity;
import com.talraren.industrymap.ui.activity.person.CardManageActivity;
import com.talraren.industrymap.ui.activity.person.PersonalInfoActivity;
import com.talraren.industrymap.ui.activity.resume.MyResumeActivity;
import com.talraren.industrymap.ui.activity.setting.AboutUsActivity;
import com.talraren.industrymap.ui.activity.setting.CreateQRCodeActivity;
import com.talraren.industrymap.ui.activity.setting.CustomerServeListActivity;
import com.talraren.industrymap.ui.activity.setting.GonggaoActivity;
import com.talraren.industrymap.ui.activity.setting.SettingActivity;
import com.talraren.industrymap.ui.activity.setting.TousuAndFankuiActivity;
import com.talraren.industrymap.ui.activity.wallet.MyWalletActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Apart from its bound views the fragment keeps no state of its own. Login status, user info and
 * badge flags are read from SpUtil each time they are needed, so whoever changes them must write
 * them there for this screen to notice.
 */
public class MineFragment extends BaseFragment {

    /**
     * updateView toggles this layout and mClickToLoginTV as a pair, so only one of them is visible
     * at a time.
     */
    @BindView(R.id.mHasLoginLayout)
    RelativeLayout mHasLoginLayout;
    @BindView(R.id.mClickToLoginTV)
    TextView mClickToLoginTV;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mVipIV)
    ImageView mVipIV;
    @BindView(R.id.mNickNameTV)
    TextView mNickNameTV;
    @BindView(R.id.mCompanyInfoTV)
    TextView mCompanyInfoTV;
    /**
     * This badge, mOrderUnReadTV and mUnreadCompanyMsgTV are shown or hidden only from the
     * preference flags read in updateView, or hidden directly by MineEvent type 3.
     */
    @BindView(R.id.mXuqiuUnReadTV)
    TextView mXuqiuUnReadTV;
    @BindView(R.id.mOrderUnReadTV)
    TextView mOrderUnReadTV;
    @BindView(R.id.mMyZiyuanLayout)
    LinearLayout mMyZiyuanLayout;
    @BindView(R.id.mMyXuqiuLayout)
    RelativeLayout mMyXuqiuLayout;
    @BindView(R.id.mMyOrderLayout)
    RelativeLayout mMyOrderLayout;
    @BindView(R.id.mMyJianliLayout)
    LinearLayout mMyJianliLayout;
    @BindView(R.id.mMyWalletLayout)
    LinearLayout mMyWalletLayout;
    @BindView(R.id.mMyMingpianLayout)
    LinearLayout mMyMingpianLayout;
    @BindView(R.id.mUnreadCompanyMsgTV)
    TextView mUnreadCompanyMsgTV;
    @BindView(R.id.mCompanyManageLayout)
    RelativeLayout mCompanyManageLayout;
    @BindView(R.id.mSettingLayout)
    LinearLayout mSettingLayout;
    @BindView(R.id.mAboutUsLayout)
    LinearLayout mAboutUsLayout;
    @BindView(R.id.mKefuServerLayout)
    LinearLayout mKefuServerLayout;
    @BindView(R.id.mTousuAndFeedbackLayout)
    LinearLayout mTousuAndFeedbackLayout;
    @BindView(R.id.mVipCenterLayout)
    LinearLayout mVipCenterLayout;
    @BindView(R.id.mSigninLayout)
    LinearLayout mSigninLayout;
    /**
     * The text of this view doubles as the sign-in state. The click handler and both network
     * callbacks read or write it instead of a separate field.
     */
    @BindView(R.id.mSigninTV)
    TextView mSigninTV;
    @BindView(R.id.mGonggaoLayout)
    RelativeLayout mGonggaoLayout;
    @BindView(R.id.mErweimaLayout)
    RelativeLayout mErweimaLayout;
    @BindView(R.id.mSettingUpLayout)
    RelativeLayout mSettingUpLayout;


    @Override
    protected int getLayoutId() {
        // ButterKnife treats each @BindView above as required, so this layout must contain every
        // bound id.
        return R.layout.fragment_mine;
    }

    /**
     * 防抖动
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // throttleFirst(1, SECONDS) passes the first tap and drops further taps for one second.
        // With taps at 0 ms, 400 ms and 1200 ms, only the taps at 0 and 1200 ms open a dialog, so
        // a quick double tap cannot stack two dialogs or launch the same screen twice.
        RxView.clicks(mClickToLoginTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                new LoginDialog(mContext, new LoginDialog.LoginListener() {
                    @Override
                    public void success() {
                        // The dialog does not repaint this fragment itself. Posting MineEvent type
                        // 1 makes onMessageEvent call updateView, which switches the header to its
                        // logged-in state.
                        EventBus.getDefault().post(new MineEvent(1));
                    }
                }).show(mContext.getSupportFragmentManager());
            }
        });
        // When logged in, tapping the avatar opens the personal info screen. Otherwise it shows
        // the same login dialog as the login label.
        RxView.clicks(mAvatarIV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The flag is read on every tap rather than captured once, so a logout or login
                // done elsewhere takes effect without rebuilding the listeners. A missing key
                // counts as logged out.
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, PersonalInfoActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        // Unlike most entries, this one and the settings-up and QR code entries subscribe without
        // throttleFirst, so every tap is delivered. When logged out, this entry only shows a toast
        // instead of offering the login dialog.
        RxView.clicks(mGonggaoLayout).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                //未登录，请先登录
                if (!isLogin) {
                    ToastUtil.showToast("未登录，请先登录");
                } else {
                    mContext.startActivity(new Intent(mContext, GonggaoActivity.class));
                }
            }
        });
        // Opens settings with no login check, the same destination as mSettingLayout.
        RxView.clicks(mSettingUpLayout).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, SettingActivity.class));
            }
        });
        // The QR code screen follows the usual gate: it opens if logged in, and otherwise shows
        // the login dialog whose success triggers updateView.
        RxView.clicks(mErweimaLayout).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, CreateQRCodeActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mMyZiyuanLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, MyResourcesActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mMyXuqiuLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    // "task_fora" is cleared before the demand screen opens. On return, onResume
                    // calls updateView, which reads false and hides mXuqiuUnReadTV.
                    SpUtil.getIstance().setBoolean("task_fora", false);
                    mContext.startActivity(new Intent(mContext, MyDemandActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mMyOrderLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    // "task_forb" is cleared in the same way, so mOrderUnReadTV is hidden when the
                    // order screen returns.
                    SpUtil.getIstance().setBoolean("task_forb", false);
                    mContext.startActivity(new Intent(mContext, MyOrderActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mMyJianliLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, MyResumeActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mMyWalletLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, MyWalletActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mMyMingpianLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, CardManageActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        // The settings, about-us and complaint/feedback entries open without any login check.
        RxView.clicks(mSettingLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, SettingActivity.class));
            }
        });
        RxView.clicks(mCompanyManageLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, CompanyManageActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mAboutUsLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, AboutUsActivity.class));
            }
        });
        RxView.clicks(mKefuServerLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, CustomerServeListActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mTousuAndFeedbackLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, TousuAndFankuiActivity.class));
            }
        });
        RxView.clicks(mVipCenterLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    mContext.startActivity(new Intent(mContext, VipCenterActivity.class));
                } else {
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mSigninLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Only the exact trimmed text "签到" starts a request. Any other text, including the
                // "已签到" written by signin or verifyCurrentSignIn, only shows a toast.
                if (mSigninTV.getText().toString().trim().equals("签到")) {
                    signin();
                } else {
                    ToastUtil.showToast("已签到");
                }
            }
        });
    }



    @Override
    protected void initData() {
        // This registration pairs with the unregister in onDestroy. EventBus rejects a second
        // registration of the same subscriber, so initData must run once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made in the screens launched from here, such
        // as a login, profile edits or a cleared badge flag.
        updateView();
    }

    private void updateView() {
        // In the logged-in branch the header is filled from the cache right away, and two
        // asynchronous requests then update the header and the sign-in label.
        boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
        if (isLogin) {
            mClickToLoginTV.setVisibility(View.GONE);
            mHasLoginLayout.setVisibility(View.VISIBLE);
            // fillUserInfo runs before getPersonInfo so cached values show at once. getPersonInfo
            // stores fresh data and calls fillUserInfo again when the response arrives.
            fillUserInfo();
            getPersonInfo();
            // The sign-in label is overwritten asynchronously on every resume, whatever text it
            // held before.
            verifyCurrentSignIn();
            // Each flag drives one badge. A missing key defaults to false, which hides that badge.
            boolean isTaskA = SpUtil.getIstance().getBoolean("task_fora", false);
            if (isTaskA) {
                mXuqiuUnReadTV.setVisibility(View.VISIBLE);
            } else {
                mXuqiuUnReadTV.setVisibility(View.GONE);
            }
            boolean isTaskB = SpUtil.getIstance().getBoolean("task_forb", false);
            if (isTaskB) {
                mOrderUnReadTV.setVisibility(View.VISIBLE);
            } else {
                mOrderUnReadTV.setVisibility(View.GONE);
            }
            boolean isNotifyCompany = SpUtil.getIstance().getBoolean("notify_for_company", false);
            if (isNotifyCompany) {
                mUnreadCompanyMsgTV.setVisibility(View.VISIBLE);
            } else {
                mUnreadCompanyMsgTV.setVisibility(View.GONE);
            }
        } else {
            // Logged out, only the avatar is reset to the default drawable. The nickname, company
            // and VIP views are not cleared here.
            Glide.with(mContext).load(R.drawable.icon_default_avatar).into(mAvatarIV);
            mHasLoginLayout.setVisibility(View.GONE);
            mClickToLoginTV.setVisibility(View.VISIBLE);
        }
    }

    private void signin() {
        // getUserId is called directly on the stored user, so SpUtil must hold a user whenever
        // this runs.
        UserEntity entity = SpUtil.getIstance().getUser();
        // HttpResultFunc turns the response into a String, the request is bound to the host
        // activity's lifecycle through mContext, and RxUtil's transformer is applied last before
        // subscribing.
        RetrofitUtil.getInstance().getRetrofit()
                .create(IntegralApi.class).everyDaySignInIntegral(entity.getUserId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // Any onNext counts as success, and the payload is ignored. After the
                        // label changes to "已签到", further taps only show the already-signed toast.
                        ToastUtil.showToast("签到成功");
                        mSigninTV.setText("已签到");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The label is left unchanged on failure, so the user can try again once
                        // the one-second throttle has passed.
                        ToastUtil.showToast("签到失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断当前用户是否已经已经签到
     */
    private void verifyCurrentSignIn() {
        // verifyCurrentSignIn uses the same request chain as signin, but only the outcome decides
        // the label text.
        UserEntity entity = SpUtil.getIstance().getUser();
        RetrofitUtil.getInstance().getRetrofit()
                .create(IntegralApi.class).verifyCurrentSignIn(entity.getUserId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // A successful response sets the label to "签到", which lets the sign-in tap
                        // send a request.
                        mSigninTV.setText("签到");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error, including a network failure, sets "已签到", which blocks the
                        // sign-in tap until the next check runs on a later resume or event.
                        mSigninTV.setText("已签到");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getPersonInfo() {
        UserEntity entity = SpUtil.getIstance().getUser();
        RetrofitUtil.getInstance().getRetrofit()
                .create(UserApi.class).getUserByUserId(entity.getUserId(), entity.getUserId())
                .map(new HttpResultFunc<PersonEntity>())
                .compose(mContext.<PersonEntity>bindToLifecycle())
                .compose(RxUtil.<PersonEntity>normalSchedulers())
                .subscribe(new Observer<PersonEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PersonEntity entity) {
                        Logger.e(entity.toString());
                        // The entity must be stored before fillUserInfo runs, because fillUserInfo
                        // reads from SpUtil and not from this parameter.
                        SpUtil.getIstance().setPersonInfo(entity);
                        fillUserInfo();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only the error message is shown. The header keeps the cached
                        // values already drawn.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fillUserInfo() {
        PersonEntity userEntity = SpUtil.getIstance().getPersonInfo();
        // An empty or null cached user id means no person info has been stored yet. In that case
        // nothing in the header is touched, and it keeps whatever it showed before.
        if (!TextUtils.isEmpty(userEntity.getUserId())) {
            Glide.with(mContext).load(userEntity.getPhotoFullPath()).into(mAvatarIV);
            mNickNameTV.setText(userEntity.getUserName());
            // The company line follows three cases. With no company it is cleared and hidden. With
            // a company but no position, the text becomes "暂无职位" while the view stays hidden. With
            // both, it shows "职位： " plus the position. For example, company "A" with position ""
            // stays hidden.
            if (TextUtils.isEmpty(CommonUtil.showText(userEntity.getCompanyName()))) {
                mCompanyInfoTV.setText("");
                mCompanyInfoTV.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(CommonUtil.showText(userEntity.getPosition()))) {
                    mCompanyInfoTV.setText("暂无职位");
                    mCompanyInfoTV.setVisibility(View.GONE);
                } else {
                    mCompanyInfoTV.setVisibility(View.VISIBLE);
                    mCompanyInfoTV.setText("职位： " + userEntity.getPosition());
                }
            }
            // The VIP icon shows when either member mark equals "true" ignoring case, so "TRUE"
            // and "True" both count. Any other value hides it.
            if (userEntity.getPersonalMemberMark().equalsIgnoreCase("true")
                    || userEntity.getCompanyMemberMark().equalsIgnoreCase("true")) {
                mVipIV.setVisibility(View.VISIBLE);
            } else {
                mVipIV.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(MineEvent event) {
        // Types 1 and 2 only refresh the view, and type 1 is the only one posted from this class.
        // @Subscribe without a thread mode delivers on the posting thread, and updateView touches
        // views, so these events must be posted from the main thread.
        switch (event.getType()) {
            case 1: // 登录成功
                updateView();
                break;
            case 2:
                updateView();
                break;
            case 3:
                updateView();
                // Type 3 hides the company badge after updateView has shown it from
                // "notify_for_company". The flag itself is not cleared, so a later updateView can
                // show the badge again.
                mUnreadCompanyMsgTV.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here ends the registration made in initData, so no further MineEvents
        // reach this fragment after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
