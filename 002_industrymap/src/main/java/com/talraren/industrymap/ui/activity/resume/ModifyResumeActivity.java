/*
 * Shows the signed-in user's resume for editing and sends each tap to a separate editor screen.
 * The resume is fetched again every time the screen resumes, so edits made in those screens appear
 * on return. The fetched entity is cached in resumeEntity, which every click handler reads when it
 * fires, not when it is registered. fillData rebuilds the header and the three experience sections
 * from that entity and hides any section whose list is null or empty.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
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

/**
 * 描述：修改简历
 */
public class ModifyResumeActivity extends BaseActivity {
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
    @BindView(R.id.mPersonInfoLayout)
    RelativeLayout mPersonInfoLayout;
    @BindView(R.id.mAllWorkExperienceLayout)
    LinearLayout mAllWorkExperienceLayout;
    @BindView(R.id.mAllEducationExperienceLayout)
    LinearLayout mAllEducationExperienceLayout;
    @BindView(R.id.mAllOtherExperienceLayout)
    LinearLayout mAllOtherExperienceLayout;
    @BindView(R.id.mWorkExperienceLayout)
    LinearLayout mWorkExperienceLayout;
    @BindView(R.id.mAddWorkExperienceTV)
    TextView mAddWorkExperienceTV;
    @BindView(R.id.mEducationExperienceLayout)
    LinearLayout mEducationExperienceLayout;
    @BindView(R.id.mAddEducationExperienceTV)
    TextView mAddEducationExperienceTV;
    @BindView(R.id.mOtherExperienceLayout)
    LinearLayout mOtherExperienceLayout;
    @BindView(R.id.mAddOtherExperienceTV)
    TextView mAddOtherExperienceTV;
    /**
     * Made visible only by the first successful fetch, so the content stays hidden until a resume
     * has arrived.
     */
    @BindView(R.id.mRootLayout)
    LinearLayout mRootLayout;

    /**
     * Set only in onNext of the fetch; the header and add-experience handlers dereference it at
     * tap time, so they rely on at least one load having completed.
     */
    private ResumeEntity resumeEntity;
    private String resumeId;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_resume;
    }

    @Override
    protected void initView() {
        // The listener passed here closes the screen; no listener is given for the last argument.
        mTitleBarView.setTitleBar(true, true, false, "我的简历", R.drawable.icon_eye, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // Hands the whole cached entity to the person-info editor under the "resume" extra, which
        // requires the entity to be Serializable or Parcelable.
        RxView.clicks(mPersonInfoLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(ModifyResumeActivity.this, ResumeModifyPersonInfoActivity.class);
                IT.putExtra("resume", resumeEntity);
                startActivity(IT);
            }
        });

        // The add buttons pass only the resume id under "resumeId", read at tap time so the newest
        // fetched entity is used.
        RxView.clicks(mAddWorkExperienceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(ModifyResumeActivity.this, AddWorkExperienceActivity.class);
                IT.putExtra("resumeId", resumeEntity.getResumeInfoId());
                startActivity(IT);
            }
        });

        RxView.clicks(mAddEducationExperienceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(ModifyResumeActivity.this, AddEducationExperienceActivity.class);
                IT.putExtra("resumeId", resumeEntity.getResumeInfoId());
                startActivity(IT);
            }
        });

        RxView.clicks(mAddOtherExperienceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(ModifyResumeActivity.this, AddOtherExperienceActivity.class);
                IT.putExtra("resumeId", resumeEntity.getResumeInfoId());
                startActivity(IT);
            }
        });
    }

    @Override
    protected void initData() {
        // Kept from the launch intent; it is null if the caller did not supply the extra.
        resumeId = getIntent().getStringExtra("resumeId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from any editor, which is what refreshes
        // the screen after an edit.
        getResumeInfo();
    }

    /**
     * Requests the resume by the stored user's id, maps the response through HttpResultFunc into a
     * ResumeEntity, and binds the stream to the activity lifecycle before applying the project's
     * scheduler transformer. The loading dialog opened here is closed in onError or onComplete.
     */
    private void getResumeInfo() {
        showLoadingDialog("加载中...");
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class).
                getResumeByUserId(SpUtil.getIstance().getUser().getUserId()).
                map(new HttpResultFunc<ResumeEntity>()).
                compose(this.<ResumeEntity>bindToLifecycle()).
                compose(RxUtil.<ResumeEntity>normalSchedulers())
                .subscribe(new Observer<ResumeEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResumeEntity entity) {
                        Logger.e(entity.toString());
                        // Replaces the cached entity before fillData runs, because fillData and
                        // the row click handlers read only this field.
                        resumeEntity = entity;
                        mRootLayout.setVisibility(View.VISIBLE);
                        fillData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the dialog closes and the message is toasted; the layout
                        // keeps its prior state, which is hidden if no load has succeeded yet, or
                        // the previous data otherwise.
                        dismissLoadingDialog();
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // On success the dialog is closed here, after onNext has already filled
                        // the views.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Writes the header fields, then builds each of the three sections with the same pattern: show
     * or hide the section, clear its rows, and inflate one clickable row per list entry.
     */
    private void fillData() {
        GlideUtil.loadAvatar(this, resumeEntity.getResumeInfoAvatarUrl(), mAvatarIV);
        mNameTV.setText(resumeEntity.getResumeInfoName());
        mSexTV.setText(ConvertUtil.getIstance().getSex(resumeEntity.getSex()));
        mBirthdayTV.setText(resumeEntity.getBirthTime());

        // A section is shown only for a non-null, non-empty list; for example, two job entries
        // yield two rows, and an empty list hides the whole section.
        if (resumeEntity.getResumeJobExperiencesList() != null && resumeEntity.getResumeJobExperiencesList().size() > 0) {
            mAllWorkExperienceLayout.setVisibility(View.VISIBLE);
            // Needed because fillData runs on every resume; without clearing, each return from an
            // editor would append a second copy of every row.
            mWorkExperienceLayout.removeAllViews();

            final List<ResumeEntity.ResumeJobExperiencesListBean> workList = resumeEntity.getResumeJobExperiencesList();
            for (int i = 0; i < workList.size(); i++) {
                // Declared final so each row's click handler captures its own entry rather than
                // the loop's last one.
                final ResumeEntity.ResumeJobExperiencesListBean bean = workList.get(i);

                // Inflated without a parent, so layout parameters declared on the item's root are
                // not applied; the row takes its parameters from addView.
                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_work_experience_modify, null);
                TextView mCompanyNameTV = (TextView) workView.findViewById(R.id.mCompanyNameTV);
                TextView mWorkTimeTV = (TextView) workView.findViewById(R.id.mWorkTimeTV);

                mCompanyNameTV.setText(CommonUtil.showText(bean.getCompanyName()));
                // Joins the start and end values with "至"; for instance, start "2015" and end
                // "2018" display as "2015至2018".
                mWorkTimeTV.setText(bean.getWorkTimeStart() + "至" + bean.getWorkTimeEnd());
                mWorkExperienceLayout.addView(workView);

                RxView.clicks(workView).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(ModifyResumeActivity.this, EditWorkExperienceActivity.class);
                        // The editor receives both the resume id and the tapped entry, which is
                        // passed under the "work" extra.
                        IT.putExtra("resumeId",resumeEntity.getResumeInfoId());
                        IT.putExtra("work", bean);
                        startActivity(IT);
                    }
                });
            }
        } else {
            // Only the outer section is hidden; rows from an earlier load stay in the inner
            // container but are not visible.
            mAllWorkExperienceLayout.setVisibility(View.GONE);
        }

        // Same pattern as the work section, using education rows and the "education" extra; the
        // local name workList is reused here.
        if (resumeEntity.getResumeEducationExperiencesList() != null && resumeEntity.getResumeEducationExperiencesList().size() > 0) {
            mAllEducationExperienceLayout.setVisibility(View.VISIBLE);
            mEducationExperienceLayout.removeAllViews();

            final List<ResumeEntity.ResumeEducationExperiencesListBean> workList = resumeEntity.getResumeEducationExperiencesList();
            for (int i = 0; i < workList.size(); i++) {
                final ResumeEntity.ResumeEducationExperiencesListBean bean = workList.get(i);

                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_education_experience_modify, null);
                TextView mSchoolNameTV = (TextView) workView.findViewById(R.id.mSchoolNameTV);
                TextView mStudyTimeTV = (TextView) workView.findViewById(R.id.mStudyTimeTV);

                mSchoolNameTV.setText(CommonUtil.showText(bean.getSchoolName()));
                // Study period is shown as start, "至", then end, as in the work rows.
                mStudyTimeTV.setText(bean.getStudyTimeStart() + "至" + bean.getStudyTimeEnd());
                mEducationExperienceLayout.addView(workView);

                RxView.clicks(workView).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(ModifyResumeActivity.this, EditEducationExperienceActivity.class);
                        IT.putExtra("resumeId",resumeEntity.getResumeInfoId());
                        IT.putExtra("education", bean);
                        startActivity(IT);
                    }
                });
            }
        } else {
            // As with work, earlier rows remain inside the hidden container.
            mAllEducationExperienceLayout.setVisibility(View.GONE);
        }

        // Other entries show only a description; tapping one opens the editor with the entry under
        // the "other" extra.
        if (resumeEntity.getResumeOtherList() != null && resumeEntity.getResumeOtherList().size() > 0) {
            mAllOtherExperienceLayout.setVisibility(View.VISIBLE);
            mOtherExperienceLayout.removeAllViews();

            final List<ResumeEntity.ResumeOtherListBean> workList = resumeEntity.getResumeOtherList();
            for (int i = 0; i < workList.size(); i++) {
                final ResumeEntity.ResumeOtherListBean bean = workList.get(i);

                View workView = LayoutInflater.from(this).inflate(R.layout.item_my_other_experience_modify, null);
                TextView mDescTV = (TextView) workView.findViewById(R.id.mDescTV);

                mDescTV.setText(CommonUtil.showText(bean.getResumeOtherDescription()));
                mOtherExperienceLayout.addView(workView);

                RxView.clicks(workView).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent IT = new Intent(ModifyResumeActivity.this, EditOtherExperienceActivity.class);
                        IT.putExtra("resumeId",resumeEntity.getResumeInfoId());
                        IT.putExtra("other", bean);
                        startActivity(IT);
                    }
                });
            }
        } else {
            // Hidden when the list is null or empty, the same rule as the other two sections.
            mAllOtherExperienceLayout.setVisibility(View.GONE);
        }
    }
}
