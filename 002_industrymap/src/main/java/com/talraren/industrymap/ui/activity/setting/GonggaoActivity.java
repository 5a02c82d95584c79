/*
 * Shows a paged list of notices for the signed-in user, loaded through OaNotifyApi by page number.
 * initData requests page 1, and each load-more asks for the current page. The page counter moves
 * on only after a non-empty response: page 1 becomes a new adapter and later pages are appended to
 * it. An empty or failed first page shows the no-data image, and an empty later page shows a
 * last-page toast. Pull-to-refresh is switched off in initView, though onRefresh still resets to
 * page 1.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.GonggaoAdapter;
import com.talraren.industrymap.api.OaNotifyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.GonggaoEntity;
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
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GonggaoActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private GonggaoAdapter mAdapter;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    /**
     * Next page to fetch; after pages 1 and 2 return rows, it is 3.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected int getContentView() {
        return R.layout.activity_gonggao;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "公告列表", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off pull-to-refresh, so the user cannot trigger onRefresh by pulling, while
        // load-more stays on.
        mSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        getGonggaoList();
    }

    private void getGonggaoList() {
        // page and pageSize are sent as ints along with the user id from SpUtil, and the result is
        // bound to the activity lifecycle.
        RetrofitUtil.getInstance().getRetrofit().create(OaNotifyApi.class)
                .findNotifyList(page, pageSize, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<List<GonggaoEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<List<GonggaoEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<GonggaoEntity> list) {
                        if (list != null && list.size() > 0) {
                            // Page 1 gets a fresh adapter. Later pages rely on the adapter made
                            // then, which exists because page only grows past 1 after that.
                            if (page == 1) {
                                mAdapter = new GonggaoAdapter(GonggaoActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            page ++;
                        } else {
                            // If page is still 1, nothing was ever loaded, so the empty image
                            // shows; otherwise earlier pages exist and only the end is reported.
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.showToast("已加载至最后一页");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // Only a failed first page shows the empty image. A failed later page
                        // leaves the loaded rows in place and page unchanged, so the next
                        // load-more retries it.
                        if (page == 1) {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }

                    @Override
                    public void onComplete() {
                        // Zero delay closes the loading state at once; on error this is not
                        // called, so onError closes it instead.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Uses the current page, which already points past the last non-empty one.
        getGonggaoList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getGonggaoList();
    }
}
