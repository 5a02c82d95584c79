/*
 * Shows the details of one job posting and lets the user apply for it or chat with its publisher.
 * initData reads personMarketId from the intent, hides the root layout and calls
 * getPersonMarketDetail. Its onNext stores the result in mDetailEntity, reveals the layout and
 * runs fillData, which fills every view and sets up the apply button from the entity's applyMark.
 * The chat and company click handlers read the shared mDetailEntity. A successful login from
 * either login dialog calls getPersonMarketDetail again. A successful application posts a
 * FindJobEvent on EventBus and closes the screen.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.FindJobDetailEntity;
import com.talraren.industrymap.entity.event.FindJobEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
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

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/*
 * 职位详情
 */
public class FindJobDetailActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mToujianliTV)
    TextView mToujianliTV;
    @BindView(R.id.mChatTV)
    TextView mChatTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.mPositionNameTV)
    TextView mPositionNameTV;
    @BindView(R.id.mXinziTV)
    TextView mXinziTV;
    @BindView(R.id.mClassifyTV)
    TextView mClassifyTV;
    @BindView(R.id.mAddressTV)
    TextView mAddressTV;
    @BindView(R.id.mWorkAgeTV)
    TextView mWorkAgeTV;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
    @BindView(R.id.mOfficeRequireTV)
    TextView mOfficeRequireTV;
    @BindView(R.id.mCompanyNameTV)
    TextView mCompanyNameTV;
    @BindView(R.id.mCompanyNatureTV)
    TextView mCompanyNatureTV;
    @BindView(R.id.mCompanyScaleTV)
    TextView mCompanyScaleTV;
    @BindView(R.id.mVerifyStateTV)
    TextView mVerifyStateTV;
    @BindView(R.id.mCityTV)
    TextView mCityTV;
    @BindView(R.id.mCompanyLayout)
    LinearLayout mCompanyLayout;

    /**
     * Posting id from the "personMarketId" intent extra; used by the detail request, the apply
     * request and the posted FindJobEvent.
     */
    private String personMarketId;
    /**
     * Set only in getPersonMarketDetail's onNext and read by fillData and the chat and company
     * click handlers.
     */
    private FindJobDetailEntity mDetailEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_findjob_detail;
    }

    @Override
    protected void initView() {
        // The back listener just finishes the activity.
        mTitleBarView.setTitleBar(true, true, false, "招聘详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        RxView.clicks(mChatTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Login state is the "is_login" flag in SpUtil, defaulting to false when
                        // it has never been stored.
                        if (SpUtil.getIstance().getBoolean("is_login", false)) {
                            // 已登录
                            Intent intent = new Intent(FindJobDetailActivity.this, ChatActivity.class);
                            // Opens a chat with the user who published the posting, with chatType
                            // fixed at 1.
                            intent.putExtra("userId", mDetailEntity.getPublishUserId());
                            intent.putExtra("chatType", 1);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast("未登录，请先登录");
                            new LoginDialog(FindJobDetailActivity.this, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {
                                    // Reloads the detail after login so the screen, including the
                                    // apply button, reflects the newly logged-in user.
                                    getPersonMarketDetail();
                                }
                            }).show(getSupportFragmentManager());
                        }
                    }
                });

        RxView.clicks(mCompanyLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Opens the company page for the posting's companyId; fillData hides this
                        // layout when the id is empty.
                        Intent IT = new Intent(FindJobDetailActivity.this, CompanyInfoAndJobActivity.class);
                        IT.putExtra("companyId", mDetailEntity.getCompanyId());
                        startActivity(IT);
                    }
                });
    }

    /**
     * Sends the application for personMarketId under the current user's id; HttpResultFunc unwraps
     * the response and bindToLifecycle ties the request to this activity's lifecycle.
     */
    private void toudi() {
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .savePersonnelMarketDelivery(SpUtil.getIstance().getUser().getUserId(), personMarketId)
                .map(new HttpResultFunc<String>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String stringModel) {
                // Type 1 plus the posting id lets EventBus subscribers elsewhere update their copy
                // of this posting.
                EventBus.getDefault().post(new FindJobEvent(1, personMarketId));
                ToastUtil.showToast("投递成功");
                // Closing here means the "已投递" state set by fillData is only seen on a later
                // visit.
                FindJobDetailActivity.this.finish();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the screen stays open and only the error message, after the prefix,
                // is shown.
                ToastUtil.showToast("投递失败：" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void initData() {
        // Kept hidden until the first detail response arrives, so empty views are never shown.
        mRootLayout.setVisibility(View.GONE);
        personMarketId = getIntent().getStringExtra("personMarketId");
        getPersonMarketDetail();
    }

    private void getPersonMarketDetail() {
        // Fetches the posting by the current user's id and personMarketId; called from initData
        // and after each successful login.
        RetrofitUtil.getInstance().getRetrofit().create(PersonnelMarketApi.class)
                .getBrowsePersonnelMarketDetailById(SpUtil.getIstance().getUser().getUserId(), personMarketId)
                .map(new HttpResultFunc<FindJobDetailEntity>())
                .compose(bindToLifecycle())
                .compose(RxUtil.<FindJobDetailEntity>normalSchedulers())
                .subscribe(new Observer<FindJobDetailEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull FindJobDetailEntity entity) {
                Logger.e(entity.toString());
                mDetailEntity = entity;
                // Made visible only here; if the first request fails, the layout stays hidden and
                // only the toast appears.
                mRootLayout.setVisibility(View.VISIBLE);
                fillData();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The raw exception message is shown as the toast.
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void fillData() {
        mPositionNameTV.setText(mDetailEntity.getPositionName());
        // Joins the salary bounds with a fixed suffix, e.g. 5000 and 8000 give "5000-8000元/月".
        mXinziTV.setText(mDetailEntity.getSalaryBegin() + "-" + mDetailEntity.getSalaryEnd() + "元/月");
        mClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(mDetailEntity.getIndustryCategory()));
        // Province, city and district are each passed through CommonUtil.showText and joined with
        // no separator.
        mAddressTV.setText(CommonUtil.showText(mDetailEntity.getAreaProvinceValue()) + CommonUtil.showText(mDetailEntity.getAreaCityValue()) + CommonUtil.showText(mDetailEntity.getAreaDistrictValue()));
        // The work-age id goes through CommonUtil.showText before ConvertUtil turns it into
        // display text.
        mWorkAgeTV.setText(ConvertUtil.getIstance().getWorkAgeById(CommonUtil.showText(mDetailEntity.getWorkAge())));
        mOfficeRequireTV.setText(mDetailEntity.getOfficeRequire());

        // The company section appears only when the posting has a company id, which also makes the
        // company click reachable only then.
        if (TextUtils.isEmpty(mDetailEntity.getCompanyId())) {
            mCompanyLayout.setVisibility(View.GONE);
        } else {
            mCompanyLayout.setVisibility(View.VISIBLE);
        }
        // The company logo is loaded into the avatar view through GlideUtil.
        GlideUtil.loadAvatar(this, mDetailEntity.getCompanyLogoImgUrl(), mAvatarIV);
        mCompanyNameTV.setText(mDetailEntity.getCompanyName());
        mCompanyNatureTV.setText(ConvertUtil.getIstance().getCompanyTypeChina(mDetailEntity.getCompanyNature()));
        mCompanyScaleTV.setText(ConvertUtil.getIstance().getCompanyScaleById(mDetailEntity.getCompanyScale()));
        mVerifyStateTV.setText(ConvertUtil.getIstance().getCompanyVerifyState(mDetailEntity.getCompanyCertifiedState()));
        mCityTV.setText(CommonUtil.showText(mDetailEntity.getAreaCityValueForCompany()));
        // 保存Id和头像
        if (!TextUtils.isEmpty(mDetailEntity.getPublishUserId())
                && !mDetailEntity.getPublishUserId().equals(SpUtil.getIstance().getUser().getUserId())) {
            AppHelper.getInstance().saveLocalUser(mDetailEntity.getPublishUserId(), mDetailEntity.getCompanyName(), mDetailEntity.getCompanyLogoSmallImgUrl());
        }
        // 投递简历
        if (!TextUtils.isEmpty(mDetailEntity.getApplyMark()) && mDetailEntity.getApplyMark().equals("true")) {
            mToujianliTV.setText("已投递");
            mToujianliTV.setBackgroundColor(ContextCompat.getColor(FindJobDetailActivity.this, R.color.txt_gray));
            // The empty consumer means taps on an already-applied button do nothing.
            RxView.clicks(mToujianliTV)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(@NonNull Object o) throws Exception {
                        }
                    });
        } else {
            RxView.clicks(mToujianliTV)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(@NonNull Object o) throws Exception {
                            // Applies immediately when logged in; otherwise the login dialog's
                            // success reloads the detail, which runs fillData and sets up this
                            // button again.
                            if (SpUtil.getIstance().getBoolean("is_login", false)) {
                                // 已登录
                                toudi();
                            } else {
                                ToastUtil.showToast("未登录，请先登录");
                                new LoginDialog(FindJobDetailActivity.this, new LoginDialog.LoginListener() {
                                    @Override
                                    public void success() {
                                        getPersonMarketDetail();
                                    }
                                }).show(getSupportFragmentManager());
                            }
                        }
                    });
        }
    }
}
