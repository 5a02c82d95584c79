/*
 * Hosts two task lists, demand and resources, as tabs over a ViewPager, with a publish button and
 * a search button. initViews attaches throttled click streams to both buttons, and initData builds
 * the publish dialog, the tabs, the child fragments and the pager adapter. The publish handler
 * uses mPublicTaskDialog, which only initData assigns, so it relies on initData having run before
 * the first click. Search passes the index of the current page to SearchActivity.
 */
package com.talraren.industrymap.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskFragmentAdapter;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.search.SearchActivity;
import com.talraren.industrymap.ui.dialog.PublicTaskDialog;
import com.talraren.industrymap.ui.fragment.task.DemandTaskFragment;
import com.talraren.industrymap.ui.fragment.task.ResourcesTaskFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskFragment extends BaseFragment {
    /**
     * The order here must match the fragments list in initData: index 0 is demand and index 1 is
     * resources, and that same index is sent to search as its type.
     */
    String titles[] = {"找需求", "找资源"};

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.mPublicIV)
    ImageView mPublicIV;

    @BindView(R.id.mSearchIV)
    ImageView mSearchIV;

    private PublicTaskDialog mPublicTaskDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // throttleFirst lets the first click through and drops any more clicks within the next
        // second, so a double tap opens the dialog only once.
        RxView.clicks(mPublicIV)
                .throttleFirst(1, TimeUnit.SECONDS)//一秒钟之内只取一个点击事件，防抖操作
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mPublicTaskDialog.show(mContext.getSupportFragmentManager());
                    }
                });

        RxView.clicks(mSearchIV)
                .throttleFirst(1, TimeUnit.SECONDS)//一秒钟之内只取一个点击事件，防抖操作
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(mContext, SearchActivity.class);
                        // The extra is 0 while the demand page is showing and 1 on the resources
                        // page.
                        IT.putExtra("type", mViewPager.getCurrentItem());
                        mContext.startActivity(IT);
                    }
                });
    }

    @Override
    protected void initData() {

        mPublicTaskDialog = new PublicTaskDialog(mContext);

        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }

        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(DemandTaskFragment.newInstance());
        fragments.add(ResourcesTaskFragment.newInstance());


        // The child fragment manager ties the two pages to this fragment's lifecycle, and the
        // adapter gets the same titles array as the tabs.
        TaskFragmentAdapter mFragmentAdapteradapter = new TaskFragmentAdapter(getChildFragmentManager(), fragments, titles);
        //给ViewPager设置适配器
        mViewPager.setAdapter(mFragmentAdapteradapter);
        //将TabLayout和ViewPager关联起来。
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mFragmentAdapteradapter);
    }
}
