/*
 * Shows one paged list of resume search results for the text passed in the "content" intent extra.
 * initData reads that extra and requests page 1. Pull-to-refresh sets page back to 1 and requests
 * again, while load-more requests whatever page is current. getPersonList packs the fixed filters,
 * page and page size into a PostSearchResumeEntity and sends it through ResumeApi. Its observer
 * builds a new FindPersonAdapter for page 1 or appends rows for later pages, advances page only
 * after a full page, and turns load-more off once a short or empty page comes back.
 */
package com.talraren.industrymap.ui.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.FindPersonAdapter;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.FindPersonEntity;
import com.talraren.industrymap.entity.post.PostSearchResumeEntity;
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
 * 搜索结果-搜简历(只有一个list）
 */

public class SearchResultForPersonActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created from the first page's rows and replaced on each refresh. Later pages append to it,
     * which works because page only passes 1 after a first-page response has created it.
     */
    private FindPersonAdapter mAdapter;
    /**
     * These filters are sent unchanged in every request; nothing in this class reassigns them.
     */
    private String adCode = "";//区域编号
    private String timeInterval = "0";//过去时间
    private String industryCategory = "";//行业编号
    private String publishDate = "0";//发布时间
    /**
     * Next page to request: starts at 1, goes back to 1 on refresh, and rises only after a full
     * page arrives.
     */
    private int page = 1;//页码
    /**
     * Also the threshold for more data: a response of exactly 10 rows means another page may
     * exist.
     */
    private int pageSize = 10;//每页条数
    private String content = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "搜素结果", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        getPersonList();
    }

    private void getPersonList() {

        // Numbers are sent as strings, so page 2 and size 10 become "2" and "10".
        PostSearchResumeEntity entity = new PostSearchResumeEntity();
        entity.setJobName(content);
        entity.setAreaValue(adCode);
        entity.setIndustryType(industryCategory);
        entity.setPublishDate(publishDate);
        entity.setTimeInterval(timeInterval);
        entity.setCurrPage(page + "");
        entity.setPageSize(pageSize + "");
        // Re-enabled before each request, so a refresh after reaching the end lets the user load
        // more again; onNext turns it off when the data runs out.
        mSmartRefreshLayout.setEnableLoadmore(true);
        if (page == 1) {//第一页的时候，先隐藏列表和无数据提示
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
        }
        RetrofitUtil.getInstance().getRetrofit()
                .create(ResumeApi.class)
                .searchResume(entity)
                .map(new HttpResultFunc<List<FindPersonEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<List<FindPersonEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FindPersonEntity> bean) {
                        Logger.e(bean.toString());
                        // Example with pageSize 10: page 1 returns 10 rows, so a new adapter is
                        // set, page becomes 2 and load-more stays on. Page 2 then returns 4 rows,
                        // which are appended, page stays 2 and load-more is turned off.
                        if (bean != null && bean.size() > 0) {
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mAdapter = new FindPersonAdapter(SearchResultForPersonActivity.this, bean);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(bean);
                            }
                            //如果加载的数据够本页条数，下次加载下一页；如果不够本页条数，说明没有下一页
                            if (bean.size() == pageSize) {
                                page++;
                                mSmartRefreshLayout.setEnableLoadmore(true);
                            } else {
                                mSmartRefreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            // An empty response ends paging. On the first page it shows the
                            // no-data image; on later pages it shows only a toast and keeps the
                            // rows already shown.
                            mSmartRefreshLayout.setEnableLoadmore(false);
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showToast("已加载至最后一页");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only a failed first page shows the no-data image. On later pages the
                        // loaded rows stay visible and page is unchanged, so the next load-more
                        // asks for the same page again.
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Both indicators are closed here, since the same request serves
                        // pull-to-refresh and load-more. onError closes them as well.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Leaves page as it is, since onNext already advanced it after the last full page.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getPersonList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Starting from 1 makes the next response build a new adapter that replaces the old rows.
        page = 1;
        getPersonList();
    }
}
