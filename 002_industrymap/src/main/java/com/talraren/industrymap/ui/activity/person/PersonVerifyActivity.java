/*
 * Runs personal identity verification: the user types an ID-card number and supplies a front photo
 * and a back photo of the card. Tapping either image slot records which side is being filled and
 * opens a picker for camera or album. The chosen image is compressed, and its local path and
 * preview go into that slot. On submit, the input is validated and the front image is uploaded,
 * then the back image. Only after both uploads succeed are the number and both URLs posted to the
 * user API.
 */
package com.talraren.industrymap.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostSaveUserIdCardCertifiedEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectAvatarTypeDialog;
import com.talraren.industrymap.util.NumberUtil;
import com.talraren.industrymap.util.PhotoUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.ImageAliYun;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description： 个人认证
 */
public class PersonVerifyActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the camera result from the album result.
     */
    private static final int REQUEST_FOR_AVATAR_FROM_CAMERA = 3;
    private static final int REQUEST_FOR_AVATAR_FROM_ALBUM = 4;

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mIdCardFanIV)
    ImageView mIdCardFanIV;
    @BindView(R.id.mIdCardZhengIV)
    ImageView mIdCardZhengIV;
    @BindView(R.id.mVerifyTV)
    TextView mVerifyTV;
    @BindView(R.id.mIdCardNumberET)
    EditText mIdCardNumberET;

    private SelectAvatarTypeDialog mAvatarDialog;

    /**
     * Timestamp file name of the latest camera shot; onActivityResult rebuilds the same path from
     * it.
     */
    private String imageName;

    /**
     * Paths of the compressed local images; an empty string means that side has not been picked
     * yet.
     */
    private String zhengPath = "";
    private String fanPath = "";
    /**
     * Uploaded image URLs, filled in one by one during the upload chain.
     */
    private String zhengUrl = "";
    private String fanUrl = "";
    /**
     * Chooses which slot the next compressed image fills: true for the front (zheng), false for
     * the back (fan). It is set by the slot click before the picker opens.
     */
    private boolean zheng = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_person_verify;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false,
                "个人认证", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null);

        RxView.clicks(mIdCardFanIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                zheng = false;
                // mAvatarDialog is created in initData, so a click here needs initData to have
                // run.
                mAvatarDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mIdCardZhengIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                zheng = true;
                mAvatarDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mVerifyTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                save();
            }
        });
    }

    /**
     * Checks run in order: number present, number format, then both photos. Only the first failure
     * is reported, and uploading starts only when all checks pass.
     */
    private void save() {
        String idcardNum = mIdCardNumberET.getText().toString().trim();
        if (TextUtils.isEmpty(idcardNum)) {
            ToastUtil.showToast("请输入身份证号");
        } else if (!NumberUtil.isIdCardNum(idcardNum)) {
            ToastUtil.showToast("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(zhengPath) || TextUtils.isEmpty(fanPath)) {
            ToastUtil.showToast("请选择身份证证件照片");
        } else {
            showLoadingDialog("提交中，请稍后...");
            // Starts the upload chain with the front image; its success callback uploads the back
            // image.
            uploadByAliyun(zhengPath, idcardNum, true);
        }
    }

    /**
     * 上传到阿里云
     */
    private void uploadByAliyun(String imagePath, final String idcardNum, final boolean zheng) {
        ImageNetUtil2 imageNetUtil = new ImageNetUtil2(this);
        imageNetUtil.upLoadImage(imagePath, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
                // Any status other than 200 ends the chain and closes the loading dialog.
                if (resultStatusCode == 200) {
                    if (zheng) {
                        zhengUrl = requestUrl;
                        // The back image is uploaded only after the front URL has been stored, so
                        // the two requests never overlap.
                        uploadByAliyun(fanPath, idcardNum, false);
                    } else {
                        fanUrl = requestUrl;
                        // Both URLs are now set, so the verification record can be posted.
                        saveUserVerify(idcardNum);
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast("头像上传失败");
                }
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> requestUrl) {

            }

            @Override
            public void onFailure(String result) {
                dismissLoadingDialog();
                ToastUtil.showToast("头像上传失败");
            }
        });

        imageNetUtil.setImageUploadAndDownload(new ImageAliYun(this));
    }

    /**
     * 保存验证信息
     */
    private void saveUserVerify(String idcardNum) {
        PostSaveUserIdCardCertifiedEntity parameters = new PostSaveUserIdCardCertifiedEntity();
        parameters.setBackImgUrl(fanUrl);
        parameters.setIdCardNum(idcardNum);
        parameters.setPositiveImgUrl(zhengUrl);
        parameters.setUserId(SpUtil.getIstance().getUser().getUserId());
        RetrofitUtil.getInstance().getRetrofit()
                .create(UserApi.class)
                .saveUserIdCardCertified(parameters)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        // The loading dialog is not closed here; onComplete or onError closes it.
                        ToastUtil.showToast("提交成功，请等待审核");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void initData() {
        mAvatarDialog = new SelectAvatarTypeDialog(this, false);
        mAvatarDialog.setListener(new SelectAvatarTypeDialog.SelectAvatarTypeListener() {
            @Override
            public void camera() {
                getFromCamera();
            }

            @Override
            public void album() {
                getFromAlbum();

            }

            @Override
            public void systemAvatar() {
            }
        });
    }

    //调用照相机
    private void getFromCamera() {
        final RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        // If permission is denied or there is no SD card, nothing happens and no
                        // message is shown.
                        if (granted && PhotoUtils.hasSdcard()) {
                            // Current milliseconds as the file name, e.g. 1500000000000 gives
                            // "1500000000000.JPEG" under Constants.SD_UPLOAD.
                            imageName = System.currentTimeMillis() + "";
                            File fileUri = new File(Constants.SD_UPLOAD + imageName + ".JPEG");
                            Uri imageUri;
                            //把文件地址转换成Uri格式
                            if (Build.VERSION.SDK_INT >= 24) {
                                imageUri = FileProvider.getUriForFile(PersonVerifyActivity.this, "com.talraren.industrymap.fileprovider", fileUri);
                            } else {
                                imageUri = Uri.fromFile(fileUri);
                            }
                            PhotoUtils.takePicture(PersonVerifyActivity.this, imageUri, REQUEST_FOR_AVATAR_FROM_CAMERA);
                        }
                    }
                });
    }

    //调用图库
    private void getFromAlbum() {
        final RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            PhotoUtils.openPic(PersonVerifyActivity.this, REQUEST_FOR_AVATAR_FROM_ALBUM);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the slot keeps its earlier image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_AVATAR_FROM_CAMERA:
                    // The camera wrote to the path built from imageName, so the result Intent is
                    // not read.
                    lunban(new File(Constants.SD_UPLOAD + imageName + ".JPEG"));
                    break;
                case REQUEST_FOR_AVATAR_FROM_ALBUM:
                    if (PhotoUtils.hasSdcard()) {
                        // The picked Uri is turned into a file path through PhotoUtils.getPath,
                        // and the path part is taken from that.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        lunban(new File(newUri.getPath()));
                    } else {
                        ToastUtil.showToast("设备没有SD卡！");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void lunban(File oldFile) {
        Luban.with(this)
                .load(oldFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The flag is read when compression finishes, so whichever slot was tapped
                        // last receives the image.
                        if (zheng) {
                            zhengPath = file.getAbsolutePath();
                            mIdCardZhengIV.setImageBitmap(PhotoUtils.getBitmapFromFile(file));
                        } else {
                            fanPath = file.getAbsolutePath();
                            mIdCardFanIV.setImageBitmap(PhotoUtils.getBitmapFromFile(file));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

}
