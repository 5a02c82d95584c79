/*
 * Shows the installed version and runs an update check on demand. A throttled tap on the update
 * row calls the version endpoint and compares the local version name with the server's. It then
 * either shows a toast that the app is up to date or opens a dialog offering the update. Accepting
 * deletes any old copy of the target apk and passes the download to NetUtils with a progress
 * dialog. versionEntity, apkPath and apkFile carry the state across these steps, and downSuccess
 * installs from that same path.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.CommonApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.VersionEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.DeviceUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.TitleBarView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 关于我们：当前版本号，检查更新并下载安装新版本
 */
public class AboutUsActivity extends BaseActivity {

    private TitleBarView mTitleBarView;
    private TextView mVersionTV;
    private View mCheckUpdateLayout;

    /**
     * Set by the last successful check; showVersionUpdateTip and downloadUpdate read it, so they
     * must run only after onNext has stored it.
     */
    private VersionEntity versionEntity;
    private String apkPath;
    /**
     * The path and File are kept as fields because downSuccess, which runs after the download,
     * needs the same location.
     */
    private File apkFile;

    @Override
    protected int getContentView() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.mTitleBarView);
        mVersionTV = (TextView) findViewById(R.id.mVersionTV);
        mCheckUpdateLayout = findViewById(R.id.mCheckUpdateLayout);
        mTitleBarView.setTitleBar(true, true, false, "关于我们", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // throttleFirst lets through the first tap in each one-second window and drops the rest,
        // so a quick double tap starts only one check.
        RxView.clicks(mCheckUpdateLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                getNewestAndroidVersion();
            }
        });
    }

    @Override
    protected void initData() {
        // The version is shown with a leading v; for example, a version name of 1.2.0 appears as
        // v1.2.0.
        mVersionTV.setText("v" + DeviceUtil.getVersionName());
    }

    // 判断本地app版本号和线上app版本号
    private void getNewestAndroidVersion() {
        showLoadingDialog("检查更新...");
        // The response is mapped to its payload by HttpResultFunc, tied to this activity's
        // lifecycle by bindToLifecycle, and passed through RxUtil.normalSchedulers before the
        // observer receives it.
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
                        // The loading dialog is closed on both success and error; onComplete does
                        // nothing.
                        dismissLoadingDialog();
                        versionEntity = entity;
                        // canUpdate compares the two version strings, and only when it says the
                        // server's version may be installed does the dialog appear.
                        if (CommonUtil.canUpdate(DeviceUtil.getVersionName(), entity.getAppVersion())) {
                            showVersionUpdateTip();
                        } else {
                            ToastUtil.showToast("已是最新版本");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        Logger.e(e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showVersionUpdateTip() {
        new AlertDialog.Builder(this)
                .setTitle("版本更新")
                .setMessage(versionEntity.getDepiction())
                .setNegativeButton("稍后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadUpdate();
                    }
                })
                .show();
    }

    private void downloadUpdate() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCanceledOnTouchOutside(false);
        // Example: for server version 2.1 the path is <external storage>/IndustryMap/<app
        // name>v2.1.apk, so a later download of the same version reuses this name.
        apkPath = Environment.getExternalStorageDirectory().getPath() + "/IndustryMap/" + getString(R.string.app_name) + "v" + versionEntity.getAppVersion() + ".apk";
        apkFile = new File(apkPath);
        // An existing file with that name is removed first, so the download starts with no file at
        // the target path.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        NetUtils.getInstance().downloadApk(versionEntity.getAppUrl(), pd, apkPath, this);
    }

    public void downSuccess() {
        // Installs from the path and file chosen in downloadUpdate.
        BaseUtils.installApk(this, apkPath, apkFile);
    }

    public void downError() {
        BaseUtils.toastShow(this, R.string.splash_down_fail);
    }
}
