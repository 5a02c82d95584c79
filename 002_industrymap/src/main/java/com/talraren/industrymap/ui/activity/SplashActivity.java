/*
 * Shows a splash screen that fades in and then decides where the app goes next. When the 1.5 s
 * fade of the root layout starts, it requests write access to external storage and creates the app
 * folders. When the fade ends, it asks the server for the newest Android version. A newer version
 * leads straight to a download if the update is forced, or else to a dialog offering one. With no
 * newer version, a network failure or a declined offer, isFirst routes to the guide page on a
 * first launch, or to MainActivity, logging in to EMClient first when a user is stored.
 */
package com.talraren.industrymap.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.CommonApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.VersionEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.DeviceUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;

/**
 * <p> 闪屏页 </p>
 */
public class SplashActivity extends BaseActivity {
    /**
     * The root view that the fade-in animation runs on; it must be bound before initData calls
     * startAnimation.
     */
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    private ProgressDialog pd;
    /**
     * Set in onNext of the version request before any update path runs; showVersionUpdateTip,
     * downloadUpdate and downError all read it without a null check.
     */
    private VersionEntity versionEntity;
    /**
     * Built by downloadUpdate from the server version; downSuccess hands both apkPath and apkFile
     * to the installer, so it must not run before downloadUpdate.
     */
    private String apkPath;
    private File apkFile;

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    // 不使用父类的状态栏设置
    @Override
    protected void setStatusBar() {
    }

    /**
     * Stores the default WebView user-agent string under "user-agent" before anything else. Any
     * exception is swallowed so that a failing WebView never stops the splash.
     */
    @Override
    protected void initView() {
        try {
            // The WebView is created only to read its default user-agent and is not shown.
            WebView wv = new WebView(this);
            String UA = wv.getSettings().getUserAgentString();
            SpUtil.getIstance().setString("user-agent", UA);
        } catch (Exception e) {
        }
        // 终端退出后，再次打开页面，只会打开最后一个页面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Both the LAUNCHER category and the MAIN action must match, so only a launcher-icon
            // start on top of an existing task is dropped; an intent with any other action keeps
            // the splash running.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }

    @Override
    protected void initData() {
        startAnimation();
    }

    // APP动画
    private void startAnimation() {
        // Fades from 30% to full opacity over 1500 ms. Because the version check waits for
        // onAnimationEnd, the splash is always visible for at least that long.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(1500);
        mRootLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The permission request starts with the fade, so its dialog overlaps the
                // animation; its result does not gate the version check.
                checkWriteSdPermission();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getNewestAndroidVersion();
            }
        });
    }

    // 判断本地app版本号和线上app版本号
    private void getNewestAndroidVersion() {
        // Fetches the newest version. HttpResultFunc maps the response to a VersionEntity,
        // bindToLifecycle ties the subscription to this activity's lifecycle, and normalSchedulers
        // is applied before subscribing.
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(CommonApi.class)
                .getNewestAndroidVersion()
                .map(new HttpResultFunc<VersionEntity>())
                .compose(this.<VersionEntity>bindToLifecycle())
                .compose(RxUtil.<VersionEntity>normalSchedulers())
                .subscribe(new Observer<VersionEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull VersionEntity entity) {
                        versionEntity = entity;
                        Logger.e(entity.toString());
                        // canUpdate compares the installed version name with the server's
                        // appVersion; only a true result leads to the update branch.
                        if (CommonUtil.canUpdate(DeviceUtil.getVersionName(), entity.getAppVersion())) {
                            showVersionUpdateTip();
                        } else {
                            isFirst();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 如果出现网络异常则执行登录操作
                        isFirst();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showVersionUpdateTip() {
        // The forceReplace test ignores case, so "TRUE" also forces the update. A forced update
        // skips the dialog entirely, and the user has no way into the app except through the
        // download.
        if (versionEntity.getForceReplace().equalsIgnoreCase("true")) {
            downloadUpdate();
        } else {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本更新");
        builder.setMessage(versionEntity.getDepiction());
        // Declining the update still continues into normal routing, so an optional update never
        // blocks entry.
        builder.setNegativeButton("稍后再说", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                isFirst();
            }
        });
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadUpdate();
            }
        });
        builder.show();
        }
    }

    // 下载Apk,如果sd卡中有apk文件则判断文件大小，如果没有则直接下载， 安装
    private void downloadUpdate() {
        // 弹出对话框，手机点击屏幕无效，点击返回键无效
        pd = new ProgressDialog(this);
        // The horizontal progress dialog is handed to downloadApk, and setCancelable(false) with
        // setCanceledOnTouchOutside(false) means only code can close it.
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key by returning true stops the key from reaching the dialog;
                // every other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // 获取本地存储地址
        apkPath = Environment.getExternalStorageDirectory().getPath() + "/IndustryMap/" + getString(R.string.app_name) + "v" + versionEntity.getAppVersion() + ".apk";
        apkFile = new File(apkPath);
        if (apkFile.exists()) {
            // Stays 0 if the file cannot be opened, which makes the size comparison fail and
            // forces a fresh download unless appSize is "0".
            int fileLen = 0;
            try {
                FileInputStream fis = new FileInputStream(apkFile);
                fileLen = fis.available();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // appSize is compared as text with the decimal byte count. For example, "10485760"
            // matches only a file of exactly 10485760 bytes; any other size is treated as a
            // partial file, deleted and downloaded again.
            if (versionEntity.getAppSize().equals(String.valueOf(fileLen))) {
                // 文件大小符合，不进行下载，直接安装
                downSuccess();
            } else {
                // 下载新版本
                apkFile.delete();
                NetUtils.getInstance().downloadApk(versionEntity.getAppUrl(), pd, apkPath, this);
            }
        } else {
            // 下载新版本
            NetUtils.getInstance().downloadApk(versionEntity.getAppUrl(), pd, apkPath, this);
        }
    }

    /**
     * Installs the file named by apkPath and apkFile; it relies on both being set by
     * downloadUpdate first.
     */
    public void downSuccess() {
        BaseUtils.installApk(this, apkPath, apkFile);
    }

    /**
     * Shows a failure toast. A forced update cannot go ahead, so the splash finishes; an optional
     * one falls back into normal routing.
     */
    public void downError() {
        BaseUtils.toastShow(this, R.string.splash_down_fail);
        if ("true".equals(versionEntity.getForceReplace())) {
            finish();
        }
        if ("false".equals(versionEntity.getForceReplace())) {
            isFirst();
        }
    }

    // 获取系统写入文件权限
    private void checkWriteSdPermission() {
        // Directories are created only when the permission is granted; a denial silently skips
        // that step, and the rest of the flow goes on unchanged.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
                        if (granted) {
                            createDir();
                        }
                    }
                });
    }

    // 创建文件夹
    private void createDir() {
        String state = Environment.getExternalStorageState();
        // Directory creation runs only while external storage is mounted. mkdirs also creates any
        // missing parent folders, and the exists checks skip folders that are already there.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File chcheDir = new File(Constants.SD_CACHE);
            File uploadDir = new File(Constants.SD_UPLOAD);
            File imageDir = new File(Constants.SD_IMAGE);
            File iconDir = new File(Constants.SD_ICON);
            if (!chcheDir.exists()) {
                chcheDir.mkdirs();
            }
            if (!uploadDir.exists()) {
                uploadDir.mkdirs();
            }
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            if (!iconDir.exists()) {
                iconDir.mkdirs();
            }
        }
    }

    /**
     * "is_first_open" defaults to true, so an install with no stored flag always goes to the
     * guide. "is_login" defaults to false, so only a stored login triggers the chat login. Both
     * the success and the error callback of that login open MainActivity, so a chat-login failure
     * never blocks entry.
     */
    private void isFirst() {
        if (SpUtil.getIstance().getBoolean("is_first_open", true)) {
            // 如果是第一次启动，则先进入功能引导页
            goGuide();
        } else if (SpUtil.getIstance().getBoolean("is_login", false)) {
            // An earlier chat session is logged out first, so the login below always uses the
            // credentials now stored for the user.
            if (EMClient.getInstance().isLoggedInBefore()) {
                // 登出
                EMClient.getInstance().logout(true);
            }
            // Assumes getUser returns a stored user whenever "is_login" is true.
            String easemobUserName = SpUtil.getIstance().getUser().getEasemobUserName();
            String easemobPassWord = SpUtil.getIstance().getUser().getEasemobPassWord();
            EMClient.getInstance().login(easemobUserName, easemobPassWord, new EMCallBack() {
                @Override
                public void onSuccess() {
                    goMain();
                }

                @Override
                public void onProgress(int i, String s) {
                }

                @Override
                public void onError(int i, String s) {
                    goMain();
                }
            });
        } else {
            goMain();
        }
    }

    /**
     * Finishing the splash after starting the next screen keeps the back button from returning to
     * it; goGuide follows the same pattern.
     */
    private void goMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void goGuide() {
        Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
        startActivity(intent);
        finish();
    }
}
