/*
 * Shows the companies interested in the user as a vertical list under a title bar whose back
 * button closes the screen. The rows come from four blank entities built in place, with no request
 * made. The list sits inside a SmartRefreshLayout whose pull gestures end at once without loading
 * anything. mNoDataIV is bound to a view but is not shown or hidden here.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CareMeCompanyAdapter;
import com.talraren.industrymap.entity.CareMeCompanyEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：IndustryMap
 * 类描述：对我感兴趣的公司
 */

public class CareMeCompanyActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataIV)
    ImageView mNoDataIV;

    /**
     * Each call to getCareMeCompanyList replaces this with a new adapter.
     */
    private CareMeCompanyAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_care_me_company;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "对我感兴趣的企业", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // Both listeners point back to this activity, whose refresh and load-more callbacks only
        // end the pull, so pulling the list fetches nothing.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);
        // A RecyclerView lays out no items until it has a layout manager, so this must be set
        // before the adapter can show rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        getCareMeCompanyList();
    }

    private void getCareMeCompanyList() {
        // Four default-constructed entities give four rows, and what each row shows depends on the
        // entity's default field values.
        List<CareMeCompanyEntity> mList = new ArrayList<>();
        mList.add(new CareMeCompanyEntity());
        mList.add(new CareMeCompanyEntity());
        mList.add(new CareMeCompanyEntity());
        mList.add(new CareMeCompanyEntity());
        mAdapter = new CareMeCompanyAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // finishRefresh closes the pull header right away; without it the header would stay in its
        // refreshing state.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Likewise closes the load-more footer so it does not keep spinning.
        refreshlayout.finishLoadmore();
    }
}
