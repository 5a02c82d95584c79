/*
 * Shows one status tab of the current user's published demands as a paged, pull-to-refresh list,
 * and walks the user through completing a selected task. The list is fetched through
 * DemandListPresenter, which answers via getSuccess or getFail. A DemandItemEvent with a matching
 * status stores the chosen task in curEntity and opens a confirm dialog. From there the user
 * either finishes the task at once, or pays the balance first. Paying runs protocol lookup, amount
 * input, prepay order, the pay activity, a result query and then finishTaskForPublish. Every step
 * reads curEntity, so an event must arrive before any dialog action.
 */
package com.talraren.industrymap.ui.fragment.demand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.DemandItemAdapter;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.entity.TaskProtocolMoneyAndUserEntity;
import com.talraren.industrymap.entity.event.DemandItemEvent;
import com.talraren.industrymap.entity.post.PostFindMyPublishTaskEntity;
import com.talraren.industrymap.entity.post.TaskDakuanEntity;
import com.talraren.industrymap.ui.BaseLazyFragment;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.ui.dialog.CommonDialog;
import com.talraren.industrymap.ui.dialog.CommonThreeDialog;
import com.talraren.industrymap.ui.dialog.InputWeikuanDialog;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DemandItem1Fragment extends BaseLazyFragment<DemandListPresenter> implements DemandListContact.View,
        OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    /**
     * Read from the "status" argument in initData; it selects processMainState and filters
     * EventBus events so only the tab with the same status reacts.
     */
    private int status = 0;
    private String processMainState = "";
    /**
     * Next page to request, starting at 1; reset to 1 on refresh and advanced after each non-empty
     * page.
     */
    private int page = 1;
    private int pageSize = 10;
    private DemandItemAdapter mAdapter;
    /**
     * Task picked by the last matching DemandItemEvent; the protocol, prepay and finish requests
     * all take its task id from here.
     */
    private PublishTaskEntity curEntity;
    private CommonDialog commonDialog;      //提示信息的dialog
    private CommonThreeDialog commonThreeDialog;      //是否支付尾款的dialog
    /**
     * Set when the prepay order is created, so the result query run after the pay screen returns
     * can look up the same order.
     */
    private String mPayTradeNumber;

    /**
     * Status goes into the fragment arguments rather than a field, so initData can read it back
     * after the fragment is recreated.
     */
    public static DemandItem1Fragment newInstance(int status) {
        DemandItem1Fragment fragment = new DemandItem1Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demand_item;
    }

    @Override
    protected DemandListPresenter initPresenter() {
        return new DemandListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Two dialogs are built once and reused: confirming this one opens commonThreeDialog.
        // There the user picks online payment of the balance (zhifu) or finishing without paying
        // (toFinish).
        commonDialog = new CommonDialog(mContext, new CommonDialog.CommonListener() {
            @Override
            public void sure() {
                commonThreeDialog.show(mContext.getSupportFragmentManager());
            }

            @Override
            public void cancle() {

            }
        }, "确定要完成交易吗？");

        commonThreeDialog = new CommonThreeDialog(mContext, new CommonThreeDialog.CommonThreeListener() {
            @Override
            public void zhifu() {
                getAlreadySignProtocolParam();
            }

            @Override
            public void toFinish() {
                finishTaskForPublish();
            }

            @Override
            public void cancle() {

            }
        }, "是否要线上支付尾款？");
    }

    @Override
    protected void initData() {
        // Loading starts only while the presenter has its view attached; otherwise no request is
        // sent and no loading dialog is shown.
        if (mPresenter.isViewAttached()) {
            mRecyclerView.setVisibility(View.GONE);
            page = 1;
            status = getArguments().getInt("status");
            // Example: status 2 sends "21,22" as processMainState and status 3 sends "91"; a value
            // outside 0 to 3 leaves the field as it was.
            switch (status) {
                case 0:
                    processMainState = "";
                    break;
                case 1:
                    processMainState = "1,11";
                    break;
                case 2:
                    processMainState = "21,22";
                    break;
                case 3:
                    processMainState = "91";
                    break;
            }
            // The presenter dismisses this dialog on both success and error, so it does not stay
            // up after a failed request.
            showLoadingDialog("加载中...");
            getDemandList();

        }
    }

    /**
     * Builds the query from page and pageSize as strings, the tab's processMainState, taskClassify
     * "2" and the logged-in user id, leaving the other filters empty. The no-data image is hidden
     * first so a stale empty state does not stay on screen while the request runs.
     */
    private void getDemandList() {
        PostFindMyPublishTaskEntity entity = new PostFindMyPublishTaskEntity();
        entity.setCreateDateSort("");
        entity.setCurrPage("" + page);
        entity.setPageSize("" + pageSize);
        entity.setProcessMainState(processMainState);
        entity.setTaskClassify("2");
        entity.setTaskTitle("");
        entity.setTaskType("");
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        mNoDataIV.setVisibility(View.GONE);
        mPresenter.getDemandList(entity);
    }


    /**
     * Requests the current page value, which getSuccess has already moved one past the last page
     * loaded.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getDemandList();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes getSuccess build a new adapter instead of appending to the old
        // rows.
        page = 1;
        getDemandList();
    }


    @Override
    public void getFail(String msg) {
        // Only a failed first page shows the empty image; a failed later page keeps the rows
        // already loaded.
        if (page == 1) {
            mNoDataIV.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        // Both indicators are stopped with no delay, since either a refresh or a load-more may
        // have started the request.
        mSmartRefreshLayout.finishLoadmore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }


    @Override
    public void getSuccess(List<PublishTaskEntity> list) {
        // Example: the first page returns 10 items, so a new adapter is set and page becomes 2. A
        // load-more that returns an empty list then shows the last-page toast and leaves page at
        // 2.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter = new DemandItemAdapter(mContext, status, list);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.addData(list);
            }
            // Advances even when the page is shorter than pageSize, so the end of the list is only
            // detected by a later empty response.
            page++;
        } else {
            if (page == 1) {
                mNoDataIV.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("已加载至最后一页");
            }
        }
        mSmartRefreshLayout.finishLoadmore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    /**
     * First step of paying the balance: fetches the signed-protocol data for curEntity's task and
     * opens InputWeikuanDialog prefilled with the server's amount. A null result or an error shows
     * a toast and stops the flow.
     */
    private void getAlreadySignProtocolParam() {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .getAlreadySignProtocolParam(curEntity.getTaskId())
                .map(new HttpResultFunc<TaskProtocolMoneyAndUserEntity>())
                .compose(mContext.<TaskProtocolMoneyAndUserEntity>bindToLifecycle())
                .compose(RxUtil.<TaskProtocolMoneyAndUserEntity>normalSchedulers())
                .subscribe(new Observer<TaskProtocolMoneyAndUserEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull final TaskProtocolMoneyAndUserEntity entity) {
                        if (entity != null) {
                            InputWeikuanDialog dialog = new InputWeikuanDialog(mContext, new InputWeikuanDialog.InputWeikuanListener() {
                                @Override
                                public void sure(String weikuan) {
                                    // The entered amount replaces the server value so that the
                                    // prepay request and the pay screen both use what the user
                                    // typed.
                                    entity.setTransactionAmount(weikuan);
                                    createPrePayOrderForTaskRemittanceRecord(entity);
                                }

                                @Override
                                public void cancle() {

                                }
                            }, entity.getTransactionAmount());
                            dialog.show(mContext.getSupportFragmentManager());
                        } else {
                            ToastUtil.showToast("创建预支付失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("创建预支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /* *****************************************预支付********************************************** */
    private void createPrePayOrderForTaskRemittanceRecord(final TaskProtocolMoneyAndUserEntity entity) {
        // The remittance record combines curEntity's task id, the entered amount, the current user
        // as party A and party B from the protocol data.
        TaskDakuanEntity dakuan = new TaskDakuanEntity();
        dakuan.setTaskId(curEntity.getTaskId());
        dakuan.setPartyADeposit(entity.getTransactionAmount());
        dakuan.setPartyAUserId(SpUtil.getIstance().getUser().getUserId());
        dakuan.setPartyBUserId(entity.getPartyBUserId());
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .createPrePayOrderForTaskRemittanceRecord(dakuan)
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String payTradeNumber) {
                        // Stored before the pay screen starts, because getDakuanPayResult reads it
                        // once onActivityResult reports success.
                        mPayTradeNumber = payTradeNumber;
                        Intent IT = new Intent(mContext, CommonPayActivity.class);
                        IT.putExtra("money", entity.getTransactionAmount());
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", 2);
                        // 587 is the request code that onActivityResult matches to continue or
                        // cancel this payment.
                        startActivityForResult(IT, 587);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("创建预支付订单失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks the server about the order in mPayTradeNumber instead of relying on the pay screen's
     * result code alone. Only a true payResult goes on to finishTaskForPublish; otherwise a toast
     * is shown and the task stays in the list.
     */
    private void getDakuanPayResult() {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .queryPayResultForTaskRemittanceRecord(mPayTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(mContext.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity entity) {
                        Logger.e("红包支付结果:" + entity.toString());
                        if (entity != null && entity.isPayResult()) {
                            //提交最终付款,完成任务
                            finishTaskForPublish();
                        } else {
                            ToastUtil.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("红包支付失败结果:" + e.getMessage());
                        ToastUtil.showToast("红包支付失败结果:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reached directly from toFinish or after a confirmed payment; sends the user id and
     * curEntity's task id. On success it removes curEntity from the adapter's data and redraws the
     * list, which relies on mAdapter having been created by an earlier getSuccess. On error the
     * list is left unchanged.
     */
    public void finishTaskForPublish() {
        RetrofitUtil.getInstance()
                .getRetrofit()
                .create(TaskProtocolApi.class)
                .finishTaskForPublish(SpUtil.getIstance().getUser().getUserId(), curEntity.getTaskId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("交易完成");
                        mAdapter.getData().remove(curEntity);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /* **************************** 支付结果回调 ********************************************** */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 587 is handled. RESULT_OK starts the server-side payment check,
        // RESULT_CANCELED just shows a toast, and any other code or result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 587:
                    Logger.e("支付成功-继续提交");
                    getDakuanPayResult();
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 587) {
                Logger.e("支付失败-不能提交");
                ToastUtil.showToast("取消支付");
            }
        }
    }

    /* *****************************************EventBus********************************************** */
    @Subscribe
    public void onMessageEvent(DemandItemEvent event) {
        // Every tab instance receives each event, so the status comparison keeps all but the
        // matching tab from reacting. Only type 1 is handled; it remembers the task and opens the
        // first confirm dialog.
        if (event.getStatus() == status) {
            switch (event.getType()) {
                case 1:
                    this.curEntity = event.getEntity();
                    commonDialog.show(mContext.getSupportFragmentManager());
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped never reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
