/*
 * Collects an "other experience" entry for a resume: a text description plus optional photos shown
 * in a three-column GalleryAdapter grid. Clicking the finish view runs saveVerify, which builds a
 * PostUpdateResumeOthereEntity and either uploads the photos first through ImageNetUtil2 and then
 * calls save, or calls save directly. Photos come back from a photo picker in onActivityResult and
 * are inserted from curPosition, a value updated by PositionEvent messages received over EventBus
 * while the activity is between onStart and onStop.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GalleryAdapter;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostUpdateResumeOthereEntity;
import com.talraren.industrymap.ui.BaseActivity;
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

import me.iwf.photopicker.PhotoPickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddOtherExperienceActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @BindView(R.id.mJobDescET)
    EditText mJobDescET;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mFinishTV)
    TextView mFinishTV;


    private String resumeId;

    /**
     * Seeded in initData with one entry whose url is empty; after that the adapter's list is what
     * saveVerify reads.
     */
    List<ImageEntity> mPicList = new ArrayList<>();
    GalleryAdapter mAdapter;


    /**
     * Last position reported by a PositionEvent; picked photos are inserted from here. Starts at
     * 0.
     */
    int curPosition = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_other_experience;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "其他经历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOtherExperienceActivity.this.finish();
            }
        }, null);
        RxView.clicks(mFinishTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        saveVerify();
                    }
                });
        RxTextView.textChanges(mJobDescET)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(@NonNull CharSequence charSequence) throws Exception {
                        // Only warns at 400 characters or more; it does not cut the text.
                        if (mJobDescET.getText().toString().length() >= 400) {
                            ToastUtil.showToast("字数超限制");
                        }
                    }
                });
    }

    /**
     * An empty or whitespace-only description stops with a toast. Photos are uploaded only when
     * the first list entry has a url; then every entry with a non-empty url is collected. Example:
     * [a.jpg, b.jpg, ""] gives [a.jpg, b.jpg]. If the first entry's url is empty the list is
     * treated as having no photos and save is called without annexes.
     */
    private void saveVerify() {
        String desc = mJobDescET.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToast("内容不能为空");
        } else {
            PostUpdateResumeOthereEntity mEntity = new PostUpdateResumeOthereEntity();
            mEntity.setUserId(SpUtil.getIstance().getUser().getUserId());
            mEntity.setResumeInfoId(resumeId);
            mEntity.setResumeOtherDescription(desc);
            List<ImageEntity> mList = mAdapter.getmDatas();
            if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    ImageEntity entity = mList.get(i);
                    if (!TextUtils.isEmpty(entity.getUrl())) {
                        imgList.add(entity.getUrl());
                    }
                }
                uploadByAliYun(imgList, mEntity);
            } else {
                save(mEntity);
            }
        }
    }

    /**
     * Shows the loading dialog, plugs a quality compressor and the ImageAliYun uploader into
     * ImageNetUtil2, then uploads the list. Only onSuccessManyImg and onFailure act here; a status
     * of 200 stores the returned urls as the annex list and chains into save, and any other status
     * or a failure shows a toast.
     */
    private void uploadByAliYun(List<String> imgList, final PostUpdateResumeOthereEntity mEntity) {
        showLoadingDialog("提交中...");
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.setImageCompressor(new ImageQualityCompressor());
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil2.upLoadImage(imgList, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {

            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> mImgUrlList) {
                Logger.e(mImgUrlList.toString());
                // The dialog is dismissed before save starts, so the request itself runs without
                // it.
                dismissLoadingDialog();
                if (200 == resultStatusCode) {
                    mEntity.setAnnexList(mImgUrlList);
                    save(mEntity);
                } else {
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
     * Posts the entity through ResumeApi.updateResumeOther; a result shows a toast and finishes,
     * an error leaves the screen open for another try.
     */
    private void save(PostUpdateResumeOthereEntity mEntity) {
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class)
                .updateResumeOther(mEntity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("添加成功");
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("添加失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void initData() {
        // Copied into every request built in saveVerify; null if the extra is missing.
        resumeId = getIntent().getStringExtra("resumeId");
        // Three columns per row in the photo grid.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPicList.add(new ImageEntity(""));
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Delivered only while registered, between onStart and onStop.
     */
    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        curPosition = event.getPosition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo picker request
                case 233:
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            // Photos are placed at consecutive positions from curPosition: with
                            // curPosition 2 and three photos they go to 2, 3 and 4.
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

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so each start registers exactly
        // once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
