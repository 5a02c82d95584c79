/*
 * Lets the user tick users in a checkable list and assigns the task entity from the starting
 * Intent to the first ticked one. initView wires the back action and the assign button. initData
 * reads the entity, builds the adapter and starts getContacts, which fills mList in the
 * background. A click runs zhipai, which scans mList for checked rows and hands the first username
 * to saveTask. saveTask posts the entity and, with the returned task id, opens
 * EditAgreementActivity under request code 0x24C, whose result onActivityResult handles.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ZhipaiTaskAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.post.PostDemandTaskEntity;
import com.talraren.industrymap.entity.task.CheckBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.hyphenate.easeui.domain.EaseUser;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 指派任务
 */
public class ZhipaiTaskActivity extends BaseActivity {
    /**
     * The three view fields are assigned and cleared directly by ZhipaiTaskActivity_ViewBinding,
     * so they cannot be private.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mZhipaiTV)
    TextView mZhipaiTV;
    @BindView(R.id.mFriendListView)
    RecyclerView mFriendListView;

    private ZhipaiTaskAdapter mAdapter;
    /**
     * One CheckBean per loaded user; zhipai reads the check flags from these entries to decide who
     * is assigned.
     */
    private List<CheckBean> mList;

    //发布需求流转流程：发布任务
    private PostDemandTaskEntity mPostEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_zhipai_task;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "指派任务", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult makes the caller receive RESULT_CANCELED.
                finish();
            }
        }, null);

        //指派
        RxView.clicks(mZhipaiTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                zhipai();
            }
        });

        mFriendListView.setLayoutManager(new LinearLayoutManager(this));
        mFriendListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initData() {
        // The starting Intent must carry extras with an "entity" key holding a
        // PostDemandTaskEntity; if there are no extras, getExtras() returns null and this line
        // throws.
        mPostEntity = (PostDemandTaskEntity) getIntent().getExtras().get("entity");

        mList = new ArrayList<>();

        // The rows are gathered on an io thread after this returns, so the adapter is built over an
        // empty list and only learns of rows when notifyDataSetChanged runs on the main thread.
        getContacts();
        // mAdapter must be assigned here, before the main-thread callback in getContacts runs,
        // because that callback calls notifyDataSetChanged on it.
        mAdapter = new ZhipaiTaskAdapter(this, mList);
        mFriendListView.setAdapter(mAdapter);
    }

    /**
     * 订单指派人员
     */
    private void zhipai() {
        List<CheckBean> hasCheckedList = new ArrayList<>();
        //遍历获取选择的好友user
        for (int i = 0; i < mList.size(); i++) {
            CheckBean bean = mList.get(i);
            if (bean.isCheck()) {
                hasCheckedList.add(bean);
            }
        }
        // With nothing checked only a toast appears. Otherwise the first checked row in list order
        // wins, so with rows 2 and 5 checked only row 2's username is sent.
        if (hasCheckedList.size() == 0) {
            ToastUtil.showToast("请选择指派人员");
        } else {
            //指派人员
            String zhipaiUserId = hasCheckedList.get(0).getEaseUser().getUsername();
            saveTask(zhipaiUserId);
        }
    }

    /**
     * 流转流程 保存需求任务
     */
    private void saveTask(String zhipaiUserId) {
        // The assignee is written into the shared entity before the request, so a later attempt
        // overwrites the earlier choice.
        mPostEntity.setAssignUserId(zhipaiUserId);
        // The entity is posted, and the response is mapped through HttpResultFunc to a String that
        // onNext treats as the new task id.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .saveTaskForDemandFlow(mPostEntity)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String taskId) {
                        Logger.e("任务ID：" + taskId);
                        // 弹出协议
                        Intent IT = new Intent(ZhipaiTaskActivity.this, EditAgreementActivity.class);
                        // The task id and the assignee go to the agreement screen; the request
                        // code must match the case in onActivityResult.
                        IT.putExtra("taskId", taskId);
                        IT.putExtra("zhipaiUserId", zhipaiUserId);
                        startActivityForResult(IT, 0x24C);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A failed save is only logged: no message is shown and the screen stays
                        // open for another try.
                        Logger.e(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载好友列表
     */
    private void getContacts() {
        // Users are collected into a separate local list on the io thread and added to mList only
        // on the main thread, so mList is never changed off the main thread.
        mList.clear();
        final List<CheckBean> loaded = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                // Each value of the map from getFriendsList becomes one unchecked row, so every
                // row starts unselected.
                for (EaseUser user : AppHelper.getInstance().getModel().getFriendsList().values()) {
                    loaded.add(new CheckBean(user, false));
                }
                // The emitted value is not read; this single emission only signals the main thread
                // that loaded is full.
                e.onNext("1");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        mList.addAll(loaded);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the agreement screen passes RESULT_OK back to this screen's caller and
        // closes it. RESULT_CANCELED only shows a toast and keeps the list open so another user
        // can be picked.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x24C:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 0x24C:
                    ToastUtil.showToast("取消发送协议");
                    break;
            }
        }
    }

}
