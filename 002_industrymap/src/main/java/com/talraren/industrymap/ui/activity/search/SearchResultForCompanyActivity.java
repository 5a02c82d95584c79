/*
 * Shows paged company search results for the query passed in the "content" extra, with
 * pull-to-refresh and load-more. initData reads the query and fires the first request; onRefresh
 * resets page to 1, onLoadmore keeps the current page, and both go through getCompanyList. That
 * method posts the name and page to CompanyApi. On the reply it either builds a new adapter (page
 * 1) or appends to the existing one, and it advances page after each non-empty reply.
 */
package com.talraren.industrymap.ui.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.SearchCompanyAdapter;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.SearchCompanyEntity;
import com.talraren.industrymap.entity.post.PostSearchCompanyEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 公司查找结果页
 */
public class SearchResultForCompanyActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private SearchCompanyAdapter mAdapter;
    /**
     * Next page to request, 1-based; moved forward only by a non-empty reply and reset by a
     * refresh.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Holds the query from the intent; it becomes null if the extra was absent.
     */
    private String content = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "搜素结果", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // The activity itself handles both pull gestures, which arrive at onRefresh and onLoadmore
        // below.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        getCompanyList();
    }

    private void getCompanyList() {
        // The placeholder is hidden at the start of each request and shown again only for an empty
        // or failed first page.
        mNoDataIV.setVisibility(View.GONE);
        PostSearchCompanyEntity entity = new PostSearchCompanyEntity();
        entity.setCompanyName(content);
        entity.setCurrPage("" + page);
        entity.setPageSize("" + pageSize);
        // The province code is always sent empty; only the name and paging vary between requests.
        entity.setProvinceAdCode("");
        RetrofitUtil.getInstance().getRetrofit().create(CompanyApi.class)
                .searchCompany(entity)
                .map(new HttpResultFunc<List<SearchCompanyEntity>>())
                .compose(this.<List<SearchCompanyEntity>>bindToLifecycle())
                .compose(RxUtil.<List<SearchCompanyEntity>>normalSchedulers())
                .subscribe(new Observer<List<SearchCompanyEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<SearchCompanyEntity> list) {
                        Logger.e(list.toString());
                        if (list != null && list.size() > 0) {
                            // Page 1 replaces the adapter, so a refresh discards earlier rows
                            // instead of appending to them.
                            if (page == 1) {
                                mAdapter = new SearchCompanyAdapter(SearchResultForCompanyActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            // Example: the first reply brings 10 rows, page becomes 2 and the next
                            // load-more asks for page 2; a shorter non-empty page still advances.
                            page++;
                        } else {
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // Only a failed first page shows the placeholder; a failed later page
                        // keeps the rows already shown.
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Both spinners are stopped because the same method serves refresh and
                        // load-more. This runs in onComplete and in onError.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getCompanyList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting before the call makes onNext take the page-1 branch and rebuild the list.
        page = 1;
        getCompanyList();
    }
}
