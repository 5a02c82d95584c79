/*
 * Shows one tab of the user's accepted tasks in a pull-to-refresh RecyclerView, fetching pages
 * through OrderListPresenter and getting results back through the OrderListContact.View callbacks.
 * newInstance stores a status number, and initData turns it into a processBranchState filter,
 * resets to page 1 and calls getOrderList. getOrderList builds the request from page, pageSize,
 * the filter and the stored user id. getSuccess and getFail then rebuild or append the list,
 * advance page, and stop both SmartRefreshLayout indicators.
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
import com.talraren.industrymap.entity.AcceptTaskEntity;
import com.talraren.industrymap.entity.post.PostFindMyAcceptTaskEntity;
import com.talraren.industrymap.ui.BaseLazyFragment;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class OrderItem1Fragment extends BaseLazyFragment<OrderListPresenter> implements OrderListContact.View, OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    private OrderItemAdapter mAdapter;
    /**
     * Read from the "status" argument in initData. Values 0 to 4 pick a filter; any other value
     * leaves processBranchState as it was, which is empty at first.
     */
    private int status = 0;
    private String processBranchState = "";
    /**
     * Next page to request, starting at 1. getSuccess increments it only after a non-empty page,
     * so a load-more after an empty page asks for the same page again.
     */
    private int page = 1;

    private int pageSize = 10;

    public static OrderItem1Fragment newInstance(int status) {

        OrderItem1Fragment fragment = new OrderItem1Fragment();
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
    protected OrderListPresenter initPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLoadEverytime(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {

        // Results are delivered to the presenter's view, so loading starts only while a view is
        // attached; otherwise nothing is reset or fetched.
        if (mPresenter.isViewAttached()) {
            mRecyclerView.setVisibility(View.GONE);
            page = 1;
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
            showLoadingDialog("加载中...");
            getOrderList();

        }
    }

    private void getOrderList() {
        // Hidden before every request, so only this request's outcome can show it again.
        mNoDataIV.setVisibility(View.GONE);
        PostFindMyAcceptTaskEntity entity = new PostFindMyAcceptTaskEntity();
        entity.setCurrPage(page + "");
        entity.setCreateDateSort("0");
        entity.setPageSize(pageSize + "");
        entity.setProcessBranchState(processBranchState);
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setTaskClassify("2");
        entity.setTaskType("");

        mPresenter.getOrderList(entity);
    }


    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // page is not changed here because it already points past the last loaded page; after page
        // 1 loads it is 2.
        getOrderList();
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // Going back to 1 makes getSuccess replace the adapter instead of appending to it.
        page = 1;
        getOrderList();

    }

    @Override
    public void getFail(String error) {
        // A failure on the first page shows the empty image, while on later pages the rows already
        // shown stay.
        if (page == 1) {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.VISIBLE);
        }

        // Both indicators are finished with no delay, because either a refresh or a load-more may
        // have started the request.
        mSmartRefreshLayout.finishLoadmore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void getSuccess(List<AcceptTaskEntity> list) {
        if (list != null && list.size() > 0) {
            if (page == 1) {
                mRecyclerView.setVisibility(View.VISIBLE);
                // A new adapter replaces any old one, so a refresh drops the rows from earlier
                // pages.
                mAdapter = new OrderItemAdapter(mContext, list);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.addData(list);
            }
            // Advances after any non-empty page, even a short one; 4 rows on page 1 still make the
            // next load-more ask for page 2.
            page++;

        } else {
            if (page == 1) {
                mRecyclerView.setVisibility(View.GONE);
                mNoDataIV.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast("已加载至最后一页");
            }
        }

        mSmartRefreshLayout.finishLoadmore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }
}
