/*
 * Runs a screen for editing one education entry of a resume: it fills its fields from the
 * "education" and "resumeId" intent extras, then lets the user save or delete that entry through
 * ResumeApi. Clicks on the degree, start date, end date, finish and delete views go through
 * RxView, while date and degree values come from a DatePicker dialog and SelectXueliDialog. save
 * checks the inputs, builds a PostUpdateEducationExperienceEntity and posts it. Both requests
 * finish the activity on success and show the error message in a toast on failure.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.post.PostUpdateEducationExperienceEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectXueliDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.TimeUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 教育经历
 *         修改教育经历
 */
public class EditEducationExperienceActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mSchoolNameET)
    EditText mSchoolNameET;
    @BindView(R.id.mMajorNameET)
    EditText mMajorNameET;
    @BindView(R.id.mXueliTV)
    TextView mXueliTV;
    @BindView(R.id.mStartTimeTV)
    TextView mStartTimeTV;
    @BindView(R.id.mEndTimeTV)
    TextView mEndTimeTV;
    @BindView(R.id.mFinishTV)
    TextView mFinishTV;
    @BindView(R.id.mDeleteTV)
    TextView mDeleteTV;

    /**
     * Created in initData; the mXueliTV click handler relies on it being set by then.
     */
    private SelectXueliDialog mXueliDialog;
    /**
     * Degree currently chosen. It starts from the entry's education value and is replaced on each
     * dialog pick; save sends its id and refuses to continue while it is null.
     */
    private TaskCommonFilterEntity mXueliEntity;
    /**
     * The entry being edited; its EducationExperienceId names the record in both the update and
     * the delete request.
     */
    private ResumeEntity.ResumeEducationExperiencesListBean educationEntity;
    /**
     * Sent as ResumeInfoId in the update request.
     */
    private String resumeId;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_education_experience;
    }

    @Override
    protected void initView() {
        // Back closes the screen without sending anything.
        mTitleBarView.setTitleBar(true, true, false, "教育经历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        RxView.clicks(mXueliTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mXueliDialog.show(getSupportFragmentManager());
            }
        });
        RxView.clicks(mStartTimeTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showDateDialog(mStartTimeTV);
            }
        });
        RxView.clicks(mEndTimeTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showDateDialog(mEndTimeTV);
            }
        });
        RxView.clicks(mFinishTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                save();
            }
        });
        RxView.clicks(mDeleteTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                deteteInfo();
            }
        });


        // The watcher below only warns at the limit; it never shortens the text itself.
        CommonUtil.setEditTextInhibitInputSpeChat(mSchoolNameET, 80); //限制特殊字符
        RxTextView.textChanges(mSchoolNameET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Uses >= rather than >, so the toast appears when the name reaches exactly 80
                // characters and again on every later change.
                if (mSchoolNameET.getText().toString().length() >= 80) {
                    ToastUtil.showToast("学校名称不能超过80字");
                }
            }
        });

        RxTextView.textChanges(mMajorNameET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                String strText = mMajorNameET.getText().toString();
                // \pP matches Unicode punctuation and \p{Punct} matches ASCII punctuation, so for
                // example "计算机，科学" becomes "计算机科学".
                String filtered = strText.replaceAll("[\\pP\\p{Punct}]", "");
                // only reset the text when punctuation was removed, otherwise setText re-triggers this listener
                if (!filtered.equals(strText)) {
                    mMajorNameET.setText(filtered);
                }
                // Length is not capped here; the toast fires at 40 or more characters on every
                // change.
                if (mMajorNameET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("专业名称不能超过40字");
                }
            }
        });

    }

    /**
     * Deletes the record named by educationEntity. On success it shows a toast and closes the
     * screen; on error the screen stays open with the failure message.
     */
    private void deteteInfo() {
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class)
                .deleteEducationExperienceIds(educationEntity.getEducationExperienceId())
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("删除成功");
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("删除失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });

    }

    @Override
    protected void initData() {
        resumeId = getIntent().getStringExtra("resumeId");
        // Requires an "education" extra of this exact type; getExtras() must not be null and the
        // cast must succeed, or the screen fails before the fields are filled.
        educationEntity = (ResumeEntity.ResumeEducationExperiencesListBean) getIntent().getExtras().get("education");

        mSchoolNameET.setText(educationEntity.getSchoolName());
        mMajorNameET.setText(educationEntity.getMajor());
        // The degree name is looked up from the stored id, so the label shows text while the
        // request later sends the id.
        mXueliEntity = new TaskCommonFilterEntity(educationEntity.getEducation(), ConvertUtil.getIstance().getXueliById(educationEntity.getEducation()), true);
        mXueliTV.setText(mXueliEntity.getName());
        // Dates are shown as received; save later parses these same strings as yyyy-MM-dd.
        mStartTimeTV.setText(educationEntity.getStudyTimeStart());
        mEndTimeTV.setText(educationEntity.getStudyTimeEnd());

        // Each pick replaces both the stored degree and its label, so save always sends the last
        // pick.
        mXueliDialog = new SelectXueliDialog(this, new SelectXueliDialog.SelectXueliListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mXueliEntity = entity;
                mXueliTV.setText(entity.getName());
            }
        });
    }

    /**
     * Checks school, major, degree and both dates in that order. The first failure shows a toast
     * and returns before any request is made.
     */
    private void save() {
        // Trimming first means a name of only spaces counts as empty; the trimmed value is also
        // the one sent.
        String schoolName = mSchoolNameET.getText().toString().trim();
        if (TextUtils.isEmpty(schoolName)) {
            ToastUtil.showToast("学校名称不能为空");
            return;
        }
        String majorName = mMajorNameET.getText().toString().trim();
        if (TextUtils.isEmpty(majorName)) {
            ToastUtil.showToast("专业不能为空");
            return;
        }
        if (mXueliEntity == null) {
            ToastUtil.showToast("学历不能为空");
            return;
        }
        // Dates are read without trimming and are sent exactly as shown.
        String beginTime = mStartTimeTV.getText().toString();
        String endTime = mEndTimeTV.getText().toString();
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("时间不能为空");
            return;
        }

        // Example: begin 2016-09-01 and end 2012-06-30 give begin > end, so the save stops. Equal
        // dates pass.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date beginDate = df.parse(beginTime);
            Date endDate = df.parse(endTime);
            if (beginDate.getTime() > endDate.getTime()) {
                ToastUtil.showToast("开始时间不能比结束时间晚");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        PostUpdateEducationExperienceEntity mEntity = new PostUpdateEducationExperienceEntity();
        // The user id comes from the user stored in SpUtil.
        mEntity.setUserId(SpUtil.getIstance().getUser().getUserId());
        mEntity.setResumeInfoId(resumeId);
        mEntity.setEducationExperienceId(educationEntity.getEducationExperienceId());
        mEntity.setSchoolName(schoolName);
        mEntity.setEducation(mXueliEntity.getId());
        mEntity.setStudyTimeStart(beginTime);
        mEntity.setStudyTimeEnd(endTime);
        mEntity.setMajor(majorName);

        // On success it shows a toast and closes the screen. On error the screen stays open so the
        // user can try again.
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class)
                .updateEducationExperience(mEntity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        ToastUtil.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        ToastUtil.showToast("添加失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Shows the dialog first, then replaces its window content with a DatePicker opened at the
     * current year and month. Picking one date writes the picker's string into the given view and
     * dismisses the dialog.
     */
    private void showDateDialog(final TextView mTextView) {
        final AlertDialog mDateDialog = new AlertDialog.Builder(this).create();
        mDateDialog.show();
        DatePicker picker = new DatePicker(this);
        picker.setDate(TimeUtil.getCurYear(), TimeUtil.getCurMonth());
        picker.setMode(DPMode.SINGLE);
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                mTextView.setText(date);
                mDateDialog.dismiss();
            }
        });
        // The picker fills the dialog's width, and its height wraps its content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDateDialog.getWindow().setContentView(picker, params);
        mDateDialog.getWindow().setGravity(Gravity.CENTER);
    }
}
