/*
 * Shows a phone-and-password login dialog. When the server accepts the credentials, it runs a
 * chain of follow-up steps, each started from the previous step's callback. login() posts the
 * credentials, stores the returned user in SpUtil and sets is_login. getFriends() then fetches the
 * friend list, setFriendData() caches it, loginEase() signs in to the Hyphenate chat client with
 * credentials read back from SpUtil, and getUserIsInCompany() records a company flag. The host
 * activity's loading dialog spans the whole chain and is closed by whichever step ends it. Closing
 * the dialog while not logged in posts a MainEvent.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.db.DbManager;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.event.MainEvent;
import com.talraren.industrymap.entity.message.Friend;
import com.talraren.industrymap.entity.post.PostUserAppLoginEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.login.ForgetPasswordActivity;
import com.talraren.industrymap.ui.activity.login.RegisterActivity;
import com.talraren.industrymap.ui.activity.login.VerifyCodeLoginActivity;
import com.talraren.industrymap.util.DeviceUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.BaseDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the login form. It is meant to be built with the two-argument constructor, because login,
 * navigation and the loading dialog all go through mContext, and success is reported through
 * mListener.
 */
@SuppressLint("ValidFragment")
public class LoginDialog extends BaseDialog {
    public LoginDialog() {
    }

    @BindView(R.id.mPhoneET)
    EditText mPhoneET;
    @BindView(R.id.mClearAccountIV)
    ImageView mClearAccountIV;
    @BindView(R.id.mPwdET)
    EditText mPwdET;
    @BindView(R.id.mShowHidePwdCB)
    CheckBox mShowHidePwdCB;
    @BindView(R.id.mClearPasswordIV)
    ImageView mClearPasswordIV;
    @BindView(R.id.mLoginTV)
    TextView mLoginTV;
    @BindView(R.id.mZhuceTV)
    TextView mZhuceTV;
    @BindView(R.id.mForgetPwdTV)
    TextView mForgetPwdTV;

    private BaseActivity mContext;
    private LoginListener mListener;
    /**
     * Holds the parsed friend-list response, kept after setFriendData() builds the chat contacts
     * from it.
     */
    private Friend friendBean;

    /**
     * Called once the app login succeeds, before the chat login and friend sync finish, so that
     * callers such as PersonMarketDialog can close themselves.
     */
    public interface LoginListener {
        void success();
    }

    public LoginDialog(BaseActivity mContent, LoginListener listener) {
        this.mContext = mContent;
        this.mListener = listener;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_login;
    }

    @Override
    public void initView(View v) {
        // Sets the static flag on MainActivity as soon as the dialog builds its views, whether or
        // not the login later succeeds.
        MainActivity.fromLogin = true;
        //登录
        RxView.clicks(mLoginTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // throttleFirst lets through only the first tap in each one-second window,
                        // so two taps 300 ms apart send one login request.
                        login();

                    }
                });

        //注册
        RxView.clicks(mZhuceTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Opens registration without closing this dialog.
                        startActivity(new Intent(mContext, RegisterActivity.class));

                    }
                });

        //忘记密码
        RxView.clicks(mForgetPwdTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Offers two recovery routes. zhaohui opens ForgetPasswordActivity and
                        // leaves this dialog open, while msgLogin switches to verify-code login
                        // and dismisses this dialog.
                        new ForgetPasswordDialog(mContext, new ForgetPasswordDialog.ForgetPasswordListener() {
                            @Override
                            public void zhaohui() {
                                mContext.startActivity(new Intent(mContext,ForgetPasswordActivity.class));
                            }

                            @Override
                            public void msgLogin() {
                                mContext.startActivity(new Intent(mContext,VerifyCodeLoginActivity.class));
                                dismiss();
                            }
                        }).show(mContext.getSupportFragmentManager());

                    }
                });

        // Checked shows the password as plain text; unchecked masks it again.
        mShowHidePwdCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPwdET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPwdET.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret after the last character once the transformation method has been
                // swapped.
                mPwdET.setSelection(mPwdET.getText().length());
            }
        });

        //监听edittext
        RxTextView.textChanges(mPhoneET)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(@NonNull CharSequence charSequence) throws Exception {
                        // textChanges also emits the current text on subscription, so the clear
                        // icon starts hidden for an empty field and then follows every edit;
                        // INVISIBLE keeps the icon's layout space.
                        if (TextUtils.isEmpty(mPhoneET.getText().toString())){
                            mClearAccountIV.setVisibility(View.INVISIBLE);
                        }else {
                            mClearAccountIV.setVisibility(View.VISIBLE);
                        }
                    }
                });
        RxTextView.textChanges(mPwdET)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) {
                        if (TextUtils.isEmpty(mPwdET.getText().toString())){
                            mClearPasswordIV.setVisibility(View.INVISIBLE);
                        }else {
                            mClearPasswordIV.setVisibility(View.VISIBLE);
                        }
                    }
                });

        //清除
        RxView.clicks(mClearAccountIV)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Clearing the text fires the text-change listener above, which hides this
                        // icon again.
                        mPhoneET.setText("");
                    }
                });
        RxView.clicks(mClearPasswordIV)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) {
                        mPwdET.setText("");

                    }
                });
    }

    @Override
    public boolean getCancelOutside() {
        // Lets a tap outside the dialog close it, which runs onDismiss below.
        return true;
    }


    /**
     * 登录
     */
    private void login() {
        // Both fields are trimmed, so a password made only of spaces counts as empty and
        // surrounding spaces are never sent.
        String phone = mPhoneET.getText().toString().trim();
        String password = mPwdET.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("登录密码不能为空");
            return;
        }
        // Shown on the host activity. Each place the chain below stops (server error, friend-list
        // result, chat login result) closes it.
        mContext.showLoadingDialog("登录中...");
        PostUserAppLoginEntity entity = new PostUserAppLoginEntity();
        entity.setLoginName(phone);
        entity.setLoginPassWord(password);
        entity.setVersion(DeviceUtil.getVersionName());

        // HttpResultFunc unwraps the response into a UserEntity, and bindToLifecycle ties the
        // request to the host activity's lifecycle.
        RetrofitUtil.getInstance().getRetrofit()
                .create(UserApi.class)
                .userAppLogin(entity)
                .map(new HttpResultFunc<UserEntity>())
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.<UserEntity>normalSchedulers())
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UserEntity entity) {
                        Logger.e("<<<<<<<<<<<<<<<<<<<");
                        // The user must be saved here first, because getFriends(), loginEase() and
                        // getUserIsInCompany() all read the user id and chat credentials back from
                        // SpUtil.
                        SpUtil.getIstance().setUser(entity);
                        // onDismiss and PersonMarketDialog check is_login to decide whether the
                        // user is logged in.
                        SpUtil.getIstance().setBoolean("is_login", true);
                        AppHelper.getInstance().getModel().setInvite(entity.getUserCode());
                        DbManager.getInstance().closeDB();

                        // The listener hears of success before the chat login runs; it does not
                        // wait for the steps that follow.
                        mListener.success();
                        //登录环信服务器
                        getFriends();
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("<<<<<<<<<<<<<<<<<<<1111111111111");

                        // A failed app login shows the error text and ends the chain. is_login is
                        // left as it was, so closing the dialog afterwards can post the MainEvent.
                        ToastUtil.showToast(e.getMessage());
                        mContext.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     获得环信好友列表
   */
    private void getFriends() {

        //登陆时获取一下群组信息，保持和服务器同步
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> value) {
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });

        // The group refresh above runs on its own and its result is ignored; the friend-list
        // request does not wait for it.
        Map<String, String> paramsMap = new TreeMap<>();
        // queryUserId comes from the user saved in login().
        paramsMap.put("queryUserId", SpUtil.getIstance().getUser().getUserId());

        NetUtils.getInstance().getDataFromNet3(Constants.URL_GET_FRIEND_LIST, paramsMap, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // A success status parses and caches the friends, then logs in to chat. A
                // non-success status shows the server's message and still logs in to chat. A
                // network failure in onFailure ends the chain without a chat login.
                if (BaseUtils.getStatuFromData(result)) {
                    Logger.e("QQQQQQQQQQQQ22222222QQQQQ");
                    setFriendData(result);
                } else {//失败
                    Logger.e("QQQssssssssQQQQQQQQQQQQQQ" + BaseUtils.getMsgFromData(result));
                    mContext.dismissLoadingDialog();
                    ToastUtil.showToast(BaseUtils.getMsgFromData(result));
                    loginEase();

                }
            }

            @Override
            public void onFailure(String msg) {
                Logger.e("QQQQQQQQQQQQQQQQQ1111111");
                mContext.dismissLoadingDialog();
                ToastUtil.showToast(R.string.login_fail);
            }
        });
    }

    private void setFriendData(String result) {
        // Gson maps the whole response body onto Friend.
        friendBean = new Gson().fromJson(result, Friend.class);

        // An empty list skips the caching but still falls through to loginEase().
        if (friendBean.getData().size() > 0) {
            // Each friend becomes an EaseUser keyed by friendId, with the alias as both nick and
            // nickname and the photo as avatar. Two entries sharing an id leave one map entry (the
            // later one) but two list entries.
            Map<String, EaseUser> friendsMap = new Hashtable<>();
            List<EaseUser> userList = new ArrayList<EaseUser>();
            for (int i = 0; i < friendBean.getData().size(); i++) {

                EaseUser f = new EaseUser(friendBean.getData().get(i).getFriendId());
                f.setNick(friendBean.getData().get(i).getFriendAlias());
                f.setNickname(friendBean.getData().get(i).getFriendAlias());
                f.setAvatar(friendBean.getData().get(i).getFriendPhoto());

                userList.add(f);
                friendsMap.put(friendBean.getData().get(i).getFriendId(), f);
            }
            // save the friends list to cache
            AppHelper.getInstance().setFriendsList(friendsMap);
            // The map is handed to AppHelper and the list to its model.
            AppHelper.getInstance().getModel().saveFriendsList(userList);
        }

        loginEase();
    }


    /**
     * 登录环信服务器
     */
    private void loginEase() {
        // If any user was logged in to chat before, that session is logged out first so the login
        // below can switch accounts.
        if (EMClient.getInstance().isLoggedInBefore()) {  //下次登录不同用户
            EMClient.getInstance().logout(true);
        }

        // The chat credentials come from the UserEntity saved in login().
        EMClient.getInstance().login(SpUtil.getIstance().getUser().getEasemobUserName()
                , SpUtil.getIstance().getUser().getEasemobPassWord()
                , new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        Logger.e("QQQQQQQQssssssssssssssssQQQQQQQQQ");
                        // ** manually load all local conversations
                        EMClient.getInstance().chatManager().loadAllConversations();

                        // The current chat avatar and nick are taken from the saved user's photo
                        // and userName.
                        AppHelper.getInstance().setCurrentUserAvatar(SpUtil.getIstance().getUser().getPhoto());
                        AppHelper.getInstance().setCurrentUserNick(SpUtil.getIstance().getUser().getUserName());

                        // The chat callbacks may run off the main thread, so toasts are posted
                        // with runOnUiThread.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("登录成功");
                            }
                        });

                        // Starts the company check without waiting for it; the dialog and the
                        // loading indicator close straight away.
                        getUserIsInCompany();

                        dismiss();
                        mContext.dismissLoadingDialog();
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String error) {
                        Logger.e("QQddddddddddddddQQQQQQQQQQQQQQQ");
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("登入失败！");
                            }
                        });
                        // A failed chat login leaves the app login in place: the saved user and
                        // is_login stay as they are.
                        mContext.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 获取用户是否在公司
     */
    private void getUserIsInCompany() {
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskApi.class)
                .getPublishTaskCompanyIdentityStatus(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Only the exact string true sets the flag. Any other reply, such as false
                        // or TRUE, clears it, and an error leaves the stored flag unchanged.
                        if ("true".equals(s)) {  //在公司内
                            SpUtil.getIstance().setBoolean("is_in_company", true);
                        } else {
                            SpUtil.getIstance().setBoolean("is_in_company", false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts MainEvent(2) only when the dialog closes with no saved login, for example after a
        // back press or an outside tap. Once login() has set is_login, closing sends nothing.
        if (!SpUtil.getIstance().getBoolean("is_login",false)){
            EventBus.getDefault().post(new MainEvent(2));
        }
    }
}
