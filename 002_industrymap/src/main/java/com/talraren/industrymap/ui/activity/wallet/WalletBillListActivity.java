/*
 * Shows the current user's wallet bills as a paged list under a SmartRefreshLayout. initData loads
 * page 1, and onLoadmore asks for the following pages. curPage is shared state: onLoadmore and
 * onRefresh set it before calling getWalletBillList, and the callbacks read it to choose between
 * replacing and appending. An empty first page, or a failed one, shows the no-data image instead
 * of the list.
 */
package com.talraren.industrymap.ui.activity.wallet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.WalletBillAdapter;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.WalletBillEntity;
import com.talraren.industrymap.ui.BaseActivity;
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
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 钱包明细
 */
public class WalletBillListActivity extends BaseActivity implements
        OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    /**
     * Both values are sent as strings; curPage counts from 1. With pageSize 10, page 3 covers
     * bills 21 to 30.
     */
    private int pageSize = 10;
    private int curPage = 1;
    /**
     * Stays null until page 1 returns rows; onLoadmore uses null to keep asking for page 1.
     */
    private WalletBillAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_bill_list;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "钱包明细", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        //下拉刷新、上拉加载
        mSmartRefreshLayout.setOnRefreshListener(this);
        // The activity listens for both gestures itself; with pull-down refresh switched off
        // below, onRefresh is not reached by pulling down.
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //关闭下拉刷新
        mSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        // The first load always runs with curPage at its initial value of 1.
        getWalletBillList();
    }

    /**
     * Page 1 replaces the adapter, later pages append to it, which relies on page 1 having set
     * mAdapter (onLoadmore asks for page 1 again until it has).
     */
    private void getWalletBillList() {
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .findWalletBillList(curPage + "", SpUtil.getIstance().getUser().getUserId(), pageSize + "")
                .map(new HttpResultFunc<List<WalletBillEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<List<WalletBillEntity>>normalSchedulers())
                .subscribe(new Observer<List<WalletBillEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<WalletBillEntity> list) {
                        Logger.e(list.toString());
                        // Example with pageSize 10 and 23 bills: pages 1 to 3 return 10, 10 and 3
                        // rows. Page 4 returns none and only shows the "all loaded" toast.
                        if (list != null && list.size() > 0) {
                            if (curPage == 1) {
                                // The list is made visible and the no-data image hidden, undoing a
                                // no-data state left by an earlier empty or failed first page.
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataIV.setVisibility(View.GONE);
                                mAdapter = new WalletBillAdapter(WalletBillListActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                // Later pages are appended to the existing adapter instead of
                                // replacing it.
                                mAdapter.addData(list);
                            }
                        } else {
                            if (curPage == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showToast("已加载全部数据");
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                        // A failed later page steps curPage back, so the next load-more asks for
                        // the same page again. For example, a failing page 3 sets curPage to 2,
                        // and the next load asks for 3.
                        if (curPage == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        } else {
                            curPage--;
                        }
                        // Both indicators are stopped here because RxJava does not call onComplete
                        // after onError.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicators stop on completion and also in onError.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request and rolled back only on failure, so after an
        // empty page the next load skips ahead; until page 1 has shown rows it is asked again.
        curPage = mAdapter == null ? 1 : curPage + 1;
        getWalletBillList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes onNext build a new adapter, discarding the rows loaded so far.
        curPage = 1;
        getWalletBillList();
    }
}
