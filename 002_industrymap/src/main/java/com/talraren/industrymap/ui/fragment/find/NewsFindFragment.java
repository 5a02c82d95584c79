/*
 * Shows a paged, pull-to-refresh list of news items fetched from NewsApi.findNewsList and drawn by
 * NewsAdapter. The page counter is reset to 1 by refresh and reload, used unchanged by load-more,
 * and advanced after any response with items. A page-1 response replaces the adapter and later
 * pages append to it. onResume fetches only while no adapter exists. A separate button opens
 * RedPacketListActivity, and its clicks are throttled.
 */
package com.talraren.industrymap.ui.fragment.find;

import android.content.Intent;
import android.os.Bundle;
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
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.redpacket.RedPacketListActivity;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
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

public class NewsFindFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mNoNetLayout)
    RelativeLayout mNoNetLayout;
    @BindView(R.id.mReloadTV)
    TextView mReloadTV;
    @BindView(R.id.mQiangHongbaoIV)
    ImageView mQiangHongbaoIV;
    /**
     * Stays null until page 1 returns at least one item. onResume uses that null as its "nothing
     * loaded yet" test.
     */
    private NewsAdapter mAdapter;
    /**
     * The 1-based page to request next. It becomes 2 after a first page with items.
     */
    private int page = 1;
    /**
     * The number of news items requested per call.
     */
    private int pageSize = 10;

    public static NewsFindFragment newInstance() {
        NewsFindFragment fragment = new NewsFindFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_news;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RxView.clicks(mReloadTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Reload always starts again from page 1, which rebuilds the adapter.
                page = 1;
                getNewsList();
            }
        });
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so quick repeated taps open only one list screen.
        RxView.clicks(mQiangHongbaoIV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, RedPacketListActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter == null) {
            // The no-data image is hidden while the initial request is running.
            mNoDataIV.setVisibility(View.GONE);
            getNewsList();
        }
    }

    private void getNewsList() {
        // When offline, the list and no-data image are swapped for the no-network panel. Both
        // indicators are finished at once so a pull gesture does not leave a spinner running.
        if (!NetUtils.getInstance().hasNetwork(mContext)) {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.finishLoadmore(0);
            mSmartRefreshLayout.finishRefresh(0);
        } else {
            mNoNetLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The response is mapped to a List of NewsEntity through HttpResultFunc, and the
            // request is tied to the hosting activity's lifecycle.
            RetrofitUtil.getInstance().getRetrofit().create(NewsApi.class).findNewsList(pageSize, page)
                    .map(new HttpResultFunc<List<NewsEntity>>())
                    .compose(mContext.<List<NewsEntity>>bindToLifecycle())
                    .compose(RxUtil.<List<NewsEntity>>normalSchedulers())
                    .subscribe(new Observer<List<NewsEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull List<NewsEntity> list) {
                            // A null or empty list counts as no data. Page 1 then shows the
                            // no-data image, and later pages show a toast, while page stays the
                            // same.
                            if (list != null && list.size() > 0) {
                                // Page 1 builds a new adapter from the list, which drops earlier
                                // rows. Later pages append to the existing adapter.
                                if (page == 1) {
                                    mAdapter = new NewsAdapter(mContext, list);
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.addData(list);
                                }
                                // For example, if page 3 returns 10 items, page becomes 4 and the
                                // next load-more requests page 4.
                                page++;
                            } else {
                                if (page == 1) {
                                    mNoDataIV.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showToast("已加载至最后一页");
                                }

                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Errors are only logged, with no toast. Page 1 shows the no-data
                            // image, and page stays the same so a later load-more retries it.
                            Logger.e(e.getMessage());
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            }
                            mSmartRefreshLayout.finishLoadmore(0);
                            mSmartRefreshLayout.finishRefresh(0);
                        }

                        @Override
                        public void onComplete() {
                            // Both indicators are finished because one fetch method serves both
                            // refresh and load-more.
                            mSmartRefreshLayout.finishLoadmore(0);
                            mSmartRefreshLayout.finishRefresh(0);
                        }
                    });
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more requests whatever page the last successful fetch left in page.
        getNewsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the response replace the adapter.
        page = 1;
        getNewsList();
    }
}
