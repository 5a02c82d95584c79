/*
 * Edits the personal-info part of a resume: the form is filled from a ResumeEntity passed in the
 * launching intent, the user changes fields through dialogs and pickers, and the result is checked
 * and submitted. Each dialog is built in initData and opened by a click subscription set in
 * initView. Its listener writes the visible text and also the backing fields (area codes,
 * mXueliEntity, mStateEntity) that save() reads later. Avatar choices return through
 * onActivityResult, which records either a system avatar (isSystemPic true) or a cropped file in
 * cropImageUri. save() checks the fields in form order, builds a PostUpdateResumeInfoEntity,
 * uploads a new image first when there is one, and then calls saveResumeInfo, which closes the
 * activity on success.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.entity.SystemAvatarEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.post.PostUpdateResumeInfoEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.login.SelectSystemAvatarActivity;
import com.talraren.industrymap.ui.dialog.SelectAvatarTypeDialog;
import com.talraren.industrymap.ui.dialog.SelectDiquDialog;
import com.talraren.industrymap.ui.dialog.SelectQiuZhiStateDialog;
import com.talraren.industrymap.ui.dialog.SelectSexDialog;
import com.talraren.industrymap.ui.dialog.SelectXueliDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.PhotoUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.TimeUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.ImageAliYun;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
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
import java.util.List;

/**
 * 修改个人简历信息
 */

public class ResumeModifyPersonInfoActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @BindView(R.id.mAvatarLayout)
    RelativeLayout mAvatarLayout;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    /**
     * Offers camera, album and system-avatar sources; its listener in initData sends each choice
     * to the matching getFrom method.
     */
    private SelectAvatarTypeDialog mAvatarDialog;
    @BindView(R.id.mNameLayout)
    RelativeLayout mNameLayout;
    @BindView(R.id.mNameET)
    EditText mNameET;
    @BindView(R.id.mSexLayout)
    RelativeLayout mSexLayout;
    @BindView(R.id.mSexTV)
    TextView mSexTV;
    private SelectSexDialog mSexDialog;
    @BindView(R.id.mBirthdayLayout)
    RelativeLayout mBirthdayLayout;
    @BindView(R.id.mBirthdayTV)
    TextView mBirthdayTV;
    //上班时间
    @BindView(R.id.mStartJobTimeLayout)
    RelativeLayout mStartJobTimeLayout;
    @BindView(R.id.mStartJobTimeTV)
    TextView mStartJobTimeTV;
    @BindView(R.id.mCityLayout)
    RelativeLayout mCityLayout;
    @BindView(R.id.mCityTV)
    TextView mCityTV;
    private SelectDiquDialog mDiquDialog;
    private String areaProvince;//省的code
    /**
     * City adcode, set together with areaProvince by the area dialog or from the loaded resume,
     * and sent as-is by save().
     */
    private String areaCity;
    private String areaDistrict = "";//如果是行政区则为空
    @BindView(R.id.mXueliLayout)
    RelativeLayout mXueliLayout;
    @BindView(R.id.mXueliTV)
    TextView mXueliTV;
    private SelectXueliDialog mXueliDialog;
    /**
     * Set only when mXueliTV gets its text, from the dialog or from the loaded resume. So the
     * non-empty text check in save() means this is non-null when getId() is read.
     */
    private TaskCommonFilterEntity mXueliEntity;
    @BindView(R.id.mStateLayout)
    RelativeLayout mStateLayout;
    @BindView(R.id.mStateTV)
    TextView mStateTV;
    private SelectQiuZhiStateDialog mStateDialog;
    /**
     * Follows the same rule as mXueliEntity, paired with mStateTV, and supplies the job-state id
     * in save().
     */
    private TaskCommonFilterEntity mStateEntity;
    @BindView(R.id.mSelfCommentLayout)
    LinearLayout mSelfCommentLayout;
    @BindView(R.id.mSelfCommentET)
    EditText mSelfCommentET;

    /**
     * Output width and height in pixels handed to the crop step, with a 1:1 aspect ratio.
     */
    private static final int OUTPUT_X = 120;
    private static final int OUTPUT_Y = 120;
    /**
     * Request codes that onActivityResult switches on. Each must differ from the others, or
     * results would be routed to the wrong case.
     */
    private static final int REQUEST_FOR_AVATAR_FROM_CAMERA = 3;
    private static final int REQUEST_FOR_AVATAR_FROM_ALBUM = 4;
    private final int REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR = 2;
    private static final int REQUEST_FOR_AVATAR_FROM_CROP = 5;
    /**
     * Starts with an empty path and resource id 0, which save() treats as "no system avatar
     * chosen". It is replaced by whatever SelectSystemAvatarActivity returns.
     */
    private SystemAvatarEntity mSystemAvatarEntity;
    /**
     * Whichever avatar source finished last wins. A system-avatar result sets this true, and a
     * crop result sets it false.
     */
    private boolean isSystemPic = false;//选的图片是否是系统图片
    /**
     * Where the camera is told to write. It is a file Uri, or a FileProvider content Uri on API 24
     * and up, and it is reused as the crop input.
     */
    private Uri imageUri;
    /**
     * A single fixed file in the external storage root, so each capture overwrites the previous
     * one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Null until a crop finishes. In save(), a non-null value means a new image to upload when
     * isSystemPic is false.
     */
    private Uri cropImageUri;
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    /**
     * Read from the "resume" intent extra. An empty getResumeInfoId() means a new resume, and a
     * non-empty one means an edit.
     */
    private ResumeEntity resumeEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_modify_person_info;
    }

    @Override
    protected void initView() {
        // The back action only finishes the activity, so unsaved edits are dropped without a
        // prompt.
        mTitleBarView.setTitleBar(true, true, false, "简历个人信息", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);
        // The title bar's right-hand text acts as the save button and runs save().
        mTitleBarView.setMoreText("保存");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        // These subscriptions use dialogs created in initData, so those fields must be set before
        // the first click arrives.
        RxView.clicks(mAvatarLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mAvatarDialog.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mSexTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mSexDialog.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mBirthdayTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Type 1 sends the picked date to the birthday field; showDateDialog treats any
                // other type as the work start date.
                showDateDialog(1);
            }
        });

        RxView.clicks(mCityTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mDiquDialog.setCurLevel(1);
                mDiquDialog.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mStartJobTimeTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showDateDialog(2);
            }
        });

        RxView.clicks(mXueliTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mXueliDialog.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(mStateTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mStateDialog.show(getSupportFragmentManager());
            }
        });

        // The limit of 40 passed here matches the length warned about in the watcher below.
        CommonUtil.setEditTextInhibitInputSpeChat(mNameET, 40);

        RxTextView.textChanges(mNameET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Every change event at 40 characters or more shows the toast. This includes later
                // keystrokes at the limit and the setText from a loaded resume.
                if (mNameET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("名字不能超过40字");
                }
            }
        });
        RxTextView.textChanges(mSelfCommentET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Self-evaluation only gets a warning at 1000 characters; no input cap is set on
                // it here.
                if (mSelfCommentET.getText().toString().length() >= 1000) {
                    ToastUtil.showToast("自我描述不能超过1000字");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A placeholder, so that SelectSystemAvatarActivity always receives a non-null "avatar"
        // extra even before anything is picked.
        mSystemAvatarEntity = new SystemAvatarEntity("", 0, false);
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

        // The dialog returns a display string. save() maps "男" to "1" and any other text to "2".
        mSexDialog = new SelectSexDialog(this, new SelectSexDialog.SelectSexListener() {
            @Override
            public void success(String sex) {
                mSexTV.setText(sex);
            }
        });

        mDiquDialog = new SelectDiquDialog(this, new SelectDiquDialog.SelectDiquListener() {
            @Override
            public void onSuccess(ChinaCity mProvince, ChinaCity mCity, ChinaCity mUrban) {
                // Province names containing "行政区" use two levels: the text is province plus city,
                // and the district code is cleared. Other provinces use three levels and also
                // store the district adcode.
                if (mProvince.getName().contains("行政区")) {
                    mCityTV.setText(mProvince.getName() + mCity.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = "";
                } else {
                    mCityTV.setText(mProvince.getName() + mCity.getName() + mUrban.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = mUrban.getAdCode();
                }
            }
        });

        mXueliDialog = new SelectXueliDialog(this, new SelectXueliDialog.SelectXueliListener() {
            @Override
            public void select(TaskCommonFilterEntity selectCommonEntity) {
                mXueliEntity = selectCommonEntity;
                mXueliTV.setText(selectCommonEntity.getName());
            }
        });

        mStateDialog = new SelectQiuZhiStateDialog(this, new SelectQiuZhiStateDialog.SelectQiuzhiStateListener() {
            @Override
            public void select(TaskCommonFilterEntity selectCommonEntity) {
                mStateEntity = selectCommonEntity;
                mStateTV.setText(selectCommonEntity.getName());
            }
        });

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a "resume" extra.
        resumeEntity = (ResumeEntity) getIntent().getExtras().get("resume");
        if (!TextUtils.isEmpty(resumeEntity.getResumeInfoId())) {
            //不为空，则是编辑简历，给各个控件赋值
            GlideUtil.loadAvatar(this, resumeEntity.getResumeInfoAvatarUrl(), mAvatarIV);
            mNameET.setText(resumeEntity.getResumeInfoName());
            mSexTV.setText(ConvertUtil.getIstance().getSex(resumeEntity.getSex()));
            mBirthdayTV.setText(resumeEntity.getBirthTime());
            areaProvince = resumeEntity.getAreaProvince();
            areaCity = resumeEntity.getAreaCity();
            areaDistrict = resumeEntity.getAreaDistrict();
            mCityTV.setText(resumeEntity.getAreaProvinceValue() + resumeEntity.getAreaCityValue() + resumeEntity.getAreaDistrictValue());
            mStartJobTimeTV.setText(resumeEntity.getJoinWorkTime());
            // Rebuilds the education entity from its stored id, using ConvertUtil for the display
            // name, so save() can read getId() without a new selection.
            mXueliEntity = new TaskCommonFilterEntity(resumeEntity.getResumeInfoEducation(), ConvertUtil.getIstance().getXueliById(resumeEntity.getResumeInfoEducation()), true);
            mXueliTV.setText(mXueliEntity.getName());
            mStateEntity = new TaskCommonFilterEntity(resumeEntity.getJobState(), ConvertUtil.getIstance().getQiuzhiStateById(resumeEntity.getJobState()), true);
            mStateTV.setText(mStateEntity.getName());
            mSelfCommentET.setText(resumeEntity.getSelfEvaluation());
        } else {
            // A new resume starts as "男", so save() sends "1" unless the user changes it.
            mSexTV.setText("男");
        }

    }

    /**
     * 保存简历
     */
    private void save() {
        // A new resume needs either a completed crop or a system avatar with a path. An edited
        // resume may keep its avatar, in which case imagePath stays empty.
        String imagePath = "";
        // isSystemPic chooses the source. A crop made before a later system-avatar pick is
        // ignored, and the reverse also holds.
        if (!isSystemPic) {
            if (cropImageUri != null) {
                imagePath = cropImageUri.getPath();
                Logger.e(imagePath);
            } else {
                if (TextUtils.isEmpty(resumeEntity.getResumeInfoId())) {
                    ToastUtil.showToast("请选择头像");
                    return;
                }
            }
        } else {
            if (mSystemAvatarEntity != null && !TextUtils.isEmpty(mSystemAvatarEntity.getPath())) {
                // PhotoUtils turns the chosen system avatar's path into the file path used for
                // upload.
                imagePath = PhotoUtils.getSystemAvatarPath(this, mSystemAvatarEntity.getPath());
            } else {
                if (TextUtils.isEmpty(resumeEntity.getResumeInfoId())) {
                    ToastUtil.showToast("请选择头像");
                    return;
                }
            }
        }
        // The remaining checks run in form order. The first empty field shows a toast and returns
        // before anything is sent or the loading dialog appears.
        String name = mNameET.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        String birthday = mBirthdayTV.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showToast("请选择出生日期");
            return;
        }
        String city = mCityTV.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            ToastUtil.showToast("请选择所在城市");
            return;
        }

        String startJobTime = mStartJobTimeTV.getText().toString().trim();
        if (TextUtils.isEmpty(startJobTime)) {
            ToastUtil.showToast("请选择参加工作时间");
            return;
        }

        String xueli = mXueliTV.getText().toString().trim();
        if (TextUtils.isEmpty(xueli)) {
            ToastUtil.showToast("请选择学历");
            return;
        }

        String status = mStateTV.getText().toString().trim();
        if (TextUtils.isEmpty(status)) {
            ToastUtil.showToast("请选择求职状态");
            return;
        }
        String selfComment = mSelfCommentET.getText().toString().trim();
        if (TextUtils.isEmpty(selfComment)) {
            ToastUtil.showToast("请输入自我评价");
            return;
        }

        PostUpdateResumeInfoEntity entity = new PostUpdateResumeInfoEntity();
        entity.setAreaCity(areaCity);
        entity.setAreaDistrict(areaDistrict);
        entity.setAreaProvince(areaProvince);
        entity.setBirthTime(birthday);
        // Any sex text other than exactly "男" is sent as "2".
        entity.setSex(mSexTV.getText().toString().equals("男") ? "1" : "2");
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        // mStateEntity and mXueliEntity are non-null here because the status and education text
        // checks above passed.
        entity.setJobState(mStateEntity.getId());
        entity.setJoinWorkTime(startJobTime);
        // The avatar URL and resume id start empty and are filled in below: the id from an
        // existing resume, and the URL from an upload or the old avatar.
        entity.setResumeInfoAvatarUrl("");
        entity.setResumeInfoEducation(mXueliEntity.getId());
        entity.setResumeInfoId("");
        entity.setResumeInfoName(name);
        entity.setSelfEvaluation(selfComment);
        // An existing id makes the request an update of that resume; an empty id submits a new
        // one.
        if (!TextUtils.isEmpty(resumeEntity.getResumeInfoId())) {
            entity.setResumeInfoId(resumeEntity.getResumeInfoId());
        }

        // The loading dialog is shown before either branch. Every success and failure callback
        // downstream dismisses it.
        showLoadingDialog("提交中...");
        // A new image is uploaded first, and saveResumeInfo runs from the upload callback.
        // Otherwise the existing avatar is reused.
        if (!TextUtils.isEmpty(imagePath)) {
            uploadByAliyun(imagePath, entity);
        } else {
            if (!TextUtils.isEmpty(resumeEntity.getResumeInfoAvatarUrl())) {
                // Only the text after ".com/" is sent, so a URL ending in ".com/avatar/1.jpg"
                // sends "avatar/1.jpg". Without that marker the avatar field stays empty.
                String[] ss = resumeEntity.getResumeInfoAvatarUrl().split(".com/");
                if (ss.length > 1) {
                    entity.setResumeInfoAvatarUrl(ss[1]);
                }
            }
            saveResumeInfo(entity);
        }
    }

    /**
     * Uploads one image. Only a status of 200 continues to saveResumeInfo, with the returned URL
     * as the avatar. Any other status or a failure ends the save with a toast.
     */
    private void uploadByAliyun(String imagePath, PostUpdateResumeInfoEntity entity) {
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.upLoadImage(imagePath, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
                if (resultStatusCode == 200) {
                    entity.setResumeInfoAvatarUrl(requestUrl);
                    saveResumeInfo(entity);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast("头像上传失败");
                }
            }

            // Left empty because this screen uploads a single image and never reaches the
            // multi-image callback.
            @Override
            public void onSuccessManyImg(int newCount, List<String> sucList) {

            }

            @Override
            public void onFailure(String s) {
                dismissLoadingDialog();
                ToastUtil.showToast("头像上传失败");
            }
        });
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
    }

    private void saveResumeInfo(PostUpdateResumeInfoEntity entity) {
        // Builds the ResumeApi call. HttpResultFunc unwraps the response, bindToLifecycle ties the
        // request to this activity, and normalSchedulers sets its threads.
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class).
                updateResumeInfo(entity)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        // A successful submit closes the screen. Errors keep it open so the user
                        // can retry with the same form.
                        ToastUtil.showToast("提交成功");
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("提交失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Completion also dismisses the loading dialog, covering the case where
                        // the stream ends without onNext.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * type 1 edits the birthday and any other value edits the work start time. A new dialog with
     * its own picker is built on every call.
     */
    private void showDateDialog(final int type) {
        final AlertDialog mDateDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown first, and its window content is then replaced by the picker with
        // full width and wrapped height.
        mDateDialog.show();

        DatePicker picker = new DatePicker(this);
        if (type == 1) {//生日
            // The birthday picker opens at 1990 in the current month. The work-time picker opens
            // at the current year and month.
            picker.setDate(1990, TimeUtil.getCurMonth());
        } else {//参加工作时间
            picker.setDate(TimeUtil.getCurYear(), TimeUtil.getCurMonth());

        }
        picker.setMode(DPMode.SINGLE);
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // The picker's date string is stored as display text, and save() sends that same
                // text as birthTime or joinWorkTime.
                if (type == 1) {
                    mBirthdayTV.setText(date);
                } else {
                    mStartJobTimeTV.setText(date);
                }
                mDateDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mDateDialog.getWindow().setContentView(picker, params);
        mDateDialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 从摄像头获取图片
     */
    private void getFromCamera() {
        final RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when both permissions are granted. If either is denied, or
        // there is no SD card, nothing happens.
        rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            if (PhotoUtils.hasSdcard()) {
                                imageUri = Uri.fromFile(fileUri);
                                //通过FileProvider创建一个content类型的Uri
                                if (Build.VERSION.SDK_INT >= 24) {
                                    // On API 24 and up, passing a file Uri to another app throws,
                                    // so a content Uri from this FileProvider authority is used
                                    // instead.
                                    imageUri = FileProvider.getUriForFile(ResumeModifyPersonInfoActivity.this, "com.talraren.industrymap.fileprovider", fileUri);
                                }
                                // The camera result comes back as REQUEST_FOR_AVATAR_FROM_CAMERA,
                                // and the image in imageUri is then sent to crop.
                                PhotoUtils.takePicture(ResumeModifyPersonInfoActivity.this, imageUri, REQUEST_FOR_AVATAR_FROM_CAMERA);
                            }
                        }
                    }
                });
    }

    /**
     * 从相册获取图片
     */
    private void getFromAlbum() {
        final RxPermissions rxPermission = new RxPermissions(this);
        // If permission is denied, the album is not opened and no message is shown.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    PhotoUtils.openPic(ResumeModifyPersonInfoActivity.this, REQUEST_FOR_AVATAR_FROM_ALBUM);
                }
            }
        });
    }

    /**
     * 选择系统头像
     */
    private void getFromSystemAvatar() {
        Intent IT = new Intent(this, SelectSystemAvatarActivity.class);
        // The current selection is passed in, and the chosen avatar comes back under the same
        // "avatar" key.
        IT.putExtra("avatar", mSystemAvatarEntity);
        startActivityForResult(IT, REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous avatar state and preview stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_AVATAR_FROM_SYSTEM_AVATAR://系统头像
                    isSystemPic = true;
                    // A returned resource id of 0 leaves the preview unchanged, while the entity
                    // and isSystemPic are still updated.
                    mSystemAvatarEntity = (SystemAvatarEntity) data.getExtras().get("avatar");
                    if (mSystemAvatarEntity.getResourceId() != 0) {
                        mAvatarIV.setImageResource(mSystemAvatarEntity.getResourceId());
                    }
                    break;
                case REQUEST_FOR_AVATAR_FROM_CAMERA://相机
                    // Both camera and album results go through a 1:1 crop to 120x120, written to
                    // crop_photo.jpg. cropImageUri, set once a crop completes, is what save() uploads.
                    PhotoUtils.cropImageUri(this, imageUri, Uri.fromFile(fileCropUri), 1, 1, OUTPUT_X, OUTPUT_Y,
                            REQUEST_FOR_AVATAR_FROM_CROP);
                    break;
                case REQUEST_FOR_AVATAR_FROM_ALBUM://图片
                    //判断手机是否有SD卡。
                    if (PhotoUtils.hasSdcard()) {
                        // The picked content Uri is resolved to a file path. On API 24 and up it
                        // is wrapped again as a content Uri through the same FileProvider before
                        // cropping.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this,
                                    "com.talraren.industrymap.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, Uri.fromFile(fileCropUri), 1, 1, OUTPUT_X,
                                OUTPUT_Y, REQUEST_FOR_AVATAR_FROM_CROP);
                    } else {
                        ToastUtil.showToast("设备没有SD卡！");
                    }
                    break;
                case REQUEST_FOR_AVATAR_FROM_CROP://裁剪图片
                    // A finished crop makes the cropped file the avatar source for save(),
                    // overriding any earlier system-avatar choice.
                    isSystemPic = false;
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The crop is read back from cropImageUri. If decoding fails, the preview is
                    // left unchanged, but cropImageUri is set and save() will still try to
                    // upload that file.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        mAvatarIV.setImageBitmap(bitmap);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
