/*
 * Shows one position's details, identified by the zhiweiId intent extra, and lets the user edit
 * the position or toggle its online state. initData stores the id, and onResume fetches the detail
 * each time the screen comes to the front. Each fetch stores the result in mDetailEntity, and
 * fillData rebuilds the adapter and the state button's label from it. The modify button opens
 * PublicZhiweiActivity with the id from the loaded detail. The state button sends the opposite of
 * the current online state, then reloads the detail on success. Pull-to-refresh and load-more are
 * both disabled, and their callbacks only end the spinner.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ZhiweiDetailAdapter;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PersonMarketPositionDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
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

public class ZhiweiDetailActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mModifyTV)
    TextView mModifyTV;
    @BindView(R.id.mUpdateStateTV)
    TextView mUpdateStateTV;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Read from the "zhiweiId" extra in initData and used by both the detail request and the state
     * update.
     */
    private String zhiweiId;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ZhiweiDetailAdapter mAdapter;
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    /**
     * Holds the latest detail from the server and is replaced on each load. The click handlers and
     * fillData read it, so a load must have finished before they run.
     */
    private PersonMarketPositionDetailEntity mDetailEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_zhiwei_detail;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "职位详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // RxView.clicks turns taps into a stream. The handler passes the loaded detail's own id
        // under the "zhiweiId" key, not the zhiweiId field.
        RxView.clicks(mModifyTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent intent = new Intent(ZhiweiDetailActivity.this, PublicZhiweiActivity.class);
                intent.putExtra("zhiweiId", mDetailEntity.getPersonnelMarketId());
                startActivity(intent);
            }
        });

        RxView.clicks(mUpdateStateTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                updateState();
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setEnableLoadmore(false);
        // Both gestures are off, so onRefresh and onLoadmore only finish the layout's spinner if
        // they are ever called.
        mSmartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Flips the online state: a current state of "1" sends "0", and any other value sends "1". For
     * example, a position whose state is "0" is sent "1". The request identifies the position by
     * zhiweiId, not by the id inside mDetailEntity.
     */
    private void updateState() {
        String state;
        if (mDetailEntity.getOnLineState().equals("1")) {
            state = "0";
        } else {
            state = "1";
        }

        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .updateOnLineStateByPersonnelMarketId(state, zhiweiId)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // On success the detail is reloaded, as onResume does, so the button shows
                        // the next action.
                        ToastUtil.showToast("提交成功");
                        getZhiweiDetail();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A fixed prefix is added before the exception message. The detail is not
                        // reloaded on failure, so the button keeps its previous label.
                        ToastUtil.showToast("提交失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // getZhiweiDetail reads this field, so it must be set before onResume starts the first
        // request.
        zhiweiId = getIntent().getStringExtra("zhiweiId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the edit screen shows the current detail.
        getZhiweiDetail();
    }

    private void getZhiweiDetail() {
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .getMyPersonnelMarketDetail(zhiweiId)
                .map(new HttpResultFunc<PersonMarketPositionDetailEntity>())
                .compose(this.<PersonMarketPositionDetailEntity>bindToLifecycle())
                .compose(RxUtil.<PersonMarketPositionDetailEntity>normalSchedulers())
                .subscribe(new Observer<PersonMarketPositionDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PersonMarketPositionDetailEntity entity) {
                        Logger.e(entity.toString());
                        mDetailEntity = entity;
                        // The root layout is shown only once a detail arrives, and onError does
                        // not change its visibility.
                        mRootLayout.setVisibility(View.VISIBLE);
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fillData() {
        // A new adapter is built for each load instead of the old one being updated.
        mAdapter = new ZhiweiDetailAdapter(this, mDetailEntity);
        mRecyclerView.setAdapter(mAdapter);

        // The label follows the same test as updateState: a state of "1" gets one label, and any
        // other value gets the other.
        if (mDetailEntity.getOnLineState().equals("1")) {
            mUpdateStateTV.setText("下线");
        } else {
            mUpdateStateTV.setText("上线");
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
    }
}
