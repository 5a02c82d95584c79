/*
 * Screen for publishing a resource task: the user enters a title and description, picks an area, a
 * task type and an industry category, may add pictures, and may turn on an enterprise switch
 * before submitting. initView wires throttled taps to the picker dialogs, the terms page and the
 * submit action, and initData builds those dialogs and the picture adapter and asks the server
 * whether the user has company status. Choosing an area stores its ad codes and starts an
 * asynchronous geocode that fills latitude and longitude. On submit the fields are validated, then
 * either the pictures are uploaded first and their returned URLs posted with the task, or the task
 * is posted with no images. EventBus is registered only between onStart and onStop, and delivers
 * the grid position where picked photos are inserted.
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
import com.talraren.industrymap.entity.post.PostResourceTaskEntity;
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
 * 发布资源任务
 */
public class PublicResourcesTaskActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mTiaoKuanTV)
    TextView mTiaoKuanTV;
    @BindView(R.id.mPublicTaskTV)
    TextView mPublicTaskTV;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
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
    @BindView(R.id.mIsQiyeSC)
    SwitchCompat mIsQiyeSC;

    /**
     * The dialogs are created in initData and only used from the click handlers set in initView,
     * so they must exist before the user can tap.
     */
    private SelectDiquDialog mDiquDialog;
    private SelectTaskTypeDialog mTypeDialog;
    private SelectTaskClassifyDialog mClassifyDialog;
    /**
     * Each stays null until the matching dialog reports a selection; publicResourcesTask refuses
     * to submit while either is null, and saveResourcesTask reads their ids.
     */
    private TaskCommonFilterEntity mTypeEntity, mClassifyEntity;

    GalleryAdapter mAdapter;
    /**
     * Starts with one entry whose URL is empty (added in initData) and is handed to the gallery
     * adapter.
     */
    List<ImageEntity> mPicList = new ArrayList<>();
    /**
     * Updated from PositionEvent; it is the index at which newly picked photos are inserted into
     * the adapter.
     */
    int curPosition = 0;
    /**
     * Only areaDistrict has an initial value; the province and city codes stay null until an area
     * is chosen, and a null province blocks submission.
     */
    private String areaProvince, areaCity, areaDistrict = "";
    /**
     * Kept as strings because they are sent as-is in the post entity; they stay empty until a
     * geocode succeeds and are reset to empty when one fails.
     */
    private String longitude = "", latitude = "";
    /**
     * Stays false unless the status request answers exactly "true"; it decides whether the
     * enterprise switch may stay on.
     */
    private boolean isCompany = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_public_resources_task;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "发布资源", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // throttleFirst passes the first tap and drops any further taps within the next second, so
        // a quick double tap opens only one page or dialog.
        RxView.clicks(mTiaoKuanTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                //任务条款
                Intent IT = new Intent(PublicResourcesTaskActivity.this, WebActivity.class);
                // The terms page is loaded from the app's bundled assets, not from the network.
                IT.putExtra("url", "file:///android_asset/html/taskTerms.html");
                IT.putExtra("title", "任务协议");
                startActivity(IT);
            }
        });

        RxView.clicks(mClassifyTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mClassifyDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mTypeTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mTypeDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mCityTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                //选择地区
                mDiquDialog.setCurLevel(1);
                mDiquDialog.show(getSupportFragmentManager());
            }
        });

        // Throttling keeps a double tap within one second from starting two submissions.
        RxView.clicks(mPublicTaskTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                //发布资源任务
                publicResourcesTask();
            }
        });

        // Turning the switch on without company status shows a toast and turns it back off; that
        // setChecked(false) fires this listener again with false, which does nothing.
        mIsQiyeSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!isCompany) {
                        ToastUtil.showToast("请先认证企业");
                        mIsQiyeSC.setChecked(false);
                    }
                }
            }
        });
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //输入框禁止表情和空格
        CommonUtil.setEditTextInhibitInputSpeChat(mTaskTitleET, 40);
        RxTextView.textChanges(mTaskTitleET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // The toast fires once the title reaches 40 characters, not only past it.
                // RxBinding's textChanges also emits the current text on subscribe, which starts
                // empty, so no toast shows at first.
                if (mTaskTitleET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("任务标题字数不能超过40字");
                }
            }
        });
        RxTextView.textChanges(mTaskDescET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Only a warning: no input limit is applied to the description here, so it can
                // still grow past 400 characters.
                if (mTaskDescET.getText().toString().length() >= 400) {
                    ToastUtil.showToast("任务说明字数不能超过400字");
                }
            }
        });
    }

    /**
     * 发布任务
     */
    private void publicResourcesTask() {
        // Fields are checked in screen order and the first missing one shows its toast and stops
        // the submit. Title and description are trimmed, so text made only of spaces counts as
        // empty.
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
        List<ImageEntity> mList = mAdapter.getmDatas();
        // Whether pictures exist is judged from the first adapter entry only: if its URL is empty
        // the task is posted with no images. Otherwise all entries with non-empty URLs are
        // collected, so for URLs [a, b, ""] the upload list is [a, b].
        if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                ImageEntity entity = mList.get(i);
                if (!TextUtils.isEmpty(entity.getUrl())) {
                    imgList.add(entity.getUrl());
                }
            }
            // The loading dialog is shown on both paths and is dismissed in the upload failure
            // callbacks or in saveResourcesTask's result callbacks.
            showLoadingDialog("提交中...");
            //上传图片
            uploadByAliYun(imgList, title, taskContent);
        } else {
            showLoadingDialog("提交中...");
            //发布任务
            saveResourcesTask(title, taskContent, new ArrayList<>());
        }
    }

    @Override
    protected void initData() {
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
                // For a province whose name contains 行政区, only province and city are used and the
                // district code is cleared, so mArea is not read. Otherwise all three names and
                // codes are used. In both cases the joined names become the geocode query.
                if (mProvince.getName().contains("行政区")) {
                    mCityTV.setText(mProvince.getName() + mCity.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = "";
                    //根据地区获取地区坐标
                    getLatlon(mProvince.getName() + mCity.getName());
                } else {
                    mCityTV.setText(mProvince.getName() + mCity.getName() + mArea.getName());
                    areaProvince = mProvince.getAdCode();
                    areaCity = mCity.getAdCode();
                    areaDistrict = mArea.getAdCode();
                    //根据地区获取地区坐标
                    getLatlon(mProvince.getName() + mCity.getName() + mArea.getName());
                }


            }
        });
        // The empty-URL entry is what publicResourcesTask checks to tell that no picture has been
        // chosen.
        mPicList.add(new ImageEntity(""));
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);
        // 通过userid获取isCompany
        getUserIsInCompany();
    }

    /**
     * 根据userid获取isCompany
     */
    private void getUserIsInCompany() {
        // Asks the server for the current user's company status, using the user id stored via
        // SpUtil. bindToLifecycle ties the request to the activity's lifecycle. Any answer other
        // than "true" sets isCompany to false, and an error only logs, leaving the previous value.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .getPublishTaskCompanyIdentityStatus(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        if ("true".equals(result)) {
                            isCompany = true;
                        } else {
                            isCompany = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //获取信息失败

                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        // Events arrive only while registered, from onStart to onStop.
        curPosition = event.getPosition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and 233 is the only request code acted on; it is
        // passed on to PhotoPickUtils.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233:
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            // The picked photos are placed at consecutive indices from
                            // curPosition: with curPosition 2 and three photos, they go to 2, 3
                            // and 4.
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
        }
    }

    /**
     * 根据地址获取坐标
     *
     * @param cityName
     */
    private void getLatlon(final String cityName) {
        //初始化并设置监听接口的方法
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }
            /**
             * 根据地名获取坐标
             * @param result
             * @param i
             */
            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                // Only status 1000 with at least one address reads coordinates; every other
                // outcome clears both values, so a stale pair from an earlier area is not sent
                // after a failed lookup.
                if (i == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        //获取经纬度
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        latitude = address.getLatLonPoint().getLatitude() + "";
                        longitude = address.getLatLonPoint().getLongitude() + "";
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
        //执行调用查询结果的方法
        GeocodeQuery query = new GeocodeQuery(cityName.trim(), "29");
        // The search is asynchronous. Until its callback runs, latitude and longitude keep
        // whatever values they had, and saveResourcesTask reads them as they are at submit time.
        geocodeSearch.getFromLocationNameAsyn(query);//异步查询
    }

    private void uploadByAliYun(final List<String> imagePaths, final String title, final String taskContent) {
        // The compressor and the uploader are set before upLoadImage, so each image is passed
        // through ImageQualityCompressor and then sent through ImageAliYun.
        ImageNetUtil2 imageNetUtil = new ImageNetUtil2(this);
        imageNetUtil.setImageCompressor(new ImageQualityCompressor());
        imageNetUtil.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil.upLoadImage(imagePaths, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> requestUrl) {
                Logger.e(requestUrl.toString());
                if (resultStatusCode == 200) {
                    //发布任务
                    saveResourcesTask(title, taskContent, requestUrl);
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


    /**
     * Called only after publicResourcesTask's checks, which guarantee that mClassifyEntity and
     * mTypeEntity are non-null here. The area codes, coordinates and switch state are read from
     * the activity's fields at this moment.
     */
    private void saveResourcesTask(String title, String content, List<String> imgList) {
        PostResourceTaskEntity entity = new PostResourceTaskEntity();
        entity.setAreaCity(areaCity);
        entity.setAreaDistrict(areaDistrict);
        entity.setAreaProvince(areaProvince);
        // The enterprise switch is sent as a mark: "2" when on, "1" when off.
        entity.setIdMark(mIsQiyeSC.isChecked() ? "2" : "1");
        entity.setIndustryCategory(mClassifyEntity.getId());
        entity.setLatitude(latitude);
        entity.setLongitude(longitude);
        entity.setTaskContent(content);
        List<PostResourceTaskEntity.TaskImageEntity> mList = new ArrayList<>();
        // Each uploaded URL is wrapped in its own image entity; with no pictures an empty list is
        // sent.
        for (int i = 0; i < imgList.size(); i++) {
            PostResourceTaskEntity.TaskImageEntity imgEntity = new PostResourceTaskEntity.TaskImageEntity();
            imgEntity.setTaskImgUrl(imgList.get(i));
            mList.add(imgEntity);
        }
        entity.setTaskImgList(mList);
        entity.setTaskType(mTypeEntity.getId());
        entity.setTaskTitle(title);
        entity.setTaskUserId(SpUtil.getIstance().getUser().getUserId());

        // Posts the built entity. HttpResultFunc maps the response to a String result, and the
        // request is bound to the activity's lifecycle like the status query.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .saveTaskForResourceFlow(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        // On success the dialog is closed before finish(), so it is not left
                        // showing over a finishing activity.
                        dismissLoadingDialog();
                        ToastUtil.showToast("发布成功");
                        finish();


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 失败
                        Logger.e(e.getMessage());
                        dismissLoadingDialog();
                        // The error message is shown to the user as well as logged, and the screen
                        // stays open so the user can submit again.
                        ToastUtil.showToast("发布失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start so PositionEvent updates reach onMessageEvent while the activity is
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop(), so no events are delivered once the activity stops.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
