/*
 * Hosts a two-page tab screen: initData builds the two child fragments, hands them with their
 * titles to a TaskFragmentAdapter, and links the TabLayout to the ViewPager so tabs and swipes
 * stay in step. While started, it listens on the default EventBus and jumps back to the first page
 * when a MainEvent of type TOUTIAO arrives.
 */
package com.talraren.industrymap.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskFragmentAdapter;
import com.talraren.industrymap.entity.event.MainEvent;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.fragment.find.CircleFindFragment;
import com.talraren.industrymap.ui.fragment.find.NewsFindFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现：头条（NewsFindFragment）和圈子（CircleFindFragment）两页
 */
public class FindFragment extends BaseFragment {

    /**
     * Tab labels by position; they must stay in the same order as the fragments added in initData.
     */
    private String titles[] = {"头条", "圈子"};

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTabLayout = (TabLayout) mBaseView.findViewById(R.id.mTabLayout);
        mViewPager = (ViewPager) mBaseView.findViewById(R.id.mViewPager);
    }

    @Override
    protected void initData() {
        // Relies on initViews having already found mViewPager and mTabLayout.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(NewsFindFragment.newInstance());
        fragments.add(CircleFindFragment.newInstance());
        TaskFragmentAdapter mFragmentAdapter = new TaskFragmentAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so events posted while it is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 首页点了头条：显示头条页
     */
    @Subscribe
    public void onMessageEvent(MainEvent event) {
        if (event.getType() == MainEvent.TOUTIAO) {
            mViewPager.setCurrentItem(0);
        }
    }
}
