/*
 * Shows one news item and its paged comments in a RecyclerView, and lets a logged-in user post a
 * comment. initData reads "newsId" from the intent and calls getNewsDetail, which on success
 * builds a fresh NewsDetailAdapter with an empty comment list and then calls getNewsCommentList.
 * Each non-empty comment page is appended to that adapter and advances the shared page counter,
 * which load-more reuses to fetch the next page. Posting a comment resets page to 1 and reruns
 * getNewsDetail, so the list is rebuilt from the first page. Every request is bound to the
 * activity lifecycle and goes through RxUtil's scheduler transformer.
 */
package com.talraren.industrymap.ui.activity.news;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.NewsDetailAdapter;
import com.talraren.industrymap.api.NewsApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.NewsCommentEntity;
import com.talraren.industrymap.entity.NewsDetailEntity;
import com.talraren.industrymap.entity.post.PostSaveNewsCommentEntity;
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

public class NewsDetailActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)RecyclerView mRecyclerView;
    @BindView(R.id.mCommentET)EditText mCommentET;
    @BindView(R.id.mSendTV)TextView mSendTV;
    @BindView(R.id.mCommentLayout)RelativeLayout mCommentLayout;
    @BindView(R.id.mSmartRefreshLayout)SmartRefreshLayout mSmartRefreshLayout;

    private NewsDetailAdapter mAdapter;
    private NewsDetailEntity mEntity;
    private String newsId;
    /**
     * Next comment page to request, starting at 1. It advances only when a non-empty page arrives,
     * so after an empty or failed page the next load-more asks for the same page again.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true,true,false,"资讯详情",0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        },null);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // posts one comment. Login is judged by the stored "is_login" flag. Otherwise a
        // LoginDialog opens; its success callback does nothing, so the user must tap send again
        // after logging in.
        RxView.clicks(mSendTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>(){
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if(SpUtil.getIstance().getBoolean("is_login",false)){
                    sendComment();
                }else{
                    new LoginDialog(NewsDetailActivity.this, new LoginDialog.LoginListener(){
                        @Override
                        public void success() {
                        }
                    }).show(getSupportFragmentManager());
                }
            }
        });

        // Runs on every text change, so the toast repeats while the text stays at 400 or more
        // characters; the text itself is neither cut nor blocked here.
        RxTextView.textChanges(mCommentET).subscribe(new Consumer<CharSequence>(){
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if(mCommentET.getText().toString().length()>=400){
                    ToastUtil.showToast("评论字数不能超过400");
                }
            }
        });

    }

    private void sendComment(){
        // Trimmed so that input made only of whitespace counts as empty.
        String content = mCommentET.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast("请输入评论内容");
        }else{
            // The input is cleared and the keyboard hidden before the request is sent, so if
            // posting fails the typed text is not restored.
            SoftKeyBoardUtil.hideSoftKeyBoard(this,mCommentET);
            mCommentET.setText("");
            PostSaveNewsCommentEntity entity = new PostSaveNewsCommentEntity();
            entity.setCommentContent(content);
            entity.setCommentUserId(SpUtil.getIstance().getUser().getUserId());
            entity.setNewsId(newsId);
            RetrofitUtil.getInstance().getRetrofit().create(NewsApi.class)
                    .saveNewsComment(entity)
                    .map(new HttpResultFunc<String>())
                    .compose(bindToLifecycle())
                    .compose(RxUtil.<String>normalSchedulers())
                    .subscribe(new Observer<String>(){
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull String result) {
                            ToastUtil.showToast("评论成功");
                            // Reset before reloading because getNewsDetail installs a new adapter
                            // with an empty comment list; keeping the old page would make the next
                            // fetch skip the earlier pages.
                            page = 1;
                            getNewsDetail();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Logger.e(e.getMessage());
                            ToastUtil.showToast("评论失败："+e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        newsId = getIntent().getStringExtra("newsId");
        getNewsDetail();
    }

    /**
     * 获取资讯内容
     */
    private void getNewsDetail(){
        // On failure this only logs, so no adapter exists and the null check in getNewsCommentList
        // discards any comments that load-more fetches later.
        RetrofitUtil.getInstance().getRetrofit().create(NewsApi.class)
                .getNewsByNewsId(newsId,"","0")
                .map(new HttpResultFunc<NewsDetailEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<NewsDetailEntity>normalSchedulers())
                .subscribe(new Observer<NewsDetailEntity>(){
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull NewsDetailEntity entity) {
                        mEntity = entity;
                        // A new adapter on every call drops all previously loaded comments.
                        mAdapter = new NewsDetailAdapter(NewsDetailActivity.this,entity,new ArrayList<NewsCommentEntity>());
                        mRecyclerView.setAdapter(mAdapter);
                        // Comments are requested only after the detail has arrived, so the adapter
                        // that receives them already exists.
                        getNewsCommentList();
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
     * 获取资讯评论列表
     */
    private void getNewsCommentList(){
        RetrofitUtil.getInstance().getRetrofit().create(NewsApi.class)
                .findNewsCommentListByNewsId(newsId,pageSize,page)
                .map(new HttpResultFunc<List<NewsCommentEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<List<NewsCommentEntity>>normalSchedulers())
                .subscribe(new Observer<List<NewsCommentEntity>>(){
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<NewsCommentEntity> list) {
                        // For example, with page = 1 and ten comments returned, they are appended
                        // and page becomes 2, so the next load-more requests page 2.
                        if(null!=mAdapter&&null!=list&&list.size()>0){
                            mAdapter.addData(list);
                            page++;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // Both animations are ended, since the request may have come from either a
                        // refresh or a load-more.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getNewsCommentList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads nothing; it only ends the animation, and the list is reloaded
        // only after a comment is posted.
        refreshlayout.finishRefresh();
    }

}
