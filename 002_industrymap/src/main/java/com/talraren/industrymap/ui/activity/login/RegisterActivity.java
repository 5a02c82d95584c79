/*
 * Runs account sign-up in two modes. In company mode (curPage 0) a first page collects the company
 * name, address, nature and scale, and the shared account page follows. In personal mode (curPage
 * 1) only the account page is shown. An avatar is required: either a local photo from the camera
 * or album cropped to 120 by 120, or a system avatar, and isSystemPic records which one
 * registerValid uploads. registerValid checks the fields in order, opens a loading dialog, uploads
 * the avatar through ImageNetUtil2 and, only after a 200 result, posts the personal or company
 * registration with the returned URL, while an SMS code request starts a 60 second countdown
 * driven by a Timer that posts ticks to MyHandle.
 */
package com.talraren.industrymap.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CityNameByMap;
import com.talraren.industrymap.entity.CompanyNatureEntity;
import com.talraren.industrymap.entity.CompanyScaleEntity;
import com.talraren.industrymap.entity.SystemAvatarEntity;
import com.talraren.industrymap.entity.post.PostEnterpriseMobileRegisterEntity;
import com.talraren.industrymap.entity.post.PostPersonalMobileRegisterEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectAvatarTypeDialog;
import com.talraren.industrymap.ui.dialog.SelectCompanyNatureDialog;
import com.talraren.industrymap.ui.dialog.SelectCompanyScaleDialog;
import com.talraren.industrymap.util.DeviceUtil;
import com.talraren.industrymap.util.PhotoUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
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
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRegisterCompanyTV)
    TextView mRegisterCompanyTV;//注册企业
    @BindView(R.id.mRegisterPersonalTV)
    TextView mRegisterPersonalTV;//注册个人

    /**
     * Company info page with name, address, nature and scale; it is visible only in company mode
     * until Next passes its checks.
     */
    @BindView(R.id.mPageOneLayout)
    LinearLayout mPageOneLayout;
    /**
     * Account page used by both modes: username, mobile, SMS code, the two password fields and the
     * promo code.
     */
    @BindView(R.id.mPageTwoLayout)
    LinearLayout mPageTwoLayout;

    /**
     * 0 selects company mode and 1 selects personal mode; changePage reads it to choose the
     * visible page, and the upload callback reads it to choose which registration call to make.
     */
    private int curPage = 0;//当前页面
    @BindView(R.id.mUserNameET)
    EditText mUserNameET;
    @BindView(R.id.mCompanyNameET)
    EditText mCompanyNameET;
    @BindView(R.id.mCompanyAddressTV)
    TextView mCompanyAddressTV;
    @BindView(R.id.mCompanyNatureTV)
    TextView mCompanyNatureTV;
    @BindView(R.id.mCompanyScaleTV)
    TextView mCompanyScaleTV;
    @BindView(R.id.mNextTV)
    TextView mNextTV;

    @BindView(R.id.mMobileET)
    EditText mMobileET;
    @BindView(R.id.mMobileSnET)
    EditText mMobileSnET;
    @BindView(R.id.mGetMobileSnTV)
    TextView mGetMobileSnTV;
    @BindView(R.id.mLoginPassWordET)
    EditText mLoginPassWordET;
    @BindView(R.id.mReLoginPassWordET)
    EditText mReLoginPassWordET;
    @BindView(R.id.mPromoCodeET)
    EditText mPromoCodeET;
    /**
     * Shown only in personal mode; in company mode mCompanyBtnLayout, with Previous and the
     * company register button, takes its place.
     */
    @BindView(R.id.mRegisterTV)
    TextView mRegisterTV;//注册个人

    /**
     * Holds Previous and the company register button; visible only on the account page in company
     * mode.
     */
    @BindView(R.id.mCompanyBtnLayout)
    RelativeLayout mCompanyBtnLayout;
    @BindView(R.id.mPreviousTV)
    TextView mPreviousTV;
    @BindView(R.id.mCompanyRegisterTV)
    TextView mCompanyRegisterTV;

    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;


    /**
     * Request codes 1 and 2 share one onActivityResult switch with the static codes 3 to 5 below,
     * so all five must stay distinct.
     */
    private final int REQUEST_FOR_COMPANY_ADDRESS = 1;//公司地址
    private final int REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR = 2;//头像，系统指定
    /**
     * Replaced on every address result; its province, city, district and coordinates go into the
     * label and into registerCompany.
     */
    private CityNameByMap cityName;//城市
    /**
     * Starts empty, so Next refuses to continue until an address has come back from the picker.
     */
    private String detailAddress = "";//详细地址
    /**
     * 公司性质选择弹窗
     */
    private SelectCompanyNatureDialog mNatureDialog;
    /**
     * Null until the nature dialog reports a pick; Next requires it, and registerCompany sends its
     * name.
     */
    private CompanyNatureEntity mNatureEntity;//企业性质
    /**
     * 公司规模选择弹窗
     */
    private SelectCompanyScaleDialog mScaleDialog;
    private CompanyScaleEntity mScaleEntity;//企业规模


    /**
     * 头像弹窗
     */
    private SelectAvatarTypeDialog mAvatarDialog;
    /**
     * Chooses the avatar source in registerValid: it is set true when a system avatar comes back
     * and false when a crop finishes, so the most recent pick wins.
     */
    private boolean isSystemPic = false;
    /**
     * Passed to the system avatar picker so it has the current choice, and replaced by the entity
     * that picker returns.
     */
    private SystemAvatarEntity mSystemAvatarEntity;//系统头像

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    /**
     * Wires every click through RxView with a one-second throttleFirst; the handlers only switch
     * pages, open pickers or dialogs, or start validation and code requests.
     */
    @Override
    protected void initView() {

        // The back action only finishes the activity; nothing entered on either page is kept.
        mTitleBarView.setTitleBar(true, true, false, "注册账号", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        /**
         * 注册企业
         */
        RxView.clicks(mRegisterCompanyTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Company tab: changePage resumes on whichever company page
                        // companyFirstFinished says was reached last.
                        curPage = 0;
                        changePage();
                    }
                });

        /**
         * 注册个人
         */
        RxView.clicks(mRegisterPersonalTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Personal tab: shows the account page with the single register button,
                        // and company data already entered stays in its fields.
                        curPage = 1;
                        changePage();
                    }
                });

        /**
         * 公司地址
         */
        RxView.clicks(mCompanyAddressTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Sends the current city and detail address so the picker has the previous
                        // choice; its result comes back under REQUEST_FOR_COMPANY_ADDRESS.
                        Intent IT = new Intent(RegisterActivity.this, SelectCompanyAddressActivity.class);
                        IT.putExtra("cityName", cityName);
                        IT.putExtra("detailAddress", detailAddress);
                        startActivityForResult(IT, REQUEST_FOR_COMPANY_ADDRESS);
                    }
                });

        /**
         * 企业性质
         */
        RxView.clicks(mCompanyNatureTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Shows the dialog built in initData; its listener stores the pick in
                        // mNatureEntity and updates this label.
                        mNatureDialog.show(getSupportFragmentManager());
                    }
                });

        /**
         * 企业规模
         */
        RxView.clicks(mCompanyScaleTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mScaleDialog.show(getSupportFragmentManager());
                    }
                });

        /**
         * 下一步
         */
        RxView.clicks(mNextTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Saves the trimmed name in companyName for registerCompany. The checks
                        // stop at the first missing item, so with a name but no address only the
                        // address toast appears.
                        companyName = mCompanyNameET.getText().toString().trim();
                        if (TextUtils.isEmpty(companyName)) {
                            ToastUtil.showToast("公司名不能为空");
                        } else if (TextUtils.isEmpty(detailAddress)) {
                            ToastUtil.showToast("办公地址不能为空");
                        } else if (mNatureEntity == null) {
                            ToastUtil.showToast("请选择企业性质");
                        } else if (mScaleEntity == null) {
                            ToastUtil.showToast("请选择企业规模");
                        } else {
                            //企业信息填写完成
                            companyFirstFinished = true;
                            // Same view state that changePage sets for company mode when
                            // companyFirstFinished is true, so leaving this tab and coming back
                            // returns here.
                            mCompanyBtnLayout.setVisibility(View.VISIBLE);
                            mRegisterTV.setVisibility(View.GONE);
                            //账号信息信息填写
                            mPageOneLayout.setVisibility(View.GONE);
                            mPageTwoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

        /**
         * 注册
         */
        RxView.clicks(mRegisterTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Both register buttons call registerValid; which registration runs is
                        // decided later from curPage when the avatar upload finishes.
                        registerValid();
                    }
                });

        /**
         * 上一步
         */
        RxView.clicks(mPreviousTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Clearing companyFirstFinished makes changePage show the company info
                        // page again; the values already entered there are kept.
                        curPage = 0;
                        companyFirstFinished = false;
                        changePage();
                    }
                });

        /**
         * 企业注册
         */
        RxView.clicks(mCompanyRegisterTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        registerValid();
                    }
                });

        /**
         * 头像
         */
        RxView.clicks(mAvatarIV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The dialog's listener routes to getFromCamera, getFromAlbum or
                        // getFromSystemAvatar.
                        mAvatarDialog.show(getSupportFragmentManager());
                    }
                });


        /**
         * 验证码
         */
        RxView.clicks(mGetMobileSnTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // throttleFirst drops further taps for one second, so a double tap sends
                        // one code request; after that the disabled button blocks taps until the
                        // countdown ends.
                        getMobileSn();
                    }
                });

    }

    /**
     * 改变页面
     */
    private void changePage() {
        // The tab of the active mode is disabled so it cannot be tapped again, and the other tab
        // is enabled.
        if (curPage == 0) {
            mRegisterCompanyTV.setEnabled(false);
            mRegisterPersonalTV.setEnabled(true);
            // In company mode the account page appears only after Next has passed its checks;
            // otherwise the company info page is shown.
            if (companyFirstFinished) {
                //account page
                mPageOneLayout.setVisibility(View.GONE);
                mPageTwoLayout.setVisibility(View.VISIBLE);
                mCompanyBtnLayout.setVisibility(View.VISIBLE);
                mRegisterTV.setVisibility(View.GONE);
            } else {
                //company page
                mPageOneLayout.setVisibility(View.VISIBLE);
                mPageTwoLayout.setVisibility(View.GONE);
            }
        } else {
            mRegisterCompanyTV.setEnabled(true);
            mRegisterPersonalTV.setEnabled(false);
            //account page
            mPageOneLayout.setVisibility(View.GONE);
            mPageTwoLayout.setVisibility(View.VISIBLE);

            // Personal mode hides the Previous and company register pair and shows the single
            // register button.
            mCompanyBtnLayout.setVisibility(View.GONE);
            mRegisterTV.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Sets placeholders, shows the starting page and builds the nature, scale and avatar dialogs,
     * whose callbacks store each pick in a field.
     */
    @Override
    protected void initData() {
        // Placeholder with every part empty, so cityName is not null before the first address
        // pick.
        cityName = new CityNameByMap("", "", "", "", "", "", "", "");

        // Starts in company mode on the company info page, because companyFirstFinished is still
        // false.
        curPage = 0;
        changePage();
        /**
         * 公司性质
         */
        mNatureDialog = new SelectCompanyNatureDialog(this, new SelectCompanyNatureDialog.SelectCompanyNatureListener() {
            @Override
            public void select(CompanyNatureEntity entity) {
                // The label text and the stored entity both come from the dialog's pick;
                // registerCompany later sends getName().
                mNatureEntity = entity;
                mCompanyNatureTV.setText(mNatureEntity.getName());
            }
        });

        /**
         * 公司规模
         */
        mScaleDialog = new SelectCompanyScaleDialog(this, new SelectCompanyScaleDialog.SelectCompanyScaleListener() {
            @Override
            public void select(CompanyScaleEntity entity) {
                mScaleEntity = entity;
                mCompanyScaleTV.setText(mScaleEntity.getName());
            }
        });

        /**
         * 头像
         */
        mSystemAvatarEntity = new SystemAvatarEntity("", 0, false);
        // mSystemAvatarEntity starts as a placeholder with an empty path and resource id 0, so
        // registerValid rejects a system avatar until one has actually been picked.
        mAvatarDialog = new SelectAvatarTypeDialog(this, true);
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

    /**
     * Avatar request codes: camera and album results both lead to a crop request, and only the
     * crop result sets a local photo on the avatar view.
     */
    private static final int REQUEST_FOR_AVATAR_FROM_CAMERA = 3;
    private static final int REQUEST_FOR_AVATAR_FROM_ALBUM = 4;
    private static final int REQUEST_FOR_AVATAR_FROM_CROP = 5;
    /**
     * 头像输出宽高
     */
    private static final int OUTPUT_X = 120;
    private static final int OUTPUT_Y = 120;
    /**
     * Fixed files at the external storage root: the camera writes photo.jpg and the crop writes
     * crop_photo.jpg, so each new photo or crop overwrites the previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Kept between the camera request and its result, because the crop step reads it in
     * onActivityResult.
     */
    private Uri imageUri;
    /**
     * Null until a crop finishes; registerValid treats null as no local avatar chosen.
     */
    private Uri cropImageUri;

    /**
     * 照相选择
     */
    private void getFromCamera() {
        // Requests both permissions in one call; the consumer receives true only when all are
        // granted, and otherwise the camera is not opened.
        RxPermissions rxPermission = new RxPermissions(RegisterActivity.this);
        rxPermission.request(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)//先拍照再保存，需要这个权限
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted && PhotoUtils.hasSdcard()) {
                            imageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= 24) {
                                imageUri = FileProvider.getUriForFile(RegisterActivity.this,
                                        "com.talraren.industrymap.fileprovider", fileUri);
                            }
                            PhotoUtils.takePicture(RegisterActivity.this, imageUri, REQUEST_FOR_AVATAR_FROM_CAMERA);
                        }
                    }
                });
    }

    /**
     * 相册选择
     */
    private void getFromAlbum() {
        RxPermissions rxPermission = new RxPermissions(RegisterActivity.this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)//相册，需要这个权限
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        // The album opens only after the storage permission is granted; a denial
                        // leaves the dialog's choice without effect.
                        if (granted) {
                            PhotoUtils.openPic(RegisterActivity.this, REQUEST_FOR_AVATAR_FROM_ALBUM);
                        }
                    }
                });
    }

    /**
     * 系统选择
     */
    private void getFromSystemAvatar() {
        RxPermissions rxPermission = new RxPermissions(RegisterActivity.this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            // The current entity is sent along so the picker can show it, and the
                            // result returns under REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR.
                            Intent IT = new Intent(RegisterActivity.this, SelectSystemAvatarActivity.class);
                            IT.putExtra("avatar", mSystemAvatarEntity);
                            startActivityForResult(IT, REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR);
                        }
                    }
                });
    }

    /**
     * Routes each picker result by request code: camera or album results go on to a crop, and the
     * crop, system avatar and address results are stored in fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous avatar, crop file or address stays in
        // use.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_AVATAR_FROM_CAMERA:
                    //相机
                    // The aspect ratio is 1:1 and the output is OUTPUT_X by OUTPUT_Y, which gives
                    // a 120 by 120 avatar.
                    PhotoUtils.cropImageUri(RegisterActivity.this, imageUri, Uri.fromFile(fileCropUri), 1, 1, OUTPUT_X, OUTPUT_Y, REQUEST_FOR_AVATAR_FROM_CROP);
                    break;
                case REQUEST_FOR_AVATAR_FROM_ALBUM:
                    //相册
                    if (PhotoUtils.hasSdcard()) {
                        // Turns the picked content Uri into a file path and back into a Uri; on
                        // API 24 and above that file gets a FileProvider Uri for the same reason
                        // as in getFromCamera.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(RegisterActivity.this, "com.talraren.industrymap.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(RegisterActivity.this, newUri, Uri.fromFile(fileCropUri), 1, 1, OUTPUT_X, OUTPUT_Y, REQUEST_FOR_AVATAR_FROM_CROP);
                    } else {
                        ToastUtil.showToast("设备没有SD卡！");
                    }
                    break;
                case REQUEST_FOR_AVATAR_FROM_CROP:
                    // A finished crop switches the avatar source back to the local file, even if a
                    // system avatar was chosen before.
                    isSystemPic = false;
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // A null bitmap leaves the old image on screen, but cropImageUri is already
                    // set, so registerValid will still upload the crop file.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, RegisterActivity.this);
                    if (null != bitmap) {
                        mAvatarIV.setImageBitmap(bitmap);
                    }
                    break;
                case REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR:
                    // Resource id 0 means there is no drawable to show; registerValid uploads
                    // based on the entity's path, not this id.
                    isSystemPic = true;
                    mSystemAvatarEntity = (SystemAvatarEntity) data.getExtras().get("avatar");
                    if (mSystemAvatarEntity.getResourceId() != 0) {
                        mAvatarIV.setImageResource(mSystemAvatarEntity.getResourceId());
                    }
                    break;
                case REQUEST_FOR_COMPANY_ADDRESS:
                    //公司地址
                    cityName = (CityNameByMap) data.getExtras().get("cityName");
                    Logger.e(cityName.toString());
                    detailAddress = data.getStringExtra("detailAddress");
                    mCompanyAddressTV.setText(cityName.getProvinceName() + cityName.getCityName() + cityName.getDistrictName()
                            + detailAddress);
                    break;
            }
        }
    }

    /**
     * 公司名
     */
    private String companyName;
    /**
     * true:企业信息填写完成
     * 可进入页面B
     */
    private boolean companyFirstFinished = false;

    /**
     * 注册
     */
    private void registerValid() {
        // The avatar is checked before any text field, so with no avatar only that toast appears.
        String imagePath = "";
        if (!isSystemPic) {
            //本地图片
            if (cropImageUri == null) {
                ToastUtil.showToast("请选择头像");
                return;
            }
            imagePath = cropImageUri.getPath();
            Logger.e(imagePath);
        } else {
            //系统默认图片
            if (mSystemAvatarEntity == null || TextUtils.isEmpty(mSystemAvatarEntity.getPath())) {
                ToastUtil.showToast("请选择头像");
                return;
            }
            // PhotoUtils maps the system avatar to the path passed to the upload, so both avatar
            // sources go through the same upload.
            imagePath = PhotoUtils.getSystemAvatarPath(RegisterActivity.this, mSystemAvatarEntity.getPath());
        }
        //用户名
        String username = mUserNameET.getText().toString().trim();
        // Fields are checked in screen order, and the first empty one stops the flow with a toast;
        // all values are trimmed, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showToast("用户名不能为空");
        } else {
            //手机号码
            String phone = mMobileET.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("手机号不能为空");
            } else {
                //验证码
                String validCode = mMobileSnET.getText().toString().trim();
                if (TextUtils.isEmpty(validCode)) {
                    ToastUtil.showToast("验证码不能为空");
                } else {
                    //登录密码
                    String password = mLoginPassWordET.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.showToast("登录密码不能为空");
                    } else {
                        //确认密码
                        String repassword = mReLoginPassWordET.getText().toString().trim();
                        if (TextUtils.isEmpty(repassword)) {
                            ToastUtil.showToast("确认密码不能为空");
                        } else {
                            // Compared after trimming, so "abc " and "abc" match; both trimmed
                            // values are still sent to the server.
                            if (!password.equals(repassword)) {
                                ToastUtil.showToast("密码不一致");
                            } else {
                                //推广码
                                String promoCode = mPromoCodeET.getText().toString().trim();
                                // This loading dialog is closed on both upload failure paths and
                                // in the success and error callbacks of both registration calls.
                                showLoadingDialog("注册中...");
                                uploadByAliyun(imagePath, username, phone, validCode, password, repassword, promoCode);

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 阿里云上传头像，成功后注册
     */
    private void uploadByAliyun(final String imagePath, final String username, final String phone, final String validCode, final String password,
                                final String repassword, final String promoCode) {

        // A new uploader is created per attempt; its listener chooses between showing the failure
        // and making one of the two registration calls.
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.upLoadImage(imagePath, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
                // Only status 200 counts as success; any other code is handled like a failure and
                // closes the loading dialog.
                if (resultStatusCode == 200) {
                    Logger.e(requestUrl);
                    // curPage is read when the upload finishes, so the mode shown at that moment
                    // picks the call: 1 for personal, any other value for company.
                    if (curPage == 1) {
                        //注册个人
                        register(requestUrl, username, phone, validCode, password, repassword, promoCode);
                    } else {
                        //注册企业
                        registerCompany(requestUrl, username, phone, validCode, password, repassword, promoCode);
                    }
                } else {
                    //图片上传失败
                    dismissLoadingDialog();
                    ToastUtil.showToast("头像上传失败");
                }
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> urls) {

            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                ToastUtil.showToast("头像上传失败");
            }
        });
        // The Aliyun backend is attached to the same ImageNetUtil2 instance that received the
        // upload request above.
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
    }

    /**
     * 验证码
     */
    private void getMobileSn() {
        // Only emptiness of the mobile number is checked here; no format check is made before the
        // request.
        String mobile = mMobileET.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("手机号不能为空");
        } else {

            //验证码发送按钮状态
            if (mGetMobileSnTV.isEnabled()) {
                //发送，禁用，开始计时
                mGetMobileSnTV.setEnabled(false);
                // Any earlier timer is cancelled first; two timers would each post a tick every
                // second, and the countdown would run twice as fast.
                stopTimer();
                startTimer();
            }
            // The countdown starts before the server replies, and this request is sent whether or
            // not it was already running.
            RetrofitUtil.getInstance().getRetrofit()
                    .create(UserApi.class)
                    .getMobileRegisterSN(mobile)
                    .map(new HttpResultFunc<String>())
                    .compose(this.<String>bindToLifecycle())
                    .compose(RxUtil.<String>normalSchedulers())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull String entity) {
                            ToastUtil.showToast("验证码已发送");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            //验证码发送失败
                            mGetMobileSnTV.setEnabled(true);
                            // Shows the error text from the failed request; the button re-enabled
                            // just before lets the user ask again.
                            ToastUtil.showToast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 注册
     */
    private void register(String avatarUrl, String username, String phone, String validCode, String password,
                          String repassword, String promoCode) {
        // Builds the personal payload from the checked fields plus the uploaded avatar URL and the
        // app version name.
        PostPersonalMobileRegisterEntity entity = new PostPersonalMobileRegisterEntity();
        entity.setUserName(username);
        entity.setMobile(phone);
        entity.setLoginPassWord(password);
        entity.setReLoginPassWord(repassword);
        entity.setMobileSN(validCode);
        entity.setPromoCode(promoCode);
        entity.setUserPhotoUrl(avatarUrl);
        entity.setVersion(DeviceUtil.getVersionName());

        //个人注册
        RetrofitUtil.getInstance().getRetrofit()
                .create(UserApi.class)
                .personalMobileRegister(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        // Success only shows a toast and closes the dialog; the activity stays
                        // open.
                        Logger.e(entity);
                        ToastUtil.showToast("注册成功");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 注册企业
     */
    private void registerCompany(String avatarUrl, String username, String phone, String validCode, String password,
                                 String repassword, String promoCode) {
        // The company payload combines page-one data (address text, coordinates from cityName,
        // name, nature and scale names) with the account fields, and relies on Next having set
        // mNatureEntity and mScaleEntity.
        PostEnterpriseMobileRegisterEntity entity = new PostEnterpriseMobileRegisterEntity();
        // The address string is built the same way as the label set in onActivityResult.
        entity.setCompanyAddress(cityName.getProvinceName() + cityName.getCityName() + cityName.getDistrictName() + detailAddress);
        entity.setCompanyLatitude(cityName.getCompanyLatitude());
        entity.setCompanyLongitude(cityName.getCompanyLongitude());
        entity.setCompanyName(companyName);
        entity.setCompanyNature(mNatureEntity.getName());
        entity.setCompanyScale(mScaleEntity.getName());
        entity.setLoginPassWord(password);
        entity.setMobile(phone);
        entity.setMobileSN(validCode);
        entity.setPromoCode(promoCode);
        entity.setReLoginPassWord(repassword);
        entity.setUserName(username);
        entity.setUserPhotoUrl(avatarUrl);
        entity.setVersion(DeviceUtil.getVersionName());
        //企业注册
        RetrofitUtil.getInstance().getRetrofit()
                .create(UserApi.class)
                .enterpriseMobileRegister(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        dismissLoadingDialog();
                        ToastUtil.showToast("注册成功，请登录");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        dismissLoadingDialog();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //验证码

    int curTime = 60;// 验证码重发剩余秒数

    /**
     * The Timer runs its task on its own thread, so the task only posts messages and MyHandle
     * changes the button.
     */
    Timer timer;
    TimerTask task;

    /**
     * 开始计时
     *
     */
    public void startTimer() {
        // 启动定时器
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Views must be changed on the handler's thread, so the timer thread only sends an
                // empty message.
                mHandler.sendEmptyMessage(validateTime);
            }
        };
        // Reset to 60 before scheduling; the first tick fires at once (delay 0), and later ticks
        // follow every 1000 ms.
        curTime = 60;
        timer.schedule(task, 0, 1000);
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        // 停止计时器
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so both objects are cleared and startTimer
            // creates new ones.
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Message code checked in MyHandle.handleMessage for countdown ticks.
     */
    public static final int validateTime = 0;// 倒计时消息标识


    /**
     * A static class holding the activity through a WeakReference, so a queued tick does not keep
     * a destroyed activity reachable; a cleared reference makes the message do nothing.
     */
    static class MyHandle extends Handler {
        WeakReference<RegisterActivity> mActivity;

        public MyHandle(RegisterActivity activity) {
            mActivity = new WeakReference<RegisterActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case validateTime:
                    // Each tick decrements and shows the remaining seconds. Starting from 60,
                    // ticks 1 to 59 show 59s down to 1s, and tick 60 finds curTime at 1 and
                    // restores the button.
                    if (activity.curTime > 1) {
                        activity.curTime--;
                        activity.mGetMobileSnTV.setText(activity.curTime + "s后重发");
                    } else {
                        activity.mGetMobileSnTV.setEnabled(true);
                        activity.mGetMobileSnTV.setText("获取验证码");

                    }
                    break;
            }
        }

    }

    /**
     * Created together with the activity, so this Handler binds to the Looper of the thread that
     * constructs it, and handleMessage runs on that thread.
     */
    MyHandle mHandler = new MyHandle(this);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown timer so it posts no further ticks once the activity is destroyed.
        stopTimer();
    }


}
