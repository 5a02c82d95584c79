/*
 * Shows paged job search results for the "content" extra, using the personnel-market listing call
 * with fixed default filters plus the query. initData starts the first request; onRefresh resets
 * to page 1 and onLoadmore repeats with the current page, both through getJobList. Each reply
 * decides three things together: whether the list is rebuilt or appended, whether page moves
 * forward, and whether load-more stays enabled. Load-more stays on only after a full page.
 */
package com.talraren.industrymap.ui.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.FindJobAdapter;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.FindJobEntity;
import com.talraren.industrymap.entity.post.PostPersonalMarketHomeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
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
 * 找工作搜索结果页
 */
public class SearchResultForJobActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The filter fields are never changed in this class, so every request sends these same values.
     */
    private String adCode = "000000";//地区编码
    private String areaType = "0";//地区范围
    private String gongling = "0";//工龄
    private String industryCategory = "";//行业分类代码
    private String publishDate = "0";//发布时间
    /**
     * page advances only after a reply of exactly pageSize rows; see the check in onNext.
     */
    private int page = 1;//当前是第几页
    private int pageSize = 10;//每页显示几条数据
    private String content = "";

    private FindJobAdapter mAdapter;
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
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        getJobList();
    }

    private void getJobList() {
        PostPersonalMarketHomeEntity entity = new PostPersonalMarketHomeEntity();
        entity.setAdCode(adCode);
        entity.setAreaType(areaType);
        // Paging values are sent as strings, for example "10" and "1" on the first request.
        entity.setPageSize(""+pageSize);
        entity.setCurrPage(""+page);
        entity.setIndustryCategory(industryCategory);
        // The query is the only value taken from the user; all other fields are the fixed defaults
        // above.
        entity.setPositionOrCompanyName(content);
        entity.setPublishTime(publishDate);
        entity.setWorkAge(gongling);
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .personnelMarketHome(entity)
                .map(new HttpResultFunc<List<FindJobEntity>>())
                .compose(this.<List<FindJobEntity>>bindToLifecycle())
                .compose(RxUtil.<List<FindJobEntity>>normalSchedulers())
                .subscribe(new Observer<List<FindJobEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FindJobEntity> list) {
                        Logger.e(list.toString());
                        if (list != null && list.size() > 0) {
                            // The first page swaps the placeholder for the list and replaces the
                            // adapter, so a refresh drops old rows.
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mAdapter = new FindJobAdapter(SearchResultForJobActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            // Example with pageSize 10: 10 rows move page from 1 to 2 and keep
                            // load-more on, while 7 rows keep page at 1 and turn load-more off,
                            // since no further page is expected.
                            if (list.size()==pageSize){
                                page++;
                                mSmartRefreshLayout.setEnableLoadmore(true);
                            }else {
                                mSmartRefreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            // An empty reply also turns load-more off; on page 1 it shows the
                            // placeholder, and on later pages it tells the user the last page was
                            // reached.
                            mSmartRefreshLayout.setEnableLoadmore(false);
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            }else {
                                ToastUtil.showToast("已加载至最后一页");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The message is shown and the spinners are finished here, because onComplete
                        // is not called after an error.
                        ToastUtil.showToast(e.getMessage());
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
        // Uses page unchanged, because it already points at the next page after a full reply.
        getJobList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page makes the reply take the page-1 branch; load-more comes back only if that
        // reply is a full page.
        page = 1;
        getJobList();
    }
}
