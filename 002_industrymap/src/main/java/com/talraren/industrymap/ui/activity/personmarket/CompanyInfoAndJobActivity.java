/*
 * Shows one company's details and its job openings, using the "companyId" passed in the launching
 * Intent. initData reads the id and starts a Retrofit call through ResumeApi. The response is
 * mapped to a CompanyDetailsAndJobEntity, tied to the activity lifecycle and moved between
 * threads. On success, a new adapter is built from the whole entity and set on the RecyclerView.
 * Pull-to-refresh and load-more are switched off, so the data loads once when the screen starts,
 * and errors show as a toast unless they are the "not found" case.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CompanyInfoAndJobsAdapter;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyDetailsAndJobEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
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

/**
 * 项目名称：IndustryMap
 * 类描述：公司详情和该公司招聘职位
 */

public class CompanyInfoAndJobActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Comes from the launching Intent and is passed unchanged to the API call.
     */
    private String companyId;

    private CompanyInfoAndJobsAdapter mAdapter;
    /**
     * Keeps the most recent entity received from the server.
     */
    private CompanyDetailsAndJobEntity mDetailEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_info_and_jobs;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "公司详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With both gestures disabled, the empty onRefresh and onLoadmore callbacks are not
        // reached by pulling the list.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null is then sent in the
        // request.
        companyId = getIntent().getStringExtra("companyId");
        getCompanyInfoAndJobs();
    }


    // 获取该公司详情及公司招聘的职位信息
    private void getCompanyInfoAndJobs() {
        // map runs before both compose steps, so the lifecycle and scheduler transformers, and
        // onNext, see the entity rather than the raw response.
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class)
                .getCompanyDetailsAndJob(companyId)
                .map(new HttpResultFunc<CompanyDetailsAndJobEntity>())
                .compose(this.<CompanyDetailsAndJobEntity>bindToLifecycle())  //对象的生命周期管理
                .compose(RxUtil.<CompanyDetailsAndJobEntity>normalSchedulers())//简单线程切换
                .subscribe(new Observer<CompanyDetailsAndJobEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CompanyDetailsAndJobEntity entity) {
                        // Logs the whole entity at error level on every successful response.
                        Logger.e(entity.toString());
                        mDetailEntity = entity;
                        // The adapter gets the whole entity instead of a list, and a fresh adapter
                        // replaces any earlier one on each emission.
                        mAdapter = new CompanyInfoAndJobsAdapter(CompanyInfoAndJobActivity.this, entity);
                        mRecyclerView.setAdapter(mAdapter);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // getMessage() can be null, and then the exception itself is shown; errors containing
                        // "未查询到" (not found) show no toast, so an unknown company leaves the list
                        // empty without notice.
                        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                        if(!msg.contains("未查询到")){
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void fillData(CompanyDetailsAndJobEntity entity) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }
}
