/*
 * Shows the followed-people list in a pull-to-refresh RecyclerView. Each call to
 * getMyCarePersonList builds five empty MyCarePersonEntity rows locally. initData makes the first
 * call and each load-more makes another, so the list grows by five every time. A pull-down refresh
 * only ends the refresh indicator and leaves the rows as they are.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.MyCarePersonAdapter;
import com.talraren.industrymap.entity.MyCarePersonEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCareListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    /**
     * Null until the first list is built; whether it is set decides if a later call appends rows
     * or creates the adapter.
     */
    private MyCarePersonAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_mycare_list;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "我关注的人", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // The activity registers itself as both the refresh and the load-more listener on the same
        // layout.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        getMyCarePersonList();
    }

    private void getMyCarePersonList() {
        // Five new rows per call, so after the first load and two load-mores the adapter holds 15.
        List<MyCarePersonEntity> mList = new ArrayList<>();
        mList.add(new MyCarePersonEntity());
        mList.add(new MyCarePersonEntity());
        mList.add(new MyCarePersonEntity());
        mList.add(new MyCarePersonEntity());
        mList.add(new MyCarePersonEntity());

        // The first call makes the adapter; a load-more appends its rows to it.
        if (mAdapter == null) {
            mAdapter = new MyCarePersonAdapter(this, mList);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addData(mList);
            // notifyDataSetChanged redraws every row, not only the five just appended.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the refresh at once, without rebuilding or clearing the list.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getMyCarePersonList();
        // The rows are appended synchronously first, so ending the load-more afterwards shows them
        // immediately.
        refreshlayout.finishLoadmore();
    }
}
