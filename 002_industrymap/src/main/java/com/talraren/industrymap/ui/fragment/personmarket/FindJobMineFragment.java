/*
 * Shows the signed-in user's avatar and name, and turns clicks on three rows into visits to the
 * resume, CareMeCompany and ToudiHistory screens. While the "is_login" preference is false, a
 * LoginDialog opens instead. A successful login posts MineEvent(1) on the default EventBus. This
 * fragment is registered in initData and unregistered in onDestroy, so it receives that event and
 * redraws through updateView. updateView also runs on every onResume, so the header follows the
 * stored login state.
 */
package com.talraren.industrymap.ui.fragment.personmarket;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.event.MineEvent;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.personmarket.CareMeCompanyActivity;
import com.talraren.industrymap.ui.activity.personmarket.ToudiHistoryActivity;
import com.talraren.industrymap.ui.activity.resume.MyResumeActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindJobMineFragment extends BaseFragment {
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mNickNameTV)
    TextView mNickNameTV;
    @BindView(R.id.mMyResumeLayout)
    RelativeLayout mMyResumeLayout;
    @BindView(R.id.mCareMeCompanyLayout)
    RelativeLayout mCareMeCompanyLayout;
    @BindView(R.id.mToudiJiluLayout)
    RelativeLayout mToudiJiluLayout;

    @Override protected int getLayoutId() {
        return R.layout.fragment_find_job_mine;
    }

    /**
     * All four handlers read "is_login" at click time rather than once at setup, so a login or
     * logout between clicks is always seen.
     */
    @Override protected void initViews(Bundle savedInstanceState) {
        // 头像
        RxView.clicks(mAvatarIV).subscribe(new Consumer<Object>() {
            @Override public void accept(@NonNull Object o) throws Exception {
                // The avatar only reacts when logged out; a click while logged in does nothing.
                boolean login = SpUtil.getIstance().getBoolean("is_login", false);
                if (!login) {
                    LoginDialog.LoginListener loginListener = new LoginDialog.LoginListener() {
                        @Override public void success() {
                            // The fragment is not updated directly here. The event reaches
                            // onMessageEvent on each registered subscriber, and onMessageEvent
                            // re-reads the stored user.
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    };
                    // The dialog is shown through mContext's support fragment manager, so mContext
                    // has to be an activity that provides one.
                    new LoginDialog(mContext, loginListener).show(mContext.getSupportFragmentManager());
                }
            }
        });
        // 我的简历
        RxView.clicks(mMyResumeLayout).subscribe(new Consumer<Object>() {
            @Override public void accept(@NonNull Object o) throws Exception {
                // Logged in, the row opens its screen; logged out, it falls back to the same
                // login-then-event path as the avatar.
                if (SpUtil.getIstance().getBoolean("is_login", false)) {
                    mContext.startActivity(new Intent(mContext, MyResumeActivity.class));
                } else {
                    LoginDialog.LoginListener loginListener = new LoginDialog.LoginListener() {
                        @Override public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    };
                    new LoginDialog(mContext, loginListener).show(mContext.getSupportFragmentManager());
                }
            }
        });
        // 关注我的企业
        RxView.clicks(mCareMeCompanyLayout).subscribe(new Consumer<Object>() {
            @Override public void accept(@NonNull Object o) throws Exception {
                if (SpUtil.getIstance().getBoolean("is_login", false)) {
                    mContext.startActivity(new Intent(mContext, CareMeCompanyActivity.class));
                } else {
                    LoginDialog.LoginListener loginListener = new LoginDialog.LoginListener() {
                        @Override public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    };
                    new LoginDialog(mContext, loginListener).show(mContext.getSupportFragmentManager());
                }
            }
        });
        // 投递记录
        RxView.clicks(mToudiJiluLayout).subscribe(new Consumer<Object>() {
            @Override public void accept(@NonNull Object o) throws Exception {
                if (SpUtil.getIstance().getBoolean("is_login", false)) {
                    mContext.startActivity(new Intent(mContext, ToudiHistoryActivity.class));
                } else {
                    LoginDialog.LoginListener loginListener = new LoginDialog.LoginListener() {
                        @Override public void success() {
                            EventBus.getDefault().post(new MineEvent(1));
                        }
                    };
                    new LoginDialog(mContext, loginListener).show(mContext.getSupportFragmentManager());
                }
            }
        });
    }

    @Override protected void initData() {
        // Registration here pairs with the unregister call in onDestroy. Without it, login success
        // would post MineEvent(1) but this header would not redraw until the next onResume.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the header current after returning from the login
        // dialog, another screen, or a logout made elsewhere.
        updateView();
    }

    /**
     * No thread mode is given, so EventBus calls this method on the posting thread. updateView
     * touches views, so MineEvent should be posted from the main thread.
     */
    @Subscribe
    public void onMessageEvent(MineEvent event) {
        // Only type 1 triggers a redraw; any other type is ignored.
        switch (event.getType()) {
            case 1:
                // 更新UI
                updateView();
                break;
            default:
                break;
        }
    }

    private void updateView() {
        // Logged in, the header shows the stored PersonEntity's photo path and user name. Logged
        // out, it shows the bundled default avatar and the fixed not-logged-in label, so stale
        // user data is never left on screen.
        if (SpUtil.getIstance().getBoolean("is_login", false)) {
            PersonEntity userEntity = SpUtil.getIstance()
                    .getPersonInfo();
            Glide.with(mContext).load(userEntity.getPhotoFullPath()).into(mAvatarIV);
            mNickNameTV.setText(userEntity.getUserName());
        } else {
            Glide.with(mContext).load(R.drawable.icon_default_avatar).into(mAvatarIV);
            mNickNameTV.setText("未登录");
        }
    }

    @Override public void onDestroy() {
        // Unregistering here stops EventBus from delivering events to a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
