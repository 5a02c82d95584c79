/*
 * Lets the user supply a company certificate photo and submit it for verification. The photo comes
 * from the camera or the album through mAvatarDialog and is compressed with Luban in lunban. Only
 * after compression is its path stored in zhengPath and shown in mZhengIV. Submitting shows a
 * loading dialog and uploads that file through ImageNetUtil2 with an ImageAliYun backend. The
 * returned URL is stored in zhengUrl and posted to CompanyApi with companyId and the stored user's
 * id. Any upload or request failure dismisses the loading dialog, and a successful response closes
 * the activity.
 */
package com.talraren.industrymap.ui.activity.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostCompanyCertifiedEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectAvatarTypeDialog;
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
 * 企业认证
 */
public class CompanyVerifyActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;//标题栏
    @BindView(R.id.mZhengIV)
    ImageView mZhengIV;
    @BindView(R.id.mUploadTV)
    TextView mUploadTV;

    /**
     * Created in initData. The photo click handler reads it only at tap time, so it must exist
     * before the first tap.
     */
    private SelectAvatarTypeDialog mAvatarDialog;//选择头像类型对话框
    /**
     * Request codes passed to the camera and album intents and matched again in onActivityResult
     * to tell the two results apart.
     */
    private static final int REQUEST_FOR_AVATAR_FROM_CAMERA = 3;//相机获取
    private static final int REQUEST_FOR_AVATAR_FROM_ALBUM = 4;// 相册获取
    /**
     * Set only when compression succeeds. An empty value means there is no usable photo yet, and
     * upload refuses to submit.
     */
    private String zhengPath = "";//证件照片路径
    /**
     * Remote URL from an upload that returned status 200. saveCompanyVerify sends it as the
     * certificate image.
     */
    private String zhengUrl = "";
    private String companyId;//公司id
    /**
     * Timestamp-based name shared by getFromCamera and onActivityResult. getFromCamera builds the
     * output file from it, and onActivityResult rebuilds the same path to read the photo back.
     */
    private String imageName;//拍照相片名字

    @Override
    protected int getContentView() {
        return R.layout.activity_company_verify;
    }

    @Override
    protected void initView() {
        // Shows the back control and title only. Back closes the screen, and no right-side action
        // is set.
        mTitleBarView.setTitleBar(true,true,false,"企业认证",0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        },null);
        RxView.clicks(mZhengIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mAvatarDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mUploadTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                upload();//提交
            }
        });
    }

    @Override
    protected void initData() {
        // Read from the launching intent and sent unchanged with the certification request.
        companyId = getIntent().getStringExtra("companyId");
        mAvatarDialog = new SelectAvatarTypeDialog(this,false);
        mAvatarDialog.setListener(new SelectAvatarTypeDialog.SelectAvatarTypeListener() {
            @Override
            public void camera() {
                getFromCamera();
            }

            @Override
            public void album() {
                getFromAlbum();
            }

            // Choosing this option does nothing here; only the camera and album choices start a
            // picker.
            @Override
            public void systemAvatar() {

            }
        });

    }

    /**
     * 提交认证信息
     */
    private void upload(){
        // No network work starts until a compressed photo exists.
        if (TextUtils.isEmpty(zhengPath))
        {
            ToastUtil.showToast("请选择证件照片");
        }else
        {
            // The dialog stays up across both the image upload and the following API request. Each
            // failure path and onComplete dismiss it.
            showLoadingDialog("提交中，请稍后...");
            uploadByAliyun(zhengPath);
        }
    }

    /**
     * 先上传图片到阿里云
     */
    private void uploadByAliyun(String imagePath)
    {
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.upLoadImage(imagePath, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
                // Only status 200 goes on to the certification request. Any other status is
                // reported the same way as a failed upload.
                if (resultStatusCode == 200)
                {
                    zhengUrl = requestUrl;
                    // The API call is chained here so it runs only once the image URL is known.
                    saveCompanyVerify();
                }else
                {
                    dismissLoadingDialog();
                    ToastUtil.showToast("头像上传失败");
                }
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> requestUrl) {
                //多图上传
            }

            @Override
            public void onFailure(String result) {
                dismissLoadingDialog();
                ToastUtil.showToast("头像上传失败");
            }
        });
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
    }

    /**
     * 提交企业认证信息
     */
    private void saveCompanyVerify(){
        PostCompanyCertifiedEntity entity = new PostCompanyCertifiedEntity();
        entity.setCompanyCertifiedImgUrl(zhengUrl);
        entity.setCompanyId(companyId);
        // The creator id comes from the user cached by SpUtil, so a stored user is expected when
        // submitting.
        entity.setCreateUserId(SpUtil.getIstance().getUser().getUserId());
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyApi.class)
                .companyCertified(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        // Success closes the screen, and the loading dialog is dismissed in
                        // onComplete.
                        ToastUtil.showToast("提交成功，请等待审核");
                        finish();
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

    /**
     * 从相机获取
     */
    private void getFromCamera() {
        RxPermissions rxPermission = new RxPermissions(this);
        // Both permissions are requested together. The consumer gets a single Boolean that is true
        // only when all of them were granted.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                // If a permission is refused or there is no SD card, the tap ends silently with no
                // message.
                if (aBoolean && PhotoUtils.hasSdcard()){
                    // For example, a value of 1234 gives Constants.SD_UPLOAD + "1234.JPEG", the
                    // same path onActivityResult reopens.
                    imageName = System.currentTimeMillis() + "";
                    File fileUri = new File(Constants.SD_UPLOAD+imageName+".JPEG");
                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //sdk版本是7.0以上
                        imageUri = FileProvider.getUriForFile(CompanyVerifyActivity.this, "com.talraren.industrymap.fileprovider", fileUri);//通过FileProvider创建一个content类型的Uri
                    } else {
                        imageUri = Uri.fromFile(fileUri);
                    }
                    PhotoUtils.takePicture(CompanyVerifyActivity.this, imageUri, REQUEST_FOR_AVATAR_FROM_CAMERA);
                }
            }
        });
    }

    /**
     * 从相册获取
     */
    private void getFromAlbum() {
        //权限处理
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                // A refused permission ends silently. A grant opens the picker under
                // REQUEST_FOR_AVATAR_FROM_ALBUM.
                if (aBoolean){
                    PhotoUtils.openPic(CompanyVerifyActivity.this, REQUEST_FOR_AVATAR_FROM_ALBUM);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so any earlier photo in zhengPath stays in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_AVATAR_FROM_CAMERA:
                    // The camera writes into the file chosen before launch, so the path is rebuilt
                    // from imageName rather than read from the result intent.
                    File file = new File(Constants.SD_UPLOAD+imageName+".JPEG");
                    lunban(file);
                    break;
                case REQUEST_FOR_AVATAR_FROM_ALBUM:
                    if (PhotoUtils.hasSdcard()) {
                        // The picked Uri is resolved to its real file path, which is compressed.
                        lunban(new File(PhotoUtils.getPath(CompanyVerifyActivity.this, data.getData())));
                    } else {
                        ToastUtil.showToast("设备没有SD卡！");
                    }
                    break;
            }
        }
    }

    /**
     * 文件压缩
     */
    private void lunban(File oldFile)
    {
        // Luban compresses in the background and reports through the listener, and launch starts
        // the work. An error leaves zhengPath and the preview unchanged.
        Luban.with(CompanyVerifyActivity.this).load(oldFile).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed copy, not the original file, is what upload later sends.
                zhengPath = file.getAbsolutePath();
                mZhengIV.setImageBitmap(PhotoUtils.getBitmapFromFile(file));
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();
    }
}
