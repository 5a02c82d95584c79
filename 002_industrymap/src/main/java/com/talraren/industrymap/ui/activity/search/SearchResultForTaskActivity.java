/*
 * Shows task search results as one paged list: demand tasks when type is 0, resource tasks for any
 * other type, chosen by the "type" intent extra. initData, pull-to-refresh and load-more all
 * dispatch on type to getDemandList or getResourcesList, and refresh first sets page back to 1.
 * Both methods URL-encode the search text and call TaskApi with the fixed filters, page size and
 * page. Each then creates a new adapter for page 1 or appends rows for later pages. The shared
 * page field advances after every non-empty response, so the end of the data is only found when a
 * request returns nothing.
 */
package com.talraren.industrymap.ui.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.DemandTaskAdapter;
import com.talraren.industrymap.adapter.ResourcesTaskAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.DemandTaskEntity;
import com.talraren.industrymap.entity.ResourcesTaskEntity;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 搜索结果-搜任务（需求/资源两种列表）
 */

public class SearchResultForTaskActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Only one of the two adapters is used, matching type; each is created from a first-page
     * response and appended to afterwards.
     */
    private DemandTaskAdapter mDemandAdapter;
    private ResourcesTaskAdapter mResourceAdapter;
    /**
     * These filters are passed unchanged to every request; nothing in this class reassigns them.
     */
    private String adCode = "";//区域编号
    private String areaType = "2";//区域类型
    private String taskType = "0";//任务类型
    private String industryCategory = "0";//行业编号
    private String taskTitle = "";
    private String taskSort = "1";//任务排序
    /**
     * Next page to request; it goes back to 1 on refresh and rises by one after each non-empty
     * response, whatever its size.
     */
    private int page = 1;//页码
    private int pageSize = 10;//每页条数
    /**
     * Read once in initData and never changed, so refresh and load-more always go to the same
     * list.
     */
    private int type = 0;//0：需求，1：资源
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
        // Defaults to 0, the demand list, when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            getDemandList();
        } else {
            getResourcesList();
        }

    }

    //获取需求列表
    private void getDemandList() {
        //将内容进行URL转码
        String searchText = "";
        try {
            // URLEncoder turns spaces into "+" and characters outside letters, digits and a few
            // symbols into UTF-8 percent escapes, so "a b" becomes "a+b". UTF-8 is a charset every
            // Java platform supports, so the catch does not run in practice.
            searchText = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (page == 1) {//第一页的时候，先隐藏列表
            mRecyclerView.setVisibility(View.GONE);
        }
        // The no-data image is hidden before every request, while the list is hidden only for page
        // 1, so later pages load below the rows already shown.
        mNoDataIV.setVisibility(View.GONE);
        // Argument order must match the TaskApi method signature: page size comes before page.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskApi.class)
                .findTaskListForDemandFlow(taskType, searchText, industryCategory, adCode, areaType, taskSort, pageSize, page)
                .map(new HttpResultFunc<List<DemandTaskEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<List<DemandTaskEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<DemandTaskEntity> bean) {
                        Logger.e(bean.toString());
                        // Example with pageSize 10: page 1 returns 10 rows, the adapter is created
                        // and page becomes 2. Page 2 returns 3 rows, they are appended and page
                        // becomes 3. A load-more for page 3 then gets an empty list and shows the
                        // last-page toast. Load-more is never disabled in this class.
                        if (bean != null && bean.size() > 0) {
                            if (page == 1) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mDemandAdapter = new DemandTaskAdapter(SearchResultForTaskActivity.this, bean);
                                mRecyclerView.setAdapter(mDemandAdapter);
                            } else {
                                mDemandAdapter.addData(bean);
                            }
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
                        // Logs the failure. Only a failed first page shows the no-data image, and
                        // page is unchanged, so the next attempt asks for the same page.
                        Logger.e(e.getMessage());
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // One completion closes whichever indicator started the request. onError
                        // closes them as well.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    //获取资源列表
    private void getResourcesList() {
        //将内容进行URL转码
        String searchText = "";
        try {
            searchText = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (page == 1) {//第一页的时候，先隐藏列表
            mRecyclerView.setVisibility(View.GONE);
        }
        mNoDataIV.setVisibility(View.GONE);
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskApi.class)
                .findTaskListForResourceFlow(taskType, searchText, industryCategory, adCode, areaType, taskSort, pageSize, page)
                .map(new HttpResultFunc<List<ResourcesTaskEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<List<ResourcesTaskEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ResourcesTaskEntity> bean) {
                        Logger.e(bean.toString());

                        // Same paging as the demand list, except that an empty later page gives no
                        // toast and leaves the list as it was.
                        if (bean != null && bean.size() > 0) {
                            if (page == 1) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mResourceAdapter = new ResourcesTaskAdapter(SearchResultForTaskActivity.this, bean);
                                mRecyclerView.setAdapter(mResourceAdapter);
                            } else {
                                mResourceAdapter.addData(bean);
                            }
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
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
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
        // Continues with the current page, which the previous non-empty response already advanced.
        if (type == 0) {
            getDemandList();
        } else {
            getResourcesList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the next response build a new adapter of the same kind, replacing
        // the old rows.
        page = 1;
        if (type == 0) {
            getDemandList();
        } else {
            getResourcesList();
        }
    }
}
