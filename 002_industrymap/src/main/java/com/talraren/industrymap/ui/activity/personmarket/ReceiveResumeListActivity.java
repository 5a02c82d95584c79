/*
 * Shows the list of resumes received by the signed-in user, loaded once when data is initialized
 * and again on each pull-to-refresh. initView sets up the title bar's back action, the refresh
 * layout callbacks and a vertical list layout, with load-more turned off. getReceiveResumeList
 * requests the list for the user id held by SpUtil, unwraps it through HttpResultFunc, ties it to
 * the activity lifecycle and applies the shared RxUtil schedulers. A non-empty result gets a fresh
 * ReceiveResumeAdapter, while an empty result or an error shows the no-data image.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ReceiveResumeAdapter;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ReceiveResumeEntity;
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

/**
 * The activity is its own refresh and load-more listener, so SmartRefreshLayout gestures arrive in
 * onRefresh and onLoadmore below.
 */
public class ReceiveResumeListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * A new instance replaces this on every successful non-empty load rather than being updated in
     * place.
     */
    private ReceiveResumeAdapter mAdapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    @Override
    protected int getContentView() {
        return R.layout.activity_receive_resume_list;
    }

    @Override
    protected void initView() {
        // The click listener passed here finishes the activity, which acts as the back action.
        mTitleBarView.setTitleBar(true, true, false, "收到的简历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is off, so onLoadmore stays empty, while pull-to-refresh stays enabled and
        // reloads the whole list.
        mSmartRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void initData() {
        getReceiveResumeList();
    }

    private void getReceiveResumeList() {
        // The user id comes from the user stored in SpUtil. HttpResultFunc unwraps the response
        // into a plain list, bindToLifecycle ties the request to this activity, and RxUtil's
        // shared schedulers are applied before the observer below changes views.
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .findReceiveResumeList(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<List<ReceiveResumeEntity>>())
                .compose(this.<List<ReceiveResumeEntity>>bindToLifecycle())
                .compose(RxUtil.<List<ReceiveResumeEntity>>normalSchedulers())
                .subscribe(new Observer<List<ReceiveResumeEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ReceiveResumeEntity> list) {
                        Logger.e(list.toString());
                        // Only a list with at least one entry builds an adapter. A reply of zero
                        // entries leaves the list untouched and shows the no-data image instead.
                        if (list != null && list.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter = new ReceiveResumeAdapter(ReceiveResumeListActivity.this, list);
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mNoDataIV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The raw exception message is shown to the user. After an error,
                        // onComplete is not called, so the refresh spinner is finished here.
                        ToastUtil.showToast(e.getMessage());
                        mNoDataIV.setVisibility(View.VISIBLE);
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Once the request ends normally, these calls stop whichever spinner the
                        // refresh layout is showing.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Left empty because load-more is disabled in initView.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads the full list. This depends on onComplete or onError to stop the spinner.
        getReceiveResumeList();
    }
}
