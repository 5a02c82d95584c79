/*
 * Edits an existing resource task. initData reads the task id from the intent, builds the
 * classify, type and region pickers, checks whether the user may publish as a company and loads
 * the task detail, which fillData copies into the form and the backing fields. The pickers and an
 * async geocoding lookup later overwrite those shared fields with the chosen ids, region codes and
 * coordinates, while the image grid is filled by a photo picker at a position reported through
 * EventBus. On save the form is validated, images already on the server are cut down to their
 * stored paths, any new local images are uploaded first, and the combined list goes out with the
 * update request, whose success closes the screen.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GalleryAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.ResourcesTaskDetailEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostUpdateResourceTaskEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.WebActivity;
import com.talraren.industrymap.ui.dialog.SelectDiquDialog;
import com.talraren.industrymap.ui.dialog.SelectTaskClassifyDialog;
import com.talraren.industrymap.ui.dialog.SelectTaskTypeDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.image.ImageAliYun;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
import com.talraren.industrymap.util.image.ImageQualityCompressor;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.iwf.photopicker.PhotoPickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The form state lives in fields rather than in the views, so everything saveDemandTask sends must
 * first be put there by fillData, a picker callback or getLatlon.
 */
public class EditResourceTaskActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mTaskTitleET)
    EditText mTaskTitleET;
    @BindView(R.id.mTiaoKuanTV)
    TextView mTiaoKuanTV;
    @BindView(R.id.mCityTV)
    TextView mCityTV;
    @BindView(R.id.mTypeTV)
    TextView mTypeTV;
    @BindView(R.id.mClassifyTV)
    TextView mClassifyTV;
    @BindView(R.id.mTaskDescET)
    EditText mTaskDescET;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mIsQiyeSC)
    SwitchCompat mIsQiyeSC;
    @BindView(R.id.mSaveTaskTV)
    TextView mSaveTaskTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;


    /**
     * Stays null until the task detail has loaded and fillData has built it, which is why
     * saveDemandTask falls back to mPicList.
     */
    GalleryAdapter mAdapter;
    /**
     * Holds server URLs from the loaded task, plus at most one trailing entry with an empty URL
     * that the grid uses as its add slot.
     */
    List<ImageEntity> mPicList = new ArrayList<>();
    private SelectTaskClassifyDialog mClassifyDialog; //选择任务分类
    private SelectTaskTypeDialog mTypeDialog; //选择任务类型
    private SelectDiquDialog mDiquDialog; //选择地区
    private String taskId;
    private ResourcesTaskDetailEntity mEntity;

    /**
     * Start index in the grid where newly picked photos are inserted; only onMessageEvent changes
     * it, and it starts at 0.
     */
    int curPosition = 0;
    /**
     * Set either from the loaded task in fillData or by the type picker; saveDemandTask refuses to
     * submit while it is null.
     */
    private TaskCommonFilterEntity mTypeEntity;
    private TaskCommonFilterEntity mClassifyEntity;
    /**
     * Region codes (adcodes) rather than display names; an empty province blocks saving, and an
     * empty district is sent for regions picked at two levels only.
     */
    private String areaProvince = "";
    private String areaCity = "";
    private String areaDistrict = "";
    /**
     * Kept as strings; getLatlon overwrites both on each region pick and clears both to empty when
     * geocoding fails.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Filled in by getUserIsInCompany; until that reply arrives, or if it fails, it stays false
     * and the company switch cannot be turned on.
     */
    private boolean isCompany = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_demand_task;
    }

    @Override
    protected void initView() {

        // The back button only finishes the activity, so unsaved edits are dropped.
        mTitleBarView.setTitleBar(true, true, false,
                "编辑我的资源", 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null);


        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens one screen or dialog and not two.
        RxView.clicks(mTiaoKuanTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(EditResourceTaskActivity.this, WebActivity.class);
                        IT.putExtra("url", "file:///android_asset/html/taskTerms.html");
                        IT.putExtra("title", "任务协议");
                        startActivity(IT);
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

        RxView.clicks(mCityTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Resets the region dialog to its first level each time, so a new pick
                        // starts from the top and not from where the last one stopped.
                        mDiquDialog.setCurLevel(1);
                        mDiquDialog.show(getSupportFragmentManager());
                    }
                });

        RxView.clicks(mTypeTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mTypeDialog.show(getSupportFragmentManager());
                    }
                });

        // The throttle also keeps a fast double tap from running two saves, and with them two
        // uploads or two update requests.
        RxView.clicks(mSaveTaskTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        saveDemandTask();
                    }
                });


        // Turning the switch on without company status shows a toast and flips it back off; that
        // setChecked(false) runs this listener again, where isChecked is false and nothing
        // happens.
        mIsQiyeSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !isCompany) {
                    ToastUtil.showToast("请先认证企业");
                    mIsQiyeSC.setChecked(false);
                }
            }
        });

        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));


        CommonUtil.setEditTextInhibitInputSpeChat(mTaskTitleET, 40);

        RxTextView.textChanges(mTaskTitleET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Reads the EditText itself rather than the emitted text; the toast appears once
                // the title reaches 40 characters, at exactly 40 as well.
                if (mTaskTitleET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("任务标题字数不能超过40字");
                }
            }
        });

        RxTextView.textChanges(mTaskDescET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // The same warning at 400 characters for the description; this listener only shows
                // a toast and does not cut the text.
                if (mTaskDescET.getText().toString().length() >= 400) {
                    ToastUtil.showToast("任务说明字数不能超过400字");
                }
            }
        });


    }


    /**
     * Checks title, region, type, industry and description in that order, and the first failure
     * shows its toast and stops, so only one message shows per attempt. It then builds the request
     * and picks between a direct update and an upload followed by an update.
     */
    private void saveDemandTask() {

        String title = mTaskTitleET.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("任务标题不能为空");
            return;
        }

        if (TextUtils.isEmpty(areaProvince)) {
            ToastUtil.showToast("所在城市不能为空");
            return;
        }

        if (mTypeEntity == null) {
            ToastUtil.showToast("类型不能为空");
            return;
        }

        if (mClassifyEntity == null) {
            ToastUtil.showToast("所属行业不能为空");
            return;
        }

        String taskContent = mTaskDescET.getText().toString().trim();
        if (TextUtils.isEmpty(taskContent)) {
            ToastUtil.showToast("任务说明不能为空");
            return;
        }

        PostUpdateResourceTaskEntity entity = new PostUpdateResourceTaskEntity();
        entity.setTaskId(taskId);
        entity.setTaskTitle(title);
        entity.setTaskContent(taskContent);
        entity.setTaskType(mTypeEntity.getId());
        entity.setIndustryCategory(mClassifyEntity.getId());
        entity.setAreaCity(areaCity);
        entity.setAreaDistrict(areaDistrict);
        entity.setAreaProvince(areaProvince);
        // Assumes a logged-in user is stored; the id comes from the saved user each time.
        entity.setOperateUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setLatitude(latitude);
        entity.setLongitude(longitude);
        // The switch maps to idMark "2" when on and "1" when off, the same value fillData reads
        // back.
        entity.setIdMark(mIsQiyeSC.isChecked() ? "2" : "1");


        // mPicList is used only while the adapter does not exist yet, meaning the task detail
        // never loaded.
        List<ImageEntity> mList = mAdapter != null ? mAdapter.getmDatas() : mPicList;
        // If the first entry has an empty URL, the grid shows only the add slot, so no image list
        // is set and the update leaves images out.
        if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
            List<String> imgList = new ArrayList<>();
            List<PostUpdateResourceTaskEntity.TaskImgListBean> mOldList = new ArrayList<>();
            // Sorts each non-empty URL into one of two lists: old images already on the server,
            // and new local paths that still need uploading. The empty add slot is skipped.
            for (int i = 0; i < mList.size(); i++) {
                ImageEntity imgEntity = mList.get(i);
                if (!TextUtils.isEmpty(imgEntity.getUrl())) {
                    // A URL is treated as already uploaded when it contains ".com/"; only the text
                    // after the first ".com/" is sent, so a URL ending in "...com/dir/a.jpg" sends
                    // "dir/a.jpg".
                    if (imgEntity.getUrl().contains(".com/")) {
                        String[] coms = imgEntity.getUrl().split(".com/"); // mList.get(i)就是原始路径
                        PostUpdateResourceTaskEntity.TaskImgListBean ii = new PostUpdateResourceTaskEntity.TaskImgListBean();
                        ii.setTaskImgUrl(coms[1]);
                        mOldList.add(ii);
                    } else {
                        imgList.add(imgEntity.getUrl());
                    }
                }
            }


            //有新图片时先上传，全部是原来的地址则直接提交
            if (imgList.size() != 0) {
                uploadByAliYun(imgList, mOldList, entity);
            } else {
                entity.setTaskImgList(mOldList);
                updateResourceTask(entity);
            }

        } else {
            updateResourceTask(entity);
        }


    }


    /**
     * Sends the finished request; a reply ends the screen with a success toast, and an error shows
     * its message and keeps the screen open so the user can save again.
     */
    private void updateResourceTask(PostUpdateResourceTaskEntity entity) {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskApi.class)
                .updateTaskForResourceFlow(entity)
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
                        ToastUtil.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("修改失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // Every later request uses this id; if the intent carries none, both the detail load and
        // the update are sent with a null id.
        taskId = getIntent().getStringExtra("taskId");

        // Each picker callback stores the chosen entity and shows its name; saveDemandTask reads
        // the entity ids, not the label text.
        mClassifyDialog = new SelectTaskClassifyDialog(this, new SelectTaskClassifyDialog.SelectTaskClassifyListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mClassifyEntity = entity;
                mClassifyTV.setText(entity.getName());
            }
        });

        mTypeDialog = new SelectTaskTypeDialog(this, new SelectTaskTypeDialog.SelectTaskTypeListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mTypeEntity = entity;
                mTypeTV.setText(entity.getName());
            }
        });


        mDiquDialog = new SelectDiquDialog(this, new SelectDiquDialog.SelectDiquListener() {
            @Override
            public void onSuccess(ChinaCity mProvince, ChinaCity mCity, ChinaCity mArea) {


                // When the province name contains "行政区", only province and city are used: the
                // district code is cleared and the geocoding query is the two names joined.
                // Otherwise all three levels are used.
                if (mProvince.getName().contains("行政区")) {
                    mCityTV.setText(mProvince.getName() + mCity.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = "";

                    // Geocoding is async, so a save pressed before the reply arrives still sends
                    // the previous coordinates.
                    getLatlon(mProvince.getName() + mCity.getName());
                } else {
                    mCityTV.setText(mProvince.getName() + mCity.getName() + mArea.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = mArea.getAdCode();

                    getLatlon(mProvince.getName() + mCity.getName() + mArea.getName());
                }

            }
        });

        // The two requests run in parallel, and neither waits for the other.
        getUserIsInCompany();
        getResourcesDetail();

    }

    /**
     * Loads the task being edited; on success it stores the entity and fills the form. On error it
     * only logs, so the form stays empty and saving stops at the first empty required field.
     */
    private void getResourcesDetail() {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskApi.class)
                .getTaskForResourceFlowById(taskId)
                .map(new HttpResultFunc<ResourcesTaskDetailEntity>())
                .compose(this.<ResourcesTaskDetailEntity>bindToLifecycle())
                .compose(RxUtil.<ResourcesTaskDetailEntity>normalSchedulers())
                .subscribe(new Observer<ResourcesTaskDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResourcesTaskDetailEntity entity) {
                        Logger.e(entity.toString());
                        mEntity = entity;
                        fillData();
                        Logger.e(entity.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the loaded task into the views and into the fields saveDemandTask reads, so an
     * unchanged form can be saved without opening any picker.
     */
    private void fillData() {

        mTaskTitleET.setText(mEntity.getTaskTitle());

        // Shows the stored display names, while the fields below keep the codes and coordinates
        // that will be sent back.
        mCityTV.setText(mEntity.getAreaProvinceValue() + mEntity.getAreaCityValue() + mEntity.getAreaDistrictValue());
        areaProvince = mEntity.getAreaProvince();
        areaCity = mEntity.getAreaCity();
        areaDistrict = mEntity.getAreaDistrict();
        longitude = mEntity.getLongitude();
        latitude = mEntity.getLatitude();

        // Rebuilds picker entities from the stored ids, using names from ConvertUtil lookups, so
        // the null checks in saveDemandTask pass for the existing values.
        mClassifyEntity = new TaskCommonFilterEntity(mEntity.getIndustryCategory(), ConvertUtil.getIstance().getClassifyById(mEntity.getIndustryCategory()), true);
        mClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(mEntity.getIndustryCategory()));

        mTypeEntity = new TaskCommonFilterEntity(mEntity.getTaskType(), ConvertUtil.getIstance().getTaskTypeById(mEntity.getTaskType()), true);
        mTypeTV.setText(ConvertUtil.getIstance().getTaskTypeById(mEntity.getTaskType()));


        mTaskDescET.setText(mEntity.getTaskContent());

        // Setting the switch runs the listener from initView, which switches it back off with a
        // toast unless isCompany is already true at that moment.
        mIsQiyeSC.setChecked(mEntity.getIdMark().equals("2"));

        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));


        // The server sends image URLs as one comma-separated string; empty pieces, such as those
        // from a trailing comma, are skipped.
        if (!TextUtils.isEmpty(mEntity.getTaskImgsFullPath())) {

            String[] imgStrs = mEntity.getTaskImgsFullPath().split(",");

            for (int i = 0; i < imgStrs.length; i++) {
                if (!TextUtils.isEmpty(imgStrs[i]))
                    mPicList.add(new ImageEntity(imgStrs[i]));
            }

        }

        // Adds the empty add slot only below the limit of 6, so five images become six entries
        // while six images get no slot; 6 is the same maximum passed to GalleryAdapter.
        if (mPicList.size() < 6) mPicList.add(new ImageEntity(""));

        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);


    }


    /**
     * Turns the picked region names into coordinates with the AMap geocoder; the result arrives
     * later in the listener and replaces the shared latitude and longitude.
     */
    private void getLatlon(final String cityName) {


        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only result code 1000 with at least one address counts as success; the first
                // address supplies the point, and every other outcome clears both coordinates to
                // empty strings.
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        latitude = geocodeAddress.getLatLonPoint().getLatitude() + "";//纬度
                        longitude = geocodeAddress.getLatLonPoint().getLongitude() + "";//经度
                        Logger.e("逆编码成功：" + latitude + "-" + longitude);
                    } else {
                        Logger.e("逆编码" + cityName + "失败");
                        latitude = "";
                        longitude = "";
                    }
                } else {
                    latitude = "";
                    longitude = "";
                    Logger.e("逆编码" + cityName + "失败");
                }
            }
        });

        // The query uses the trimmed joined region names; the second argument is passed through as
        // given.
        GeocodeQuery geocodeQuery = new GeocodeQuery(cityName.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);


    }

    /**
     * Asks the server whether the current user may publish as a company. Only a result equal to
     * "true" sets the flag, any other string clears it, and an error leaves the flag as it was.
     */
    private void getUserIsInCompany() {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskApi.class)
                .getPublishTaskCompanyIdentityStatus(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        if ("true".equals(result)) {
                            isCompany = true;
                        } else {
                            isCompany = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives the grid position posted through EventBus, which the next photo pick uses as its
     * insertion start; it is only delivered while the activity is between onStart and onStop.
     */
    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        curPosition = event.getPosition();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 233 are handled here, and they are handed to
        // PhotoPickUtils to parse.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233:
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            // Calls addAll with the photo count before the photos are inserted one
                            // by one.
                            mAdapter.addAll(photos.size());

                            for (int i = 0; i < photos.size(); i++) {
                                // Photo i goes to curPosition + i, so three photos picked from
                                // position 2 land at positions 2, 3 and 4.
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


    /**
     * Compresses and uploads the new local images, then sends the update with the returned URLs.
     * The loading dialog shown here is dismissed in both failure branches.
     */
    private void uploadByAliYun(List<String> imagePaths, final List<PostUpdateResourceTaskEntity.TaskImgListBean> mOldList, final PostUpdateResourceTaskEntity entity) {

        showLoadingDialog("提交中...");
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.setImageCompressor(new ImageQualityCompressor());
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));//设置相应的接口实现
        imageNetUtil2.upLoadImage(imagePaths, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {

            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> list) {
                Logger.e(list.toString());
                // Only status 200 counts as success; any other status is treated the same as a
                // failed upload.
                if (resultStatusCode == 200) {

                    // newEntity refers to the same object as entity, so the image list is set on
                    // the request that saveDemandTask built.
                    PostUpdateResourceTaskEntity newEntity = entity;
                    List<PostUpdateResourceTaskEntity.TaskImgListBean> imgList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PostUpdateResourceTaskEntity.TaskImgListBean imgEntity = new PostUpdateResourceTaskEntity.TaskImgListBean();
                        imgEntity.setTaskImgUrl(list.get(i));
                        imgList.add(imgEntity);
                    }
                    // Uploaded images come first and the old server paths after them, so the
                    // submitted order can differ from the grid order.
                    imgList.addAll(mOldList);
                    newEntity.setTaskImgList(imgList);

                    updateResourceTask(newEntity);

                } else {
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


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits PositionEvent delivery to the
        // time the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
