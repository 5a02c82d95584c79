/*
 * Shows users from UserApi.getRandomUserList in a vertical RecyclerView. initView sets up the
 * title bar, and its click listener finishes the screen. initData attaches this activity as the
 * refresh listener, turns off both pull gestures and starts a single request for 10 users for the
 * signed-in user id. The response passes through HttpResultFunc, bindToLifecycle and
 * RxUtil.normalSchedulers before it reaches the observer. The observer builds a fresh adapter and
 * saves every other returned user through AppHelper.saveLocalUser.
 */
package com.talraren.industrymap.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.FunnyPersonAdapter;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.RandomUserEntity;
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

public class FunnyPersonActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    //适配器
    private FunnyPersonAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_funny_person;
    }

    @Override
    protected void initView() {

        // The listener given here finishes the activity, which closes the screen.
        mTitleBarView.setTitleBar(true, true, false, "推荐的有趣的人", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);

        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With both gestures disabled, the user cannot start a reload, so the list is fetched only
        // by the call in initData.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(false);


        getFunnyPersonList();
    }

    /**
     * 获得有趣的用户
     */
    private void getFunnyPersonList() {


        // Requests 10 users for the current user id. bindToLifecycle ties the subscription to this
        // activity's lifecycle, so results are not delivered after it ends.
        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class).getRandomUserList(SpUtil.getIstance().getUser().getUserId(), 10).map(new HttpResultFunc<List<RandomUserEntity>>()).compose(this.<List<RandomUserEntity>>bindToLifecycle()).compose(RxUtil.<List<RandomUserEntity>>normalSchedulers()).subscribe(new Observer<List<RandomUserEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<RandomUserEntity> list) {
                // A null or empty result sets no adapter, so the list stays blank and no users are
                // saved.
                if (list != null && list.size() > 0) {

                    Logger.e(list.toString());
                    // Each non-empty result replaces the whole adapter rather than appending to
                    // it.
                    mAdapter = new FunnyPersonAdapter(FunnyPersonActivity.this,list);

                    mRecyclerView.setAdapter(mAdapter);

                    for (int i = 0; i < list.size(); i++) {

                        RandomUserEntity randomUserEntity = list.get(i);
                        // Skips entries with an empty id and the current user. For example, with
                        // the ids A, the user's own id and an empty id, only A is saved.
                        if (!TextUtils.isEmpty(randomUserEntity.getUserId())&&!randomUserEntity.getUserId().equals(SpUtil.getIstance().getUser().getUserId())) {

                            AppHelper.getInstance().saveLocalUser(randomUserEntity.getUserId(), randomUserEntity.getUserName(), randomUserEntity.getPhoto());
                        }
                    }

                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Under the Rx contract, onComplete does not follow an error, so the finish calls
                // there are skipped on failure.
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

                // Stops any running load-more or refresh indicator once the stream completes.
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
