/*
 * Shows one discussion thread and its paged comments, and lets a logged-in user post a new
 * comment. initData reads the thread id from the intent and calls getTalkDetail. On success,
 * getTalkDetail builds a fresh TalkDetailAdapter with an empty comment list and then calls
 * getTalkCommentList to append the current page. The page field is shared by these calls: a
 * successful post resets it to 1 and reruns getTalkDetail, while load-more requests the next page.
 * All three requests go through Retrofit and RxJava and touch views only in their callbacks.
 */
package com.talraren.industrymap.ui.activity.talk;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TalkDetailAdapter;
import com.talraren.industrymap.api.TalkApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.TalkCommentEntity;
import com.talraren.industrymap.entity.TalkDetailEntity;
import com.talraren.industrymap.entity.post.PostSaveTalkCommentEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SoftKeyBoardUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 圈子详情类
 */

public class TalkDetailActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {


    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;  // 标题
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;  // 列表
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Send button; initView throttles its taps and checks login before sending.
     */
    @BindView(R.id.mSendTV)
    TextView mSendTV;
    /**
     * Comment input, read, trimmed and cleared by sendComment.
     */
    @BindView(R.id.mCommentET)
    EditText mCommentET;
    @BindView(R.id.mCommentLayout)
    RelativeLayout mCommentLayout;


    /**
     * Read from the "talkId" intent extra in initData and passed to every request; it stays null
     * if the extra is missing.
     */
    private String talkId; //圈子id
    /**
     * Next comment page to request. It starts at 1, advances only after a non-empty page is
     * appended, and is reset to 1 after a successful post.
     */
    private int page = 1; //分页页码
    private int pageSize = 10; // 每页条数
    /**
     * Replaced on every getTalkDetail success, so comments loaded earlier are dropped; null until
     * the first detail response arrives.
     */
    private TalkDetailAdapter mAdapter;
    /**
     * Latest thread detail, assigned in getTalkDetail's success callback.
     */
    private TalkDetailEntity mEntity;


    @Override
    protected int getContentView() {
        return R.layout.activity_talk_detail;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "圈子详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 左边返回按钮被点击了
                finish();
            }
        }, null);

        // Both pull-to-refresh and load-more report to this activity; see onRefresh and onLoadmore
        // below.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // throttleFirst passes the first tap and drops any more taps within the next second, so a
        // quick double tap starts at most one post.
        RxView.clicks(mSendTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                        // Login state comes from the stored "is_login" flag, which defaults to
                        // false. A logged-out user gets the login dialog instead, and its success
                        // callback is empty, so nothing is sent until Send is tapped again.
                        if (SpUtil.getIstance().getBoolean("is_login",false)){
                            sendComment();
                        }else {
                            new LoginDialog(TalkDetailActivity.this, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {

                                }
                            }).show(getSupportFragmentManager());
                        }

                    }
                });

        // A toast is shown on every text change while the length is 400 or more. At 399 characters
        // nothing appears; typing the 400th and then the 401st character shows it twice. The text
        // itself is left as typed.
        RxTextView.textChanges(mCommentET)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(@NonNull CharSequence charSequence) throws Exception {
                        if (mCommentET.getText().toString().length() >= 400){
                            ToastUtil.showToast("评论字数不能超过400");
                        }
                    }
                });


    }

    /**
     * 发表评论
     */
    private void sendComment() {

        // 发送评论
        String content = mCommentET.getText().toString().trim();
        // Content is trimmed first, so input of only spaces counts as empty and no request is
        // made.
        if (TextUtils.isEmpty(content)){
            ToastUtil.showToast("请输入评论内容");
            return;
        }

        // 隐藏软键盘
        SoftKeyBoardUtil.hideSoftKeyBoard(this, mCommentET);

        // 清除内容
        mCommentET.setText("");

        // The body carries the trimmed text, the stored user's id and the thread id. The input was
        // cleared above before the request, so it is already empty whether the post succeeds or
        // fails.
        PostSaveTalkCommentEntity entity = new PostSaveTalkCommentEntity();
        entity.setCommentContent(content);
        entity.setCommentUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setTalkId(talkId);

        RetrofitUtil.getInstance().getRetrofit()
                .create(TalkApi.class)
                .saveTalkComment(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("评论成功");
                        // Resetting page to 1 and rerunning getTalkDetail rebuilds the adapter
                        // with an empty list and reloads from page 1, instead of appending to the
                        // comments already shown.
                        page = 1;
                        getTalkDetail();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("评论失败："+ e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {

        // 获得圈子id
        Intent intent = getIntent();
        talkId = intent.getStringExtra("talkId");

        // 获取圈子详情
        getTalkDetail();

    }

    /**
     * 获取圈子详情信息
     */
    private void getTalkDetail() {

        // On success the adapter is rebuilt and comments are fetched; errors are only logged, so
        // the list keeps whatever it showed before.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TalkApi.class)
                .getTalkById("",talkId,1)
                .map(new HttpResultFunc<TalkDetailEntity>())
                .compose(this.<TalkDetailEntity>bindToLifecycle())
                .compose(RxUtil.<TalkDetailEntity>normalSchedulers())
                .subscribe(new Observer<TalkDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TalkDetailEntity entity) {
                        // 获取数据成功
                        mEntity = entity;

                        // A new adapter starts with an empty comment list, discarding any comments
                        // that were displayed.
                        mAdapter = new TalkDetailAdapter(TalkDetailActivity.this,entity,new ArrayList<TalkCommentEntity>());
                        mRecyclerView.setAdapter(mAdapter);
                        // Comments are fetched only after the adapter exists, because the comment
                        // callback appends to mAdapter and skips the page if it ran first.
                        getTalkCommentList();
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
     * 获取圈子评论列表
     */
    private void getTalkCommentList() {

        RetrofitUtil.getInstance().getRetrofit()
                .create(TalkApi.class)
                .findTalkCommentListByTalkId(talkId,pageSize,page)
                .map(new HttpResultFunc<List<TalkCommentEntity>>())
                .compose(this.<List<TalkCommentEntity>>bindToLifecycle())
                .compose(RxUtil.<List<TalkCommentEntity>>normalSchedulers())
                .subscribe(new Observer<List<TalkCommentEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<TalkCommentEntity> list) {
                        // 获取数据成功

                        if (list!=null && list.size()>0 && mAdapter!=null){

                            // Only a non-empty page is appended and advances page. For example, at
                            // page 2 with 3 items returned, the items are added and page becomes
                            // 3; an empty or null list leaves page unchanged, so the next
                            // load-more asks for the same page again.
                            mAdapter.addData(list);

                            page++;
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The indicators are stopped on error as well as in onComplete, so a
                        // failed request does not leave the spinner running.
                        Logger.e(e.getMessage());
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // 停止刷新
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more fetches the page held in page, which already points past the last non-empty
        // page because it was advanced after that response.
        getTalkCommentList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh only closes its indicator; no request is made, so the shown data stays
        // as loaded.
        refreshlayout.finishRefresh();
    }
}
