/*
 * Shows the current user's list of positions, with pull-to-refresh and a button that opens
 * PublicZhiweiActivity. initView wires up the title bar, the button and the refresh layout.
 * onResume and onRefresh both call getZhiweiManageList, which fetches the list for the user id
 * held by SpUtil. On a non-empty result it replaces the RecyclerView adapter; otherwise it shows
 * mNoDataIV. Because the fetch runs on every onResume, coming back from PublicZhiweiActivity
 * reloads the list, and the refresh spinner is stopped on both success and error.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ZhiweiManagerAdapter;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PersonMarketPositionEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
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
 * 1.职位管理
 */
public class ZhiweiManagerActivity extends BaseActivity implements OnRefreshListener,OnRefreshLoadmoreListener{
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    @BindView(R.id.mPublishNewPositionTV)
    TextView mPublishNewPositionTV;

    /**
     * A new adapter replaces this one on each non-empty load, so it always holds the latest list;
     * it stays null until the first such result.
     */
    private ZhiweiManagerAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_zhiwei_manager;
    }

    @Override
    protected void initView() {
        // The click listener given here only finishes the activity, so the title bar's back action
        // closes this screen.
        mTitleBarView.setTitleBar(true, true, false, "职位管理", 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null);
        RxView.clicks(mPublishNewPositionTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                //发布新职位
                Intent IT=new Intent(ZhiweiManagerActivity.this,PublicZhiweiActivity.class);
                // An empty zhiweiId extra is the only data this screen sends to
                // PublicZhiweiActivity.
                IT.putExtra("zhiweiId","");
                startActivity(IT);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(ZhiweiManagerActivity.this));

        // Load-more is turned off, so only pull-to-refresh and onResume trigger a reload, and
        // onLoadmore is left empty.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the list every time the screen returns to
        // the foreground, for example after publishing from PublicZhiweiActivity.
        getZhiweiManageList();
    }

    private void  getZhiweiManageList(){
        // Hides the empty-state image before the request so it does not linger during a refresh;
        // onNext or onError sets it again.
        mNoDataIV.setVisibility(View.GONE);
        // Builds the request with the current user's id and maps the response through
        // HttpResultFunc into a list. bindToLifecycle ties the subscription to this activity's
        // lifecycle, and RxUtil.normalSchedulers supplies the threading.
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class).
                getPersonnelMarketListForUserId(SpUtil.getIstance().getUser().getUserId()).
                map(new HttpResultFunc<List<PersonMarketPositionEntity>>()).
                compose(this.<List<PersonMarketPositionEntity>>bindToLifecycle()).
                compose(RxUtil.<List<PersonMarketPositionEntity>>normalSchedulers()).
                subscribe(new Observer<List<PersonMarketPositionEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull List<PersonMarketPositionEntity> list) {
                        Logger.e(list.toString());
                        // A non-empty list, for example three positions, gets a fresh adapter and
                        // shows the RecyclerView. An empty list hides the RecyclerView and shows
                        // mNoDataIV instead.
                        if(list!=null&&list.size()>0){
                            mNoDataIV.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter=new ZhiweiManagerAdapter(ZhiweiManagerActivity.this,list);
                            mRecyclerView.setAdapter(mAdapter);
                        }else{
                            mNoDataIV.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava calls either onError or onComplete, never both. This path shows
                        // the no-data image and runs the same finish calls as onComplete.
                        mNoDataIV.setVisibility(View.VISIBLE);
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                    @Override
                    public void onComplete() {
                        // Both finish calls run after each successful load so the pull-to-refresh
                        // spinner stops; finishLoadmore is called even though load-more is
                        // disabled.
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
        // A pull-down repeats the same full reload that onResume performs.
        getZhiweiManageList();
    }
}
