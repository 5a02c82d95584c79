/*
 * Shows the current user's company group notifications as a paged list with pull-to-refresh. Each
 * onResume resets to page 1 and first loads the user's company. Only after that lookup succeeds
 * does getNotifyList fetch a page, so companyEntity is filled before the list appears.
 * SmartRefreshLayout callbacks drive paging: onRefresh resets page to 1, and onLoadmore reuses the
 * current page, which getNotifyList advances after each non-empty result. If the company lookup
 * fails with a not-found message, a dialog offers to open company certification or close this
 * screen.
 */
package com.talraren.industrymap.ui.activity.company;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CompanyNotifyAdapter;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.CompanyOaNotifyApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyEntity;
import com.talraren.industrymap.entity.CompanyOaNotifyEntity;
import com.talraren.industrymap.ui.BaseActivity;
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

public class CompanyNotifyListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mSendNotifyTV)
    TextView mSendNotifyTV;

    /**
     * Page size sent with each list request; page is the next 1-based page to fetch and is
     * advanced only when a request returns items.
     */
    private int pageSize = 10;
    private int page = 1;

    /**
     * Created from the first non-empty page-1 result and appended to on later pages; stays null
     * until then.
     */
    private CompanyNotifyAdapter mAdapter;
    /**
     * Set only by the success path of getCompanyInfo; the send button reads its company id from
     * here.
     */
    private CompanyEntity companyEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_notify_list;
    }

    @Override
    protected void initView() {
        // The back action in the title bar simply finishes the activity.
        mTitleBarView.setTitleBar(true, true, false, "群通知", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // Both listeners are this activity: pull-down calls onRefresh and pull-up calls
        // onLoadmore.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Opens the send screen with the company id taken from the latest company lookup.
        RxView.clicks(mSendNotifyTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(CompanyNotifyListActivity.this, SendCompanyNotifyActivity.class);
                IT.putExtra("companyId", companyEntity.getCompanyId());
                startActivity(IT);
            }
        });
    }

    /**
     * Loading happens in onResume instead, so the list reloads each time the screen comes back to
     * the foreground, for example after returning from the send screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before reloading so the fetched first page replaces the adapter rather than being
        // appended to it.
        page = 1;
        getCompanyInfo();
    }

    /**
     * Hides the content and shows a loading dialog, then fetches the company for the stored user
     * id; on success the dialog stays up until getNotifyList dismisses it.
     */
    private void getCompanyInfo() {
        mRootLayout.setVisibility(View.GONE);
        showLoadingDialog("正在请求,请稍后...");
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyApi.class)
                .getCompanyByUserId(SpUtil.getIstance().getUser().getUserId()).map(new HttpResultFunc<CompanyEntity>())
                .compose(this.<CompanyEntity>bindToLifecycle())
                .compose(RxUtil.<CompanyEntity>normalSchedulers())
                .subscribe(new Observer<CompanyEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CompanyEntity entity) {
                        // Stored before chaining so the send button has a company id; the list
                        // request is issued only after this succeeds.
                        companyEntity = entity;
                        mRootLayout.setVisibility(View.VISIBLE);
                        getNotifyList();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Dismissed here because getNotifyList, which would otherwise close the
                        // dialog, is never reached on failure.
                        dismissLoadingDialog();
                        // no company found for this user: offer to certify one
                        if (e.getMessage() != null && e.getMessage().contains("未查询到")) {
                            showCertifyTip();
                        } else {
                            ToastUtil.showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both buttons finish this activity; the positive one first opens EditCompanyInfoActivity with
     * an empty companyId extra.
     */
    private void showCertifyTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您还没有认证企业，现在去认证");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent IT = new Intent(CompanyNotifyListActivity.this, EditCompanyInfoActivity.class);
                IT.putExtra("companyId", "");
                startActivity(IT);
                finish();
            }
        });
        builder.show();
    }

    /**
     * Fetches page `page` and either replaces or extends the adapter. Example: page 1 returning 10
     * items creates a new adapter and sets page to 2; a load-more returning 4 items appends them
     * and sets page to 3; a load-more returning 0 items leaves page at 3 and adds nothing.
     */
    private void getNotifyList() {
        // Hidden before every request and shown again only when page 1 comes back empty.
        mNoDataIV.setVisibility(View.GONE);
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(CompanyOaNotifyApi.class)
                .findCompanyOaNotifyList(page, pageSize, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<List<CompanyOaNotifyEntity>>())
                .compose(this.<List<CompanyOaNotifyEntity>>bindToLifecycle())
                .compose(RxUtil.<List<CompanyOaNotifyEntity>>normalSchedulers())
                .subscribe(new Observer<List<CompanyOaNotifyEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CompanyOaNotifyEntity> list) {
                        Logger.e(list.toString());
                        dismissLoadingDialog();
                        if (list != null && list.size() > 0) {
                            // Page 1 builds a new adapter so a refresh discards old items; later
                            // pages append.
                            if (page == 1) {
                                mAdapter = new CompanyNotifyAdapter(CompanyNotifyListActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            page++;
                        } else {
                            // An empty later page only means there is no more data, so the no-data
                            // image is reserved for an empty first page.
                            if (page == 1) {
                                mNoDataIV.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        dismissLoadingDialog();
                        // Stops both indicators immediately; page is not advanced, so the next
                        // load-more asks for the same page again.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }

                    @Override
                    public void onComplete() {
                        // The indicators are stopped here once the request completes, not in
                        // onNext.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests the current page, which already points one past the last page loaded.
        getNotifyList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Back to the first page so the result replaces the adapter.
        page = 1;
        getNotifyList();
    }
}
