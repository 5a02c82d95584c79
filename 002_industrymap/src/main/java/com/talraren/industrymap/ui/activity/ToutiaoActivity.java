/*
 * Shows a paged list of news items with pull-to-refresh and load-more. The field page holds the
 * next page to fetch. Refresh, the reload button and initData reset it to 1, and each non-empty
 * response moves it forward. A first-page result replaces the adapter, while later pages are
 * appended to it. With no network, the list is swapped for a no-network layout whose reload text
 * retries, and a throttled image button opens RedPacketListActivity.
 */
package com.talraren.industrymap.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.NewsAdapter;
import com.talraren.industrymap.api.NewsApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.NewsEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.redpacket.RedPacketListActivity;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ToutiaoActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mReloadTV)
    TextView mReloadTV;
    @BindView(R.id.mNoNetLayout)
    RelativeLayout mNoNetLayout;
    @BindView(R.id.mQiangHongbaoIV)
    ImageView mQiangHongbaoIV;

    /**
     * page is 1-based and is increased only after a non-empty page arrives, so a failed or empty
     * load-more retries the same page next time. pageSize asks for 10 items per request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Replaced on every page-1 result, so a refresh drops all previously loaded items instead of
     * appending to them.
     */
    private NewsAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_toutiao;
    }

    @Override
    protected void initView() {
        // The click listener passed here closes the screen.
        mTitleBarView.setTitleBar(true, true, false, "工业头条", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        },null);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reload always restarts from the first page, the same as a pull-to-refresh.
        RxView.clicks(mReloadTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        page = 1;
                        getNewsList();
                    }
                });

        // throttleFirst drops taps within one second of an accepted tap, so a double tap opens
        // only one red-packet screen.
        RxView.clicks(mQiangHongbaoIV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        startActivity(new Intent(ToutiaoActivity.this, RedPacketListActivity.class));
                    }
                });
    }

    @Override
    protected void initData() {
        page = 1;
        getNewsList();
    }

    // 获取工业头条新闻列表
    private void getNewsList() {
        // Without network, nothing is requested. Both refresh indicators are finished with no
        // delay so a spinner started by a pull never hangs.
        if(!NetUtils.getInstance().hasNetwork(ToutiaoActivity.this)){
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.finishLoadmore(0);
            mSmartRefreshLayout.finishRefresh(0);
        }else {
            mNoNetLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The request passes pageSize first and page second, matching findNewsList's parameter
            // order.
            RetrofitUtil.getInstance()
                    .getRetrofit()
                    .create(NewsApi.class)
                    .findNewsList(pageSize,page)
                    .map(new HttpResultFunc<List<NewsEntity>>())
                    .compose(this.<List<NewsEntity>>bindToLifecycle())
                    .compose(RxUtil.<List<NewsEntity>>normalSchedulers())
                    .subscribe(new Observer<List<NewsEntity>>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull List<NewsEntity> list) {
                            // For example, page 1 with 10 items creates the adapter and sets page
                            // to 2. A load-more returning 4 items appends them and sets page to 3.
                            // An empty reply then shows the last-page toast and leaves page at 3.
                            if(list != null && list.size()>0){
                                if (page == 1) {
                                    mNoDataIV.setVisibility(View.GONE);
                                    mAdapter = new NewsAdapter(ToutiaoActivity.this, list);
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.addData(list);
                                }
                                page++;
                            } else if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showToast("已加载至最后一页");
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            Logger.e(e.getMessage());
                            // Only a first-page failure shows the empty image; a failed load-more
                            // keeps the items already shown.
                            if (page == 1){mNoDataIV.setVisibility(View.VISIBLE);}
                            mSmartRefreshLayout.finishLoadmore(0);
                            mSmartRefreshLayout.finishRefresh(0);
                        }

                        @Override
                        public void onComplete() {
                            // Both indicators are finished whichever gesture started the request,
                            // since one method serves both refresh and load-more.
                            mSmartRefreshLayout.finishLoadmore(0);
                            mSmartRefreshLayout.finishRefresh(0);
                        }
                    });
        }
    }

    /**
     * Load-more reuses the current page, which already points past the last page received.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getNewsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page before the request makes the page-1 branch rebuild the adapter.
        page = 1;
        getNewsList();
    }
}
