/*
 * Shows a paged, pull-to-refresh list of customer-service contacts fetched from the server, and
 * copies each loaded page into the robot users held by AppHelper and passed to its model. initData
 * seeds the local list from AppHelper's cached map and requests page 1. onRefresh resets to page 1
 * and onLoadmore asks for the next page, and both go through getCustomerServeList. The shared page
 * counter moves on only after a non-empty response, so a refresh rebuilds the adapter and a
 * load-more appends to it.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CustomerServerAdapter;
import com.talraren.industrymap.api.CustomerServeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CustomerServerEntity;
import com.talraren.industrymap.entity.message.RobotUser;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class CustomerServeListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private CustomerServerAdapter mAdapter;

    /**
     * Filled first from the robots cached in AppHelper, then replaced by a non-empty first page
     * from the server, to which each later non-empty page is added.
     */
    private List<RobotUser> robotList = new ArrayList<>(); //robot好友list
    /**
     * Next page to request, starting at 1; with pageSize 10, after two non-empty loads it is 3.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected int getContentView() {
        return R.layout.activity_customer_server_list;
    }

    @Override
    protected void initView() {
        // The listener passed here closes the screen with finish; the final listener argument is
        // null.
        mTitleBarView.setTitleBar(true, true, false, "客服列表", R.drawable.icon_eye, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // A null map from AppHelper leaves robotList empty until the first non-empty page arrives.
        Map<String, RobotUser> robotMap = AppHelper.getInstance().getRobotList();
        if(robotMap != null){
            robotList.addAll(robotMap.values());
        }

        getCustomerServeList();
    }

    private void getCustomerServeList() {
        // Page and size are sent as strings. The call is tied to the activity lifecycle by
        // bindToLifecycle and runs on the schedulers chosen by RxUtil.normalSchedulers.
        RetrofitUtil.getInstance().getRetrofit().create(CustomerServeApi.class)
                .findCustomerServeList(page + "", pageSize + "")
                .map(new HttpResultFunc<List<CustomerServerEntity>>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<List<CustomerServerEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<CustomerServerEntity> list) {
                        // A null or empty page changes nothing: page stays where it is, the
                        // adapter is not touched, and onComplete only stops the spinners.
                        if (list != null && list.size() > 0) {
                            //获取到好友列表，保存到本地（先删除本地在重新保存）
                            Map<String, RobotUser> robotMap = new Hashtable<>();
                            // Page 1 rebuilds the local list and map; later pages are added to
                            // the entries already saved, so all loaded pages are kept.
                            Map<String, RobotUser> savedMap = AppHelper.getInstance().getRobotList();
                            if (page == 1) {
                                robotList.clear();
                            } else if (savedMap != null) {
                                robotMap.putAll(savedMap);
                            }
                            CustomerServerEntity entity;
                            RobotUser robotUser;
                            // Each server entry becomes a RobotUser keyed by its easemob user name
                            // in robotMap. A repeated name replaces the earlier map entry but is
                            // still added to robotList again.
                            for (int i = 0; i < list.size(); i ++) {
                                entity = list.get(i);
                                robotUser = new RobotUser(entity.getEasemobUserName());
                                robotUser.setAvatar(entity.getPhoto());
                                robotUser.setNick(entity.getCustomerServeName());
                                robotUser.setNickname(entity.getCustomerServeName());
                                robotList.add(robotUser);
                                robotMap.put(entity.getEasemobUserName(), robotUser);
                            }
                            // The merged map goes back to AppHelper and the whole robotList is
                            // passed to the model's saveRobotList, so both reflect every page
                            // loaded so far.
                            AppHelper.getInstance().setRobotList(robotMap);
                            AppHelper.getInstance().getModel().saveRobotList(robotList);

                            // Page 1 gets a fresh adapter over this list, which drops rows from
                            // before a refresh. Later pages append and rely on the adapter made by
                            // an earlier page 1.
                            if (page == 1) {
                                mAdapter = new CustomerServerAdapter(CustomerServeListActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            // Because page advances only here, a failed or empty load asks for the
                            // same page again next time.
                            page++;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error onComplete is not called, so the refresh and load-more spinners
                        // are stopped here.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests the current page value, which already points past the last loaded page.
        getCustomerServeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes onNext clear robotList and rebuild the adapter.
        page = 1;
        getCustomerServeList();
    }
}
