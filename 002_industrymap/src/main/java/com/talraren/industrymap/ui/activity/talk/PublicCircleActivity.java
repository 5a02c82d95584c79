/*
 * Composes and publishes a post with optional pictures. initData seeds the picture grid with one
 * empty entry and asks the server whether the user has a company identity, which gates the company
 * switch. Picked photos arrive through onActivityResult and are inserted at the grid position last
 * reported by a PositionEvent. Publishing checks the text, uploads any picked pictures to Aliyun
 * first and then saves the post with the uploaded file names, or saves it at once when there are
 * none; a successful save closes the screen.
 */
package com.talraren.industrymap.ui.activity.talk;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GalleryAdapter;
import com.talraren.industrymap.api.TalkApi;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostSaveTalkEntity;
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

/**
 * 发布动态
 */
public class PublicCircleActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;

    GalleryAdapter mAdapter; //图片显示图片列表

    /**
     * Backing list handed to mAdapter in initData; it starts with one entry whose url is empty,
     * which publicTalk treats as no picture.
     */
    List<ImageEntity> mPicList = new ArrayList<>();

    @BindView(R.id.mIsQiyeSC)
    SwitchCompat mIsQiyeSC;

    @BindView(R.id.mContentET)
    EditText mContentET;

    /**
     * Updated by onMessageEvent; this is the base index where newly picked photos are inserted.
     */
    int curPosition = 0;//选择图片的点击位置

    /**
     * Stays false until the identity query returns "true"; a failed query leaves it false.
     */
    private boolean isCompany = false;//默认不是企业

    @Override
    protected int getContentView() {
        return R.layout.activity_public_circle;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "发布动态", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicCircleActivity.this.finish();
            }
        }, null);
        mTitleBarView.setMoreText("发布");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicTalk();
            }
        });

        mIsQiyeSC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching on is checked: without a company identity the switch is set back
                // off at once, which fires this listener again with false and does nothing.
                if (isChecked) {
                    if (!isCompany) {
                        ToastUtil.showToast("请先认证企业");
                        mIsQiyeSC.setChecked(false);
                    }
                }
            }
        });

        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Warns on every text change once the length reaches 400, so typing a 401st character
        // warns again; this code does not shorten the text.
        RxTextView.textChanges(mContentET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                //字数极限
                if (mContentET.getText().toString().length() >= 400) {
                    ToastUtil.showToast("内容字数不能超过400");
                }
            }
        });

    }

    /**
     * 发布动态
     */
    private void publicTalk() {
        String content = mContentET.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容");
        } else {
            List<ImageEntity> mList = mAdapter.getmDatas();
            // The size check comes first so get(0) is never called on an empty list; an empty url
            // in the first slot means no photo was picked.
            if (mList.size() < 1 || TextUtils.isEmpty(mList.get(0).getUrl())) {
                List<String> imgList = new ArrayList<>();
                saveTalk(content, imgList);
            } else {
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    ImageEntity entity = mList.get(i);
                    // Skips entries with an empty url, such as the initial placeholder entry.
                    if (!TextUtils.isEmpty(entity.getUrl())) {
                        imgList.add(entity.getUrl());
                    }
                }
                uploadByAliYun(imgList, content);
            }
        }
    }

    private void saveTalk(String content, List<String> strings) {
        PostSaveTalkEntity entity = new PostSaveTalkEntity();
        entity.setTalkContent(content);
        // The listener in initView turns the switch back off for users without a company, so mark
        // "2" is sent only when a checked switch was accepted.
        if (mIsQiyeSC.isChecked()) {
            entity.setIdMark("2");
        } else {
            entity.setIdMark("1");
        }
        entity.setTalkUserId(SpUtil.getIstance().getUser().getUserId());
        // Joins the urls with commas: ["a","b"] builds "a,b," and the trim below gives "a,b"; an
        // empty list leaves an empty string.
        StringBuffer imgSb = new StringBuffer();
        for (int i = 0; i < strings.size(); i++) {
            imgSb.append(strings.get(i) + ",");
        }
        if (imgSb.toString().length() > 0) {//去掉最后一个逗号
            imgSb.setLength(imgSb.length() - 1);
        }
        entity.setTalkImgs(imgSb.toString());

        // bindToLifecycle ties the request to the activity's lifecycle; onNext toasts and closes
        // the screen, while onError only toasts the message, leaving the screen open.
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TalkApi.class)
                .saveTalk(entity)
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
                        ToastUtil.showToast("发布成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 上传图片到阿里云
     *
     * @param imagePaths 图片list
     * @param content    发布内容
     */
    private void uploadByAliYun(List<String> imagePaths, final String content) {
        // The dialog is dismissed in both the many-images callback and the failure callback.
        showLoadingDialog("提交中...");
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        // The compressor and the uploader are set before upLoadImage is called.
        imageNetUtil2.setImageCompressor(new ImageQualityCompressor());
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil2.upLoadImage(imagePaths, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> fileName) {
                //解析上传返回的结果
                Logger.e(fileName.toString());
                dismissLoadingDialog();
                // Only status 200 proceeds, and the returned file names, not the local paths,
                // become the post's images.
                if (resultStatusCode == 200) {
                    //这里去保存动态
                    saveTalk(content, fileName);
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

    @Override
    protected void initData() {
        // The empty-url entry is the one publicTalk inspects to tell whether any photo was picked.
        mPicList.add(new ImageEntity(""));
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);

        getUserIsInCompany();

    }

    /**
     * 判断当前用户有没有企业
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
                        Logger.e(result);
                        // Any response other than the exact string "true" counts as having no
                        // company.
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
     * Receives PositionEvent only while registered between onStart and onStop, and remembers where
     * the next picked photos go.
     */
    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        curPosition = event.getPosition();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 233 is the only request code handled here; results for other codes are ignored.
                case 233://图片选择结果
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSuccess(ArrayList<String> photos) {
                            // Photos go to consecutive positions starting at curPosition: with
                            // curPosition 2 and three photos they are added at 2, 3 and 4. addAll
                            // receives only the count.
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
        // Registering after super.onStart and unregistering before super.onStop limits delivery to
        // the started period; a PositionEvent posted while stopped is not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
