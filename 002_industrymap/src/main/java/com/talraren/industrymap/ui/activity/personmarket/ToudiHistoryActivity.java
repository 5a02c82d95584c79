/*
 * Lists the records that getDeliveryForUserId returns for the user id stored in SpUtil, loaded
 * once from initData. initView sets up the title bar's back action, a vertical list layout and the
 * refresh callbacks, but it switches off both refresh and load-more, so this screen cannot reload
 * the list. The request is unwrapped by HttpResultFunc, bound to the activity lifecycle and run on
 * the shared RxUtil schedulers. A non-empty result gets a ToudiHistoryAdapter, and an empty result
 * or an error shows the no-data image.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ToudiHistoryAdapter;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ToudiHistoryEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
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
 * Both listener callbacks are empty because initView disables refresh and load-more on the layout.
 */
public class ToudiHistoryActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ToudiHistoryAdapter mAdapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    @Override
    protected int getContentView() {
        return R.layout.activity_toudi_history;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "投递记录", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setEnableLoadmore(false);
        // With refresh disabled, getToudiHistory runs only from initData on this screen.
        mSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        getToudiHistory();
    }

    private void getToudiHistory() {
        // Same pipeline as the other list screens: the stored user's id goes to the request,
        // HttpResultFunc unwraps the list, and lifecycle binding and shared schedulers are applied
        // before views are touched.
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .getDeliveryForUserId(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<List<ToudiHistoryEntity>>())
                .compose(this.<List<ToudiHistoryEntity>>bindToLifecycle())
                .compose(RxUtil.<List<ToudiHistoryEntity>>normalSchedulers())
                .subscribe(new Observer<List<ToudiHistoryEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ToudiHistoryEntity> list) {
                        Logger.e(list.toString());
                        // At least one record builds a new adapter. Zero records leave the list as
                        // it is and show the no-data image.
                        if (list != null && list.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter = new ToudiHistoryAdapter(ToudiHistoryActivity.this, list);
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged, not shown to the user, and the no-data image is
                        // made visible.
                        Logger.e(e.getMessage());
                        mNoDataIV.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        // These calls clear any refresh or load-more state when the request
                        // completes normally, although both gestures are disabled on this screen.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }
}
