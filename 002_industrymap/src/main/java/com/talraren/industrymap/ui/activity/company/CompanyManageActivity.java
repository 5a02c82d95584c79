/*
 * Shows the current user's company: its header details, its member list and a menu of management
 * actions that depends on the user's authority sign. Each time the activity resumes,
 * getCompanyInfo reloads the company; its success handler stores companyEntity, then starts the
 * first member page, the unread-notice check and fillData. Menu taps go through setCurOperate:
 * actions 6 and 7 send their request at once, while 1 to 5 open selection mode in the adapter and
 * swap the bottom bars. Actions 1 to 4 then run from the execute button through operate(). Action
 * 5 instead waits for a CompanyManageEvent, which the EventBus subscription only receives between
 * onStart and onStop. Every member-changing request that succeeds calls getCompanyInfo again.
 */
package com.talraren.industrymap.ui.activity.company;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CompanyPersonAdapter;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.CompanyOaNotifyApi;
import com.talraren.industrymap.api.CompanyPersonalApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CompanyEntity;
import com.talraren.industrymap.entity.CompanyPersonEntity;
import com.talraren.industrymap.entity.event.CompanyManageEvent;
import com.talraren.industrymap.entity.post.PostUpdatePersonnelAliasEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.UpdatePersonNickDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc  企业管理
 */

public class CompanyManageActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    /**
     * Shows the certification state, or "点击认证" when the company is uncertified; fillData sets it
     * and, in the uncertified case, adds a click handler.
     */
    @BindView(R.id.mVerifyStateTV)
    TextView mVerifyStateTV;
    @BindView(R.id.mMoreZiTV)
    TextView mMoreZiTV;
    @BindView(R.id.mCompanyInfoLayout)
    RelativeLayout mCompanyInfoLayout;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mCompanyNameTV)
    TextView mCompanyNameTV;
    @BindView(R.id.mCompanyClassifyTV)
    TextView mCompanyClassifyTV;
    @BindView(R.id.mCompanyNatureTV)
    TextView mCompanyNatureTV;
    @BindView(R.id.mCompanyScaleTV)
    TextView mCompanyScaleTV;
    @BindView(R.id.mCompanyNotifyTV)
    TextView mCompanyNotifyTV;
    @BindView(R.id.mAddPersonTV)
    TextView mAddPersonTV;
    /**
     * Badge for unread company notices; its visibility follows the Boolean from
     * getExistOaNotifyForUserId.
     */
    @BindView(R.id.mUnreadCompanyMsgTV)
    TextView mUnreadCompanyMsgTV;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mBottomOperateLayout)
    LinearLayout mBottomOperateLayout;
    /**
     * Pop-up action menu that holds mOperate1TV to mOperate7TV; mTopView and mLeftView are the
     * taps outside it that close it.
     */
    @BindView(R.id.mOperateLayout)
    RelativeLayout mOperateLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTopView)
    View mTopView;
    @BindView(R.id.mLeftView)
    View mLeftView;
    @BindView(R.id.mOperate1TV)
    TextView mOperate1TV;
    @BindView(R.id.mOperate2TV)
    TextView mOperate2TV;
    @BindView(R.id.mOperate3TV)
    TextView mOperate3TV;
    @BindView(R.id.mOperate4TV)
    TextView mOperate4TV;
    @BindView(R.id.mOperate5TV)
    TextView mOperate5TV;
    @BindView(R.id.mOperate6TV)
    TextView mOperate6TV;
    @BindView(R.id.mOperate7TV)
    TextView mOperate7TV;
    @BindView(R.id.mAllOperateLayout)
    LinearLayout mAllOperateLayout;
    @BindView(R.id.mCancleTV)
    TextView mCancleTV;
    @BindView(R.id.mZhiXingTV)
    TextView mZhiXingTV;
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    /**
     * Default bottom bar, shown when no action is pending; setCurOperate hides it when an action
     * from 1 to 5 is picked.
     */
    @BindView(R.id.mBottomOperate1Layout)
    LinearLayout mBottomOperate1Layout;
    /**
     * Cancel and execute bar, shown only while an action from 1 to 5 waits for a member to be
     * selected.
     */
    @BindView(R.id.mBottomOperate2Layout)
    LinearLayout mBottomOperate2Layout;

    /**
     * Set only in getCompanyInfo's success handler. Every click handler and request below reads
     * it, so they assume a company has loaded.
     */
    private CompanyEntity companyEntity;

    /**
     * Next member page to request. getCompanyInfo resets it to 1, and each non-empty page raises
     * it by one, so page 1 builds a new adapter and later pages append to it.
     */
    private int curPage = 1;
    /**
     * Sent as a string with each page request, so every load-more asks for "10" rows.
     */
    private int pageSize = 10;
    /**
     * Created from the first non-empty page and replaced on each reload. It stays null until then,
     * so every use of it below is null-checked.
     */
    private CompanyPersonAdapter mAdapter;
    private int curOperate = 0;//0 查看 1 转让管理员 2 设置管理员 3 取消管理员 4 删除成员 5 修改昵称 6 退出企业 7 注销企业
    private UpdatePersonNickDialog updateNickDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_company_manage;
    }

    /**
     * Connects each clickable view to its handler. The handlers only change visibility, start
     * activities or set the pending action; nothing loads here, because onResume does the loading.
     */
    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "企业管理", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // This activity serves as both refresh and load-more listener. Pull-to-refresh is then
        // turned off, so only load-more actually triggers loading.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setEnableRefresh(false);
        //添加成员
        RxView.clicks(mAddPersonTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mOperateLayout.setVisibility(View.GONE);
                        // Only sign "2" or "3" may add members, the same signs that fillData
                        // treats as admin and creator; any other value, including "1", gets the
                        // toast.
                        if (companyEntity.getUserAuthoritySign().equals("2") || companyEntity.getUserAuthoritySign().equals("3")) {
                            Intent IT = new Intent(CompanyManageActivity.this, AddCompanyPersonActivity.class);
                            IT.putExtra("companyId", companyEntity.getCompanyId());
                            startActivity(IT);
                        } else {
                            ToastUtil.showToast("您不是管理员");
                        }
                    }
                });
        //企业通知
        RxView.clicks(mCompanyNotifyTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Closes the action menu first so it is not left open behind the notice
                        // list.
                        mOperateLayout.setVisibility(View.GONE);
                        Intent IT = new Intent(CompanyManageActivity.this, CompanyNotifyListActivity.class);
                        IT.putExtra("companyId", companyEntity.getCompanyId());
                        startActivity(IT);
                    }
                });

        //查看企业信息
        RxView.clicks(mCompanyInfoLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Passes the loaded company's id. showCertifyTip opens the same screen
                        // with an empty id for a user who has no company yet.
                        Intent IT = new Intent(CompanyManageActivity.this, EditCompanyInfoActivity.class);
                        IT.putExtra("companyId", companyEntity.getCompanyId());
                        startActivity(IT);
                    }
                });

        //显示或隐藏操作菜单
        RxView.clicks(mMoreZiTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Toggles the menu. Closing it also puts back the default bottom bar, but
                        // leaves curOperate and the adapter's selection mode as they were.
                        if (mOperateLayout.getVisibility() == View.VISIBLE) {
                            mOperateLayout.setVisibility(View.GONE);
                            mBottomOperate2Layout.setVisibility(View.GONE);
                            mBottomOperate1Layout.setVisibility(View.VISIBLE);
                        } else {
                            mOperateLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
        //点击菜单外区域关闭操作菜单
        RxView.clicks(mTopView)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The two outside-tap views reset the menu and bottom bars the same way
                        // the toggle does when it closes the menu.
                        mOperateLayout.setVisibility(View.GONE);
                        mBottomOperate2Layout.setVisibility(View.GONE);
                        mBottomOperate1Layout.setVisibility(View.VISIBLE);
                    }
                });
        RxView.clicks(mLeftView)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mOperateLayout.setVisibility(View.GONE);
                        mBottomOperate2Layout.setVisibility(View.GONE);
                        mBottomOperate1Layout.setVisibility(View.VISIBLE);
                    }
                });
        //转让管理员
        RxView.clicks(mOperate1TV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Each menu entry hands its number to setCurOperate; the numbers match the
                        // legend on curOperate.
                        setCurOperate(1);
                    }
                });
        //设置管理员
        RxView.clicks(mOperate2TV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        setCurOperate(2);

                    }
                });
        //取消管理员
        RxView.clicks(mOperate3TV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        setCurOperate(3);
                    }
                });
        //删除成员
        RxView.clicks(mOperate4TV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        setCurOperate(4);
                    }
                });

        //修改昵称
        RxView.clicks(mOperate5TV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        setCurOperate(5);
                    }
                });
        //退出企业
        RxView.clicks(mOperate6TV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        setCurOperate(6);

                    }
                });
        //注销企业
        RxView.clicks(mOperate7TV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        setCurOperate(7);

                    }
                });

        //取消
        RxView.clicks(mCancleTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Zero is the "view" state, so setCurOperate takes its last branch and
                        // closes selection mode.
                        setCurOperate(0);

                    }
                });
        //执行
        RxView.clicks(mZhiXingTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Runs the pending action against whichever member the adapter reports as
                        // selected.
                        operate();
                    }
                });

    }

    /**
     * 执行操作
     */
    private void operate() {
        // A null adapter, meaning no member page has loaded, is treated like an empty selection
        // and only shows the toast.
        CompanyPersonEntity person = mAdapter == null ? null : mAdapter.getSelectedPerson();
        if (person == null) {
            ToastUtil.showToast("未选中人员");
        } else {
            // Only actions 1 to 4 are dispatched here. Action 5 goes through the event dialog, and
            // 6 and 7 have already run from setCurOperate, so for those values execute does
            // nothing.
            switch (curOperate) {
                case 1:
                    companyTransferUser(person);
                    break;

                case 2:
                    setAdmin(person);
                    break;
                case 3:
                    cancelAdmin(person);
                    break;
                case 4:
                    deletePersonnel(person);
                    break;
            }
        }
    }

    /**
     * 转让身份
     */
    private void companyTransferUser(CompanyPersonEntity person) {
        // Sends the company id, the signed-in user as operator and the selected member as target.
        // setAdmin, cancelAdmin and deletePersonnel build the same three-argument request.
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .companyTransferUser(companyEntity.getCompanyId(),
                        SpUtil.getIstance().getUser().getUserId(),
                        person.getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("转让成功");
                        // Reloads the whole screen, because a transfer changes the current user's
                        // own authority sign and so the set of visible menu entries.
                        getCompanyInfo();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures show the error message after a fixed prefix; no state changes,
                        // so the user can retry from the same selection.
                        ToastUtil.showToast("转让失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置管理员
     */
    private void setAdmin(CompanyPersonEntity person) {
        // On success getCompanyInfo rebuilds the member list from page 1, so the new admin appears
        // without a manual refresh.
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .setAdmin(companyEntity.getCompanyId(),
                        SpUtil.getIstance().getUser().getUserId(),
                        person.getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("设置成功");
                        getCompanyInfo();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("设置失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消管理员
     */
    private void cancelAdmin(CompanyPersonEntity person) {
        // Same flow as setAdmin with the cancelAdmin endpoint; on success the list is reloaded
        // from page 1.
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .cancelAdmin(companyEntity.getCompanyId(),
                        SpUtil.getIstance().getUser().getUserId(),
                        person.getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("取消成功");
                        getCompanyInfo();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("取消失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除成员
     */
    private void deletePersonnel(CompanyPersonEntity person) {
        // On success the reload rebuilds the adapter from page 1, which drops the deleted member
        // and the old selection.
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .deletePersonnel(companyEntity.getCompanyId(),
                        SpUtil.getIstance().getUser().getUserId(),
                        person.getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("删除成功");
                        getCompanyInfo();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("删除失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改昵称
     *
     * @param personId
     */
    private void updatePersonnelAlias(String personId, String newNickName) {
        // Unlike the other member calls, this one sends a request body: company id, operator id,
        // the target member id and the trimmed, non-empty alias checked by showUpdateNickDialog.
        PostUpdatePersonnelAliasEntity entity = new PostUpdatePersonnelAliasEntity();
        entity.setCompanyId(companyEntity.getCompanyId());
        entity.setOperatorUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setUserAlias(newNickName);
        entity.setUserId(personId);

        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .updatePersonnelAlias(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("更新成功");
                        getCompanyInfo();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("更新失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 退出企业
     */
    private void exit() {
        // Only the company id and the current user are sent, because this user is the one who
        // leaves. Success closes the screen instead of reloading it.
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .personnelQuit(companyEntity.getCompanyId(),
                        SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("退出成功");
                        // After leaving, the user has nothing left to manage here, so the activity
                        // closes rather than calling getCompanyInfo.
                        finish();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("退出失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 注销企业
     */
    private void destroyCompany() {
        // Shown only to authority sign "3" by fillData. It runs as soon as the menu entry is
        // tapped, with no member selection, and success closes the screen.
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .destroyCompany(companyEntity.getCompanyId(),
                        SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtil.showToast("注销成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("注销失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 设置当前操作
     *
     * @param operate
     */
    private void setCurOperate(int operate) {
        // Stores the choice first, because operate() reads curOperate later when execute is
        // tapped.
        curOperate = operate;
        // Leaving (6) and closing the company (7) act only on the current user or company, so they
        // skip selection mode and send their request right away.
        if (curOperate == 6) {
            mOperateLayout.setVisibility(View.GONE);
            exit();
        } else if (curOperate == 7) {
            mOperateLayout.setVisibility(View.GONE);
            destroyCompany();
        } else if (curOperate > 0) {
            // Actions 1 to 5 need a target member: the menu closes, the cancel and execute bar
            // replaces the default bar, and the adapter is told which action is selecting.
            mOperateLayout.setVisibility(View.GONE);

            mBottomOperate1Layout.setVisibility(View.GONE);
            mBottomOperate2Layout.setVisibility(View.VISIBLE);


            // No adapter means no member page has loaded yet; the bars still switch, but there is
            // nothing to select.
            if (mAdapter != null) {
                mAdapter.setOpen(true, curOperate);
            }
            // For nickname editing the execute button becomes INVISIBLE, so it keeps its space but
            // cannot be tapped; the edit instead arrives as a CompanyManageEvent that opens
            // showUpdateNickDialog.
            if (curOperate == 5) {
                mZhiXingTV.setVisibility(View.INVISIBLE);
            } else {
                mZhiXingTV.setVisibility(View.VISIBLE);
            }
        } else {
            // Value 0, from cancel, restores the default bar and turns selection off in the
            // adapter.
            mOperateLayout.setVisibility(View.GONE);
            mBottomOperate1Layout.setVisibility(View.VISIBLE);
            mBottomOperate2Layout.setVisibility(View.GONE);
            if (mAdapter != null) {
                mAdapter.setOpen(false, curOperate);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloading on every resume also brings back changes made in the screens this activity starts,
     * such as added members or edited company info.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getCompanyInfo();
    }

    /**
     * Asks only whether unread company notices exist for the current user. A failure is logged and
     * the badge keeps its previous visibility.
     */
    private void getExistOaNotifyForUserId() {
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyOaNotifyApi.class)
                .getExistOaNotifyForUserId(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<Boolean>())
                .compose(this.<Boolean>bindToLifecycle())
                .compose(RxUtil.<Boolean>normalSchedulers())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        mUnreadCompanyMsgTV.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Entry point for every full reload. It resets paging, hides the content and shows a loading
     * dialog until the company request finishes.
     */
    private void getCompanyInfo() {
        // Must be reset before the member request starts, so that getCompanyPersonList builds a
        // new adapter instead of appending to the old one.
        curPage = 1;
        // The root layout stays hidden on failure, so stale or empty content is never shown.
        mRootLayout.setVisibility(View.GONE);
        showLoadingDialog("正在请求,请稍后...");
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyApi.class)
                .getCompanyByUserId(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<CompanyEntity>())
                .compose(this.<CompanyEntity>bindToLifecycle())
                .compose(RxUtil.<CompanyEntity>normalSchedulers())
                .subscribe(new Observer<CompanyEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CompanyEntity entity) {
                        // Assigned before the three calls below because all of them read
                        // companyEntity. The two requests it starts run on their own, while
                        // fillData fills the header at once.
                        companyEntity = entity;
                        getCompanyPersonList();
                        getExistOaNotifyForUserId();
                        fillData();
                        dismissLoadingDialog();
                        mRootLayout.setVisibility(View.VISIBLE);


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        dismissLoadingDialog();
                        // An error message containing "未查询到" means no company was found for this
                        // user, so instead of a toast the user is offered certification through
                        // showCertifyTip.
                        if(e.getMessage() != null && e.getMessage().contains("未查询到")){
                            showCertifyTip();
                        }else {
                            ToastUtil.showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取企业人员列表
     */
    private void getCompanyPersonList() {
        // Page number and page size go as decimal strings, so the first request after a reload
        // sends "1" and "10".
        RetrofitUtil.getInstance().getRetrofit()
                .create(CompanyPersonalApi.class)
                .findCompanyPersonnelList(companyEntity.getCompanyId(), "" + curPage, "" + pageSize)
                .map(new HttpResultFunc<List<CompanyPersonEntity>>())
                .compose(this.<List<CompanyPersonEntity>>bindToLifecycle())
                .compose(RxUtil.<List<CompanyPersonEntity>>normalSchedulers())
                .subscribe(new Observer<List<CompanyPersonEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CompanyPersonEntity> list) {
                        Logger.e(list.toString());
                        // A non-empty page on curPage 1 replaces the adapter. On later pages the
                        // rows are appended to the existing adapter; curPage is above 1 only after
                        // an earlier page created it.
                        if (list != null && list.size() > 0) {
                            if (curPage == 1) {
                                mAdapter = new CompanyPersonAdapter(CompanyManageActivity.this, list);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.addData(list);
                            }
                            // Raised only after a non-empty page. An empty page leaves curPage
                            // unchanged, so another load-more asks for the same page again.
                            curPage++;
                        } else {
                            // An empty page shows this toast; on page 1 the previous adapter, if
                            // there was one, stays on screen.
                            ToastUtil.showToast("已加载至最后一页");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        // The load-more and refresh indicators end at once, with no delay, on
                        // failure as well as completion, so the spinner never stays stuck.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }

                    @Override
                    public void onComplete() {

                        // Runs after onNext for a successful response, ending whichever indicator
                        // started the request.
                        mSmartRefreshLayout.finishLoadmore(0);
                        mSmartRefreshLayout.finishRefresh(0);
                    }
                });
    }

    /**
     * Fills the action menu and the header from companyEntity. It hides all seven entries first,
     * so after an authority change no entry from the old role stays visible.
     */
    private void fillData() {
        // Sign "1" shows entries 5 and 6, sign "2" adds entry 4, and sign "3" shows all seven. Any
        // other sign leaves the menu empty.
        mOperate1TV.setVisibility(View.GONE);
        mOperate2TV.setVisibility(View.GONE);
        mOperate3TV.setVisibility(View.GONE);
        mOperate4TV.setVisibility(View.GONE);
        mOperate5TV.setVisibility(View.GONE);
        mOperate6TV.setVisibility(View.GONE);
        mOperate7TV.setVisibility(View.GONE);
        //按用户权限显示可用操作
        if ("1".equals(companyEntity.getUserAuthoritySign())) {
            //普通成员 修改昵称 退出
            mOperate5TV.setVisibility(View.VISIBLE);
            mOperate6TV.setVisibility(View.VISIBLE);

        } else if ("2".equals(companyEntity.getUserAuthoritySign())) {
            //管理员 删除 修改昵称 退出
            mOperate4TV.setVisibility(View.VISIBLE);
            mOperate5TV.setVisibility(View.VISIBLE);
            mOperate6TV.setVisibility(View.VISIBLE);

        } else if ("3".equals(companyEntity.getUserAuthoritySign())) {
            //创建者 转让 设置 取消 删除 修改昵称 退出 注销
            mOperate1TV.setVisibility(View.VISIBLE);
            mOperate2TV.setVisibility(View.VISIBLE);
            mOperate3TV.setVisibility(View.VISIBLE);
            mOperate4TV.setVisibility(View.VISIBLE);
            mOperate5TV.setVisibility(View.VISIBLE);
            mOperate6TV.setVisibility(View.VISIBLE);
            mOperate7TV.setVisibility(View.VISIBLE);
        }


        // Industry, nature and scale are stored as codes; ConvertUtil turns each one into display
        // text before it is shown.
        mCompanyNameTV.setText(companyEntity.getCompanyName());
        GlideUtil.loadAvatar(this, companyEntity.getCompanyLogoImgUrlFullPath(), mAvatarIV);
        mCompanyClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(companyEntity.getCompanyIndustry()));
        mCompanyNatureTV.setText(ConvertUtil.getIstance().getCompanyTypeChina(companyEntity.getCompanyNature()));
        mCompanyScaleTV.setText(ConvertUtil.getIstance().getCompanyScaleById(companyEntity.getCompanyScale()));
        // The certification code goes through CommonUtil.showText and then ConvertUtil. Only when
        // the result is exactly "未认证" does the label become a link to CompanyVerifyActivity;
        // otherwise it shows the converted text.
        if ("未认证".equals(ConvertUtil.getIstance().getCompanyVerifyState(CommonUtil.showText(companyEntity.getCompanyCertifiedState())))) {
            mVerifyStateTV.setText("点击认证");
            RxView.clicks(mVerifyStateTV)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(@NonNull Object o) throws Exception {
                            Intent IT = new Intent(CompanyManageActivity.this, CompanyVerifyActivity.class);
                            IT.putExtra("companyId", companyEntity.getCompanyId());
                            startActivity(IT);
                        }
                    });
        } else {
            mVerifyStateTV.setText(ConvertUtil.getIstance().getCompanyVerifyState(CommonUtil.showText(companyEntity.getCompanyCertifiedState())));
        }
    }

    /**
     * 认证温馨提示
     */
    private void showCertifyTip() {
        // Shown only when getCompanyInfo finds no company. Both buttons close this activity, so
        // the user never stays on an empty management screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您还没有认证企业，现在去认证");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent IT = new Intent(CompanyManageActivity.this, EditCompanyInfoActivity.class);
                // An empty company id opens EditCompanyInfoActivity without any existing company
                // to load.
                IT.putExtra("companyId", "");
                startActivity(IT);
                finish();
            }
        });
        builder.show();
    }

    /**
     * Builds the nickname dialog from its own layout each time, so no text is carried over from an
     * earlier edit.
     */
    private void showUpdateNickDialog(final String personId) {
        View layout_update_nick = LayoutInflater.from(this).inflate(R.layout.layout_update_nick, null);
        final EditText mNickNameET = (EditText) layout_update_nick.findViewById(R.id.mNickNameET);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("更新昵称");
        builder.setView(layout_update_nick);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.setPositiveButton("更改", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The input is trimmed first, so an all-space nickname counts as empty and is
                // rejected with a toast.
                String nickName = mNickNameET.getText().toString().trim();
                if (!TextUtils.isEmpty(nickName)) {
                    updatePersonnelAlias(personId, nickName);
                    dialog.dismiss();

                } else {
                    ToastUtil.showToast("昵称不能为空");
                }
            }
        });
        builder.show();

    }

    /**
     * Load-more asks for the page in curPage; it is 1 again after a reload and rises by one for
     * each non-empty page.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getCompanyPersonList();
    }

    /**
     * Refresh is turned off in initView, so this only ends the indicator at once if it is ever
     * triggered.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh(0);
    }

    /**
     * Type 1 is the only event handled: it carries the member id whose nickname is to be changed.
     * Other types are ignored.
     */
    @Subscribe
    public void onMessageEvent(CompanyManageEvent event) {
        switch (event.getType()) {
            case 1:
                showUpdateNickDialog(event.getPersonId());

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the subscription to the visible
        // period, so a nickname event is never handled while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, the reverse of the order in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
