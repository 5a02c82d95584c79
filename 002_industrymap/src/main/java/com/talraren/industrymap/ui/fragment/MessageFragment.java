/*
 * Hosts the messaging tab: three child pages (conversations, friends, groups) in a ViewPager
 * linked to a TabLayout, plus a search icon and an add icon in the header. It keeps references to
 * the conversation and contact pages so that other screens can ask it to reload them through
 * refreshData, deteleMessage and onActivityResult. The conversation list is reloaded on every
 * onResume.
 */
package com.talraren.industrymap.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.hyphenate.chat.EMClient;
import com.jakewharton.rxbinding2.view.RxView;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskFragmentAdapter;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.fragment.message.ContactListFragment;
import com.talraren.industrymap.ui.fragment.message.ConversationListFragment;
import com.talraren.industrymap.ui.fragment.message.GroupListFragment;
import com.talraren.industrymap.ui.fragment.message.MessageSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 消息：会话、好友（ContactListFragment）、群组（GroupListFragment）三页，
 * 右上角搜索和添加菜单
 */
public class MessageFragment extends BaseFragment {

    /**
     * 好友申请页（ContactListFragment 经由本页打开）的请求码
     */
    private static final int REQUEST_FRIEND_APPLY = 1;
    /**
     * Index of the groups page. It equals the position of GroupListFragment in the list built by
     * initData, so reordering the pages means updating this value.
     */
    private static final int PAGE_GROUP = 2;

    private String titles[] = {"消息", "好友", "群组"};

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ImageView mSearchIV;
    private ImageView mAddIV;

    private ConversationListFragment mConversationListFragment;
    private ContactListFragment mContactListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTabLayout = (TabLayout) mBaseView.findViewById(R.id.mTabLayout);
        mViewPager = (ViewPager) mBaseView.findViewById(R.id.mViewPager);
        mSearchIV = (ImageView) mBaseView.findViewById(R.id.mSearchIV);
        mAddIV = (ImageView) mBaseView.findViewById(R.id.mAddIV);

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap opens the search screen only once.
        RxView.clicks(mSearchIV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                startActivity(new Intent(mContext, MessageSearchActivity.class));
            }
        });
        RxView.clicks(mAddIV).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showAddMenu();
            }
        });
    }

    @Override
    protected void initData() {
        // These two pages are kept in fields because refreshData and onActivityResult call into
        // them later; both are null until this method runs.
        mConversationListFragment = new ConversationListFragment();
        mContactListFragment = new ContactListFragment();
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(mConversationListFragment);
        fragments.add(mContactListFragment);
        fragments.add(new GroupListFragment());
        // With three pages, an offscreen limit of 2 keeps every page alive whichever tab is shown,
        // so moving to the far tab does not tear down the pages held in the fields.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new TaskFragmentAdapter(getChildFragmentManager(), fragments, titles));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 添加菜单：添加好友（搜索）、创建群组（到群组页，由其校验能否建群）
     */
    private void showAddMenu() {
        PopupMenu popupMenu = new PopupMenu(mContext, mAddIV);
        popupMenu.getMenuInflater().inflate(R.menu.menu_message, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add_friend:
                        startActivity(new Intent(mContext, MessageSearchActivity.class));
                        return true;
                    case R.id.menu_new_group:
                        // This only switches to the groups page; no group is created here.
                        mViewPager.setCurrentItem(PAGE_GROUP);
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so conversations changed elsewhere show up
        // without a manual refresh.
        refreshData("0");
    }

    /**
     * 刷新会话列表（子页面处理完好友 / 群组邀请后调用，"1" 好友，"2" 群组）
     */
    public void refreshData(String which) {
        // The argument is not read; any call reloads the conversation list in full. The null check
        // turns calls made before initData into a no-op.
        if (mConversationListFragment != null) {
            mConversationListFragment.refresh();
        }
    }

    /**
     * 删除与该用户的会话及其消息（删除好友后调用）
     */
    public void deteleMessage(String userId) {
        // The second argument also removes the stored messages; refreshData then drops the row
        // from the list.
        EMClient.getInstance().chatManager().deleteConversation(userId, true);
        refreshData("1");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 好友申请处理后刷新好友列表
        if (requestCode == REQUEST_FRIEND_APPLY && mContactListFragment != null) {
            mContactListFragment.refresh();
        }
    }
}
