/*
 * Lets a user fill in and publish a demand task, with title, region, type, industry category,
 * description and optional pictures. initData builds the three selection dialogs, whose callbacks
 * fill the shared fields (chosen entities, region codes, coordinates), and initView wires the
 * clicks that open those dialogs or submit. Submitting runs publicDemandTask, which validates the
 * fields, uploads pictures through uploadByAliYun when there are any, then calls saveResourcesTask
 * to build a PostDemandTaskEntity. That entity is either posted by operateSaveTask or handed to
 * ZhipaiTaskActivity, whose OK result under request code 589 closes this screen. Coordinates
 * arrive asynchronously from geocoding, and the picture insert position comes through EventBus
 * while the activity is registered between onStart and onStop.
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
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostDemandTaskEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.WebActivity;
import com.talraren.industrymap.ui.dialog.SelectDiquDialog;
import com.talraren.industrymap.ui.dialog.SelectTaskClassifyDialog;
import com.talraren.industrymap.ui.dialog.SelectTaskTypeDialog;
import com.talraren.industrymap.util.CommonUtil;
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
 * 发布需求
 */
public class PublicDemandTaskActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mIsQiyeSC)
    SwitchCompat mIsQiyeSC;
    @BindView(R.id.mTaskTitleET)
    EditText mTaskTitleET;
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
    @BindView(R.id.mTiaoKuanTV)
    TextView mTiaoKuanTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.mPublicTaskTV)
    TextView mPublicTaskTV;
    @BindView(R.id.mAssignTaskTV)
    TextView mAssignTaskTV;

    /**
     * Backing list of the picture grid, seeded in initData with one entry whose URL is empty;
     * publicDemandTask treats entries with an empty URL as not being pictures.
     */
    List<ImageEntity> mPicList = new ArrayList<>();
    GalleryAdapter mAdapter;
    /**
     * Grid index last reported by a PositionEvent; picked photos are inserted starting at this
     * index.
     */
    int curPosition = 0;

    //选择行业分类
    private TaskCommonFilterEntity mClassifyEntity;
    private SelectTaskClassifyDialog mClassifyDialog;

    //所在城市
    private String areaProvince;
    private String areaCity;
    /**
     * Stays empty when the chosen region has no district level, as in the administrative-region
     * and Taiwan branches of the region callback.
     */
    private String areaDistrict="";//区县id，可为空
    private SelectDiquDialog mDiquDialog;
    /**
     * Coordinates are kept as strings; they start empty, are filled by the geocode callback or by
     * fixed values for Taiwan, and are reset to empty when geocoding fails, then sent as they are.
     */
    private String longitude = "";//经度
    private String latitude = "";//纬度

    //类型
    private TaskCommonFilterEntity mTypeEntity;
    private SelectTaskTypeDialog mTypeDialog;

    //用户是否在企业中
    private boolean isCompany = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_public_demand_task;
    }

    @Override
    protected void initView() {
        // The back action in the title bar simply finishes the screen.
        mTitleBarView.setTitleBar(true, true, false,
                "发布需求", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null);
        //发布条款
        RxView.clicks(mTiaoKuanTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(PublicDemandTaskActivity.this, WebActivity.class);
                IT.putExtra("url", "file:///android_asset/html/taskTerms.html");
                IT.putExtra("title", "任务协议");
                startActivity(IT);
            }
        });
        //选择行业分类
        RxView.clicks(mClassifyTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mClassifyDialog.show(getSupportFragmentManager());
            }
        });
        //选择城市
        RxView.clicks(mCityTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The level is set to 1 before each show so every opening of the region dialog
                // starts from the same level.
                mDiquDialog.setCurLevel(1);
                mDiquDialog.show(getSupportFragmentManager());
            }
        });
        //类型
        RxView.clicks(mTypeTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mTypeDialog.show(getSupportFragmentManager());
            }
        });
        //公开任务
        RxView.clicks(mPublicTaskTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // false publishes the task openly through operateSaveTask.
                publicDemandTask(false);
            }
        });
        //指派任务
        RxView.clicks(mAssignTaskTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // true builds the same entity but hands it to the assignment screen instead of
                // posting it.
                publicDemandTask(true);

            }
        });
        //企业身份认证与否
        mIsQiyeSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !isCompany) {
                    ToastUtil.showToast("请先认证企业");
                    mIsQiyeSC.setChecked(false);
                }
            }
        });

        // Pictures are laid out three per row.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //禁止输入表情符号
        CommonUtil.setEditTextInhibitInputSpeChat(mTaskTitleET, 40);
        // textChanges also emits the current text on subscribe; once the title reaches 40
        // characters the toast shows again on every further change.
        RxTextView.textChanges(mTaskTitleET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mTaskTitleET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("任务标题字数不能超过40字");
                }
            }
        });
        // Same warning pattern as the title, with 400 characters for the description.
        RxTextView.textChanges(mTaskDescET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mTaskDescET.getText().toString().length() >= 400) {
                    ToastUtil.showToast("任务说明字数不能超过400字");
                }
            }
        });
    }

    //发布
    private void publicDemandTask(boolean needZhipai) {
        // Trimmed, so a title of only spaces counts as empty.
        String title = mTaskTitleET.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("任务标题不能为空");
            return;
        }
        // Only the province code is required; the city and district codes may be empty, as in the
        // Taiwan branch.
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
        //先图片上传阿里云
        List<ImageEntity> mList = mAdapter.getmDatas();
        // Decides by the first entry only. Example: URLs ["a.jpg", "b.jpg", ""] go to upload with
        // imgList ["a.jpg", "b.jpg"], while a list whose first URL is empty takes the no-picture
        // path.
        if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                ImageEntity entity = mList.get(i);
                if (!TextUtils.isEmpty(entity.getUrl())) {
                    imgList.add(entity.getUrl());
                }
            }
            // For assignment no dialog is shown here; uploadByAliYun still shows one, and
            // saveResourcesTask dismisses it before opening the assignment screen.
            if (!needZhipai) {
                showLoadingDialog("提交中...");
            }
            uploadByAliYun(imgList, title, taskContent,needZhipai);

        } else {
            //没有图片
            if (!needZhipai) {
                showLoadingDialog("提交中...");
            }
            // An empty list makes the entity carry an empty picture list.
            saveResourcesTask(title, taskContent, new ArrayList<String>(),needZhipai);
        }
    }

    @Override
    protected void initData() {
        // Each dialog callback stores the chosen entity and shows its name; saveResourcesTask
        // later reads the stored entity ids.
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
        // Three cases by province name. A name containing "行政区" uses province plus city and no
        // district. A name containing "台湾" uses the province only, with fixed coordinates and no
        // geocoding. Any other name uses all three levels. mArea is read only in the last case.
        mDiquDialog = new SelectDiquDialog(this, new SelectDiquDialog.SelectDiquListener() {
            @Override
            public void onSuccess(ChinaCity mProvince, ChinaCity mCity, ChinaCity mArea) {
                if (mProvince.getName().contains("行政区")) {
                    mCityTV.setText(mProvince.getName() + mCity.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict="";
                    getLatlon(mProvince.getName() + mCity.getName());
                } else if (mProvince.getName().contains("台湾")) {
                    mCityTV.setText(mProvince.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = "";
                    areaDistrict="";
                    // Fixed latitude and longitude are set directly, so no geocode request is made
                    // for this branch.
                    latitude ="25.05";
                    longitude ="121.50";
                } else {
                    mCityTV.setText(mProvince.getName() + mCity.getName() + mArea.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = mArea.getAdCode();
                    getLatlon(mProvince.getName() + mCity.getName() + mArea.getName());
                }
            }
        });
        // The placeholder entry with an empty URL is added before the adapter is created.
        mPicList.add(new ImageEntity(""));
        // The adapter shares mPicList and receives 6 as its third argument.
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);

        //判断用户是否企业身份认证
        getUserIsInCompany();
    }

    /**
     * 根据详细地址，获取经纬度
     *
     * @param cityName
     */
    private void getLatlon(final String cityName) {
        // A new GeocodeSearch is built per call and the answer arrives asynchronously, so
        // publishing before it returns sends whatever coordinates are stored at that moment.
        final GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // 1000 is treated as success; any other code, or an empty address list, clears
                // both coordinates so the previous region's values are not sent.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first geocoded match is used.
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        //纬度
                        latitude = geocodeAddress.getLatLonPoint().getLatitude() + "";
                        //经度
                        longitude = geocodeAddress.getLatLonPoint().getLongitude() + "";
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
        // The query uses the trimmed region name with "29" as its second argument; the result
        // comes back in onGeocodeSearched above.
        GeocodeQuery geocodeQuery = new GeocodeQuery(cityName.trim(), "29");
        //异步地理编码查询，结果在监听中回调
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * 判断用户是否 企业身份认证
     */
    private void getUserIsInCompany() {
        // Only the exact string "true" sets isCompany; any other value clears it, and an error is
        // only logged, leaving the previous value.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .getPublishTaskCompanyIdentityStatus(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        //true ,false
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
     * Delivered only while the activity is registered, between onStart and onStop.
     */
    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        curPosition = event.getPosition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored, so backing out of the assignment screen leaves this
        // screen open with its fields intact.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            //拍照，选图片后的回传
            case 233: {
                // PhotoPickUtils parses the returned paths; only the success callback acts, and
                // preview, failure and cancel do nothing.
                PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                    @Override
                    public void onPickSuccess(ArrayList<String> photos) {
                        // Each photo goes to curPosition plus its index; for example curPosition 2
                        // with three photos inserts them at 2, 3 and 4.
                        mAdapter.addAll(photos.size());
                        for (int i = 0; i < photos.size(); i++) {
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
            //指派任务成功
            case 589: {
                // 589 is the request code saveResourcesTask uses for ZhipaiTaskActivity; an OK
                // result means the assigned task was handled there, so this screen closes too.
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 上传图片到阿里云
     *
     * @param imagePaths 选择要上传的图片列表
     */
    private void uploadByAliYun(List<String> imagePaths, final String title,
                                final String taskContent, final boolean needZhipai) {
        // Shown for both publish modes; for assignment it is dismissed in saveResourcesTask before
        // the next screen opens.
        showLoadingDialog("提交中...");
        ImageNetUtil2 imageNetUtil = new ImageNetUtil2(this);
        // The compressor and the uploader must be set before upLoadImage is called.
        imageNetUtil.setImageCompressor(new ImageQualityCompressor()); // 质量压缩
        imageNetUtil.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil.upLoadImage(imagePaths, new ImageListener() {

            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> list) {
                Logger.e(list.toString());
                // Only status 200 continues, passing the returned URLs as the task's pictures; the
                // loading dialog stays up until operateSaveTask or the assignment branch dismisses
                // it.
                if (resultStatusCode == 200) {
                    //阿里云图片地址，封装到实体类中
                    saveResourcesTask(title, taskContent, list, needZhipai);
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(String result) {
                // On failure the dialog is closed and all fields stay filled, so the user can
                // submit again.
                dismissLoadingDialog();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    /**
     * 发布(公开与否，交给用户选择)
     */
    private void saveResourcesTask(String title, String content, List<String> imgList,boolean needZhipai) {
        // Built from the fields gathered so far; the region codes and coordinates are whatever the
        // region callback and geocoder last stored.
        PostDemandTaskEntity entity = new PostDemandTaskEntity();
        entity.setAreaCity(areaCity);
        entity.setAreaDistrict(areaDistrict);
        entity.setAreaProvince(areaProvince);
        //				1个人发布,2企业发布
        entity.setIdMark(mIsQiyeSC.isChecked() ? "2" : "1");
        // The checks in publicDemandTask guarantee mClassifyEntity and mTypeEntity are non-null
        // here.
        entity.setIndustryCategory(mClassifyEntity.getId());
        entity.setLatitude(latitude);
        entity.setLongitude(longitude);
        entity.setTaskContent(content);
        List<PostDemandTaskEntity.TaskImageEntity> mList = new ArrayList<>();
        // Each uploaded URL is wrapped in its own TaskImageEntity, in the same order as the list.
        for (int i = 0; i < imgList.size(); i++) {
            PostDemandTaskEntity.TaskImageEntity imgEntity = new PostDemandTaskEntity.TaskImageEntity();
            imgEntity.setTaskImgUrl(imgList.get(i));
            mList.add(imgEntity);
        }
        entity.setTaskImgList(mList);
        entity.setTaskType(mTypeEntity.getId());
        entity.setTaskTitle(title);
        entity.setTaskUserId(SpUtil.getIstance().getUser().getUserId());
        // Assignment makes no network call here; the finished entity goes to ZhipaiTaskActivity
        // and its result is handled under code 589 in onActivityResult.
        if (needZhipai) {
            //指派任务
            dismissLoadingDialog();
            Intent IT = new Intent(this, ZhipaiTaskActivity.class);
            IT.putExtra("entity", entity);
            startActivityForResult(IT, 589);
        } else {
            operateSaveTask(entity);
        }

    }

    /**
     * 发布任务
     */
    private void operateSaveTask(PostDemandTaskEntity entity) {
        // bindToLifecycle ties the request to this activity's lifecycle. A value closes the
        // dialog, toasts and finishes, while an error closes the dialog and shows the message,
        // keeping the screen open for another try.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .saveTaskForDemandFlow(entity)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        dismissLoadingDialog();
                        ToastUtil.showToast("发布成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("发布失败：" + e.getMessage());
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart and unregistration in onStop, so each start registers
        // once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistration runs before super.onStop, so no PositionEvent reaches the activity once
        // it stops.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
