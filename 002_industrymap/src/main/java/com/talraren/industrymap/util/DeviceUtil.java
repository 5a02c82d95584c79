/*
 * Reads device and package details through the static BaseApp.mApp context, so that field must be
 * set before any method here is called. getDeviceId hashes telephony and settings identifiers into
 * one string, the version getters read the app's own package info with fallbacks, and
 * getScreenHeight measures usable display height.
 */
package com.talraren.industrymap.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.util.signature.EncryptUtil;
import com.zhy.autolayout.utils.ScreenUtils;

import java.util.UUID;

/**
 * Class: DeviceUtil
 * Description: 设备工具类
 */
public class DeviceUtil {
    /**
     * 获取安卓设备唯一标识符（SHA1）
     */

    public static String getDeviceId() {
        String androidId, tmDevice, tmSerial;
        // The IMEI-type id, SIM serial and ANDROID_ID may each come back null, and each is blanked
        // to "" so that hashCode can be called on it.
        TelephonyManager tm = (TelephonyManager) BaseApp.mApp.getSystemService(Context.TELEPHONY_SERVICE);
        tmDevice = tm.getDeviceId();
        tmSerial = tm.getSimSerialNumber();
        androidId = Settings.Secure.getString(BaseApp.mApp.getContentResolver(), Settings.Secure.ANDROID_ID);
        // 各项可能返回空值，统一替换为空字符串
        if (TextUtils.isEmpty(tmDevice)) {
            tmDevice = "";
        }
        if (TextUtils.isEmpty(tmSerial)) {
            tmSerial = "";
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        }
        // The UUID's high 64 bits come from the sign-extended androidId hash. Its low 64 bits are
        // the tmDevice hash shifted into the upper 32 bits, ORed with the tmSerial hash. The UUID
        // string is then passed through EncryptUtil's SHA1.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = "xiaofang";
        }
        String sha1 = EncryptUtil.getInstance().SHA1(uniqueId);
        return sha1;
    }


    /**
     * 获取apk版本号名字
     */
    public static String getVersionName() {
        // "1.0" is returned if the package lookup throws, since every Exception is caught and only
        // printed.
        String version = "1.0";
        try {
            PackageManager manager = BaseApp.mApp.getPackageManager();
            PackageInfo info = manager.getPackageInfo(BaseApp.mApp.getPackageName(), 0);
            version = info.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取apk版本编号
     */
    public static int getVersionCode() {
        // 0 is returned if the app's own package is not found.
        int verCode = 0;
        try {
            PackageManager packageManager = BaseApp.mApp.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(BaseApp.mApp.getPackageName(), 0);
            verCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * 获取屏幕高度（不含状态栏）
     */
    public static int getScreenHeight(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Example: 1920 pixels high with a 72-pixel status bar gives 1848.
        int screenHeight = dm.heightPixels - ScreenUtils.getStatusBarHeight(mContext);
        return screenHeight;
    }
}
