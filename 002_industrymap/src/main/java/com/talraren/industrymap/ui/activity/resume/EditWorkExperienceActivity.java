/*
 * Edits or deletes one work-experience entry of a resume. initData fills the form from the entry
 * passed in the Intent under "work" and keeps the "resumeId" extra. initView wires the title bar,
 * the pickers and the two buttons through RxBinding click streams. save checks each field in turn,
 * stops at the first failure with a toast, and otherwise posts a PostUpdateJobExperienceEntity.
 * deteteInfo sends only the entry's id. Both requests are tied to the activity lifecycle and close
 * the screen on success, and the chosen industry is shared through mClassifyEntity, which initData
 * and the picker callback both overwrite.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.app.AlertDialog;
import android.os.Bundle;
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
import com.talraren.industrymap.entity.post.PostUpdateJobExperienceEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectTaskClassifyDialog;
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

import retrofit2.Retrofit;

/**
 * 编辑工作经历
 */
public class EditWorkExperienceActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mCompanyNameET)
    EditText mCompanyNameET;
    @BindView(R.id.mClassifyTV)
    TextView mClassifyTV;
    @BindView(R.id.mPositionET)
    EditText mPositionET;
    @BindView(R.id.mStartTimeTV)
    TextView mStartTimeTV;
    @BindView(R.id.mEndTimeTV)
    TextView mEndTimeTV;
    @BindView(R.id.mJobDescET)
    EditText mJobDescET;
    @BindView(R.id.mFinishTV)
    TextView mFinishTV;
    @BindView(R.id.mDeleteTV)
    TextView mDeleteTV;
    /**
     * Entry being edited, taken from the Intent in initData; the update and delete requests both
     * reuse its id, and initData dereferences it at once, so the "work" extra has to be present.
     */
    private ResumeEntity.ResumeJobExperiencesListBean jobEntity;
    /**
     * Resume this entry belongs to; it is only copied into the update request as resumeInfoId, and
     * it is null when the extra is absent.
     */
    private String resumeId;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_work_experience;
    }

    @Override
    protected void initView() {
        // The back arrow only closes the screen, so unsaved edits are dropped; changes are sent
        // only through the finish button.
        mTitleBarView.setTitleBar(true, true, false, "工作经历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);

        // Opens the industry picker; mClassifyDialog is assigned in initData, so this handler
        // relies on that having run before the first click.
        RxView.clicks(mClassifyTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mClassifyDialog.show(getSupportFragmentManager());
            }
        });
        // Both date fields share showDateDialog, which writes the picked date straight into the
        // TextView that was tapped.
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
        // The toast below fires once the text reaches exactly 80 characters, not only when it goes
        // past 80, and it repeats on each further change at that length.
        CommonUtil.setEditTextInhibitInputSpeChat(mCompanyNameET, 80);
        RxTextView.textChanges(mCompanyNameET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mCompanyNameET.getText().toString().length() >= 80) {
                    ToastUtil.showToast("公司名称不能超过80字");
                }
            }
        });
        // Same pattern as the company name, with a limit of 40: a 40-character position already
        // triggers the warning.
        CommonUtil.setEditTextInhibitInputSpeChat(mPositionET, 40);
        RxTextView.textChanges(mPositionET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mPositionET.getText().toString().length() >= 40) {
                    ToastUtil.showToast("职位不能超过40字");
                }
            }
        });
        // The description gets only the toast and no input limiter, so at 1000 or more characters
        // each change warns again but the text is kept as typed.
        RxTextView.textChanges(mJobDescET).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mJobDescET.getText().toString().length() >= 1000) {
                    ToastUtil.showToast("工作描述不能超过1000字");
                }
            }
        });
    }

    //删除工作经历
    private void deteteInfo() {
        // Deletes by the entry's id alone; on success it toasts, closes the loading dialog and
        // finishes the activity, and on error it stays open and shows the error message.
        String jobExperienceIds = jobEntity.getJobExperienceId();
        Retrofit retrofit = RetrofitUtil.getInstance().getRetrofit();
        ResumeApi resumeApi = retrofit.create(ResumeApi.class);
        // bindToLifecycle ties the subscription to this activity's lifecycle, and normalSchedulers
        // is applied after it to set the threads for the callbacks.
        resumeApi.deleteJobExperienceIds(jobExperienceIds)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept here; ending the request early is left to
                    // bindToLifecycle.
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
                        // The loading dialog is dismissed in onNext, onError and onComplete, so it
                        // is closed whichever way the stream ends.
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * Industry chosen for the entry: it is seeded from the stored industryType in initData and
     * replaced by the picker's selection, and save sends its id as industryType.
     */
    private TaskCommonFilterEntity mClassifyEntity;
    private SelectTaskClassifyDialog mClassifyDialog;

    @Override
    protected void initData() {
        resumeId = getIntent().getStringExtra("resumeId");
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when no extras were attached, and the cast assumes the "work"
        // value is a ResumeJobExperiencesListBean; either failure throws before any field is
        // filled.
        jobEntity = (ResumeEntity.ResumeJobExperiencesListBean) bundle.get("work");
        mCompanyNameET.setText(jobEntity.getCompanyName());
        // Pairs the stored industry id with the name ConvertUtil gives for it, so the form shows a
        // name and save can send the same id back unchanged if the picker is never opened.
        mClassifyEntity = new TaskCommonFilterEntity(jobEntity.getIndustryType(), ConvertUtil.getIstance().getClassifyById(jobEntity.getIndustryType()), true);
        mClassifyTV.setText(mClassifyEntity.getName());
        mPositionET.setText(jobEntity.getJobName());
        // Stored times are shown exactly as received; save later parses them as yyyy-MM-dd, so
        // values in another format skip the order check.
        mStartTimeTV.setText(jobEntity.getWorkTimeStart());
        mEndTimeTV.setText(jobEntity.getWorkTimeEnd());
        mJobDescET.setText(jobEntity.getJobDescription());

        // One picker instance is created per activity; its callback replaces both the selected
        // entity and the label text.
        mClassifyDialog = new SelectTaskClassifyDialog(this, new SelectTaskClassifyDialog.SelectTaskClassifyListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                mClassifyEntity = entity;
                mClassifyTV.setText(entity.getName());
            }
        });
    }


    /**
     * Checks fields in this order: company name, industry, position, both times, then description.
     * It shows one toast for the first field that fails and returns; only when all of them pass
     * does it build and send the update.
     */
    private void save() {
        String companyName = mCompanyNameET.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.showToast("公司名不能为空");
            return;
        }
        if (mClassifyEntity == null) {
            ToastUtil.showToast("请选择行业类型");
            return;
        }
        String positionName = mPositionET.getText().toString().trim();
        if (TextUtils.isEmpty(positionName)) {
            ToastUtil.showToast("职位不能为空");
            return;
        }
        // Unlike the text inputs, the time strings are not trimmed before the empty check.
        String beginTime = mStartTimeTV.getText().toString();
        String endTime = mEndTimeTV.getText().toString();
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("时间不能为空");
            return;
        } else {
            // Dates are compared in milliseconds. A start one day after the end makes
            // dt1.getTime() larger and blocks the save, while equal dates pass because the test is
            // strictly greater.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dt1 = df.parse(beginTime);
                Date dt2 = df.parse(endTime);
                if (dt1.getTime() > dt2.getTime()) {
                    ToastUtil.showToast("开始时间不能比结束时间晚");
                    return;
                }
            } catch (ParseException e) {
                // If either text does not parse as yyyy-MM-dd, the trace is printed and validation
                // goes on to the description, so the request is still sent without the order
                // check.
                e.printStackTrace();
            }
        }
        String workDesc = mJobDescET.getText().toString().trim();
        if (TextUtils.isEmpty(workDesc)) {
            ToastUtil.showToast("工作描述不能为空");
            return;
        }
        //执行修改工作经历
        PostUpdateJobExperienceEntity entity = new PostUpdateJobExperienceEntity();
        entity.setCompanyName(companyName);
        // The id from the original entry tells the server which record to update; every other
        // field comes from the form.
        entity.setJobExperienceId(jobEntity.getJobExperienceId());
        entity.setIndustryType(mClassifyEntity.getId());
        entity.setJobDescription(workDesc);
        entity.setJobName(positionName);
        entity.setResumeInfoId(resumeId);
        // The user id is read from SpUtil when saving, and getUser() is dereferenced directly.
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setWorkTimeStart(beginTime);
        entity.setWorkTimeEnd(endTime);

        Retrofit retrofit = RetrofitUtil.getInstance().getRetrofit();
        ResumeApi resumeApi = retrofit.create(ResumeApi.class);
        resumeApi.updateJobExperience(entity)
                .map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        // The screen closes right after the toast; the loading dialog is dismissed
                        // in onComplete.
                        ToastUtil.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the activity stays open with the form intact, so the user can
                        // retry the save.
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
     * Shows a new DatePicker in a fresh AlertDialog on each call, opened at the current year and
     * month in single-date mode. Picking a date writes the picker's date string into mTextView and
     * dismisses the dialog.
     */
    private void showDateDialog(final TextView mTextView) {
        //添加dialog
        final AlertDialog mDateDialog = new AlertDialog.Builder(this).create();
        // The window content is set only after show(), so the picker replaces the dialog's own
        // layout rather than being replaced by it.
        mDateDialog.show();
        //生成选择器对象
        DatePicker picker = new DatePicker(this);
        //设置当前日期
        picker.setDate(TimeUtil.getCurYear(), TimeUtil.getCurMonth());
        //设置模式
        picker.setMode(DPMode.SINGLE);
        //监听选择
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                mTextView.setText(date);//获取选择的日期
                mDateDialog.dismiss();
            }
        });
        //向对话框添加内容
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDateDialog.getWindow().setContentView(picker, params);
        //位置控制
        mDateDialog.getWindow().setGravity(Gravity.CENTER);
    }
}
