/*
 * Shows the resume of the user held by SpUtil, and reloads it from ResumeApi every time the screen
 * resumes so that edits made on the screens it opens appear on return. initData hides the content
 * layout. getResumeInfo's onNext stores the result in resumeEntity, reveals the layout and calls
 * fillData, which writes the profile fields and rebuilds the work, education and other-experience
 * lists from scratch. A failed load opens the dialog from showNoResumeTip instead. The click
 * handlers set in initView read resumeEntity, so they depend on a load having succeeded, and they
 * hand it to the detail screens, which read it back under the "resume" key.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MyResumeActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mAvatarIV)
    AvatarImageView mAvatarIV;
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
    @BindView(R.id.mPersonInfoLayout)
    LinearLayout mPersonInfoLayout;
    @BindView(R.id.mModifyTV)
    TextView mModifyTV;
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;
    @BindView(R.id.mAllWorkExperienceLayout)
    LinearLayout mAllWorkExperienceLayout;
    @BindView(R.id.mAllEducationExperienceLayout)
    LinearLayout mAllEducationExperienceLayout;
    @BindView(R.id.mAllOtherExperienceLayout)
    LinearLayout mAllOtherExperienceLayout;
    @BindView(R.id.mWorkExperienceLayout)
    LinearLayout mWorkExperienceLayout;
    @BindView(R.id.mEducationExperienceLayout)
    LinearLayout mEducationExperienceLayout;
    @BindView(R.id.mOtherExperienceLayout)
    LinearLayout mOtherExperienceLayout;
    @BindView(R.id.mSelfCommentLayout)
    LinearLayout mSelfCommentLayout;
    @BindView(R.id.mSelfCommentTV)
    TextView mSelfCommentTV;
    @BindView(R.id.mSeeWorkExperienceTV)
    TextView mSeeWorkExperienceTV;
    @BindView(R.id.mSeeEducationExperienceTV)
    TextView mSeeEducationExperienceTV;
    @BindView(R.id.mSeeOtherExperienceTV)
    TextView mSeeOtherExperienceTV;

    /**
     * Latest resume returned by getResumeInfo; it is null until the first onNext, replaced on
     * every successful reload, and it is the only data source for fillData and the click handlers.
     */
    private ResumeEntity resumeEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_myresume;
    }

    @Override
    protected void initView() {
        // The left button closes the screen, and the right button, given the eye icon, opens
        // WhoBrowseMyResumeActivity.
        mTitleBarView.setTitleBar(true, true, true, "我的简历", R.drawable.icon_eye, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyResumeActivity.this, WhoBrowseMyResumeActivity.class));
            }
        });
        // Only the resume id travels to ModifyResumeActivity, under "resumeId", while the three
        // detail screens below receive the whole entity under "resume".
        RxView.clicks(mModifyTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(MyResumeActivity.this, ModifyResumeActivity.class);
                IT.putExtra("resumeId", resumeEntity.getResumeInfoId());
                startActivity(IT);
            }
        });
        RxView.clicks(mSeeWorkExperienceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(MyResumeActivity.this, WorkExperienceActivity.class);
                IT.putExtra("resume", resumeEntity);
                startActivity(IT);
            }
        });
        RxView.clicks(mSeeEducationExperienceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(MyResumeActivity.this, EducationExperienceActivity.class);
                IT.putExtra("resume", resumeEntity);
                startActivity(IT);
            }
        });
        // OtherExperienceActivity reads this extra back with getExtras().get("resume") and casts
        // it to ResumeEntity.
        RxView.clicks(mSeeOtherExperienceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(MyResumeActivity.this, OtherExperienceActivity.class);
                IT.putExtra("resume", resumeEntity);
                startActivity(IT);
            }
        });
    }

    @Override
    protected void initData() {
        // Hidden so that the unfilled profile and list blocks stay out of sight until onNext has
        // data to put in them and makes the layout visible.
        mRootLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData means the resume is fetched again after the user
        // returns from ModifyResumeActivity or from the screen the no-resume dialog opens; each
        // successful reload runs fillData again.
        getResumeInfo();
    }

    private void getResumeInfo() {
        // The resume is requested by the stored user's id; HttpResultFunc unwraps the response
        // into a ResumeEntity, bindToLifecycle ties the subscription to this activity's lifecycle,
        // and RxUtil.normalSchedulers is applied last.
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class)
                .getResumeByUserId(SpUtil.getIstance().getUser().getUserId())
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
                        // The entity is stored before fillData runs because fillData reads only
                        // this field, not the onNext parameter.
                        resumeEntity = entity;
                        mRootLayout.setVisibility(View.VISIBLE);
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure is treated as "no resume yet"
                        showNoResumeTip();
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the request completes; the error path goes to
                        // showNoResumeTip instead.
                        dismissLoadingDialog();
                    }
                });
    }

    private void fillData() {
        // ConvertUtil turns the ids for sex, education and job state into text, and mGonglingTV
        // shows CommonUtil.getWorkAge of the join-work time.
        GlideUtil.loadAvatar(this, resumeEntity.getResumeInfoAvatarUrl(), mAvatarIV);
        mNameTV.setText(resumeEntity.getResumeInfoName());
        mSexTV.setText(ConvertUtil.getIstance().getSex(resumeEntity.getSex()));
        mBirthdayTV.setText(resumeEntity.getBirthTime());
        mGonglingTV.setText(CommonUtil.getWorkAge(resumeEntity.getJoinWorkTime()));
        mXueliTV.setText(ConvertUtil.getIstance().getXueliById(resumeEntity.getResumeInfoEducation()));
        mStateTV.setText(ConvertUtil.getIstance().getQiuzhiStateById(resumeEntity.getJobState()));
        // The fallback text (no self-evaluation yet) is chosen when CommonUtil.showText yields an
        // empty string for the value; otherwise the raw value is shown, not the showText result.
        mSelfCommentTV.setText(TextUtils.isEmpty(CommonUtil.showText(resumeEntity.getSelfEvaluation())) ?
                "暂无自我评价" : resumeEntity.getSelfEvaluation());
        // Each of the three sections is shown only when its list is non-null and non-empty,
        // otherwise its whole block is hidden, so a null list and an empty list behave the same.
        if (resumeEntity.getResumeJobExperiencesList() != null &&
                resumeEntity.getResumeJobExperiencesList().size() > 0) {
            mAllWorkExperienceLayout.setVisibility(View.VISIBLE);
            // removeAllViews is needed because fillData runs on every resume; without it each
            // reload would append a second copy of every row.
            mWorkExperienceLayout.removeAllViews();
            List<ResumeEntity.ResumeJobExperiencesListBean> workList = resumeEntity.getResumeJobExperiencesList();
            for (int i = 0; i < workList.size(); i++) {
                ResumeEntity.ResumeJobExperiencesListBean bean = workList.get(i);
                // With a null parent the inflated row keeps none of its root layout_ attributes,
                // and addView then gives it the LinearLayout's default layout parameters.
                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_work_experience, null);
                TextView mCompanyNameTV = (TextView) workView.findViewById(R.id.mCompanyNameTV);
                TextView mClassifyNameTV = (TextView) workView.findViewById(R.id.mClassifyNameTV);
                TextView mPositionNameTV = (TextView) workView.findViewById(R.id.mPositionNameTV);
                TextView mWorkTimeTV = (TextView) workView.findViewById(R.id.mWorkTimeTV);
                TextView mWorkDesTV = (TextView) workView.findViewById(R.id.mWorkDesTV);

                mCompanyNameTV.setText(CommonUtil.showText(bean.getCompanyName()));
                mClassifyNameTV.setText(ConvertUtil.getIstance().getClassifyById(bean.getIndustryType()));
                mPositionNameTV.setText(CommonUtil.showText(bean.getJobName()));
                // The period is the start and end joined by "至": for example, start "2015.03" and
                // end "2018.06" give "2015.03至2018.06".
                mWorkTimeTV.setText(bean.getWorkTimeStart() + "至" + bean.getWorkTimeEnd());
                // The description goes in as it stands, unlike the company and job names, which
                // pass through CommonUtil.showText.
                mWorkDesTV.setText(bean.getJobDescription());
                mWorkExperienceLayout.addView(workView);
            }
        } else {
            mAllWorkExperienceLayout.setVisibility(View.GONE);
        }
        if (resumeEntity.getResumeEducationExperiencesList() != null &&
                resumeEntity.getResumeEducationExperiencesList().size() > 0) {
            mAllEducationExperienceLayout.setVisibility(View.VISIBLE);
            mEducationExperienceLayout.removeAllViews();
            // The name workList is reused here for the education entries; each entry becomes one
            // item_my_education_experience row.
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
                // The education id passes through CommonUtil.showText before ConvertUtil looks it
                // up.
                mXueliNameTV.setText(ConvertUtil.getIstance().getXueliById(CommonUtil.showText(bean.getEducation())));
                mStudyTimeTV.setText(bean.getStudyTimeStart() + "至" + bean.getStudyTimeEnd());
                mEducationExperienceLayout.addView(workView);
            }
        } else {
            mAllEducationExperienceLayout.setVisibility(View.GONE);
        }
        if (resumeEntity.getResumeOtherList() != null &&
                resumeEntity.getResumeOtherList().size() > 0) {
            mAllOtherExperienceLayout.setVisibility(View.VISIBLE);
            mOtherExperienceLayout.removeAllViews();
            List<ResumeEntity.ResumeOtherListBean> workList = resumeEntity.getResumeOtherList();
            for (int i = 0; i < workList.size(); i++) {
                ResumeEntity.ResumeOtherListBean bean = workList.get(i);
                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_other_experience, null);
                TextView mDescTV = (TextView) workView.findViewById(R.id.mDescTV);
                RecyclerView mPicRecyclerView = (RecyclerView) workView.findViewById(R.id.mPicRecyclerView);

                mDescTV.setText(CommonUtil.showText(bean.getResumeOtherDescription()));

                // Attachments appear as a four-column grid, so six images fill one row of four and
                // a second row of two; a row with no attachments hides its grid.
                if (bean.getAnnexList() != null && bean.getAnnexList().size() > 0) {
                    mPicRecyclerView.setVisibility(View.VISIBLE);
                    mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                    mPicRecyclerView.setAdapter(new ImageGridAdapter(this, bean.getAnnexList()));
                } else {
                    mPicRecyclerView.setVisibility(View.GONE);
                }

                mOtherExperienceLayout.addView(workView);
            }
        } else {
            mAllOtherExperienceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Offers two exits. Cancel closes this screen. Confirm opens ResumeModifyPersonInfoActivity
     * with a new empty ResumeEntity under "resume" and leaves this screen open, so on return
     * onResume tries the load again and shows this dialog again if that load also fails.
     */
    private void showNoResumeTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您还没有填写简历，现在去填写");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent IT = new Intent(MyResumeActivity.this, ResumeModifyPersonInfoActivity.class);
                IT.putExtra("resume", new ResumeEntity());
                startActivity(IT);
            }
        });
        builder.show();
    }
}
