/*
 * Collects one education entry for a resume: school name, major, a level chosen in
 * SelectXueliDialog, and start and end dates typed in by a date picker. Clicking the finish view
 * runs save, which checks each field in turn, compares the two dates, then posts a
 * PostUpdateEducationExperienceEntity through ResumeApi.updateEducationExperience and closes the
 * screen on success. The dialog callback writes mXueliEntity, and save reads it, so that field is
 * the only picked value held outside a view. resumeId arrives as an intent extra in initData and
 * is copied into every request.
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
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
import com.talraren.industrymap.entity.post.PostUpdateEducationExperienceEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectXueliDialog;
import com.talraren.industrymap.util.CommonUtil;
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

public class AddEducationExperienceActivity extends BaseActivity {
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

    /**
     * Null until the user picks in mXueliDialog; save refuses to submit while it is null and sends
     * its id as the education value.
     */
    private TaskCommonFilterEntity mXueliEntity;
    /**
     * Built in initData; the mXueliTV click handler in initView shows it, so it must exist before
     * the user can tap that view.
     */
    private SelectXueliDialog mXueliDialog;
    /**
     * Read from the "resumeId" intent extra; if the extra is missing it stays null and is sent as
     * null.
     */
    private String resumeId;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_education_experience;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "教育经历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddEducationExperienceActivity.this.finish();
            }
        }, null);
        // Each click stream stays subscribed for the view's life; these handlers are the only way
        // the dialogs and save are reached.
        RxView.clicks(mXueliTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        mXueliDialog.show(getSupportFragmentManager());
                    }
                });
        RxView.clicks(mStartTimeTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        showDateDialog(mStartTimeTV);
                    }
                });
        RxView.clicks(mEndTimeTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        showDateDialog(mEndTimeTV);
                    }
                });
        RxView.clicks(mFinishTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        save();
                    }
                });
        // The 80 passed here is the same bound the toast check below uses.
        CommonUtil.setEditTextInhibitInputSpeChat(mSchoolNameET, 80);
        RxTextView.textChanges(mSchoolNameET)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(@NonNull CharSequence charSequence) throws Exception {
                        // Fires at a length of 80 or more, so reaching exactly 80 characters
                        // already shows the warning; it only warns and does not trim.
                        if (mSchoolNameET.getText().toString().length() >= 80) {
                            ToastUtil.showToast("学校名称不能超过80字");
                        }
                    }
                });
        // Same pattern as the school name, with a bound of 40 for the major.
        CommonUtil.setEditTextInhibitInputSpeChat(mMajorNameET, 40);
        RxTextView.textChanges(mMajorNameET)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(@NonNull CharSequence charSequence) throws Exception {
                        if (mMajorNameET.getText().toString().length() >= 40) {
                            ToastUtil.showToast("专业名称不能超过40字");
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order (school, major, level, dates) and the first failure shows a
     * toast and stops. School and major are trimmed, so whitespace-only input counts as empty; the
     * date strings are not trimmed.
     */
    private void save() {
        String schoolName = mSchoolNameET.getText().toString().trim();
        if (TextUtils.isEmpty(schoolName)) {
            ToastUtil.showToast("学校名称不能为空");
        } else {
            String majorName = mMajorNameET.getText().toString().trim();
            if (TextUtils.isEmpty(majorName)) {
                ToastUtil.showToast("专业不能为空");
            } else {
                if (mXueliEntity == null) {
                    ToastUtil.showToast("学历不能为空");
                } else {
                    // Both date views hold text only after a pick in showDateDialog, so empty
                    // means not yet chosen.
                    String beginTime = mStartTimeTV.getText().toString();
                    String endTime = mEndTimeTV.getText().toString();
                    if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
                        ToastUtil.showToast("时间不能为空");
                    } else {
                        // Both strings must parse as yyyy-MM-dd. Example: begin 2020-09-01, end
                        // 2016-06-30 gives a larger begin time, so a toast shows and nothing is
                        // sent; equal dates pass because the test is strict.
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
                        // The user id comes from the user stored in SpUtil, not from this screen.
                        mEntity.setUserId(SpUtil.getIstance().getUser().getUserId());
                        mEntity.setResumeInfoId(resumeId);
                        mEntity.setSchoolName(schoolName);
                        mEntity.setEducation(mXueliEntity.getId());
                        mEntity.setStudyTimeStart(beginTime);
                        mEntity.setStudyTimeEnd(endTime);
                        mEntity.setMajor(majorName);

                        // HttpResultFunc maps the server reply to its String result before the
                        // lifecycle binding and scheduler transformers are applied.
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
                                        ToastUtil.showToast("添加成功");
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
                }
            }
        }
    }

    @Override
    protected void initData() {
        resumeId = getIntent().getStringExtra("resumeId");
        mXueliDialog = new SelectXueliDialog(this, new SelectXueliDialog.SelectXueliListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mXueliEntity = entity;
                mXueliTV.setText(entity.getName());
            }
        });
    }

    /**
     * Opens a single-date picker set to the current year and month and writes the picked string
     * into mTextView, which save later parses. The dialog is shown before its window content is
     * replaced, because the picker view must be set on the window of an already shown AlertDialog.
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
        // Full width, height fitted to the picker.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDateDialog.getWindow().setContentView(picker, params);
        mDateDialog.getWindow().setGravity(Gravity.CENTER);
    }

}
