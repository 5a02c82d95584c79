/*
 * Parses the server's JSON envelope, shows toasts and blocking progress dialogs, checks phone
 * numbers, and starts the camera or the package installer through Intents. The three getXFromData
 * readers each parse the raw response on their own through parse, so empty or malformed input
 * gives false or an empty string rather than an exception. The camera and install paths share
 * FILE_PROVIDER. On Android N and later they pass a FileProvider content Uri with a granted
 * permission; on older versions they pass a plain file Uri. takePhoto writes the capture to a
 * fixed path built from Constants.SD_UPLOAD and the given name, and the chosen request code
 * identifies the result.
 */
package com.talraren.industrymap.util.other;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.message.SelectImageDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 工具类：解析服务器返回（status/msg/data）、提示、等待框、拍照、安装apk等
 */
public class BaseUtils {

    /**
     * Authority passed to FileProvider.getUriForFile; it must match a provider declared for the
     * app, or getUriForFile throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER = "com.talraren.industrymap.fileprovider";

    /**
     * 拍照请求码：SelectImageDialog一组（相册11，系统头像14）
     */
    private static final int REQUEST_CAMERA = 12;
    /**
     * 拍照请求码：SelectImageTwoDialog/SelectImageThreeDialog一组（相册1，系统头像4）
     */
    private static final int REQUEST_PHOTO = 2;

    // ======================= 解析服务器返回 =======================

    /**
     * 服务器返回是否成功（status为"OK"）
     */
    public static boolean getStatuFromData(String json) {
        // optString gives "" when status is absent, so only an exact "OK" counts as success; null
        // or unparsable input is false.
        JSONObject object = parse(json);
        return object != null && "OK".equals(object.optString("status"));
    }

    /**
     * 返回中的data部分（JSON文本）
     */
    public static String getDataFromData(String json) {
        JSONObject object = parse(json);
        // optString gives "" for a missing key; when data holds a JSON object or array, its JSON
        // text is returned.
        return object == null ? "" : object.optString("data");
    }

    /**
     * 返回中的提示信息
     */
    public static String getMsgFromData(String json) {
        JSONObject object = parse(json);
        return object == null ? "" : object.optString("msg");
    }

    /**
     * Shared by the three readers. It returns null for null, empty or invalid JSON, and each
     * caller maps that null to its own default.
     */
    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // The parse error is only logged; callers see just the null.
            e.printStackTrace();
            return null;
        }
    }

    // ======================= 提示 =======================

    public static void toastShow(Context context, String msg) {
        ToastUtil.showToast(msg);
    }

    public static void toastShow(Context context, int resId) {
        ToastUtil.showToast(resId);
    }

    /**
     * 创建（不显示）等待框
     */
    public static Dialog createLoadingDialog(Activity activity, int msgResId) {
        // Only builds the dialog; the caller must call show() and later dismiss(). Back key and
        // outside touches cannot close it, so every outcome, including failures, must dismiss it
        // explicitly.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(msgResId));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 安装apk
     */
    public static void installApk(Context context, String path, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context, such as an application context, start the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 手机号校验：1开头的11位数字
     */
    public static boolean isMobileNum(String mobile) {
        // For example, "13800000000" matches (a 1 then ten digits), while a 10-digit string or one
        // with a "+86" prefix fails; null or empty input returns false before the regex runs.
        return !TextUtils.isEmpty(mobile) && Pattern.matches("^1\\d{10}$", mobile);
    }

    // ======================= 图片 =======================

    /**
     * 拍照/相册选择框（不含系统头像）
     */
    public static void showSelectImageNoSysDialog(Activity activity, String imageName) {
        new SelectImageDialog.Builder(activity, imageName).createNoSysImg().show();
    }

    public static Bitmap filePath2Bitmap(String path) {
        // Decodes at full size; returns null when the file is missing or is not a decodable image.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 拍照（请求码2），照片保存为SD_UPLOAD/imageName.JPEG
     */
    public static void Systemphoto(Activity activity, String imageName) {
        takePhoto(activity, imageName, REQUEST_PHOTO);
    }

    /**
     * 拍照（请求码12），照片保存为SD_UPLOAD/imageName.JPEG
     */
    public static void SystemPhotoDialog(Activity activity, String imageName) {
        takePhoto(activity, imageName, REQUEST_CAMERA);
    }

    /**
     * 拍照（请求码2），照片保存为SD_UPLOAD/imageName.JPEG
     */
    public static void photo(Activity activity, String imageName) {
        takePhoto(activity, imageName, REQUEST_PHOTO);
    }

    /**
     * Shared by the three public camera methods, which differ only in the request code returned to
     * onActivityResult.
     */
    private static void takePhoto(Activity activity, String imageName, int requestCode) {
        File dir = new File(Constants.SD_UPLOAD);
        // Creates the upload directory on first use so the camera app has somewhere to write.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The path is plain concatenation, e.g. name "head" gives SD_UPLOAD + "head.JPEG", so any
        // separator must already end SD_UPLOAD.
        File file = new File(Constants.SD_UPLOAD + imageName + ".JPEG");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
            // The write grant lets the camera app store the photo into the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // When this activity is embedded in a parent activity, the request is started from the
        // parent, so the parent receives the result.
        if (activity.getParent() == null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.getParent().startActivityForResult(intent, requestCode);
        }
    }
}
