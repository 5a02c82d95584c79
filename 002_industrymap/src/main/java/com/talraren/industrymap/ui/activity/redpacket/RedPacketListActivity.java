/*
 * Shows a paged list of red-packet adverts from a Retrofit API, with pull-to-refresh and load-more
 * driven by a SmartRefreshLayout. The first load, a refresh and the reload text each reset page to
 * 1 before calling getRedPacketList. Load-more reuses the current page, and page only advances
 * after a non-empty result, so an empty or failed load-more asks for the same page again. A page-1
 * result replaces the adapter and later pages are appended to it. A floating image opens the send
 * screen for a logged-in user and shows a login dialog otherwise.
 */
package com.talraren.industrymap.ui.activity.redpacket;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.RedPacketAdapter;
import com.talraren.industrymap.api.RedPacketAdvertApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.RedPacketEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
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

public class RedPacketListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mSendRedPacketIV)
    ImageView mSendRedPacketIV;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mNoNetLayout)
    RelativeLayout mNoNetLayout;
    @BindView(R.id.mReloadTV)
    TextView mReloadTV;
    /**
     * One-based number of the next page to request; for example, after pages 1 and 2 have loaded
     * it is 3.
     */
    private int page = 1;
    /**
     * Fixed number of items asked for in every request.
     */
    private int pageSize = 10;
    /**
     * Rebuilt on each non-empty page-1 result, so a refresh drops every page appended before it.
     */
    private RedPacketAdapter mAdpater;

    @Override
    protected int getContentView() {
        return R.layout.activity_red_packet_list;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "红包广告", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPacketListActivity.this.finish();
            }
        }, null);

        // This instance also gets the load-more callbacks through the next line.
        mSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //发红包
        RxView.clicks(mSendRedPacketIV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Login state comes from the "is_login" preference and defaults to false; the
                // dialog's success callback is empty, so the send screen opens only on a later
                // tap.
                boolean isLogin = SpUtil.getIstance().getBoolean("is_login", false);
                if (isLogin) {
                    startActivity(new Intent(RedPacketListActivity.this, SendRedPacketActivity.class));
                } else {
                    new LoginDialog(RedPacketListActivity.this, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {

                        }
                    }).show(getSupportFragmentManager());
                }
            }
        });

        //重新加载
        RxView.clicks(mReloadTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Reload always starts over from the first page.
                page = 1;
                getRedPacketList();
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        getRedPacketList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getRedPacketList() {
        // Offline shows the no-network layout, ends any pull in progress and returns.
        if (!NetUtils.getInstance().hasNetwork(this)) {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.finishLoadmore(0);
            mSmartRefreshLayout.finishRefresh(0);
            return;
        }

        // Hides both fallback views first so that an earlier offline or no-data state does not
        // stay on screen once the network is back.
        mNoNetLayout.setVisibility(View.GONE);
        mNoDataIV.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        RedPacketAdvertApi redPacketAdvertApi = RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class);
        // The API result is mapped to the entity list, bound to the activity lifecycle and given
        // the app's standard schedulers before subscribing.
        redPacketAdvertApi.findRedPacketAdvertList(page, pageSize)
                .map(new HttpResultFunc<List<RedPacketEntity>>())
                .compose(this.<List<RedPacketEntity>>bindToLifecycle())
                .compose(RxUtil.<List<RedPacketEntity>>normalSchedulers())
                .subscribe(new Observer<List<RedPacketEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<RedPacketEntity> list) {
                        Logger.e(list.toString());
                        // A non-empty page is placed in the list, then page moves on. An empty
                        // page shows the no-data image on page 1 and a last-page toast otherwise.
                        // In that case page stays put.
                        if (list != null && list.size() > 0) {
                            // Page 1 is a fresh start, so a new adapter is set instead of
                            // appending to the old one.
                            if (page == 1) {
                                mAdpater = new RedPacketAdapter(RedPacketListActivity.this, list);
                                mRecyclerView.setAdapter(mAdpater);
                            } else {
                                mAdpater.addData(list);
                            }
                            // For example, after 10 items come back for page 2, page becomes 3 for
                            // the next load-more.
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
                        // On error only page 1 shows the no-data image. Both indicators are ended
                        // here because onComplete does not follow an error.
                        ToastUtil.showToast(e.getMessage());
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }

                    @Override
                    public void onComplete() {
                        // The success path ends both indicators here, after onNext has handled the
                        // data, whether a refresh or a load-more started the request.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page already points to the first page not yet fetched, so it is not changed here.
        getRedPacketList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets to page 1, and the page-1 branch replaces the adapter contents.
        page = 1;
        getRedPacketList();
    }
}
