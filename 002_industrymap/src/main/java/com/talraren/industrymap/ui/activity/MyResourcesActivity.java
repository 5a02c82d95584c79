/*
 * Lists the resources the user has published, ten per page, in a RecyclerView under a
 * SmartRefreshLayout. getMyResourceList is the single loader: onResume and pull-to-refresh reset
 * page to 1 before calling it, while load-more calls it with page as the last success left it. The
 * request sends classify "1" and the stored user id, maps the reply through HttpResultFunc, ties
 * it to the lifecycle and uses RxUtil's schedulers. The observer then replaces or extends the
 * adapter and stops the refresh indicators.
 */
package com.talraren.industrymap.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.MyResourcesAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyPublishTaskEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.PublicResourcesTaskActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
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
 * 我的资源
 *
 */

public class MyResourcesActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    private MyResourcesAdapter mAdapter;
    /**
     * page is the next page to request. It starts at 1 and moves forward only after a non-empty
     * page arrives, so an empty or failed load-more asks for the same page again next time.
     */
    private int page = 1; // 当前页码
    private int pageSize = 10; // 每页显示的条目数


    @Override
    protected int getContentView() {
        return R.layout.activity_my_resources;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "我的资源", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyResourcesActivity.this.finish();
            }
        }, null);
        mTitleBarView.setMoreText("发布");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyResourcesActivity.this, PublicResourcesTaskActivity.class));
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloading on every resume, rather than in initData, also refreshes the list when the user
     * returns from the publish screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        page = 1;
        getMyResourceList();
    }

    /**
     * 获取我的资源
     */
    private void getMyResourceList() {
        // This is hidden before each request so an earlier empty state does not linger. onNext or
        // onError shows it again when a first page is empty or fails.
        mNoDataIV.setVisibility(View.GONE);

        PostFindMyPublishTaskEntity postFindMyPublishTaskEntity = new PostFindMyPublishTaskEntity();
        // Sort, state, title and type are sent as empty strings. Only page, page size, classify
        // "1" and the user id carry values.
        postFindMyPublishTaskEntity.setCreateDateSort("");// 发布时间排序
        postFindMyPublishTaskEntity.setCurrPage(page + "");// 当前页码
        postFindMyPublishTaskEntity.setPageSize(pageSize + "");// 每页显示条目个数
        postFindMyPublishTaskEntity.setProcessMainState("");// 任务处理状态
        postFindMyPublishTaskEntity.setTaskClassify("1");// 任务所属分类
        postFindMyPublishTaskEntity.setTaskTitle("");// 任务标题
        postFindMyPublishTaskEntity.setTaskType("");// 任务类型

        // If getUser() returns null, this line throws before any request is made.
        postFindMyPublishTaskEntity.setUserId(SpUtil.getIstance().getUser().getUserId());// 用户id

        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class).findPublishTaskList(postFindMyPublishTaskEntity)
                .map(new HttpResultFunc<List<PublishTaskEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<List<PublishTaskEntity>>normalSchedulers())
                .subscribe(new Observer<List<PublishTaskEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PublishTaskEntity> publishTaskEntities) {
                        Logger.e(publishTaskEntities.toString());

                        if (publishTaskEntities != null && publishTaskEntities.size() > 0) {
                            // Page 1 builds a fresh adapter, which drops all earlier rows. Later
                            // pages append to the existing one: after pages 1 and 2 have loaded, a
                            // load-more requests page 3 and adds its rows.
                            if (page == 1) {
                                mAdapter = new MyResourcesAdapter(MyResourcesActivity.this, publishTaskEntities);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(publishTaskEntities);
                            }
                            page++;

                        } else {
                            // An empty first page clears the list and shows the no-data image. An
                            // empty later page means the end was reached, so only a toast appears
                            // and page stays the same.
                            if (page == 1) {
                                mRecyclerView.setAdapter(null);
                                mNoDataIV.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showToast("已加载至最后一页");
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                        // Only a failed first load shows the no-data image. A failed load-more
                        // keeps the rows already on screen.
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                        // onComplete is not called after an error, so stop the indicators here too
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }

                    @Override
                    public void onComplete() {
                        // With a delay of 0, both indicators stop as soon as a successful response
                        // ends, whether a refresh or a load-more started it.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // There is no reset here, because page already points at the next page to fetch.
        getMyResourceList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getMyResourceList();
    }
}
