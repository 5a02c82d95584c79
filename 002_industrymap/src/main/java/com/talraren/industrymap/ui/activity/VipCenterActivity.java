/*
 * Shows a membership screen with a personal and a company tab, each listing purchasable plans
 * fetched from MemberApi above a fixed grid of privilege tiles. initData hides the root layout,
 * asks TaskApi whether the user's company status is "true", and fetches the personal plan list;
 * the company list is prefetched silently only when that check passes. curType records the active
 * tab and is shared by the tab clicks, initVipPrivilege and onActivityResult. Tapping a plan
 * creates a prepay order, keeps its trade number in mPayTradeNumber and opens CommonPayActivity;
 * on RESULT_OK the pay result is queried and, when positive, the recharge record is saved and the
 * screen finishes.
 */
package com.talraren.industrymap.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.VipPrivilegeAdapter;
import com.talraren.industrymap.api.MemberApi;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.MemberEntity;
import com.talraren.industrymap.entity.PayResultEntity;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.VipPrivilegeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses BaseActivity for the layout hook, for the bindToLifecycle transformer that every request
 * here composes, and for dismissLoadingDialog.
 */
public class VipCenterActivity extends BaseActivity {

    /**
     * The view fields below are filled in by ButterKnife from the ids in activity_vip_center.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    /**
     * Tapping it opens VipJifenActivity, just like the avatar. Its text is rewritten on each
     * render: it shows either the expiry time or the not-a-member message.
     */
    @BindView(R.id.mJifenTV)
    TextView mJifenTV;
    @BindView(R.id.mPersonLayout)
    LinearLayout mPersonLayout;
    @BindView(R.id.mCompanyLayout)
    LinearLayout mCompanyLayout;
    @BindView(R.id.mPersonIV)
    ImageView mPersonIV;
    @BindView(R.id.mCompanyIV)
    ImageView mCompanyIV;
    @BindView(R.id.mVipIV)
    ImageView mVipIV;
    /**
     * Holds one inflated item_vip_member row per plan of the current tab. It is emptied and
     * rebuilt on every render.
     */
    @BindView(R.id.mVipLayout)
    LinearLayout mVipLayout;
    /**
     * A four-column grid of privilege tiles. It gets a new adapter on every render.
     */
    @BindView(R.id.mVipRecyclerView)
    RecyclerView mVipRecyclerView;
    /**
     * Hidden in initData. It becomes visible only once a plan list has arrived and a tab is
     * rendered.
     */
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;

    /**
     * Stays null until the first non-empty personal fetch. The personal tab click checks for null
     * to choose between re-rendering the cached list and fetching again. Once set, it is never
     * refreshed while this activity lives.
     */
    List<MemberEntity> personList;
    /**
     * Can be filled either by the silent prefetch (init true) or by a company tab tap. When the
     * prefetch has succeeded, the first company tap renders without a network request.
     */
    List<MemberEntity> companyList;
    /**
     * 0 means the personal tab and 1 means the company tab. initVipPrivilege reads it to choose
     * the branch to draw, onActivityResult reads it to choose the pay-result query, and the
     * VipJifenActivity intents carry it as "type".
     */
    private int curType = 0;
    /**
     * The trade number of the most recently created prepay order. Both the pay-result query and
     * the recharge-record save read it, so a newer order replaces the one they will use.
     */
    private String mPayTradeNumber;
    /**
     * Stays false unless getUserIsInCompany receives exactly "true". A failed or negative check
     * leaves it false, so the company tab only shows a toast.
     */
    private boolean isCompany = false;


    @Override
    protected int getContentView() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initView() {
        // Only the first listener is supplied, and it closes this screen.
        mTitleBarView.setTitleBar(true, true, false, "会员中心", 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null);
        // With four columns, the eight privilege tiles fill two rows of four.
        mVipRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Passes curType so the opened screen gets 0 or 1 to match the tab shown when the tap
        // happened.
        RxView.clicks(mAvatarIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(VipCenterActivity.this, VipJifenActivity.class);
                IT.putExtra("type", curType);
                startActivity(IT);
            }
        });
        RxView.clicks(mJifenTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(VipCenterActivity.this, VipJifenActivity.class);
                IT.putExtra("type", curType);
                startActivity(IT);
            }
        });
        // curType is set before rendering because initVipPrivilege branches on it. A cached list
        // is re-drawn with no request. Otherwise the fetch runs, and its onNext sets curType to 0
        // again before drawing.
        RxView.clicks(mPersonLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                curType = 0;
                if (personList != null) {
                    initVipPrivilege();
                } else {
                    getPersonMemberList();
                }
            }
        });
        // The isCompany guard comes before curType changes, so a refused tap leaves the active tab
        // as it was. If the prefetch failed or has not finished, getCompanyMemberList(false)
        // fetches the list, renders it and reports any failure.
        RxView.clicks(mCompanyLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (!isCompany) {
                    ToastUtil.showToast("您当前未加入企业");
                } else {
                    curType = 1;
                    if (companyList != null) {
                        initVipPrivilege();
                    } else {
                        getCompanyMemberList(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The stored profile supplies the avatar here. initVipPrivilege reads it again for the
        // member marks and expiry times.
        PersonEntity userEntity = SpUtil.getIstance().getPersonInfo();
        GlideUtil.loadAvatar(this, userEntity.getPhotoFullPath(), mAvatarIV);
        mRootLayout.setVisibility(View.GONE);
        // The two requests run at the same time and may finish in either order. The company
        // prefetch only caches its list and never renders, so the personal tab drawn by
        // getPersonMemberList stays in place.
        getUserIsInCompany();
        getPersonMemberList();
    }

    /**
     * Requests the personal plan list and maps the response through HttpResultFunc.
     * bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    private void getPersonMemberList() {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .findMemberPersonalList()
                .map(new HttpResultFunc<List<MemberEntity>>())
                .compose(this.<List<MemberEntity>>bindToLifecycle())
                .compose(RxUtil.<List<MemberEntity>>normalSchedulers())
                .subscribe(new Observer<List<MemberEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<MemberEntity> list) {
                        // A null or empty list is handled like an error. personList stays null, so
                        // the next personal tab tap tries the fetch again.
                        if (list != null && list.size() > 0) {
                            personList = list;
                            mRootLayout.setVisibility(View.VISIBLE);
                            // Sets curType back to 0 so the render takes the personal branch even
                            // if the company tab was current when this fetch finished.
                            curType = 0;
                            initVipPrivilege();
                        } else {
                            ToastUtil.showToast("拉取列表失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the root layout keeps whatever visibility it had, which stays
                        // hidden if nothing was ever rendered.
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("拉取列表失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * When init is true (the prefetch from getUserIsInCompany), a result is only cached: nothing
     * is drawn and no toasts appear. When init is false (a company tab tap), the list is drawn as
     * the company tab and failures are reported.
     */
    private void getCompanyMemberList(final boolean init) {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .findMemberCompanyList()
                .map(new HttpResultFunc<List<MemberEntity>>())
                .compose(this.<List<MemberEntity>>bindToLifecycle())
                .compose(RxUtil.<List<MemberEntity>>normalSchedulers())
                .subscribe(new Observer<List<MemberEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<MemberEntity> list) {
                        if (list != null && list.size() > 0) {
                            companyList = list;
                            // During the silent prefetch, curType and the screen are left alone,
                            // so the personal tab the user sees is not replaced.
                            if (!init) {
                                mRootLayout.setVisibility(View.VISIBLE);
                                curType = 1;
                                initVipPrivilege();
                            }
                        } else {
                            if (!init) {
                                ToastUtil.showToast("拉取列表失败");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        if (!init) {
                            ToastUtil.showToast("拉取列表失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 确定用户所在企业的审核状态
     *
     ***/
    private void getUserIsInCompany() {
        // The status comes back as a String through HttpResultFunc. Only when it equals "true"
        // does this set isCompany and start the silent company prefetch.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class)
                .getPublishTaskCompanyIdentityStatus(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        // Putting the literal first keeps a null result on the false branch
                        // instead of throwing.
                        if ("true".equals(result)) {
                            isCompany = true;
                            getCompanyMemberList(true);
                        } else {
                            isCompany = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error leaves isCompany at its initial false, so the company tab keeps
                        // refusing with a toast.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the root layout, sets the selected and unselected tab icons, fills the header from the
     * stored profile's mark for the tab, rebuilds one plan row per list entry, and installs the
     * fixed tile grid. The list for the tab in curType must be non-null; each caller either checks
     * it or has just assigned it.
     */
    private void initVipPrivilege() {
        mRootLayout.setVisibility(View.VISIBLE);
        // The profile is read fresh on each render, so the header reflects whatever is stored at
        // that moment. Nothing in this class updates that profile after a purchase.
        PersonEntity userEntity = SpUtil.getIstance().getPersonInfo();
        if (curType == 0) {
            mPersonIV.setImageResource(R.drawable.ic_blue_selected);
            mCompanyIV.setImageResource(R.drawable.ic_gray_unselected);
            // The mark is compared to "true" ignoring case, so "TRUE" also shows the VIP icon and
            // the expiry time.
            if (userEntity.getPersonalMemberMark().equalsIgnoreCase("true")) {
                mVipIV.setVisibility(View.VISIBLE);
                mVipIV.setImageResource(R.drawable.icon_vip);
                mJifenTV.setText("到期时间：" + userEntity.getPersonalMemberLastMaturityTime());
            } else {
                mVipIV.setVisibility(View.GONE);
                mJifenTV.setText("您还不是会员");
            }
            // Clearing first means a tab switch replaces the rows instead of adding to them. For
            // example, going from three personal plans to two company plans leaves two rows.
            mVipLayout.removeAllViews();
            for (int i = 0; i < personList.size(); i++) {
                // The entity is declared final so each row's click handler captures the plan for
                // that row.
                final MemberEntity entity = personList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_vip_member, null);
                TextView mMonthNumberTV = (TextView) view.findViewById(R.id.mMonthNumberTV);
                TextView mMoneyTV = (TextView) view.findViewById(R.id.mMoneyTV);
                TextView mApplyTV = (TextView) view.findViewById(R.id.mApplyTV);
                // For example, monthNumber 12 and payAmount 98 are shown as "12个月" and "98元".
                mMonthNumberTV.setText(entity.getMonthNumber() + "个月");
                mMoneyTV.setText(entity.getPayAmount() + "元");
                RxView.clicks(mApplyTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        createPrePayOrderForPersonalMember(entity);
                    }
                });
                mVipLayout.addView(view);
            }
            // The eight tiles are fixed in code and do not come from the server. Their order sets
            // where they appear in the 4-column grid.
            List<VipPrivilegeEntity> vipList = new ArrayList<>();
            vipList.add(new VipPrivilegeEntity("商城折扣", R.drawable.ic_vip1));
            vipList.add(new VipPrivilegeEntity("建群+1", R.drawable.ic_vip2));
            vipList.add(new VipPrivilegeEntity("1.5倍", R.drawable.ic_vip3));
            vipList.add(new VipPrivilegeEntity("置顶+1/任务", R.drawable.ic_vip4));
            vipList.add(new VipPrivilegeEntity("联系方式", R.drawable.ic_vip5));
            vipList.add(new VipPrivilegeEntity("发布+3/天", R.drawable.ic_vip6));
            vipList.add(new VipPrivilegeEntity("抢单+3/天", R.drawable.ic_vip7));
            vipList.add(new VipPrivilegeEntity("大V加身", R.drawable.ic_vip8));
            mVipRecyclerView.setAdapter(new VipPrivilegeAdapter(this, vipList));
        } else {
            // This branch mirrors the personal one but uses the company mark, expiry time and VIP
            // icon. Its rows call the company prepay order, and the second, sixth and seventh tile
            // texts are different.
            mCompanyIV.setImageResource(R.drawable.ic_blue_selected);
            mPersonIV.setImageResource(R.drawable.ic_gray_unselected);
            if (userEntity.getCompanyMemberMark().equalsIgnoreCase("true")) {
                mVipIV.setVisibility(View.VISIBLE);
                mVipIV.setImageResource(R.drawable.icon_vip_qi);
                mJifenTV.setText("到期时间：" + userEntity.getCompanyMemberLastMaturityTime());
            } else {
                mVipIV.setVisibility(View.GONE);
                mJifenTV.setText("您还不是会员");
            }
            mVipLayout.removeAllViews();
            for (int i = 0; i < companyList.size(); i++) {
                final MemberEntity entity = companyList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_vip_member, null);
                TextView mMonthNumberTV = (TextView) view.findViewById(R.id.mMonthNumberTV);
                TextView mMoneyTV = (TextView) view.findViewById(R.id.mMoneyTV);
                TextView mApplyTV = (TextView) view.findViewById(R.id.mApplyTV);
                mMonthNumberTV.setText(entity.getMonthNumber() + "个月");
                mMoneyTV.setText(entity.getPayAmount() + "元");
                RxView.clicks(mApplyTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        createPrePayOrderForCompanyMember(entity);
                    }
                });
                mVipLayout.addView(view);
            }
            List<VipPrivilegeEntity> vipList = new ArrayList<>();
            vipList.add(new VipPrivilegeEntity("商城折扣", R.drawable.ic_vip1));
            vipList.add(new VipPrivilegeEntity("企业人数500", R.drawable.ic_vip2));
            vipList.add(new VipPrivilegeEntity("1.5倍", R.drawable.ic_vip3));
            vipList.add(new VipPrivilegeEntity("置顶+1/任务", R.drawable.ic_vip4));
            vipList.add(new VipPrivilegeEntity("联系方式", R.drawable.ic_vip5));
            vipList.add(new VipPrivilegeEntity("发布+5/天", R.drawable.ic_vip6));
            vipList.add(new VipPrivilegeEntity("抢单+5/天", R.drawable.ic_vip7));
            vipList.add(new VipPrivilegeEntity("大V加身", R.drawable.ic_vip8));
            mVipRecyclerView.setAdapter(new VipPrivilegeAdapter(this, vipList));
        }
    }

    /**
     * Sends the plan's config id and the stored user's id. On success it records the trade number
     * and launches CommonPayActivity with the plan amount, the trade number and "yongtu".
     */
    private void createPrePayOrderForCompanyMember(final MemberEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .createPrePayOrderForCompanyMember(entity.getMemberConfigId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull final String payTradeNumber) {
                        Logger.e("创建预支付订单成功：订单号为--" + payTradeNumber);
                        dismissLoadingDialog();
                        ToastUtil.showToast("现在去支付");
                        // Stored before the pay screen is launched, because the queries run from
                        // onActivityResult read it after the pay screen returns.
                        mPayTradeNumber = payTradeNumber;
                        Intent IT = new Intent(VipCenterActivity.this, CommonPayActivity.class);
                        IT.putExtra("money", entity.getPayAmount());
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", 6);// 6企业会员，5个人会员
                        // This request code must match the case in onActivityResult; otherwise the
                        // result is never acted on.
                        startActivityForResult(IT, 587);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        dismissLoadingDialog();
                        ToastUtil.showToast("创建预支付订单失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Identical to the company version except for the API method called and the "yongtu" value it
     * sends.
     */
    private void createPrePayOrderForPersonalMember(final MemberEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .createPrePayOrderForPersonalMember(entity.getMemberConfigId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull final String payTradeNumber) {
                        Logger.e("创建预支付订单成功：订单号为--" + payTradeNumber);
                        dismissLoadingDialog();
                        ToastUtil.showToast("现在去支付");
                        mPayTradeNumber = payTradeNumber;
                        Intent IT = new Intent(VipCenterActivity.this, CommonPayActivity.class);
                        IT.putExtra("money", entity.getPayAmount());
                        IT.putExtra("payNum", payTradeNumber);
                        IT.putExtra("yongtu", 5);// 6企业会员，5个人会员
                        startActivityForResult(IT, 587);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        dismissLoadingDialog();
                        ToastUtil.showToast("创建预支付订单失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 587 is handled. RESULT_OK starts the pay-result query for the tab held
        // in curType, RESULT_CANCELED only shows a toast, and any other result code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 587:
                    Logger.e("支付成功-继续提交");
                    if (curType == 0) {
                        getPersonPayResult();
                    } else {
                        getCompanyPayResult();
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == 587) {
                Logger.e("支付失败-不能提交");
                ToastUtil.showToast("取消支付");
            }
        }
    }

    /**
     * Queries the company payment for mPayTradeNumber. Only a non-null entity whose isPayResult is
     * true leads on to applyCompanyVip; any other answer or an error just shows a toast and leaves
     * the screen open.
     */
    private void getCompanyPayResult() {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .queryPayResultForCompanyMember(mPayTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity entity) {
                        Logger.e("支付结果:" + entity.toString());
                        if (entity != null && entity.isPayResult()) {
                            applyCompanyVip();
                        } else {
                            ToastUtil.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("支付失败结果:" + e.getMessage());
                        ToastUtil.showToast("支付失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the company recharge record for mPayTradeNumber. The returned string is only logged.
     * Success closes the screen, and failure keeps it open with the error message.
     */
    private void applyCompanyVip() {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .saveCompanyMemberRechargeRecord(mPayTradeNumber)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        ToastUtil.showToast("企业会员开通成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("企业会员开通失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The personal counterpart of getCompanyPayResult: it queries by the same mPayTradeNumber and
     * calls applyPersonVip only when isPayResult is true.
     */
    private void getPersonPayResult() {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .queryPayResultForPersonalMember(mPayTradeNumber)
                .map(new HttpResultFunc<PayResultEntity>())
                .compose(this.<PayResultEntity>bindToLifecycle())
                .compose(RxUtil.<PayResultEntity>normalSchedulers())
                .subscribe(new Observer<PayResultEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PayResultEntity entity) {
                        Logger.e("支付结果:" + entity.toString());
                        if (entity != null && entity.isPayResult()) {
                            applyPersonVip();
                        } else {
                            ToastUtil.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e("支付失败结果:" + e.getMessage());
                        ToastUtil.showToast("支付失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the personal recharge record for mPayTradeNumber. Success closes the screen, while
     * failure shows the error and leaves the screen open.
     */
    private void applyPersonVip() {
        RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class)
                .savePersonalMemberRechargeRecord(mPayTradeNumber)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        Logger.e(result);
                        ToastUtil.showToast("个人会员开通成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("个人会员开通失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
