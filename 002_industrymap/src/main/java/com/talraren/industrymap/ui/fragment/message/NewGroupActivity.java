/*
 * Lets the user name a new group, describe it and tick friends, then creates it in two chained
 * steps. A Hyphenate group is created first, and then its id, name, description, creator and
 * member ids are sent to the server through RelationGroupApi. Success closes the screen and asks
 * the group list to reload through the static GroupListFragment.refreshDataCallBack; failure keeps
 * the screen open and shows the error.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.orhanobut.logger.Logger;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.RelationGroupApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.message.CreatGroup;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 创建群组：填写群名称和简介、勾选好友，先在环信建群，再把群登记到服务器
 */
public class NewGroupActivity extends BaseActivity {

    /**
     * Member cap placed in the Hyphenate group options.
     */
    private static final int MAX_USERS = 200;

    private TitleBarView mTitleBarView;
    private EditText mGroupNameET;
    private EditText mGroupDescET;
    private ListView mMemberListView;

    /**
     * Holds friends in the same order as the rows of mMemberListView, so a checked row at position
     * i maps to mFriends.get(i).
     */
    private List<EaseUser> mFriends = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_new_group;
    }

    @Override
    protected void initView() {
        mTitleBarView = (TitleBarView) findViewById(R.id.mTitleBarView);
        mGroupNameET = (EditText) findViewById(R.id.mGroupNameET);
        mGroupDescET = (EditText) findViewById(R.id.mGroupDescET);
        mMemberListView = (ListView) findViewById(R.id.mMemberListView);
        mTitleBarView.setTitleBar(true, true, false, "创建群组", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mTitleBarView.setMoreText("创建");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createGroup();
            }
        });
        // Multiple choice lets createGroup read every ticked row from getCheckedItemPositions.
        mMemberListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    protected void initData() {
        List<String> names = new ArrayList<>();
        for (EaseUser user : AppHelper.getInstance().getFriendsList().values()) {
            mFriends.add(user);
            // Rows show the nickname, or the username when the nickname is empty. The username is
            // what is sent as a member id.
            names.add(TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick());
        }
        mMemberListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    private void createGroup() {
        final String groupName = mGroupNameET.getText().toString().trim();
        final String desc = mGroupDescET.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtil.showToast("群名称不能为空");
            return;
        }
        final List<String> members = new ArrayList<>();
        SparseBooleanArray checked = mMemberListView.getCheckedItemPositions();
        // The loop walks friend positions rather than the checked array, because the array holds
        // only positions that were touched; checked.get(i) returns false for the rest. If no row
        // is ticked, members stays empty and the group is created with an empty member list.
        for (int i = 0; i < mFriends.size(); i++) {
            if (checked.get(i)) {
                members.add(mFriends.get(i).getUsername());
            }
        }
        showLoadingDialog("创建中...");
        // The Hyphenate call runs only once the chain is subscribed, and any exception it throws
        // goes to onError instead of escaping. bindToLifecycle, further down, ties the
        // subscription to this activity, so results that arrive after it is destroyed are not
        // delivered.
        Observable.fromCallable(new Callable<EMGroup>() {
            @Override
            public EMGroup call() throws Exception {
                EMGroupOptions option = new EMGroupOptions();
                option.maxUsers = MAX_USERS;
                // A public group whose join requests need approval.
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
                return EMClient.getInstance().groupManager().createGroup(groupName, desc,
                        members.toArray(new String[members.size()]), "", option);
            }
        }).flatMap(new Function<EMGroup, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull EMGroup group) throws Exception {
                CreatGroup creatGroup = new CreatGroup();
                creatGroup.setImGroupId(group.getGroupId());
                creatGroup.setGroupName(groupName);
                creatGroup.setDescription(desc);
                creatGroup.setCreateGroupUserId(SpUtil.getIstance().getUser().getUserId());
                creatGroup.setMemberUserIds(TextUtils.join(",", members));
                return RetrofitUtil.getInstance().getRetrofit().create(RelationGroupApi.class)
                        .createRelationGroup2(creatGroup)
                        .map(new HttpResultFunc<String>());
            }
        }).compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("创建成功");
                        // The callback is a static field that may be unset, so it is checked
                        // before asking the group list to reload.
                        if (GroupListFragment.refreshDataCallBack != null) {
                            GroupListFragment.refreshDataCallBack.refreshData("2");
                        }
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure in either step lands here. The loading dialog is closed and
                        // the screen stays open for another try.
                        dismissLoadingDialog();
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("创建失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
