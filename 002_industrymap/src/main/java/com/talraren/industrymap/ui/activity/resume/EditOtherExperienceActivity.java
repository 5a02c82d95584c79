/*
 * Lets the user edit the description and pictures of one other-experience entry of a resume passed
 * in the launching Intent, then save it or delete it through ResumeApi. initData fills the text
 * box and the three-column picture grid from that entry. Photos picked in the picker arrive in
 * onActivityResult and are inserted at the grid position last reported by a PositionEvent. Saving
 * checks the text and splits the adapter's pictures into already-stored remote paths and local
 * files. It uploads any local files first, then posts the update with the merged path list. A
 * successful save or delete closes the screen, and a failure shows a toast.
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
import com.talraren.industrymap.entity.ResumeEntity;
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

public class EditOtherExperienceActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mJobDescET)
    EditText mJobDescET;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mFinishTV)
    TextView mFinishTV;
    @BindView(R.id.mDeleteTV)
    TextView mDeleteTV;
    /**
     * Built in initData; saveVerify later reads the pictures back through getmDatas on this
     * adapter, not from mPicList.
     */
    GalleryAdapter mAdapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_edit_other_experience;
    }

    @Override
    protected void initView() {

        // The back action only closes the screen, so unsaved edits are dropped.
        mTitleBarView.setTitleBar(true, true, false, "其他经历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // Each click runs validation and, when it passes, the upload and save chain.
        RxView.clicks(mFinishTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                saveVerify();
            }
        });
        RxView.clicks(mDeleteTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                deteteInfo();
            }
        });

        // textChanges also emits the current text once on subscription. The check only warns at
        // 400 or more characters and never shortens the text, so longer text still reaches
        // saveVerify.
        RxTextView.textChanges(mJobDescET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mJobDescET.getText().toString().length() >= 400) {
                    ToastUtil.showToast("字数超限制");
                }
            }
        });

    }

    /**
     * Deletes by the id of the entry taken from the Intent, so initData must have run first. On
     * success it shows a toast and closes the screen; on error it shows the message and the screen
     * stays open.
     */
    private void deteteInfo() {
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class)
                .deleteResumeOtherIds(otherEntity.getResumeOtherId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("删除成功");
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("删除失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Set from the Intent extras in initData; it goes into the update request.
     */
    private String resumeId;
    /**
     * Supplies the initial description, the pictures and the id used by both save and delete.
     */
    private ResumeEntity.ResumeOtherListBean otherEntity;


    @Override
    protected void initData() {

        resumeId = getIntent().getStringExtra("resumeId");
        // The "other" extra is required: without it otherEntity is null and the next line throws.
        otherEntity = (ResumeEntity.ResumeOtherListBean) getIntent().getExtras().get("other");

        mJobDescET.setText(otherEntity.getResumeOtherDescription());
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each annex entry is cast to String, so the stored list must hold path strings.
        if (otherEntity.getAnnexList() != null && otherEntity.getAnnexList().size() > 0) {
            for (int i = 0; i < otherEntity.getAnnexList().size(); i++) {
                mPicList.add(new ImageEntity((String) otherEntity.getAnnexList().get(i)));
            }
        }
        // An entry with an empty URL is added only while there are fewer than six pictures; with
        // six stored pictures none is added. saveVerify skips empty URLs, so this entry is never
        // uploaded.
        if (mPicList.size() < 6) {
            mPicList.add(new ImageEntity(""));
        }

        mAdapter = new GalleryAdapter(EditOtherExperienceActivity.this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);


    }

    /**
     * Requires non-blank trimmed text. Pictures are looked at only when the first adapter entry
     * has a URL; if that entry is empty, the update is sent without setting an annex list.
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
            mEntity.setResumeOtherId(otherEntity.getResumeOtherId());
            List<ImageEntity> mList = mAdapter.getmDatas();
            if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
                //需要上传的图片地址
                List<String> imgList = new ArrayList<>();
                //不需要上传的已有图片路径
                List<String> mOldList = new ArrayList<>();
                // A URL containing ".com/" is already stored remotely, and only the part after
                // that match is kept. Other non-empty URLs are local files to upload. For example,
                // a remote URL ending in ".com/dir/a.jpg", a local "/sdcard/b.jpg" and the blank
                // entry give mOldList ["dir/a.jpg"] and imgList ["/sdcard/b.jpg"].
                for (int i = 0; i < mList.size(); i++) {
                    ImageEntity entity = mList.get(i);
                    if (!TextUtils.isEmpty(entity.getUrl())) {
                        if (entity.getUrl().contains(".com/")) {
                            mOldList.add(entity.getUrl().split(".com/")[1]);
                        } else {
                            imgList.add(entity.getUrl());
                        }
                    }
                }
                // An upload is needed only when there are new local files; otherwise the kept
                // remote paths become the annex list directly.
                if (imgList.size() != 0) {
                    uploadByAliYun(imgList, mOldList, mEntity);
                } else {
                    mEntity.setAnnexList(mOldList);
                    save(mEntity);
                }
            } else {
                save(mEntity);
            }
        }
    }

    /**
     * Compresses and uploads the local files, then saves. The loading dialog shown here is
     * dismissed in each callback before save is called, and oldList and mEntity are captured for
     * the listener.
     */
    private void uploadByAliYun(List<String> imgList, final List<String> oldList, final PostUpdateResumeOthereEntity mEntity) {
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
                dismissLoadingDialog();
                // Only status 200 counts as success. The kept remote paths are appended after the
                // uploaded ones, so new pictures come first: uploaded ["u1"] plus old
                // ["dir/a.jpg"] saves as ["u1", "dir/a.jpg"].
                if (resultStatusCode == 200) {
                    PostUpdateResumeOthereEntity newEntity = mEntity;
                    list.addAll(oldList);
                    newEntity.setAnnexList(list);
                    save(newEntity);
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
     * Posts the update, unwrapped by HttpResultFunc and tied to the activity lifecycle by
     * bindToLifecycle. dismissLoadingDialog runs on every outcome, including the path with no
     * upload, where no dialog was shown.
     */
    private void save(final PostUpdateResumeOthereEntity mEntity) {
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
                        ToastUtil.showToast("修改成功");
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("修改失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Passed to GalleryAdapter's constructor and filled only in initData.
     */
    List<ImageEntity> mPicList = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        // Records the grid position that a PositionEvent reports; onActivityResult inserts picked
        // photos from there. Events arrive only between onStart and onStop.
        curPosition = event.getPosition();
    }

    /**
     * Starts at 0, so photos picked before any PositionEvent are inserted from the first slot.
     */
    int curPosition = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片的回调
                case 233:
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            // Photos go to consecutive positions from curPosition in the order
                            // they were picked: with curPosition 2, three photos land at 2, 3 and
                            // 4.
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
        // Each onStart registration is paired with an unregister in onStop, so coming back from
        // the picker registers again without a duplicate.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
