/*
 * Lets the user choose which company staff receive a notice. Staff of companyId are fetched page
 * by page from CompanyPersonalApi. On each page, entries already in the caller's selectEntity are
 * pre-checked. The first page creates the SelectReceiveUserAdapter and later pages are appended to
 * it. The select-all text and the confirm button both act on the adapter, and confirming returns
 * the checked people as a SelectPersonsEntity under "entity" with RESULT_OK.
 */
package com.talraren.industrymap.ui.activity.company;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.SelectReceiveUserAdapter;
import com.talraren.industrymap.api.CompanyPersonalApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyPersonEntity;
import com.talraren.industrymap.entity.SelectPersonsEntity;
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

import java.util.List;

/**
 * 公司通知 选择接收人
 */
public class SelectReceiveNotifyUserActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;// 标题栏
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mSureTV)
    TextView mSureTV;

    private String companyId;//参数
    private SelectReceiveUserAdapter mAdapter;
    /**
     * Number of the next page to request, starting at 1. It is used both in the request and to
     * tell the first load apart from later ones.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * Prior selection from the launching intent, used only to pre-check matching people on each
     * loaded page.
     */
    SelectPersonsEntity selectEntity;// 参数，从前面带过来的

    @Override
    protected int getContentView() {
        return R.layout.activity_select_company_receive_user;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "选择接收人", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mTitleBarView.setMoreText("全选");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAdapter exists only after the first page arrives; before that this tap is
                // ignored.
                if (mAdapter != null) {
                    mAdapter.selectAll(true);
                }
            }
        });
        RxView.clicks(mSureTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // With no adapter nothing has loaded yet, so this counts as an empty selection and
                // shows the prompt.
                List<CompanyPersonEntity> list = mAdapter == null ? null : mAdapter.getSelectedPerson();
                if (list == null || list.size() == 0) {
                    ToastUtil.showToast("请选择接受者");
                } else {
                    SelectPersonsEntity entity = new SelectPersonsEntity();
                    entity.setList(list);
                    Intent IT = new Intent();
                    IT.putExtra("entity", entity);
                    setResult(RESULT_OK, IT);
                    finish();
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);// 下拉
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);// 上拉
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-down is switched off, so after the initial fetch in initData only onLoadmore
        // triggers further fetches.
        mSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra("companyId");
        // The caller must put a SelectPersonsEntity under "entity", and it is read straight from
        // the extras bundle.
        selectEntity = (SelectPersonsEntity) getIntent().getExtras().get("entity");
        getCompanyPersonList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getCompanyPersonList() {
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .findCompanyPersonnelList(companyId, curPage + "", pageSize + "")
                .map(new HttpResultFunc<List<CompanyPersonEntity>>())
                .compose(this.<List<CompanyPersonEntity>>bindToLifecycle())
                .compose(RxUtil.<List<CompanyPersonEntity>>normalSchedulers())
                .subscribe(new Observer<List<CompanyPersonEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CompanyPersonEntity> list) {
                        Logger.e(list.toString());
                        if (list != null && list.size() > 0) {
                            // For each previously selected person, the page is scanned for the
                            // same userId and the first match is checked. For example, a prior
                            // selection {A, C} on a page A, B, C checks A and C and leaves B
                            // unchecked. Selected people not on this page are tried again as later
                            // pages arrive.
                            if (selectEntity.getList() != null && selectEntity.getList().size() > 0) {
                                for (int i = 0; i < selectEntity.getList().size(); i++) {
                                    CompanyPersonEntity sss = selectEntity.getList().get(i);
                                    for (int j = 0; j < list.size(); j++) {
                                        CompanyPersonEntity rrr = list.get(j);
                                        if (rrr.getUserId().equals(sss.getUserId())) {
                                            rrr.setCheck(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Page 1 builds the adapter, so mAdapter is non-null from then on.
                            // Later pages are appended with addData.
                            if (curPage == 1) {
                                mAdapter = new SelectReceiveUserAdapter(SelectReceiveNotifyUserActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            // Advanced only after a non-empty page. An empty page leaves curPage
                            // unchanged, so the next load-more asks for the same page again.
                            curPage++;
                        } else {
                            // An empty page after the first shows no message, and the list simply
                            // stops growing.
                            if (curPage == 1) {
                                ToastUtil.showToast("暂无员工，请添加");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // Stops the load-more spinner. When the failed request was for the first
                        // page, the error is reported as having no staff.
                        mSmartRefreshLayout.finishLoadmore(0);
                        if (curPage == 1) {
                            ToastUtil.showToast("暂无员工，请添加");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Both spinners are stopped on completion; after an error onError
                        // finishes the load-more indicator.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests page curPage, which already points one past the last page loaded.
        getCompanyPersonList();
    }
}
