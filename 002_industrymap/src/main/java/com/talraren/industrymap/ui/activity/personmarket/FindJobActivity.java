/*
 * A personal job-search screen with two tabs, "找工作" and "我的", hosted in a FragmentTabHost that
 * puts each tab's fragment into mRealContentLayout. initView sets up the host and lists the tabs.
 * initData creates the inflater and then builds one tab view per entry, selects curPage and
 * attaches a listener that updates curPage by tab name. setStatusBar is overridden with an empty
 * body.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.HomeTabEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.fragment.personmarket.FindJobFragment;
import com.talraren.industrymap.ui.fragment.personmarket.FindJobMineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：IndustryMap
 * 类描述 个人  找工作页面
 */
public class FindJobActivity extends BaseActivity{

    private List<HomeTabEntity> mTabs = new ArrayList<>();
    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabhost;
    @BindView(R.id.mRealContentLayout)
    FrameLayout mRealContentLayout;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    private LayoutInflater mInflater;
    /**
     * Holds 0 or 1, matching the order the tabs are added in initView.
     */
    public int curPage = 0;//当前的子页面

    @Override
    protected int getContentView() {
        return R.layout.activity_person_market_main;
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void initView() {
        // setup must run before any addTab call, and the fragments go into mRealContentLayout
        // rather than the tabcontent frame.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.mRealContentLayout);
        // 这里需要的两个fragment
        mTabs.add(new HomeTabEntity(FindJobFragment.class,"找工作",R.drawable.selector_icon_find_job));
        // Adding order fixes the indexes: 0 for the job fragment, 1 for the mine fragment, which
        // curPage relies on.
        mTabs.add(new HomeTabEntity(FindJobMineFragment.class,"我的",R.drawable.selector_icon_find_mine));
    }

    @Override
    protected void initData() {
        // buildTabView uses mInflater, so it has to be created before resetTab runs.
        mInflater = LayoutInflater.from(this);
        resetTab();
    }

    private View buildTabView(HomeTabEntity tab){
        // With a null parent, the inflated view has no layout params until the tab widget adds it.
        View view = mInflater.inflate(R.layout.tab_main,null);
        ImageView mTabIconIV = (ImageView) view.findViewById(R.id.mTabIconIV);
        TextView mTabTitleTV = (TextView) view.findViewById(R.id.mTabTitleTV);
        mTabIconIV.setImageResource(tab.getIcon());
        mTabTitleTV.setText(tab.getName());
        return  view;
    }

    private void resetTab(){
        for(HomeTabEntity tab : mTabs){
            // The tab's name becomes its tag, and onTabChanged compares that tag to pick curPage.
            TabHost.TabSpec mTabSpec = mTabhost.newTabSpec(tab.getName());
            mTabSpec.setIndicator(buildTabView(tab));
            mTabhost.addTab(mTabSpec,tab.getFragment(),null);

        }
        // 0 means no dividers between the tab indicators.
        mTabhost.getTabWidget().setShowDividers(0);
        // The listener is attached only after this call, so the first selection does not go
        // through it.
        mTabhost.setCurrentTab(curPage);
        mTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // These strings must match the names given in initView; any other tag leaves
                // curPage unchanged.
                if(tabId.equals("找工作")){
                    curPage = 0;
                }else if(tabId.equals("我的")){
                    curPage = 1;
                }
            }
        });

    }

}
