/*
 * Hosts a two-tab screen built on a FragmentTabHost, with one tab showing FindPersonFragment and
 * one showing FindPersonMineFragment. initView sets up the host and fills mTabs; initData creates
 * the inflater and calls resetTab, which builds one indicator and one tab per entry. curPage holds
 * the index of the selected tab and is updated from the tab tags.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.HomeTabEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.fragment.personmarket.FindPersonFragment;
import com.talraren.industrymap.ui.fragment.personmarket.FindPersonMineFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 找人才
 */
public class FindPersonActivity extends BaseActivity {

    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabhost;
    @BindView(R.id.mRealContentLayout)
    FrameLayout mRealContentLayout;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;

    /**
     * Set in initData; buildTabView needs it, so resetTab may run only after it is assigned.
     */
    private LayoutInflater mInflater;
    private List<HomeTabEntity> mTabs = new ArrayList<>();
    /**
     * Index of the selected tab, 0 for "找人才" and 1 for "我的"; public so other code can read it.
     */
    public int curPage = 0;

    /**
     * Overridden with an empty body, so this screen skips any status bar handling the base class
     * does.
     */
    @Override
    protected void setStatusBar() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_person_market_main;
    }

    @Override
    protected void initView() {
        // Fragments go into mRealContentLayout rather than the standard tabcontent frame.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.mRealContentLayout);

        mTabs.add(new HomeTabEntity(FindPersonFragment.class, "找人才", R.drawable.selector_icon_find_person));
        mTabs.add(new HomeTabEntity(FindPersonMineFragment.class, "我的", R.drawable.selector_icon_find_mine));
    }

    @Override
    protected void initData() {
        mInflater = LayoutInflater.from(this);

        resetTab();
    }

    private View buildTabView(HomeTabEntity tab) {
        // Inflated with a null parent because the tab widget attaches the view when the tab is
        // added.
        View view = mInflater.inflate(R.layout.tab_main, null);
        ImageView mTabIconIV = (ImageView) view.findViewById(R.id.mTabIconIV);
        TextView mTabTitleTV = (TextView) view.findViewById(R.id.mTabTitleTV);

        mTabIconIV.setImageResource(tab.getIcon());
        mTabTitleTV.setText(tab.getName());

        return view;
    }

    private void resetTab() {
        // 添加Tab
        for (HomeTabEntity tab : mTabs) {
            // The tab tag is the tab name, which onTabChanged compares to pick curPage.
            TabHost.TabSpec mTabSpec = mTabhost.newTabSpec(tab.getName());
            mTabSpec.setIndicator(buildTabView(tab));
            mTabhost.addTab(mTabSpec, tab.getFragment(), null);
        }
        mTabhost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        // Starts on the tab at curPage, the first tab unless curPage was changed earlier.
        mTabhost.setCurrentTab(curPage);
        mTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Any tag other than the two names leaves curPage unchanged.
                if (tabId.equals("找人才")) {
                    curPage = 0;
                } else if (tabId.equals("我的")) {
                    curPage = 1;
                }
            }
        });
    }
}
