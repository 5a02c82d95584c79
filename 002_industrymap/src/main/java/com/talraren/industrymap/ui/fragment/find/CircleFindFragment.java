/*
 * Shows a paged, pull-to-refresh list of circle posts fetched from TalkApi.talkHome and drawn by
 * CircleAdapter. The shared page counter drives every fetch. Refresh and reload reset it to 1
 * first, load-more fetches whatever page it holds, and a response carrying a non-empty talk list
 * advances it. A page-1 response replaces the adapter and later pages append to it. onResume
 * starts the first fetch only while no adapter exists, so coming back to the fragment does not
 * reload. The publish button opens the publishing screen for logged-in users and shows a login
 * dialog to everyone else.
 */
package com.talraren.industrymap.ui.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CircleAdapter;
import com.talraren.industrymap.api.TalkApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.TalkIndexEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.talk.PublicCircleActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CircleFindFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mPublicIV)
    ImageView mPublicIV;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mNoNetLayout)
    RelativeLayout mNoNetLayout;
    @BindView(R.id.mReloadTV)
    TextView mReloadTV;
    /**
     * Stays null until the first non-null page-1 response arrives. onResume uses that null as its
     * "nothing loaded yet" test.
     */
    private CircleAdapter mAdapter;
    /**
     * The 1-based page to request next. For example, once page 1 returns posts it becomes 2, so
     * the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * The number of items requested per call, sent to the server together with page.
     */
    private int pageSize = 10;

    public static CircleFindFragment newInstance() {
        CircleFindFragment fragment = new CircleFindFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_circle;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This fragment is registered as the refresh listener and as the combined
        // refresh/load-more listener, so pull-down reaches onRefresh and pull-up reaches
        // onLoadmore.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RxView.clicks(mPublicIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Login state comes from the stored "is_login" flag, which counts as false when it
                // is absent.
                if (SpUtil.getIstance().getBoolean("is_login", false)) {
                    publicCircle();
                } else {
                    // The dialog's success callback is empty, so after logging in the user has to
                    // tap publish again to open the publishing screen.
                    ToastUtil.showToast("未登录，请先登录");
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {

                        }
                    }).show(mContext.getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(mReloadTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Reload on the no-network panel always starts again from the first page, which
                // rebuilds the adapter.
                page = 1;
                getTalkList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter == null) {
            // The no-data image is hidden before the first fetch so it does not show while that
            // request is running.
            mNoDataIV.setVisibility(View.GONE);
            getTalkList();
        }
    }

    private void publicCircle() {
        Intent intent = new Intent(mContext, PublicCircleActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        page = 1;
    }

    private void getTalkList() {
        // When offline, the list and no-data image are swapped for the no-network panel. Both
        // indicators are finished at once so a pull gesture does not leave a spinner running.
        if (!NetUtils.getInstance().hasNetwork(mContext)) {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataIV.setVisibility(View.GONE);
            mNoNetLayout.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.finishLoadmore(0);
            mSmartRefreshLayout.finishRefresh(0);
        } else {
            mNoNetLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // An empty member id is sent when logged out. The stored user is read only when the
            // login flag is true.
            String memberId = "";
            if (!SpUtil.getIstance().getBoolean("is_login", false)) {
                memberId = "";
            } else {
                memberId = SpUtil.getIstance().getUser().getUserId();
            }
            // The response is mapped to TalkIndexEntity through HttpResultFunc, and the request is
            // tied to the hosting activity's lifecycle through bindToLifecycle before it is
            // subscribed.
            RetrofitUtil.getInstance().getRetrofit().create(TalkApi.class).talkHome(memberId, pageSize, page)
                    .map(new HttpResultFunc<TalkIndexEntity>())
                    .compose(mContext.<TalkIndexEntity>bindToLifecycle())
                    .compose(RxUtil.<TalkIndexEntity>normalSchedulers())
                    .subscribe(new Observer<TalkIndexEntity>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull TalkIndexEntity entity) {
                            if (entity != null) {
                                // On page 1 a new adapter is built from the whole entity, which
                                // drops any rows shown before. Later pages append only the
                                // entity's talk list.
                                if (page == 1) {
                                    mAdapter = new CircleAdapter(mContext, entity);
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.addData(entity.getTalkList());
                                }
                                // page advances only when the talk list has items. If a response
                                // is empty, the next load-more asks for the same page again.
                                if (entity.getTalkList() != null && entity.getTalkList().size() > 0)
                                    page++;
                            } else {
                                // A null entity means no data. On the first page the no-data image
                                // is shown; on later pages a toast is shown instead.
                                if (page == 1) {
                                    mNoDataIV.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showToast("已加载至最后一页");
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The error message is shown as a toast. page is left unchanged, so
                            // the next load-more retries the same page.
                            ToastUtil.showToast(e.getMessage());
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            }
                            mSmartRefreshLayout.finishLoadmore(0);
                            mSmartRefreshLayout.finishRefresh(0);
                        }

                        @Override
                        public void onComplete() {
                            // Both indicators are finished because the same fetch serves both the
                            // refresh and the load-more gesture.
                            mSmartRefreshLayout.finishLoadmore(0);
                            mSmartRefreshLayout.finishRefresh(0);
                        }
                    });
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more reuses the page value left by the last successful fetch.
        getTalkList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the response rebuild the adapter instead of appending to it.
        page = 1;
        getTalkList();
    }
}
