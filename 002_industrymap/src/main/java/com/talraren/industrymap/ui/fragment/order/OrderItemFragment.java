/*
 * Shows one tab of the user's accepted tasks in a pull-to-refresh RecyclerView, calling TaskApi
 * directly instead of going through a presenter. newInstance stores a status number, and initData
 * maps it to a processBranchState filter, resets to page 1 and calls getOrderList. getOrderList
 * builds the request entity and subscribes inline. onNext either replaces or appends rows and
 * decides whether load-more stays enabled. onError or onComplete then stops the refresh and
 * load-more indicators. onRefresh restarts from page 1, and onLoadmore requests the current page.
 */
package com.talraren.industrymap.ui.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.OrderItemAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.AcceptTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyAcceptTaskEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderItemFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    private OrderItemAdapter mAdapter;
    private int status = 0;
    private String processBranchState = "";
    /**
     * Next page to request. It moves forward only after a full page, so it still names the last
     * loaded page when that page was short.
     */
    private int page = 1;

    private int pageSize = 10;

    public static OrderItemFragment newInstance(int status) {

        OrderItemFragment fragment = new OrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_item;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        page = 1;
        // A status outside 0 to 4 leaves processBranchState at its previous value, which is empty
        // at first.
        status = getArguments().getInt("status");
        // map the tab status to the process branch state filter
        switch (status) {
            case 0:
                processBranchState = "";
                break;
            case 1:
                processBranchState = "2";
                break;
            case 2:
                processBranchState = "12";
                break;
            case 3:
                processBranchState = "21,22";
                break;
            case 4:
                processBranchState = "91";
                break;
        }
        getOrderList();

    }

    private void getOrderList() {
        // Hidden before each request, so only this request's result can show it again.
        mNoDataIV.setVisibility(View.GONE);
        PostFindMyAcceptTaskEntity entity = new PostFindMyAcceptTaskEntity();
        entity.setCurrPage(page + "");
        entity.setCreateDateSort("0");
        entity.setPageSize(pageSize + "");
        entity.setProcessBranchState(processBranchState);
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setTaskClassify("2");
        entity.setTaskType("");

        // The response is unwrapped by HttpResultFunc into the task list and bound to mContext's
        // lifecycle through bindToLifecycle. Results arrive in the anonymous Observer below.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskApi.class)
                .findAcceptTaskList(entity)
                .map(new HttpResultFunc<List<AcceptTaskEntity>>())
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.<List<AcceptTaskEntity>>normalSchedulers())
                .subscribe(new Observer<List<AcceptTaskEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull List<AcceptTaskEntity> list) {
                        if (list != null && list.size() > 0) {
                            // On page 1 a new adapter replaces the old one, so a refresh discards
                            // earlier rows. Later pages are appended with addData.
                            if (page == 1) {
                                mAdapter = new OrderItemAdapter(mContext, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            // A full page means more may follow. With pageSize 10, 10 rows move
                            // page from 1 to 2 and keep load-more on, while 7 rows leave page at 1
                            // and turn load-more off.
                            if (list.size() == pageSize) {
                                page++;
                                mSmartRefreshLayout.setEnableLoadmore(true);
                            } else {
                                // Load-more stays disabled until a later request returns a full
                                // page, including after a refresh.
                                mSmartRefreshLayout.setEnableLoadmore(false);
                            }

                        } else {
                            // An empty later page leaves the list, page and the load-more setting
                            // unchanged.
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Logger.e(throwable.getMessage());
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
                        // Both indicators are finished because either a refresh or a load-more may
                        // have started this request.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();

                    }
                });
    }


    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // page is left as it is, because onNext already advanced it after the last full page.
        getOrderList();
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // Resetting to 1 makes onNext rebuild the adapter instead of appending to it.
        page = 1;
        getOrderList();

    }
}
