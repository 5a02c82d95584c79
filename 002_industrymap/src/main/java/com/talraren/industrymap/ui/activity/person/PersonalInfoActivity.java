/*
 * Shows the signed-in user's locally stored profile as an editable form and sends the edited
 * profile to the server. The user can also pick a new avatar, a sex and an industry category.
 * initData fills the form and builds the three dialogs, and the throttled click handlers from
 * initView open those dialogs. An avatar comes either from a bundled system avatar or from a
 * camera or album image cropped to a square; isSystemPic and the crop file tell save which one to
 * use. save checks the fields and uploads a new avatar first when there is one. It then calls
 * updateUser, which closes the screen on success.
 */
package com.talraren.industrymap.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.SystemAvatarEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.post.PostUpdateUserEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.login.SelectSystemAvatarActivity;
import com.talraren.industrymap.ui.dialog.SelectAvatarTypeDialog;
import com.talraren.industrymap.ui.dialog.SelectSexDialog;
import com.talraren.industrymap.ui.dialog.SelectTaskClassifyDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.PhotoUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.ImageAliYun;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends BaseActivity, whose getContentView, initView and initData hooks are overridden here and
 * whose bindToLifecycle is used by updateUser.
 */
public class PersonalInfoActivity extends BaseActivity {

    // 头像
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;

    // 昵称
    @BindView(R.id.mNickNameET)
    EditText mNickNameET;

    // 性别
    @BindView(R.id.mSexTV)
    TextView mSexTV;

    // 手机号
    @BindView(R.id.mPhoneTV)
    TextView mPhoneTV;

    // 公司名称
    @BindView(R.id.mCompanyNameET)
    EditText mCompanyNameET;

    // 电子邮箱
    @BindView(R.id.mEmailET)
    EditText mEmailET;

    // 职位
    @BindView(R.id.mZhiweiET)
    EditText mZhiweiET;

    // 公司地址
    @BindView(R.id.mCompanyAddressET)
    EditText mCompanyAddressET;

    // 所属分类
    @BindView(R.id.mClassifyTV)
    TextView mClassifyTV;

    // 标题栏
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    /**
     * Created in initData; its callback writes the chosen label straight into mSexTV, and save
     * later maps that label back to a code.
     */
    private SelectSexDialog mSexDialog;

    private SelectTaskClassifyDialog mClassifyDialog;
    /**
     * Null until the stored profile supplies an industry code or the user picks one in the dialog;
     * save refuses to submit while it is null.
     */
    private TaskCommonFilterEntity mClassifyEntity;


    private SelectAvatarTypeDialog mAvatarDialog;
    /**
     * Passed to the system-avatar picker and replaced by the entity it returns; save reads its
     * path only when isSystemPic is true.
     */
    private SystemAvatarEntity mSystemAvatarEntity;


    /**
     * Request codes that tell onActivityResult which step of the avatar flow is returning, so they
     * must stay distinct. Camera and album results both lead to a crop request, and the crop
     * result gives the final avatar.
     */
    private final int REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR = 2;
    private static final int REQUEST_FOR_AVATAR_FROM_CAMERA = 3;
    private static final int REQUEST_FOR_AVATAR_FROM_ALBUM = 4;
    private static final int REQUEST_FOR_AVATAR_FROM_CROP = 5;


    /**
     * True when the last avatar chosen was a system avatar, false when it was a cropped photo;
     * save reads it to pick the source path to upload.
     */
    private boolean isSystemPic = false;
    /**
     * Set in getFromCamera and handed to the crop step when the camera returns.
     */
    private Uri imageUri;
    /**
     * Set only when a crop result arrives; while it is null, no photo avatar is uploaded.
     */
    private Uri cropImageUri;
    /**
     * Fixed file in the root of external storage that the camera writes to, so each capture
     * overwrites the previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory()
            .getPath() + "/photo.jpg");
    /**
     * Fixed crop output file, shared by album crops and camera crops.
     */
    private File fileCropUri = new File(Environment
            .getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    // 裁剪后图片的宽
    private static final int OUTPUT_X = 120;
    // 裁剪后图片的高
    private static final int OUTPUT_Y = 120;

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {
        // The back action finishes without saving, so edits are dropped unless the user taps the
        // save text set just below.
        mTitleBarView.setTitleBar(true,
                true,
                false,
                "个人信息",
                0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                },
                null);
        mTitleBarView.setMoreText("保存");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // quick double tap opens the dialog only once. Each of these handlers uses a dialog that
        // initData creates.
        RxView.clicks(mAvatarIV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mAvatarDialog.show(getSupportFragmentManager());
                    }
                });

        RxView.clicks(mSexTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mSexDialog.show(getSupportFragmentManager());
                    }
                });

        RxView.clicks(mClassifyTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mClassifyDialog.show(getSupportFragmentManager());
                    }
                });
    }

    @Override
    protected void initData() {
        fillData();

        // Choosing a sex only updates the label; the code sent to the server is derived from that
        // label in save.
        mSexDialog = new SelectSexDialog(this, new SelectSexDialog.SelectSexListener() {
            @Override
            public void success(String name) {
                mSexTV.setText(name);
            }
        });

        // A selection here replaces any industry that fillData loaded from the stored profile.
        mClassifyDialog = new SelectTaskClassifyDialog(this, new SelectTaskClassifyDialog.SelectTaskClassifyListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mClassifyEntity = entity;
                mClassifyTV.setText(entity.getName());
            }
        });

        // Starting value with an empty path and resource id 0: onActivityResult shows no preview
        // for id 0, and save uploads nothing for an empty path.
        mSystemAvatarEntity = new SystemAvatarEntity("", 0, false);
        mAvatarDialog = new SelectAvatarTypeDialog(this, true);
        // Each of the three sources starts its own activity-for-result chain, which
        // onActivityResult handles.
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
                getFromSystemAvatar();
            }
        });
    }

    private void getFromCamera() {
        // Asks for camera and storage-write permission on every attempt; if either is refused or
        // there is no SD card, nothing happens and no message is shown.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted && PhotoUtils.hasSdcard()) {
                            imageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= 24) {
                                imageUri = FileProvider.getUriForFile(PersonalInfoActivity.this, "com.talraren.industrymap.fileprovider", fileUri);
                            }
                            // The camera writes to fileUri, and its result comes back to
                            // onActivityResult under REQUEST_FOR_AVATAR_FROM_CAMERA.
                            PhotoUtils.takePicture(PersonalInfoActivity.this, imageUri,
                                    REQUEST_FOR_AVATAR_FROM_CAMERA);
                        }
                    }
                });
    }

    private void getFromAlbum() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        // If read permission is refused, the flow ends without a message.
                        if (granted) {
                            PhotoUtils.openPic(PersonalInfoActivity.this,
                                    REQUEST_FOR_AVATAR_FROM_ALBUM);
                        }
                    }
                });
    }

    private void getFromSystemAvatar() {
        // Sends the current selection to the picker under the "avatar" key; onActivityResult reads
        // the choice back from the same key.
        Intent IT = new Intent(PersonalInfoActivity.this, SelectSystemAvatarActivity.class);
        IT.putExtra("avatar", mSystemAvatarEntity);
        startActivityForResult(IT, REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the previous avatar, flags and Uris as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR:
                    // Makes the system avatar the one to save even if a photo was cropped earlier;
                    // save then ignores the crop file.
                    isSystemPic = true;
                    mSystemAvatarEntity = (SystemAvatarEntity) data.getExtras().get("avatar");
                    // Resource id 0 means there is no drawable to show, so the preview keeps its
                    // current image.
                    if (mSystemAvatarEntity.getResourceId() != 0) {
                        mAvatarIV.setImageResource(mSystemAvatarEntity.getResourceId());
                    }
                    break;
                case REQUEST_FOR_AVATAR_FROM_ALBUM:
                    // The album result is turned into a file path and wrapped again: as a parsed
                    // Uri below API 24 and as a FileProvider content Uri from 24 on. It is then
                    // cropped at a 1:1 aspect to 120 by 120 into fileCropUri.
                    if (PhotoUtils.hasSdcard()) {

                        Uri albumCropUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(PersonalInfoActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(PersonalInfoActivity.this,
                                    "com.talraren.industrymap.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(PersonalInfoActivity.this, newUri, albumCropUri, 1, 1,
                                OUTPUT_X, OUTPUT_Y, REQUEST_FOR_AVATAR_FROM_CROP);
                    } else {
                        ToastUtil.showToast("设备没有SD卡！");
                    }
                    break;
                case REQUEST_FOR_AVATAR_FROM_CAMERA:
                    // Crops the captured image using the imageUri that getFromCamera set, writing
                    // the result into the same crop file as album crops.
                    Uri cameraCropUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cameraCropUri, 1, 1,
                            OUTPUT_X, OUTPUT_Y, REQUEST_FOR_AVATAR_FROM_CROP);
                    break;
                case REQUEST_FOR_AVATAR_FROM_CROP:
                    // Only a finished crop switches back to a photo avatar: isSystemPic becomes
                    // false and cropImageUri points at the crop file for save to upload.
                    isSystemPic = false;
                    cropImageUri = Uri.fromFile(fileCropUri);
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    // If the bitmap cannot be read, the preview stays unchanged, but cropImageUri
                    // is still set.
                    if (bitmap != null) {
                        mAvatarIV.setImageBitmap(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * 填充信息
     */
    private void fillData() {
        // Reads the locally cached profile instead of fetching one, so the form shows whatever was
        // last stored.
        PersonEntity entity = SpUtil.getIstance().getPersonInfo();
        GlideUtil.loadAvatar(this, entity.getPhotoFullPath(), mAvatarIV);
        mPhoneTV.setText(entity.getMobile());
        // A stored sex code of "1" shows the male label; any other value shows the female label,
        // so "2" and "" both display as female.
        mSexTV.setText(CommonUtil.showText(entity.getUserSex()).equals("1") ? "男" : "女");
        mCompanyNameET.setText(CommonUtil.showText(entity.getCompanyName()));
        mNickNameET.setText(CommonUtil.showText(entity.getUserName()));
        mZhiweiET.setText(CommonUtil.showText(entity.getPosition()));
        mEmailET.setText(CommonUtil.showText(entity.getEmail()));
        mCompanyAddressET.setText(CommonUtil.showText(entity.getAreaAddress()));

        // An empty industry code leaves mClassifyEntity null, so save will require a category
        // choice. Otherwise ConvertUtil turns the code into the display name shown in mClassifyTV.
        String classifyCode = CommonUtil.showText(entity.getCompanyIndustry());
        if (!TextUtils.isEmpty(classifyCode)) {
            mClassifyEntity = new TaskCommonFilterEntity(classifyCode, ConvertUtil.getIstance().getClassifyById(classifyCode), true);
            mClassifyTV.setText(mClassifyEntity.getName());
        }
    }

    private void save() {
        // An empty imagePath means the existing photo is kept; a non-empty one triggers an upload
        // before the profile update.
        String imagePath = "";

        // For a photo avatar, use the crop file, but only after a crop result has arrived.
        if (!isSystemPic) {
            if (cropImageUri != null) {
                imagePath = cropImageUri.getPath();
            }
        } else {
            // For a system avatar, PhotoUtils resolves its path to a file, but only when the
            // picked entity has a non-empty path.
            if (mSystemAvatarEntity != null && !TextUtils.isEmpty(mSystemAvatarEntity.getPath())) {
                imagePath = PhotoUtils.getSystemAvatarPath(this, mSystemAvatarEntity.getPath());
            }
        }


        // Fields are checked top to bottom, and the first empty one stops the save with a toast,
        // so nothing is sent.
        String nickname = mNickNameET.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast("昵称不能为空");
            return;
        }

        String sex;
        // This reverses fillData's mapping: the male label sends "1", and any other label sends
        // "2".
        if (mSexTV.getText().toString().equals("男")) {
            sex = "1";
        } else {
            sex = "2";
        }

        String companyName = mCompanyNameET.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.showToast("公司名不能为空");
            return;
        }

        String position = mZhiweiET.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            ToastUtil.showToast("职位不能为空");
            return;
        }

        String email = mEmailET.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast("邮箱不能为空");
            return;
        }

        String address = mCompanyAddressET.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("公司地址不能为空");
            return;
        }

        // A category is required; it comes from the stored profile or from the dialog.
        if (mClassifyEntity == null) {
            ToastUtil.showToast("请选择行业");
            return;
        }

        PostUpdateUserEntity entity = new PostUpdateUserEntity();
        entity.setAreaAddress(address);
        entity.setCompanyIndustry(mClassifyEntity.getId());
        entity.setCompanyName(companyName);
        entity.setEmail(email);
        // Mobile number and user id come from the stored user, not the form, so mPhoneTV only
        // displays the number.
        entity.setMobile(SpUtil.getIstance().getUser().getMobile());
        entity.setPosition(position);
        entity.setReturnMark("false");
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setUserName(nickname);
        entity.setUserSex(sex);

        // Without a new avatar, the stored photo value is sent unchanged and the update goes out
        // at once.
        if (TextUtils.isEmpty(imagePath)) {
            // 不需要上传头像，使用之前的头像地址
            entity.setPhoto(SpUtil.getIstance().getPersonInfo().getPhoto());
            updateUser(entity);
        } else {
            // 需要上传头像，使用上传后得到的地址
            entity.setPhoto("");
            uploadByAliyun(imagePath, entity);
        }
    }

    private void uploadByAliyun(String imagePath, final PostUpdateUserEntity entity) {
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.upLoadImage(imagePath, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
                // Only status 200 continues to updateUser; any other status, like onFailure, shows
                // the upload-failed toast and leaves the screen open.
                if (resultStatusCode == 200) {
                    // newEntity is the same object as entity, so the URL is written into the
                    // request that save built.
                    PostUpdateUserEntity newEntity = entity;
                    newEntity.setPhoto(requestUrl);
                    updateUser(newEntity);

                } else {
                    ToastUtil.showToast("头像上传失败");
                }
            }

            @Override
            public void onSuccessManyImg(int i, List<String> list) {

            }

            @Override
            public void onFailure(String s) {
                ToastUtil.showToast("头像上传失败");
            }
        });

        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
    }

    private void updateUser(PostUpdateUserEntity newEntity) {
        // Sends the request, maps the response through HttpResultFunc and binds the subscription
        // to this activity's lifecycle, so it is disposed when the screen goes away.
        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class)
                .updateUser(newEntity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // On success the server's string is logged, a toast confirms the update
                        // and the activity finishes; the cached profile in SpUtil is not changed
                        // here.
                        Logger.e(s);
                        ToastUtil.showToast("更新成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error shows the exception message and keeps the form open with the
                        // user's edits.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
