/*
 * Lets the signed-in user pick people from their relation list and add them as personnel of a
 * company. initData reads companyId from the launching intent and requests the current user's
 * relation list. A non-empty reply creates the adapter and attaches it to the list. The title
 * bar's 全选 text toggles selection of every row, and the join button sends the selected friend ids
 * to addPersonnel. Both requests are tied to the activity lifecycle with bindToLifecycle and
 * report errors as toasts.
 */
package com.talraren.industrymap.ui.activity.company;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.AddCompanyPersonAdapter;
import com.talraren.industrymap.api.CompanyPersonalApi;
import com.talraren.industrymap.api.RelationChatApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.FriendRelationEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AddCompanyPersonActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mJoinInCompanyTV)
    TextView mJoinInCompanyTV;

    /**
     * Stays null until a non-empty relation list arrives. Until then the select-all tap does
     * nothing, and addPerson reports 无人员可添加 whether the load failed, came back empty or is still
     * pending.
     */
    private AddCompanyPersonAdapter mAdapter;

    //  公司id
    private String companyId;
    //全选
    private boolean selectAll = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_company_person;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "选择人员", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, null);
        mTitleBarView.setMoreText("全选");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter != null) {
                    // The adapter gets the opposite of the current flag before the flag flips.
                    // Starting from false, the first tap calls selectAll(true) and sets the flag
                    // true, and the second tap calls selectAll(false). The flag follows only these
                    // title-bar taps.
                    mAdapter.selectAll(!selectAll);
                    selectAll = selectAll ? false : true;
                }
            }
        });
        RxView.clicks(mJoinInCompanyTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                addPerson();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Checks two cases before any request is made: no adapter gives 无人员可添加, and an empty selection
     * gives 未选中人员.
     */
    private void addPerson() {
        if (mAdapter != null) {
            List<FriendRelationEntity> list = mAdapter.getSelected();
            if (list.size() > 0) {
                // Each id is written with a trailing comma, and the last comma is cut off in the
                // request below. For ids a and b the buffer holds a,b, and the request gets a,b.
                // The size check above guarantees there is at least one comma to drop.
                StringBuffer userSb = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    userSb.append(list.get(i).getFriendId() + ",");
                }
                // Sends the company id, the current user's id from SpUtil and the joined friend
                // ids. The reply is mapped through HttpResultFunc into a String.
                RetrofitUtil.getInstance().getRetrofit().create(CompanyPersonalApi.class)
                        .addPersonnel(companyId, SpUtil.getIstance().getUser().getUserId(), userSb.substring(0, userSb.length() - 1))
                        .map(new HttpResultFunc<String>()).compose(this.<String>bindToLifecycle()).compose(RxUtil.<String>normalSchedulers())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull String s) {
                                // On success the activity finishes right after the toast.
                                ToastUtil.showToast("添加成功");
                                finish();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // On failure the screen stays open and the adapter keeps its
                                // selection, so the user can tap join again.
                                ToastUtil.showToast("添加失败：" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                ToastUtil.showToast("未选中人员");
            }
        } else {
            ToastUtil.showToast("无人员可添加");
        }
    }

    @Override
    protected void initData() {
        // companyId is read before the fetch and used only by addPerson. If the extra is absent,
        // it is null and is passed to the request as is.
        companyId = getIntent().getStringExtra("companyId");
        getMyFriendList();
    }

    private void getMyFriendList() {
        // Loads the relation list for the current user's id; its entries supply the friend ids
        // that addPerson later sends.
        RetrofitUtil.getInstance().getRetrofit().create(RelationChatApi.class).findRelationChatList(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<List<FriendRelationEntity>>()).compose(this.<List<FriendRelationEntity>>bindToLifecycle()).compose(RxUtil.<List<FriendRelationEntity>>normalSchedulers())
                .subscribe(new Observer<List<FriendRelationEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FriendRelationEntity> list) {
                        Logger.e(list.toString());
                        // An empty reply leaves mAdapter null and the list blank instead of
                        // attaching an empty adapter.
                        if (list != null && list.size() > 0) {
                            mAdapter = new AddCompanyPersonAdapter(AddCompanyPersonActivity.this, list);
                            mRecyclerView.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Load failures are shown and logged, and mAdapter stays null.
                        ToastUtil.showToast(e.getMessage());
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
