/*
 * Lets the user pick a new picture for a chat group, crop it to a square, upload it and store its
 * URL on the server. Tapping the image opens a chooser through BaseUtils, using a timestamp as the
 * file name. onActivityResult handles the camera (12), gallery (11) and crop (13) results: the
 * first two start the system crop action, which writes a 480×480 JPEG named by zoomPath, and 13
 * shows that file and sets imagePathHead. The title bar's right button uploads the file through
 * ImageNetUtil2 with the ImageAliYun backend. On status 200, modifyGroupDescription sends the
 * group id, the URL and the current user id, and the activity finishes once the server confirms.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.ImageAliYun;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.PhotoUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EditGroupPictureActivity extends BaseActivity {

    ImageView imageView;
    TextView tv_other;
    /**
     * Remote URL from a successful upload, read by modifyGroupDescription.
     */
    private String uploadFinishLogo;
    /**
     * Group id from the launching Intent's "relationGroupId" extra; null if the extra is absent.
     */
    private String relationGroupId;
    /**
     * Base name shared by the crop launch and the request 13 handler, which rebuilds
     * Constants.SD_UPLOAD + zoomPath + ".JPEG" to find the output.
     */
    private String zoomPath;
    @Override
    protected int getContentView() {
        return R.layout.activity_edit_group_picture;
    }

    @Override
    protected void initView() {
        relationGroupId = getIntent().getStringExtra("relationGroupId");
        tv_other = (TextView) findViewById(R.id.tv_title_base_right);
        tv_other.setVisibility(View.VISIBLE);
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upload is blocked until a crop result has set imagePathHead.
                if (imagePathHead == null) {
                    ToastUtil.showToast("请选择群头像");
                }else
            uploadLogo();
            }
        });
        imageView = (ImageView) findViewById(R.id.activity_editGroupPicture_iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A millisecond timestamp gives each capture its own file name. The camera result
                // later rebuilds the same path from it.
                imageNameHead = String.valueOf(System.currentTimeMillis());
                BaseUtils.showSelectImageNoSysDialog(EditGroupPictureActivity.this,imageNameHead);
            }
        });

    }

    @Override
    protected void initData() {

    }
    private Uri photoUri = null;
    private Uri imageUri = null;
    private String imageNameHead;
    private String imagePathHead;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 12:// 拍照
                if (resultCode == RESULT_OK) {
                    // The camera result carries no data, so the file's existence shows a photo was
                    // taken.
                    File file2 = new File(Constants.SD_UPLOAD + imageNameHead + ".JPEG");
                    if (file2.exists()) {
                        Uri photoUri = Uri.fromFile(new File(Constants.SD_UPLOAD + imageNameHead + ".JPEG"));
                        // Formats the current time as a 14-digit name running from year to second,
                        // used for the crop output file.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                        zoomPath = sDateFormat.format(new Date());
                        startPhotoZoom2(photoUri, zoomPath, file2);
                    }
                }
                break;
            case 11:// 相册
                // A cancelled or empty gallery pick is ignored.
                if (resultCode != RESULT_OK || data == null) {
                } else {
                    Uri uri = data.getData();
                    if (uri != null) {
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                        zoomPath = sDateFormat.format(new Date());
                        startPhotoZoom(uri, zoomPath);
                    }
                }
                break;
            case 13:// 图片裁剪返回
                // The crop result is judged by whether the output file exists, not by resultCode.
                // A missing file gives the avatar-error toast.
                File file1 = new File(Constants.SD_UPLOAD + zoomPath + ".JPEG");
                if (file1.exists()) {
                    imagePathHead = Constants.SD_UPLOAD+zoomPath + ".JPEG";
                    Bitmap bitmap = BaseUtils.filePath2Bitmap(imagePathHead);
                    imageView.setImageBitmap(bitmap);
                } else {
                    BaseUtils.toastShow(this, R.string.myself_info_avatar_error);
                }
                break;
            default:
                break;
        }
    }
    private void startPhotoZoom2(Uri uri,String zoomPath,File f) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        File file = new File(Constants.SD_UPLOAD + zoomPath + ".JPEG");
        if (Build.VERSION.SDK_INT >= 24) {
            Uri imageUri = Uri.fromFile(file);
            intent.setDataAndType(getImageContentUri(f),"image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            Uri imageUri = Uri.fromFile(file);
            // On API 19 to 23 gallery-style Uris are resolved to a real path first; below 19 the
            // captured photo file itself is used as the input.
            if (Build.VERSION.SDK_INT >= 19) {
                String url = PhotoUtils.getPath(this, uri);
                intent.setDataAndType(Uri.fromFile(new File(url)), "image/*");
            } else {
                intent.setDataAndType(Uri.fromFile(f), "image/*");
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }

        // The crop is 1:1 at 480×480 in JPEG. It is written to the EXTRA_OUTPUT file instead of
        // being returned in the Intent and comes back as request 13.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 13);

    }

    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private void startPhotoZoom(Uri uri,String zoomPath) {
        // The request 13 handler reads from Constants.SD_UPLOAD, so this literal directory has to
        // match that constant for the cropped file to be found.
        Uri imageUri = Uri.parse("file:///sdcard/IndustryMap/.uploadImage/" + zoomPath + ".JPEG");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false); // no face detection
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 13);

    }
    private void modifyGroupDescription() {
        // TreeMap sorts the keys (groupPicture, operationUserId, relationGroupId), giving a fixed
        // order for the signed query string that is also appended to the URL.
        Map<Object, Object> map = new TreeMap<Object, Object>();
        map.put("relationGroupId", relationGroupId);
        map.put("groupPicture", uploadFinishLogo);
        map.put("operationUserId",SpUtil.getIstance().getUser().getUserId());
        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam,data,signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_GROUP_UPDATE_CONTENT + data, param,
                new NetUtils.NetRequestListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // Success closes the activity. An error leaves it open with the server's
                        // message, so the user can try again.
                        if (BaseUtils.getStatuFromData(result)) {
                            BaseUtils.toastShow(EditGroupPictureActivity.this.getApplicationContext(), "修改成功！");
                            EditGroupPictureActivity.this.finish();
                        } else {
                            BaseUtils.toastShow(EditGroupPictureActivity.this.getApplicationContext(), BaseUtils.getMsgFromData(result));
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToast("访问服务器失败！");
                    }
                });
    }

    private void uploadLogo() {
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil2.upLoadImage(imagePathHead, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
                /**
                 * 获取上传结果.
                 * 1. 若上传成功，获取远程链接地址。
                 */
                if (resultStatusCode == 200) {
                    uploadFinishLogo = requestUrl;
                    modifyGroupDescription();
                }
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> requestUrl) {

            }

            @Override
            public void onFailure(String result) {
                ToastUtil.showToast("上传图片失败！");
            }
        });
    }
}
