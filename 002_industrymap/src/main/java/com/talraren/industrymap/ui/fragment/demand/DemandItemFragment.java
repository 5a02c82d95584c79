/*
 * Shows one status tab of the current user's published demands as a paged, pull-to-refresh list,
 * sending the request itself rather than through a presenter. The status argument selects
 * processMainState, refresh restarts at page 1, and load-more asks for the current page. Load-more
 * stays enabled only while the server returns full pages of pageSize items, and an empty first
 * page swaps the list for a no-data image. There is no task completion, payment or event handling
 * here.
 */
package com.talraren.industrymap.ui.fragment.demand;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.DemandItemAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyPublishTaskEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DemandItemFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    private int status = 0;
    private String processMainState = "";
    private int page = 1;
    private int pageSize = 10;
    private DemandItemAdapter mAdapter;

    public static DemandItemFragment newInstance(int status) {
        DemandItemFragment mFragment = new DemandItemFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("status", status);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demand_item;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // Page is reset so that each initData starts from the first page and replaces any existing
        // adapter.
        page = 1;
        status = getArguments().getInt("status");
        // Same mapping as the tab fragment with a presenter: 1 gives "1,11", 2 gives "21,22", 3
        // gives "91"; other values keep processMainState unchanged.
        switch (status) {
            case 0:
                processMainState = "";
                break;
            case 1:
                processMainState = "1,11";
                break;
            case 2:
                processMainState = "21,22";
                break;
            case 3:
                processMainState = "91";
                break;
        }
        getDemandList();

    }

    /**
     * Sends the same query fields as the presenter-based tab. The request is bound to the host
     * activity's lifecycle through bindToLifecycle, and the result is handled inline below.
     */
    private void getDemandList() {
        PostFindMyPublishTaskEntity entity = new PostFindMyPublishTaskEntity();
        entity.setCreateDateSort("");
        entity.setCurrPage("" + page);
        entity.setPageSize("" + pageSize);
        entity.setProcessMainState(processMainState);
        entity.setTaskClassify("2");
        entity.setTaskTitle("");
        entity.setTaskType("");
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        mNoDataIV.setVisibility(View.GONE);
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskApi.class)
                .findPublishTaskList(entity)
                .map(new HttpResultFunc<List<PublishTaskEntity>>())
                .compose(mContext.<List<PublishTaskEntity>>bindToLifecycle())
                .compose(RxUtil.<List<PublishTaskEntity>>normalSchedulers())
                .subscribe(new Observer<List<PublishTaskEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PublishTaskEntity> list) {
                        Logger.e(list.toString());
                        if (list != null && list.size() > 0) {
                            // The first page replaces the adapter so that a refresh drops old
                            // rows; later pages are appended.
                            if (page == 1) {
                                mAdapter = new DemandItemAdapter(mContext, status, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            // Example: with pageSize 10, a full page of 10 moves page to 2 and
                            // keeps load-more on. A page of 7 turns load-more off and leaves page
                            // unchanged, because nothing more is expected.
                            if (list.size() == pageSize) {
                                page++;
                                mSmartRefreshLayout.setEnableLoadmore(true);
                            } else {
                                //没有更多数据了
                                mSmartRefreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            if (page == 1) {
                                // Clearing the adapter on an empty first page removes rows from an
                                // earlier load, so only the no-data image remains.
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
                        // Only a failed first page shows the empty image; rows from earlier pages
                        // stay visible.
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                        // onComplete is not called after an error
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Both indicators are stopped because the request may have come from
                        // either a refresh or a load-more.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Uses the page already advanced by the last full response; when that response was short,
        // load-more was disabled and this is not reached.
        getDemandList();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the response replace the adapter instead of appending to it.
        page = 1;
        getDemandList();
    }

}
