/*
 * Lets a user create a company profile or edit an existing one: when the launching intent carries
 * a companyId, the stored record is fetched and copied into the form; otherwise the form starts
 * empty. Pickers and dialogs for address, avatar, scale, nature and industry store their choices
 * in fields that saveCompanyVerify later reads. Saving validates the form, then chains
 * asynchronous steps: the avatar through uploadAvatar, newly added gallery pictures through
 * uploadCompanyPic, and finally saveCompanyInfo for a new company or updateCompanyInfo for an
 * existing one. The gallery insert position arrives as an EventBus PositionEvent, which is
 * received only between onStart and onStop.
 */
package com.talraren.industrymap.ui.activity.company;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GalleryAdapter;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CityNameByMap;
import com.talraren.industrymap.entity.CompanyEntity;
import com.talraren.industrymap.entity.CompanyNatureEntity;
import com.talraren.industrymap.entity.CompanyScaleEntity;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.SystemAvatarEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostSaveCompanyEntity;
import com.talraren.industrymap.entity.post.PostUpdateCompanyEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.login.SelectCompanyAddressActivity;
import com.talraren.industrymap.ui.activity.login.SelectSystemAvatarActivity;
import com.talraren.industrymap.ui.dialog.SelectAvatarTypeDialog;
import com.talraren.industrymap.ui.dialog.SelectCompanyNatureDialog;
import com.talraren.industrymap.ui.dialog.SelectCompanyScaleDialog;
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
import com.talraren.industrymap.util.image.ImageQualityCompressor;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fields below carry the form's selections from the picker callbacks to the save chain, and
 * whether companyId is empty decides between the create path and the update path throughout the
 * class.
 */
public class EditCompanyInfoActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mCompanyNameET)
    EditText mCompanyNameET;
    @BindView(R.id.mCompanyAddressTV)
    TextView mCompanyAddressTV;
    @BindView(R.id.mCompanyScaleTV)
    TextView mCompanyScaleTV;
    @BindView(R.id.mCompanyNatureTV)
    TextView mCompanyNatureTV;
    @BindView(R.id.mCompanyClassifyTV)
    TextView mCompanyClassifyTV;
    @BindView(R.id.mCompanyJianjieET)
    EditText mCompanyJianjieET;
    @BindView(R.id.mZhuyingET)
    EditText mZhuyingET;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;

    /**
     * Replaced by a new adapter in fillData; the save code reads the current picture list back
     * through getmDatas() on whichever adapter is bound at that moment.
     */
    GalleryAdapter mAdapter;
    /**
     * Backing list shared with the adapter. Entries with an empty URL are skipped by every save
     * path, and initData and fillData append one such empty entry while fewer than six pictures
     * are present.
     */
    List<ImageEntity> mPicList = new ArrayList<>();
    int curPosition = 0;//用来标记点击了第几张照片，用于添加时插入到指定位置

    /**
     * Request codes routed in onActivityResult; they must stay distinct from each other and from
     * 233, which that method hands to PhotoPickUtils.
     */
    private final int REQUEST_FOR_COMPANY_ADDRESS = 1;
    private final int REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR = 2;
    private static final int REQUEST_FOR_AVATAR_FROM_CAMERA = 3;
    private static final int REQUEST_FOR_AVATAR_FROM_ALBUM = 4;
    private static final int REQUEST_FOR_AVATAR_FROM_CROP = 5;
    /**
     * Passed to cropImageUri together with a 1:1 aspect ratio, so the avatar is cropped to a
     * square of 120 by 120.
     */
    private static final int OUTPUT_X = 120;
    private static final int OUTPUT_Y = 120;
    /**
     * Starts with an empty path, so saveCompanyVerify treats the system avatar as unchosen until
     * SelectSystemAvatarActivity returns one; it is also sent to that activity as the current
     * choice.
     */
    private SystemAvatarEntity mSystemAvatarEntity;
    private SelectAvatarTypeDialog mAvatarDialog;
    /**
     * Holds the province, city and district names shown in the address text, plus the adcodes and
     * coordinates copied into both save payloads; replaced by the address picker's result or by
     * fillData.
     */
    private CityNameByMap cityName;
    /**
     * Street part of the address, kept apart from cityName because the display text concatenates
     * it while the payloads send it as companyAddress.
     */
    private String detailAddress = "";
    private CompanyScaleEntity mScaleEntity;
    private CompanyNatureEntity mNatureEntity;
    private SelectCompanyScaleDialog mScaleDialog;
    private SelectCompanyNatureDialog mNatureDialog;
    private SelectTaskClassifyDialog mClaasifyDialog;
    private TaskCommonFilterEntity mClassifyEntity;
    /**
     * True after a system avatar is picked and false after a crop finishes, so only the most
     * recent avatar source decides which image path saveCompanyVerify uploads.
     */
    private boolean isSystemPic = false;
    /**
     * Kept in a field because the crop step in onActivityResult needs the camera's output URI
     * after the camera activity has returned.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Fixed files on external storage, so each capture overwrites photo.jpg and each crop
     * overwrites crop_photo.jpg.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Server copy of the company being edited; it stays null when creating or when the fetch
     * fails, and the update path reads the stored logo URL from it.
     */
    private CompanyEntity companyEntity;
    private String companyId;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_company_info;
    }

    @Override
    protected void initView() {
        // The back action closes the screen without saving, discarding unsaved edits.
        mTitleBarView.setTitleBar(true, true, false, "编辑企业", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // The "保存" text in the title bar is the only save trigger; every save starts in
        // saveCompanyVerify.
        mTitleBarView.setMoreText("保存");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCompanyVerify();
            }
        });

        // The avatar dialog built in initData forwards its three choices to getFromCamera,
        // getFromAlbum and getFromSystemAvatar.
        RxView.clicks(mAvatarIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mAvatarDialog.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mCompanyAddressTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The current address is passed in so the picker can start from it; its answer
                // returns in onActivityResult under REQUEST_FOR_COMPANY_ADDRESS.
                Intent IT = new Intent(EditCompanyInfoActivity.this, SelectCompanyAddressActivity.class);
                IT.putExtra("cityName", cityName);
                IT.putExtra("detailAddress", detailAddress);
                startActivityForResult(IT, REQUEST_FOR_COMPANY_ADDRESS);
            }
        });

        RxView.clicks(mCompanyNatureTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mNatureDialog.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mCompanyScaleTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mScaleDialog.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mCompanyClassifyTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mClaasifyDialog.show(getSupportFragmentManager());
            }
        });

        // Three-column grid for the gallery, which holds at most six pictures plus the empty
        // entry.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Called with 80, the same figure the name watcher below checks.
        CommonUtil.setEditTextInhibitInputSpeChat(mCompanyNameET, 80);

        // The toast fires on every text change while the name is 80 characters or longer, so
        // typing at 80 characters shows it again on each keystroke.
        RxTextView.textChanges(mCompanyNameET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mCompanyNameET.getText().toString().length() >= 80)
                    ToastUtil.showToast("公司名称字数不能超过80字");
            }
        });
        // Same pattern for the introduction, with a threshold of 1000 characters.
        RxTextView.textChanges(mCompanyJianjieET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mCompanyJianjieET.getText().toString().length() >= 1000)
                    ToastUtil.showToast("企业简介不能超过1000字");
            }
        });
        // Same pattern for the main business scope, also at 1000 characters.
        RxTextView.textChanges(mZhuyingET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mZhuyingET.getText().toString().length() >= 1000)
                    ToastUtil.showToast("主营范围不能超过1000字");
            }
        });
    }

    @Override
    protected void initData() {
        // An empty or missing companyId means a new company; a non-empty one switches the screen
        // into edit mode and loads the stored record.
        companyId = getIntent().getStringExtra("companyId");
        if (!TextUtils.isEmpty(companyId)) {
            getCompanyInfo();
        }

        // Empty names give the save code a non-null cityName before the address picker has been
        // used.
        cityName = new CityNameByMap("", "", "");

        // A new company's gallery starts with only the single empty entry.
        mPicList.add(new ImageEntity(""));

        // Six is the picture cap, the same figure fillData uses when deciding whether to append
        // the empty entry.
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);

        // Each selection dialog only stores its entity and shows its name; saveCompanyVerify
        // rejects the save while any of the three entities is still null.
        mNatureDialog = new SelectCompanyNatureDialog(this, new SelectCompanyNatureDialog.SelectCompanyNatureListener() {
            @Override
            public void select(CompanyNatureEntity entity) {
                mNatureEntity = entity;
                mCompanyNatureTV.setText(mNatureEntity.getName());
            }
        });

        mScaleDialog = new SelectCompanyScaleDialog(this, new SelectCompanyScaleDialog.SelectCompanyScaleListener() {
            @Override
            public void select(CompanyScaleEntity entity) {
                mScaleEntity = entity;
                mCompanyScaleTV.setText(mScaleEntity.getName());
            }
        });

        // Path is empty and resource id is 0, so neither the save check nor the resource branch in
        // onActivityResult treats this as a chosen avatar.
        mSystemAvatarEntity = new SystemAvatarEntity("", 0, false);
        // The same dialog instance is reused for every avatar click.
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

        mClaasifyDialog = new SelectTaskClassifyDialog(this, new SelectTaskClassifyDialog.SelectTaskClassifyListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mClassifyEntity = entity;
                mCompanyClassifyTV.setText(entity.getName());
            }
        });
    }

    /**
     * On success the record is stored and copied into the form. On failure only a toast appears:
     * companyEntity stays null, so a later save without a new avatar stops at the companyEntity
     * null check in saveCompanyVerify.
     */
    private void getCompanyInfo() {
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class)
                .getCompanyById(companyId)
                .map(new HttpResultFunc<CompanyEntity>())
                .compose(this.<CompanyEntity>bindToLifecycle())
                .compose(RxUtil.<CompanyEntity>normalSchedulers())
                .subscribe(new Observer<CompanyEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CompanyEntity entity) {
                        companyEntity = entity;
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("加载失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fillData() {
        // The logo is shown from its full path, while the update path later sends the record's
        // relative logo URL instead.
        GlideUtil.loadAvatar(this, companyEntity.getCompanyLogoImgUrlFullPath(), mAvatarIV);

        mCompanyNameET.setText(companyEntity.getCompanyName());
        // The display text is province, city, district and street concatenated; the street part is
        // also kept separately in detailAddress.
        mCompanyAddressTV.setText(companyEntity.getAreaProvinceValue() +
                companyEntity.getAreaCityValue() +
                companyEntity.getAreaDistrictValue() +
                companyEntity.getCompanyAddress());
        // The adcodes, coordinates and street address are restored here so that saving without
        // reopening the address picker still sends the stored address.
        detailAddress = companyEntity.getCompanyAddress();
        cityName = new CityNameByMap(companyEntity.getAreaProvinceValue(),
                companyEntity.getAreaCityValue(),
                companyEntity.getAreaDistrictValue());
        cityName.setProvinceAdcode(companyEntity.getAreaProvince());
        cityName.setCityAdcode(companyEntity.getAreaCity());
        cityName.setDistrictAdcode(companyEntity.getAreaDistrict());
        cityName.setCompanyLatitude(companyEntity.getLatitude());
        cityName.setCompanyLongitude(companyEntity.getLongitude());

        // Selections are rebuilt from the stored ids, with display names produced by ConvertUtil,
        // so validation passes without the user reopening the dialogs.
        mNatureEntity = new CompanyNatureEntity(companyEntity.getCompanyNature(),
                ConvertUtil.getIstance().getCompanyTypeChina(companyEntity.getCompanyNature()),
                true);
        mCompanyNatureTV.setText(mNatureEntity.getName());

        mScaleEntity = new CompanyScaleEntity(companyEntity.getCompanyScale(),
                ConvertUtil.getIstance().getCompanySizeChina(companyEntity.getCompanyScale()),
                true);
        mCompanyScaleTV.setText(mScaleEntity.getName());

        mClassifyEntity = new TaskCommonFilterEntity(companyEntity.getCompanyIndustry(),
                ConvertUtil.getIstance().getClassifyById(companyEntity.getCompanyIndustry()),
                true);
        mCompanyClassifyTV.setText(mClassifyEntity.getName());

        mCompanyJianjieET.setText(companyEntity.getCompanyIntroduction());
        mZhuyingET.setText(companyEntity.getMainScope());

        // The shared list is cleared and refilled in place, so the old adapter is no longer valid
        // and a new one is bound below.
        mPicList.clear();

        if (companyEntity.getCompanyImgList() != null &&
                companyEntity.getCompanyImgList().size() > 0) {
            for (int i = 0; i < companyEntity.getCompanyImgList().size(); i++) {
                // Only images with a non-empty full path are kept; blank entries from the server
                // are dropped.
                if (!TextUtils.isEmpty(companyEntity.getCompanyImgList().get(i).getCompanyImgUrlFullPath()))
                    mPicList.add(new ImageEntity(companyEntity.getCompanyImgList().get(i).getCompanyImgUrlFullPath()));
            }
        }

        // For example, four stored images give five entries (four URLs plus the empty one), while
        // six stored images give six entries and no empty one.
        if (mPicList.size() < 6)
            mPicList.add(new ImageEntity(""));

        // The adapter is rebuilt over the refilled list with the same six-picture cap.
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 验证保存的数据是否符合
     */
    private void saveCompanyVerify() {
        // An empty imagePath means no new avatar to upload; in edit mode that keeps the stored
        // logo.
        String imagePath = "";

        // Chooses the avatar source by the last picker used. A missing choice blocks only new
        // companies; edits fall through with an empty path.
        if (!isSystemPic) {
            if (cropImageUri != null) {
                imagePath = cropImageUri.getPath();
                Logger.e(imagePath);
            } else {
                if (TextUtils.isEmpty(companyId)) {
                    ToastUtil.showToast("请选择头像");
                    return;
                }
            }
        } else {
            // A system avatar counts only when its path is non-empty; PhotoUtils converts that
            // path into an uploadable file path.
            if (mSystemAvatarEntity != null && !TextUtils.isEmpty(mSystemAvatarEntity.getPath()))
                imagePath = PhotoUtils.getSystemAvatarPath(this, mSystemAvatarEntity.getPath());
            else {
                if (TextUtils.isEmpty(companyId)) {
                    ToastUtil.showToast("请选择头像");
                    return;
                }
            }
        }

        // Checks run in a fixed order (avatar, name, address, scale, nature, industry,
        // introduction, main scope), and the first failure shows its toast and stops.
        String companyName = mCompanyNameET.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.showToast("公司名称不能为空");
            return;
        } else {
            if (TextUtils.isEmpty(mCompanyAddressTV.getText().toString().trim())) {
                ToastUtil.showToast("公司地址不能为空");
                return;
            } else {
                if (mScaleEntity == null) {
                    ToastUtil.showToast("请选择企业规模");
                    return;
                } else {
                    if (mNatureEntity == null) {
                        ToastUtil.showToast("请选择企业性质");
                        return;
                    } else if (mClassifyEntity == null) {
                        ToastUtil.showToast("请选择企业行业");
                        return;
                    } else {
                        String jianjie = mCompanyJianjieET.getText().toString().trim();

                        // No return is needed here because everything after this check sits in the
                        // else branches.
                        if (TextUtils.isEmpty(jianjie)) {
                            ToastUtil.showToast("请输入公司简介");
                        } else {
                            String zhuying = mZhuyingET.getText().toString().trim();

                            if (TextUtils.isEmpty(zhuying)) {
                                ToastUtil.showToast("请输入公司主营");
                            } else {
                                // Payload fields come from the form and the stored selections;
                                // returnMark is always "false" and the creator id is the logged-in
                                // user read through SpUtil.
                                final PostSaveCompanyEntity entity = new PostSaveCompanyEntity();
                                entity.setCompanyName(companyName);
                                entity.setAreaCity(cityName.getCityAdcode());
                                entity.setAreaDistrict(cityName.getDistrictAdcode());
                                entity.setAreaProvince(cityName.getProvinceAdcode());
                                entity.setCompanyAddress(detailAddress);
                                entity.setCompanyNature(mNatureEntity.getId());
                                entity.setCompanyIndustry(mClassifyEntity.getId());
                                entity.setCompanyIntroduction(jianjie);
                                entity.setCompanyScale(mScaleEntity.getId());
                                entity.setMainScope(zhuying);
                                entity.setReturnMark("false");
                                entity.setLatitude(cityName.getCompanyLatitude());
                                entity.setLongitude(cityName.getCompanyLongitude());
                                entity.setCreateUserId(SpUtil.getIstance().getUser().getUserId());

                                // New companies always go through uploadAvatar, which then
                                // continues to the gallery upload or directly to saveCompanyInfo.
                                if (TextUtils.isEmpty(companyId)) {//新建企业
                                    uploadAvatar(imagePath, entity);
                                } else {
                                    //更新企业
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        uploadAvatar(imagePath, entity);
                                    } else {
                                        //更新企业不用重新上传头像
                                        if (companyEntity == null) {
                                            ToastUtil.showToast("请选择头像");
                                            return;
                                        }
                                        // Reuses the stored relative logo URL, so the avatar is
                                        // not uploaded again.
                                        entity.setCompanyLogoImgUrl(companyEntity.getCompanyLogoImgUrl());

                                        List<ImageEntity> mList = mAdapter.getmDatas();

                                        // When the first entry is empty the gallery is treated as
                                        // having no pictures, and updateCompanyInfo then sends an
                                        // empty image list.
                                        if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
                                            //如果图片集合大于0且第一张不为空
                                            //判断是否有新添加的图片
                                            List<String> imgList = new ArrayList<>();
                                            List<String> mOldList = new ArrayList<>();

                                            for (int i = 0; i < mList.size(); i++) {
                                                ImageEntity imgEntity = mList.get(i);
                                                if (!TextUtils.isEmpty(imgEntity.getUrl())) {
                                                    // URLs containing ".com/" are treated as already
                                                    // stored, and the part after it is kept as the
                                                    // relative path; for example, a full path ending in
                                                    // ".com/img/a.jpg" keeps "img/a.jpg". Any other
                                                    // non-empty URL is treated as a newly picked local
                                                    // file.
                                                    if (imgEntity.getUrl().contains(".com/")) {
                                                        mOldList.add(imgEntity.getUrl().split(".com/")[1]);
                                                    } else {
                                                        //新添加的
                                                        imgList.add(imgEntity.getUrl());
                                                    }
                                                }
                                            }

                                            // With nothing new to upload, the existing relative
                                            // paths go straight into the payload and the update is
                                            // sent.
                                            if (imgList.size() == 0) {
                                                //没有新添加的图片
                                                //将已有的图片转化为集合
                                                List<PostSaveCompanyEntity.CompanyImgEntity> imgs = new ArrayList<>();
                                                for (int i = 0; i < mOldList.size(); i++) {
                                                    PostSaveCompanyEntity.CompanyImgEntity imgEntity = new PostSaveCompanyEntity.CompanyImgEntity();
                                                    imgEntity.setCompanyImgUrl(mOldList.get(i));
                                                    imgs.add(imgEntity);
                                                }

                                                entity.setCompanyImgList(imgs);

                                                updateCompanyInfo(entity);
                                            } else {
                                                // New pictures are uploaded first, and the update is
                                                // sent from the upload callback.
                                                uploadCompanyPic(imgList, mOldList, entity);
                                            }

                                        } else {
                                            updateCompanyInfo(entity);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads the avatar file and, on status 200, stores the returned URL as the logo. It then
     * repeats the gallery split from saveCompanyVerify, so it continues either to uploadCompanyPic
     * or straight to the save or update call. The loading dialog it opens is closed by whichever
     * step ends the chain.
     */
    private void uploadAvatar(String imagePath, final PostSaveCompanyEntity entity) {
        showLoadingDialog("提交中...");

        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.upLoadImage(imagePath, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
                Logger.e("AAAAAAAAAAAAAAAAA");
                // Any status other than 200, like onFailure, ends the chain with the dialog
                // dismissed and a toast.
                if (resultStatusCode == 200) {
                    Logger.e(requestUrl);
                    // newEntity refers to the same object as entity, so setting the logo URL
                    // changes the caller's payload rather than a copy.
                    final PostSaveCompanyEntity newEntity = entity;
                    newEntity.setCompanyLogoImgUrl(requestUrl);

                    // Same classification as in saveCompanyVerify: ".com/" URLs are existing
                    // pictures and other non-empty URLs are new local files.
                    List<ImageEntity> mList = mAdapter.getmDatas();
                    if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
                        //如果图片集合大于0且第一张不为空
                        //判断是否有新添加的图片
                        List<String> imgList = new ArrayList<>();
                        List<String> mOldList = new ArrayList<>();

                        for (int i = 0; i < mList.size(); i++) {
                            ImageEntity entity = mList.get(i);
                            if (!TextUtils.isEmpty(entity.getUrl())) {
                                if (entity.getUrl().contains(".com/")) {
                                    mOldList.add(entity.getUrl().split(".com/")[1]);
                                } else {
                                    //新添加的
                                    imgList.add(entity.getUrl());
                                }
                            }
                        }

                        // Any new local file sends the whole list through uploadCompanyPic, which
                        // merges the existing paths back in.
                        if (imgList.size() > 0) {
                            //有需要上传的图片
                            uploadCompanyPic(imgList, mOldList, newEntity);
                        } else {
                            //没有新添加的图片
                            //将已有的图片转化为集合
                            List<PostSaveCompanyEntity.CompanyImgEntity> imgs = new ArrayList<>();
                            for (int i = 0; i < mOldList.size(); i++) {
                                PostSaveCompanyEntity.CompanyImgEntity imgEntity = new PostSaveCompanyEntity.CompanyImgEntity();
                                imgEntity.setCompanyImgUrl(mOldList.get(i));
                                imgs.add(imgEntity);
                            }

                            newEntity.setCompanyImgList(imgs);

                            // companyId decides whether to create or update, because both paths
                            // reach this method.
                            if (TextUtils.isEmpty(companyId)) {
                                //新新建企业调用接口
                                saveCompanyInfo(newEntity);
                            } else {
                                updateCompanyInfo(newEntity);
                            }
                        }
                    } else {
                        // No pictures in the gallery: the payload goes out with the logo only and
                        // no image list set.
                        if (TextUtils.isEmpty(companyId)) {
                            //新新建企业调用接口
                            saveCompanyInfo(newEntity);
                        } else {
                            updateCompanyInfo(newEntity);
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast("头像上传失败");
                }
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> list) {

            }

            @Override
            public void onFailure(String result) {
                dismissLoadingDialog();
                ToastUtil.showToast("头像上传失败");
            }
        });
        // The upload backend is set on this util after upLoadImage has been called.
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
    }

    /**
     * 修改公司信息
     * @param newEntity
     */
    private void updateCompanyInfo(PostSaveCompanyEntity newEntity) {
        // Converts the save payload into an update payload. Address, coordinates, nature, scale
        // and industry are read again from the activity's fields, while name, introduction, main
        // scope, logo and images come from newEntity. On success the screen closes; on failure it
        // stays open with a toast.
        showLoadingDialog("提交中...");
        PostUpdateCompanyEntity entity = new PostUpdateCompanyEntity();
        entity.setCompanyId(companyId);
        entity.setCompanyName(newEntity.getCompanyName());
        entity.setAreaCity(cityName.getCityAdcode());
        entity.setAreaDistrict(cityName.getDistrictAdcode());
        entity.setAreaProvince(cityName.getProvinceAdcode());
        entity.setCompanyAddress(detailAddress);
        entity.setCompanyNature(mNatureEntity.getId());
        entity.setCompanyIndustry(mClassifyEntity.getId());
        entity.setCompanyIntroduction(newEntity.getCompanyIntroduction());
        entity.setCompanyScale(mScaleEntity.getId());
        entity.setMainScope(newEntity.getMainScope());
        entity.setReturnMark("false");
        entity.setLatitude(cityName.getCompanyLatitude());
        entity.setLongitude(cityName.getCompanyLongitude());
        entity.setUpdateUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setCompanyLogoImgUrl(newEntity.getCompanyLogoImgUrl());

        // A null or empty image list is sent as an explicit empty list rather than being left
        // unset.
        if (newEntity.getCompanyImgList() != null &&
                newEntity.getCompanyImgList().size() > 0) {
            List<PostUpdateCompanyEntity.CompanyImgEntity> imgList = new ArrayList<>();
            for (int i = 0; i < newEntity.getCompanyImgList().size(); i++) {
                PostUpdateCompanyEntity.CompanyImgEntity imgEntity = new PostUpdateCompanyEntity.CompanyImgEntity();
                imgEntity.setCompanyImgUrl(newEntity.getCompanyImgList().get(i).getCompanyImgUrl());
                imgList.add(imgEntity);
            }
            entity.setCompanyImgList(imgList);
        }else{
            entity.setCompanyImgList(new ArrayList<PostUpdateCompanyEntity.CompanyImgEntity>());
        }

        // bindToLifecycle ties the request to this activity, and the response is handled in the
        // observer below.
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class)
                .updateCompany(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // Success dismisses the dialog and closes the screen, so the user returns
                        // to the caller.
                        dismissLoadingDialog();
                        Logger.e(result);
                        ToastUtil.showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("保存失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 调用接口上传企业图片
     *
     * @param imgList 待上传的图片
     * @param oldList 已经上传的图片
     * @param entity  企业信息
     */
    private void uploadCompanyPic(final List<String> imgList,
                                  final List<String> oldList,
                                  final PostSaveCompanyEntity entity) {
        // Uploads every new local picture with quality compression, then merges the returned URLs
        // with the existing relative paths into the payload and creates or updates the company.
        showLoadingDialog("提交中...");
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.setImageCompressor(new ImageQualityCompressor());
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil2.upLoadImage(imgList, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {

            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> list) {
                Logger.e(list.toString());
                if (resultStatusCode == 200) {
                    // Newly uploaded URLs come first, then the existing paths; for example, a grid
                    // of old A, new B, old C is sent as B, A, C.
                    list.addAll(oldList);
                    List<PostSaveCompanyEntity.CompanyImgEntity> imgs = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PostSaveCompanyEntity.CompanyImgEntity imgEntity = new PostSaveCompanyEntity.CompanyImgEntity();
                        imgEntity.setCompanyImgUrl(list.get(i));
                        imgs.add(imgEntity);
                    }

                    final PostSaveCompanyEntity newEntity = entity;
                    newEntity.setCompanyImgList(imgs);

                    // Chosen by companyId again, because both uploadAvatar and saveCompanyVerify
                    // call this method.
                    if (TextUtils.isEmpty(companyId)){
                        saveCompanyInfo(newEntity);
                    }else{
                        updateCompanyInfo(newEntity);
                    }
                } else {
                    // A non-200 status or an onFailure call ends the chain here with the dialog
                    // dismissed.
                    dismissLoadingDialog();
                    ToastUtil.showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(String result) {
                dismissLoadingDialog();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    /**
     * 保存企业信息
     *
     * @param newEntity
     */
    private void saveCompanyInfo(final PostSaveCompanyEntity newEntity) {
        // No loading dialog is opened here; both callers (uploadAvatar and uploadCompanyPic) have
        // already shown one, and this observer dismisses it.
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class)
                .saveCompany(newEntity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        dismissLoadingDialog();
                        Logger.e(result);
                        ToastUtil.showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        Logger.e(e.getMessage());
                        // The failure toast keeps the screen open so the user can retry.
                        ToastUtil.showToast("失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Needs both camera and storage permission. If either is denied, or PhotoUtils reports no SD
     * card, nothing happens and no message is shown.
     */
    private void getFromCamera() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            if (PhotoUtils.hasSdcard()) {
                                imageUri = Uri.fromFile(fileUri);
                                //通过FileProvider创建一个content类型的Uri
                                if (android.os.Build.VERSION.SDK_INT >= 24)
                                    imageUri = FileProvider.getUriForFile(EditCompanyInfoActivity.this, "com.talraren.industrymap.fileprovider", fileUri);
                                // The captured photo comes back under
                                // REQUEST_FOR_AVATAR_FROM_CAMERA, which then starts the crop.
                                PhotoUtils.takePicture(EditCompanyInfoActivity.this, imageUri, REQUEST_FOR_AVATAR_FROM_CAMERA);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the system picture picker once read permission is granted; the result goes to the
     * album branch of onActivityResult.
     */
    private void getFromAlbum() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            PhotoUtils.openPic(EditCompanyInfoActivity.this, REQUEST_FOR_AVATAR_FROM_ALBUM);
                        }
                    }
                });
    }

    /**
     * The current system avatar is passed in, and the chosen one comes back under
     * REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR.
     */
    private void getFromSystemAvatar() {
        Intent IT = new Intent(this, SelectSystemAvatarActivity.class);
        IT.putExtra("avatar", mSystemAvatarEntity);
        startActivityForResult(IT, REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR);
    }

    //用来接收点击的是 第几个 添加图片空格 以作为添加图片后插入的位置
    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        // Stored until the next pick result, where it becomes the first insert index.
        curPosition = event.getPosition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves all fields
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_COMPANY_ADDRESS:
                    // Replaces the address names, adcodes and coordinates together, along with the
                    // street text.
                    cityName = (CityNameByMap) data.getExtras().get("cityName");
                    detailAddress = data.getStringExtra("detailAddress");
                    mCompanyAddressTV.setText(cityName.getProvinceName() +
                            cityName.getCityName() +
                            cityName.getDistrictName() +
                            detailAddress);
                    break;

                case REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR:
                    // The flag is set even when no drawable is shown below, so the save uses the
                    // system avatar's path.
                    isSystemPic = true;
                    mSystemAvatarEntity = (SystemAvatarEntity) data.getExtras().get("avatar");

                    // A resource id of 0 means there is no drawable, and the avatar view is then
                    // left as it was.
                    if (mSystemAvatarEntity.getResourceId() != 0) {
                        mAvatarIV.setImageResource(mSystemAvatarEntity.getResourceId());
                    }
                    break;

                case REQUEST_FOR_AVATAR_FROM_CAMERA:
                    // The camera photo at imageUri is the crop source, and the crop writes to
                    // fileCropUri; its path is what saveCompanyVerify later uploads.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, REQUEST_FOR_AVATAR_FROM_CROP);
                    break;

                case REQUEST_FOR_AVATAR_FROM_ALBUM:
                    if (PhotoUtils.hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked content URI is resolved to a file path, then rewrapped as a
                        // FileProvider URI on API 24 and above so the crop activity can read it.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (android.os.Build.VERSION.SDK_INT >= 24)
                            newUri = FileProvider.getUriForFile(this, "com.talraren.industrymap.fileprovider", new File(newUri.getPath()));
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, REQUEST_FOR_AVATAR_FROM_CROP);
                    } else {
                        ToastUtil.showToast("设备没有SD卡！");
                    }
                    break;

                case REQUEST_FOR_AVATAR_FROM_CROP:
                    // A finished crop switches the avatar source back to the cropped file.
                    isSystemPic = false;
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        mAvatarIV.setImageBitmap(bitmap);
                    }
                    break;

                // Results under request code 233 are handed to PhotoPickUtils, whose success
                // callback inserts the picked paths into the gallery.
                case 233:
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            mAdapter.addAll(photos.size());
                            for (int i = 0; i < photos.size(); i++) {
                                // Pictures are inserted one after another starting at the tapped
                                // slot; for example, curPosition 2 and three photos go to
                                // positions 2, 3 and 4.
                                mAdapter.add(photos.get(i), curPosition + i);
                            }
                        }

                        @Override
                        public void onPreviewBack(ArrayList<String> photos) {

                        }

                        @Override
                        public void onPickFail(String error) {

                        }

                        @Override
                        public void onPickCancle() {

                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so PositionEvents reach onMessageEvent only
        // while the screen is visible.
        EventBus.getDefault().register(this);//注册EventBus
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event is delivered to a stopping activity.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
