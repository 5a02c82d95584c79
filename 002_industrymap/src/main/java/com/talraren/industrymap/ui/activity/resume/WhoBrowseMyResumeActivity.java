/*
 * Shows a paged list of the users who viewed the current user's resume, with pull-to-refresh and
 * load-more. initView wires the back button and the refresh listeners, and initData loads the
 * first page. Every load calls getWhoSeeMyResume, which requests the page held in the page field
 * for the stored user id and unwraps the result with HttpResultFunc. A non-empty page 1 builds a
 * new adapter, a non-empty later page is appended, and both advance page. Refresh resets page to
 * 1, while load-more reuses whatever page the last success left.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.WhoBrowseMyResumeAdapter;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.WhoBrowseMyResumeEntity;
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 谁浏览了我的简历
 */

public class WhoBrowseMyResumeActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created only when page 1 returns rows, and replaced on each such response; later pages go
     * through addData, so it must already exist when page is above 1.
     */
    private WhoBrowseMyResumeAdapter mAdapter;
    /**
     * One-based number of the next page to request; it grows only after a non-empty response, so
     * an empty or failed load-more asks for the same page again next time.
     */
    private int page=1;
    private int pageSize=10;
    @Override
    protected int getContentView() {
        return R.layout.activity_who_browse_myresume;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "谁浏览了我的简历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both gestures are handled by this activity through onRefresh and onLoadmore below.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadmore(true);
    }


    @Override
    protected void initData() {
        getWhoSeeMyResume();
    }
    private void getWhoSeeMyResume() {
        // The no-data image is hidden before each request and shown again only if page 1 comes
        // back empty or fails.
        mNoDataIV.setVisibility(View.GONE);
        ResumeApi resumeApi = RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class);
        Observable<List<WhoBrowseMyResumeEntity>> observable = resumeApi.getResumeBrowseList(page,pageSize, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<>());
        Observer<List<WhoBrowseMyResumeEntity>> observer = new Observer<List<WhoBrowseMyResumeEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull List<WhoBrowseMyResumeEntity> list) {
                Logger.e(list.toString());
                if (list!=null&&list.size()>0){
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Example: page 1 returns 10 rows, so a new adapter is set and page becomes 2;
                    // a load-more returning 3 rows appends them and page becomes 3; a further
                    // empty response leaves page at 3 and the rows as they are.
                    if (page==1){
                        mAdapter=new WhoBrowseMyResumeAdapter(WhoBrowseMyResumeActivity.this,list);
                        mRecyclerView.setAdapter(mAdapter);
                    }else {
                        mAdapter.addData(list);
                    }
                    page++;
                }else {
                    // An empty later page is the end of the list: the shown rows stay and nothing
                    // changes.
                    if (page==1){
                        mRecyclerView.setVisibility(View.GONE);
                        mNoDataIV.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(e.getMessage());
                if (page==1){
                    mNoDataIV.setVisibility(View.VISIBLE);
                }
                // Both indicators are stopped with no delay because the request may have come from
                // either gesture or from initData.
                mSmartRefreshLayout.finishLoadmore(0);
                mSmartRefreshLayout.finishRefresh(0);
            }

            @Override
            public void onComplete() {
                // The success path stops the indicators here, since onComplete does not follow
                // onError.
                mSmartRefreshLayout.finishLoadmore(0);
                mSmartRefreshLayout.finishRefresh(0);
            }
        };
        // The observer's callbacks change views, so they rely on the schedulers from
        // RxUtil.normalSchedulers delivering them on the main thread.
        observable.compose(bindToLifecycle()).compose(RxUtil.<List<WhoBrowseMyResumeEntity>>normalSchedulers()).subscribe(observer);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Leaves page untouched, so it requests the page after the last non-empty one.
        getWhoSeeMyResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response build a fresh adapter, which discards the rows loaded
        // before.
        page=1;
        getWhoSeeMyResume();
    }
}
