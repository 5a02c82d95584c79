/*
 * Loads one résumé by the id passed in the launching intent and renders it as a read-only profile
 * page with work, education and other-experience sections. initData reads the id, and
 * getResumeInfo picks one of two ResumeApi endpoints based on the stored login flag. Both paths
 * store the response in resumeEntity and call fillData, which is the only place the views get
 * filled. The chat button opens ChatActivity for the résumé owner. fillData also caches the
 * owner's id, name and avatar through AppHelper when the résumé belongs to someone other than the
 * signed-in user.
 */
package com.talraren.industrymap.ui.activity.personmarket;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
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

import java.util.List;

public class FindPersonDetailActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    //简历详情界面
    @BindView(R.id.mRootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.mChatTV)
    TextView mChatTV;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;

    @BindView(R.id.mWorkExperienceLayout)
    LinearLayout mWorkExperienceLayout;
    @BindView(R.id.mAllWorkExperienceLayout)
    LinearLayout mAllWorkExperienceLayout;

    @BindView(R.id.mEducationExperienceLayout)
    LinearLayout mEducationExperienceLayout;
    @BindView(R.id.mAllEducationExperienceLayout)
    LinearLayout mAllEducationExperienceLayout;

    @BindView(R.id.mOtherExperienceLayout)
    LinearLayout mOtherExperienceLayout;
    @BindView(R.id.mAllOtherExperienceLayout)
    LinearLayout mAllOtherExperienceLayout;


    @BindView(R.id.mNameTV)
    TextView mNameTV;
    @BindView(R.id.mSexTV)
    TextView mSexTV;
    @BindView(R.id.mBirthdayTV)
    TextView mBirthdayTV;

    @BindView(R.id.mGonglingTV)
    TextView mGonglingTV;
    @BindView(R.id.mXueliTV)
    TextView mXueliTV;

    @BindView(R.id.mStateTV)
    TextView mStateTV;
    @BindView(R.id.mSelfCommentTV)
    TextView mSelfCommentTV;


    /**
     * Set only in the onNext callbacks of the two loaders, so it stays null until the first
     * successful response; both fillData and the chat click handler read it.
     */
    private ResumeEntity resumeEntity;
    /**
     * Taken from the "resumeId" intent extra in initData and passed to the API unchanged by both
     * loaders; a missing extra leaves it null.
     */
    private String resumeId;

    @Override
    protected int getContentView() {
        return R.layout.activity_find_person_detail;
    }

    @Override
    protected void initView() {
        // The back action only finishes the activity and sets no result for the caller.
        mTitleBarView.setTitleBar(true, true, false, "简历详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // resumeEntity is assigned only after a successful load, so this handler depends on the
        // résumé having arrived before the button is tapped.
        RxView.clicks(mChatTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent intent = new Intent(FindPersonDetailActivity.this, ChatActivity.class);
                intent.putExtra("userId", resumeEntity.getUserId());
                // The owner's user id picks the chat partner; chatType is fixed at 1 for chats
                // opened from this page.
                intent.putExtra("chatType", 1);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void initData() {
        resumeId = getIntent().getStringExtra("resumeId");
        // Must run after resumeId is read, because both loaders send that field straight to the
        // API.
        getResumeInfo();

    }

    private void getResumeInfo() {
        // The content stays hidden until a response arrives and only onNext makes it visible, so
        // after an error the page stays blank and a toast shows the exception message.
        mRootLayout.setVisibility(View.GONE);
        // The flag defaults to false, so a missing value takes the anonymous endpoint.
        if (SpUtil.getIstance().getBoolean("is_login", false)) {
            //登录了
            getResumeInfoLogin();
        } else {
            //没登录
            getResumeInfoNoLogin();
        }
    }

    //没登录
    private void getResumeInfoNoLogin() {

        ResumeApi resumeApi = RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class);
        // map turns the response into a ResumeEntity before it reaches the observer, and
        // bindToLifecycle ties the request to the activity so it stops emitting once the activity
        // ends.
        resumeApi.getResumeById(resumeId)
                .map(new HttpResultFunc<ResumeEntity>())
                .compose(this.<ResumeEntity>bindToLifecycle())
                .compose(RxUtil.<ResumeEntity>normalSchedulers())
                .subscribe(new Observer<ResumeEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResumeEntity entity) {
                        Logger.e(entity.toString());
                        resumeEntity = entity;
                        mRootLayout.setVisibility(View.VISIBLE);
                        // fillData touches views directly, so the scheduler transformer above has
                        // to deliver this callback on the main thread.
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Under the Rx contract this runs only after a successful stream, never
                        // after onError.
                        dismissLoadingDialog();
                    }
                });
    }

    //登录了
    private void getResumeInfoLogin() {

        ResumeApi resumeApi = RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class);
        // Unlike the anonymous path, this request also sends the viewer's own user id from SpUtil
        // along with the résumé id; the rest of the chain and the callbacks match
        // getResumeInfoNoLogin.
        resumeApi.getBrowseResumeByResumeInfoId(resumeId, SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<ResumeEntity>())
                .compose(this.<ResumeEntity>bindToLifecycle())
                .compose(RxUtil.<ResumeEntity>normalSchedulers())
                .subscribe(new Observer<ResumeEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResumeEntity entity) {
                        Logger.e(entity.toString());
                        resumeEntity = entity;
                        mRootLayout.setVisibility(View.VISIBLE);
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * Copies resumeEntity into the views and assumes it is non-null, which holds because only the
     * two onNext callbacks call it, after they assign the field. The self-evaluation shows a fixed
     * placeholder when CommonUtil.showText of it is empty; otherwise the raw value is shown, not
     * the showText result.
     */
    private void fillData() {
        //头像
        GlideUtil.loadAvatar(this, resumeEntity.getResumeInfoAvatarUrl(), mAvatarIV);
        //姓名
        mNameTV.setText(resumeEntity.getResumeInfoName());
        //性别
        mSexTV.setText(ConvertUtil.getIstance().getSex(resumeEntity.getSex()));
        //生日
        mBirthdayTV.setText(resumeEntity.getBirthTime());
        //工龄
        mGonglingTV.setText(CommonUtil.getWorkAge(resumeEntity.getJoinWorkTime()));
        //学历
        mXueliTV.setText(ConvertUtil.getIstance().getXueliById(resumeEntity.getResumeInfoEducation()));
        //状态
        mStateTV.setText(ConvertUtil.getIstance().getQiuzhiStateById(resumeEntity.getJobState()));
        //自我评价
        mSelfCommentTV.setText(TextUtils.isEmpty(CommonUtil.showText(resumeEntity.getSelfEvaluation())) ? "暂无自我评价" : resumeEntity.getSelfEvaluation());


        //工作经历
        if (resumeEntity.getResumeJobExperiencesList() != null && resumeEntity.getResumeJobExperiencesList().size() > 0) {
            // A section is shown only when its list is non-null and has entries; otherwise its
            // outer container is hidden.
            mAllWorkExperienceLayout.setVisibility(View.VISIBLE);
            // Clearing first stops rows from stacking up if fillData runs again on the same views.
            mWorkExperienceLayout.removeAllViews();
            List<ResumeEntity.ResumeJobExperiencesListBean> workList = resumeEntity.getResumeJobExperiencesList();
            for (int i = 0; i < workList.size(); i++) {
                ResumeEntity.ResumeJobExperiencesListBean bean = workList.get(i);
                // Each entry inflates its own row and looks up its children with findViewById,
                // since these rows are not covered by the activity's bound fields.
                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_work_experience, null);

                TextView mCompanyNameTV = (TextView) workView.findViewById(R.id.mCompanyNameTV);
                TextView mClassifyNameTV = (TextView) workView.findViewById(R.id.mClassifyNameTV);
                TextView mPositionNameTV = (TextView) workView.findViewById(R.id.mPositionNameTV);
                TextView mWorkTimeTV = (TextView) workView.findViewById(R.id.mWorkTimeTV);
                TextView mWorkDesTV = (TextView) workView.findViewById(R.id.mWorkDesTV);

                mCompanyNameTV.setText(CommonUtil.showText(bean.getCompanyName()));
                // The industry type is an id that ConvertUtil turns into display text, while the
                // company and job names pass through CommonUtil.showText.
                mClassifyNameTV.setText(ConvertUtil.getIstance().getClassifyById(bean.getIndustryType()));
                mPositionNameTV.setText(CommonUtil.showText(bean.getJobName()));
                // Start and end are joined with "至", so a start of "S" and an end of "E" show as
                // "S至E".
                mWorkTimeTV.setText(bean.getWorkTimeStart() + "至" + bean.getWorkTimeEnd());
                mWorkDesTV.setText(bean.getJobDescription());

                // Rows are appended in list order, so the first list entry appears at the top.
                mWorkExperienceLayout.addView(workView);
            }
        } else {
            mAllWorkExperienceLayout.setVisibility(View.GONE);
        }


        //教育经历
        if (resumeEntity.getResumeEducationExperiencesList() != null && resumeEntity.getResumeEducationExperiencesList().size() > 0) {
            mAllEducationExperienceLayout.setVisibility(View.VISIBLE);
            // Uses the same clear-then-append pattern as the work section, fed from the education
            // list.
            mEducationExperienceLayout.removeAllViews();
            List<ResumeEntity.ResumeEducationExperiencesListBean> workList = resumeEntity.getResumeEducationExperiencesList();
            for (int i = 0; i < workList.size(); i++) {
                ResumeEntity.ResumeEducationExperiencesListBean bean = workList.get(i);
                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_education_experience, null);

                TextView mSchoolNameTV = (TextView) workView.findViewById(R.id.mSchoolNameTV);
                TextView mZhuanyeNameTV = (TextView) workView.findViewById(R.id.mZhuanyeNameTV);
                TextView mXueliNameTV = (TextView) workView.findViewById(R.id.mXueliNameTV);
                TextView mStudyTimeTV = (TextView) workView.findViewById(R.id.mStudyTimeTV);

                mSchoolNameTV.setText(CommonUtil.showText(bean.getSchoolName()));
                mZhuanyeNameTV.setText(CommonUtil.showText(bean.getMajor()));
                // The education value passes through showText before the id lookup, unlike the
                // top-level education field, which goes to getXueliById unchanged.
                mXueliNameTV.setText(ConvertUtil.getIstance().getXueliById(CommonUtil.showText(bean.getEducation())));
                // Joined with "至" in the same way as the work period.
                mStudyTimeTV.setText(bean.getStudyTimeStart() + "至" + bean.getStudyTimeEnd());

                mEducationExperienceLayout.addView(workView);
            }
        } else {
            mAllEducationExperienceLayout.setVisibility(View.GONE);
        }


        //其他经历
        if (resumeEntity.getResumeOtherList() != null && resumeEntity.getResumeOtherList().size() > 0) {
            mAllOtherExperienceLayout.setVisibility(View.VISIBLE);
            // Cleared before refilling for the same reason as the other two sections.
            mOtherExperienceLayout.removeAllViews();
            List<ResumeEntity.ResumeOtherListBean> workList = resumeEntity.getResumeOtherList();
            for (int i = 0; i < workList.size(); i++) {
                ResumeEntity.ResumeOtherListBean bean = workList.get(i);
                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_other_experience, null);

                TextView mDescTV = (TextView) workView.findViewById(R.id.mDescTV);
                RecyclerView mPicRecyclerView = (RecyclerView) workView.findViewById(R.id.mPicRecyclerView);

                mDescTV.setText(CommonUtil.showText(bean.getResumeOtherDescription()));
                // The image grid shows only when the annex list has entries; with four columns,
                // six annexes fill one row of four and a second row of two.
                if (bean.getAnnexList() != null && bean.getAnnexList().size() > 0) {
                    mPicRecyclerView.setVisibility(View.VISIBLE);
                    mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                    // Each row gets its own layout manager and adapter, so every row owns a
                    // separate grid.
                    mPicRecyclerView.setAdapter(new ImageGridAdapter(this, bean.getAnnexList()));
                } else {
                    mPicRecyclerView.setVisibility(View.GONE);
                }

                mOtherExperienceLayout.addView(workView);
            }
        } else {
            mAllOtherExperienceLayout.setVisibility(View.GONE);
        }

        //获取对方用户昵称和头像
        if (!TextUtils.isEmpty(resumeEntity.getUserId()) && !resumeEntity.getUserId().equals(SpUtil.getIstance().getUser().getUserId())) {
            // Runs only when the résumé has a non-empty owner id that differs from the signed-in
            // user's id, so viewing one's own résumé skips the local save.
            AppHelper.getInstance().saveLocalUser(resumeEntity.getUserId(), resumeEntity.getResumeInfoName(), resumeEntity.getResumeInfoAvatarUrl() );
        }

    }

}
