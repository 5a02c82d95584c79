/*
 * Lets the user write a notice with a title, body, optional pictures and chosen recipients, then
 * posts it to the server for a company. initData reads the company id and seeds the picture grid
 * with one empty entry. Tapping the recipient row opens SelectReceiveNotifyUserActivity, whose
 * result replaces selectEntity and fills the name line. Picked photos come back under request code
 * 233 and are inserted at curPosition, which an event bus handler updates. send validates the form
 * and builds the request, then either uploads the pictures first and calls saveNotify with their
 * URLs, or calls saveNotify directly.
 */
package com.talraren.industrymap.ui.activity.company;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GalleryAdapter;
import com.talraren.industrymap.api.CompanyOaNotifyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyPersonEntity;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.SelectPersonsEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.entity.post.PostSaveCompanyOaNotifyEntity;
import com.talraren.industrymap.ui.BaseActivity;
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

import me.iwf.photopicker.PhotoPickUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 写群通知信
 */
public class SendCompanyNotifyActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mContentET)
    EditText mContentET;
    @BindView(R.id.mSendTV)
    TextView mSendTV;
    @BindView(R.id.mTitleLable)
    TextView mTitleLable;
    @BindView(R.id.mTitleET)
    EditText mTitleET;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mAddNotifyUserLayout)
    RelativeLayout mAddNotifyUserLayout;
    @BindView(R.id.mUserNameTV)
    TextView mUserNameTV;
    /**
     * Request code for the recipient picker; onActivityResult matches on it to tell that reply
     * apart from the photo picker's 233.
     */
    public static final int REQUEST_FOR_USER = 0x1;
    private String companyId;//企业id

    @Override
    protected int getContentView() {
        return R.layout.activity_send_company_notify;
    }

    @Override
    protected void initView() {
        // The click listener passed here finishes the activity, so backing out discards the draft
        // without saving.
        mTitleBarView.setTitleBar(true, true, false, "编辑群通知", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        RxView.clicks(mAddNotifyUserLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                //选择接受通知人
                Intent IT = new Intent(SendCompanyNotifyActivity.this, SelectReceiveNotifyUserActivity.class);
                // The current selection is sent with the request, and REQUEST_FOR_USER routes the
                // reply back to onActivityResult.
                IT.putExtra("companyId", companyId);
                IT.putExtra("entity", selectEntity);
                startActivityForResult(IT, REQUEST_FOR_USER);
            }
        });
        RxView.clicks(mSendTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                //发布
                send();
            }
        });
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // CommonUtil is given the title field and 40, the same limit the watcher below warns
        // about.
        CommonUtil.setEditTextInhibitInputSpeChat(mTitleET, 40);
        RxTextView.textChanges(mTitleET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CharSequence charSequence) throws Exception {
                // Runs on every change, so the toast repeats for each edit while the title stays
                // at 40 or more characters.
                if (mTitleET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("标题字数不能超过40");
                }
            }
        });
        RxTextView.textChanges(mContentET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CharSequence charSequence) throws Exception {
                // Only warns at 400 characters; nothing in this method trims the content.
                if (mContentET.getText().toString().length() >= 400) {
                    ToastUtil.showToast("内容字数不能超过400");
                }
            }
        });
    }

    /**
     * Starts as an empty entity from initData and is replaced wholesale by the picker result; send
     * reads its list to build the user ids.
     */
    SelectPersonsEntity selectEntity;//接受人

    @Override
    protected void initData() {
        // Created before any picking, so send can call getList() on it before a recipient has been
        // chosen.
        selectEntity = new SelectPersonsEntity();
        companyId = getIntent().getStringExtra("companyId");
        // The single empty-URL entry is the grid's initial item; send treats an empty URL in the
        // first slot as no pictures.
        mPicList.add(new ImageEntity(""));
        mAdapter = new GalleryAdapter(this, mPicList, 6);
        mPicRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK, so a cancelled picker leaves selectEntity and the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FOR_USER) {
                selectEntity = (SelectPersonsEntity) data.getExtras().get("entity");
                Logger.e(selectEntity.toString());
                // Aliases are joined with a trailing comma, so users A and B show as "A,B,".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selectEntity.getList().size(); i++) {
                    sb.append(selectEntity.getList().get(i).getUserAlias() + ",");
                }
                mUserNameTV.setText(sb.toString());
            } else if (requestCode == 233) {
                PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                    @Override
                    public void onPickSuccess(ArrayList<String> photos) {
                        // addAll gets only the count of new photos; each path is then inserted at
                        // curPosition + i, so three photos picked from slot 2 land at 2, 3 and 4.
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
            }
        }
    }

    /**
     * Checks title, content and recipients in that order, stopping at the first empty one with a
     * toast, then builds the post entity and chooses between uploading images and saving directly.
     */
    private void send() {
        String title = mTitleET.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入通知标题");
            return;
        }
        String content = mContentET.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入通知内容");
            return;
        }
        if (selectEntity.getList() == null || selectEntity.getList().size() == 0) {
            ToastUtil.showToast("请选择接受人");
            return;
        }
        // Joins user ids with commas; the last comma is cut below, so ids 7 and 9 become "7,9".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectEntity.getList().size(); i++) {
            CompanyPersonEntity cp = selectEntity.getList().get(i);
            sb.append(cp.getUserId() + ",");
        }
        PostSaveCompanyOaNotifyEntity entity = new PostSaveCompanyOaNotifyEntity();
        // The recipient check above ensures at least one id, so sb always ends with a comma to
        // cut.
        entity.setUserIds(sb.toString().substring(0, sb.toString().length() - 1));
        entity.setTitle(title);
        entity.setContent(content);
        // The publisher is the logged-in user held by SpUtil.
        entity.setPublishUserId(SpUtil.getIstance().getUser().getUserId());
        List<ImageEntity> mList = mAdapter.getmDatas();
        // Pictures are uploaded first only when the first slot has a URL; every non-empty URL is
        // then collected, which skips the blank entry.
        if (mList.size() > 0 && !TextUtils.isEmpty(mList.get(0).getUrl())) {
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                ImageEntity imgEntity = mList.get(i);
                if (!TextUtils.isEmpty(imgEntity.getUrl())) {
                    imgList.add(imgEntity.getUrl());
                }
            }
            uploadByAliYun(imgList, entity);
        } else {
           saveNotify(entity);
        }
    }

    /**
     * Posts the entity; HttpResultFunc maps the response to a String and bindToLifecycle ties the
     * request to this activity. Success shows a toast, hides the loading dialog and closes the
     * screen; an error hides the dialog and shows the message.
     */
    private void saveNotify(PostSaveCompanyOaNotifyEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(CompanyOaNotifyApi.class).saveCompanyOaNotify(entity)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("发布成功");
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        dismissLoadingDialog();
                        ToastUtil.showToast("发布失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Holds the list passed in initData; send reads the URLs back through getmDatas.
     */
    GalleryAdapter mAdapter;
    List<ImageEntity> mPicList = new ArrayList<>();

    //图片点击事件
    int curPosition = 0;

    /**
     * Records the grid slot given by the last PositionEvent; onPickSuccess inserts new photos
     * starting there, and curPosition stays 0 until an event arrives.
     */
    @Subscribe
    public void onMessageEvent(PositionEvent event) {
        curPosition = event.getPosition();
    }

    /**
     * 使用阿里云上传图片
     *
     * @param imagePaths 本地图片地址
     */
    private void uploadByAliYun(List<String> imagePaths, PostSaveCompanyOaNotifyEntity entity) {
        // The dialog shown here is dismissed in every outcome: upload failure, a non-200 status,
        // or either saveNotify callback.
        showLoadingDialog("提交中...");
        ImageNetUtil2 imageNetUtil2 = new ImageNetUtil2(this);
        imageNetUtil2.setImageCompressor(new ImageQualityCompressor());
        imageNetUtil2.setImageUploadAndDownload(new ImageAliYun(this));
        imageNetUtil2.upLoadImage(imagePaths, new ImageListener() {
            @Override
            public void onSuccess(int resultStatusCode, String requestUrl) {
            }

            @Override
            public void onSuccessManyImg(int resultStatusCode, List<String> requestUrls) {//返回阿里云集合
                Logger.e(requestUrls.toString());
                // Only status 200 goes on to save; each non-empty URL is appended with a comma
                // after it and stored as the image path field before saveNotify runs.
                if (resultStatusCode == 200) {
                    StringBuffer imgStr = new StringBuffer();
                    for (int i = 0; i < requestUrls.size(); i++) {
                        String imgPath = requestUrls.get(i);
                        if (!TextUtils.isEmpty(imgPath)) {
                            imgStr.append(requestUrls.get(i) + ",");
                        }
                    }
                    entity.setOaNotifyImgsPath(imgStr.toString());
                    saveNotify(entity);
                } else {
                    // A non-200 status gets the same message as onFailure, and the notice is not
                    // sent.
                    dismissLoadingDialog();
                    ToastUtil.showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

}
