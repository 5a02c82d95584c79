/*
 * Collects one work-experience entry (company, industry, position, start and end dates,
 * description) and submits it to the resume service. initView wires title-bar back, click and
 * text-change streams. initData reads the resume id from the launching intent and builds the
 * industry picker dialog, whose callback fills mClassifyEntity. save() checks the fields in order,
 * stops at the first failure with a toast, then posts the entity and closes the screen on success.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.talraren.industrymap.entity.post.PostUpdateJobExperienceEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectTaskClassifyDialog;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddWorkExperienceActivity extends BaseActivity {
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

    /**
     * Created in initData; the industry-text click handler calls show() on it, so it must exist
     * before that click.
     */
    private SelectTaskClassifyDialog mClassifyDialog;
    /**
     * Stays null until the user picks an industry, and save() refuses to submit while it is null.
     */
    private TaskCommonFilterEntity mClassifyEntity;
    /**
     * Taken from the "resumeId" intent extra and sent with the entry so the server can attach it
     * to that resume.
     */
    private String resumeId;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_work_experience;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "工作经历", 0,
                v -> finish(), null);

        // Each click opens the industry picker; the choice comes back through the listener set in
        // initData.
        RxView.clicks(mClassifyTV)
                .subscribe(o -> mClassifyDialog.show(getSupportFragmentManager()));

        // Both date fields share showDateDialog, which writes the picked date straight into
        // whichever TextView was passed.
        RxView.clicks(mStartTimeTV)
                .subscribe(o -> showDateDialog(mStartTimeTV));

        RxView.clicks(mEndTimeTV)
                .subscribe(o -> showDateDialog(mEndTimeTV));

        RxView.clicks(mFinishTV)
                .subscribe(o -> save());

        CommonUtil.setEditTextInhibitInputSpeChat(mCompanyNameET, 80);
        // The check uses >=, so the warning already fires when the text reaches exactly 80
        // characters, not only beyond.
        RxTextView.textChanges(mCompanyNameET)
                .subscribe(charSequence -> {
                    if (mCompanyNameET.getText().toString().length() >= 80) {
                        ToastUtil.showToast("公司名称不能超过80字");
                    }
                });

        CommonUtil.setEditTextInhibitInputSpeChat(mPositionET, 40);
        RxTextView.textChanges(mPositionET)
                .subscribe(charSequence -> {
                    if (mPositionET.getText().toString().length() >= 40) {
                        ToastUtil.showToast("职位不能超过40字");
                    }
                });

        // Unlike the two fields above, the description gets no setEditTextInhibitInputSpeChat
        // call, only this 1000-character warning.
        RxTextView.textChanges(mJobDescET)
                .subscribe(charSequence -> {
                    if (mJobDescET.getText().toString().length() >= 1000) {
                        ToastUtil.showToast("工作描述不能超过1000字");
                    }
                });
    }

    /**
     * Runs when the finish text is tapped. Trimmed values are used for name, position and
     * description, so whitespace-only input counts as empty.
     */
    private void save() {
        String companyName = mCompanyNameET.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.showToast("公司名不能为空");
            return;
        }
        if (this.mClassifyEntity==null){
            ToastUtil.showToast("请选择行业类型");
            return;
        }
        String positionName = mPositionET.getText().toString().trim();
        if (TextUtils.isEmpty(positionName)) {
            ToastUtil.showToast("职位不能为空");
            return;
        }
        String beginTime = mStartTimeTV.getText().toString();
        String endTime = mEndTimeTV.getText().toString();

        // The dates come from the TextViews' raw text, which stays empty until a date has been
        // picked.
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("时间不能为空");
            return;
        }
        //校验时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dateBegin;
        Date dateEnd;
        try {
            dateBegin = df.parse(beginTime);
            dateEnd = df.parse(endTime);
            // Compares epoch millis, so equal dates pass. For example, begin 2020-05-01 and end
            // 2020-04-30 gives begin > end and is rejected.
            if (dateBegin.getTime() >dateEnd.getTime()){
                ToastUtil.showToast("开始时间不能比结束时间晚");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String workDesc = mJobDescET.getText().toString().trim();
        if (TextUtils.isEmpty(workDesc)) {
            ToastUtil.showToast("工作描述不能为空");
            return;
        }

        PostUpdateJobExperienceEntity entity = new PostUpdateJobExperienceEntity();

        entity.setCompanyName(companyName);
        // Sends the picked entity's id, not its displayed name.
        entity.setIndustryType(mClassifyEntity.getId());
        entity.setJobDescription(workDesc);
        entity.setJobName(positionName);
        entity.setResumeInfoId(resumeId);
        // The user id comes from the user held in SpUtil.
        entity.setUserId(SpUtil.getIstance().getUser().getUserId());
        entity.setWorkTimeStart(beginTime);
        entity.setWorkTimeEnd(endTime);

        // The response is mapped through HttpResultFunc, tied to the activity lifecycle and given
        // RxUtil's schedulers before the result reaches this observer.
        RetrofitUtil.getInstance().getRetrofit().create(ResumeApi.class).updateJobExperience(entity)
                .map(new HttpResultFunc<>())
                .compose(bindToLifecycle())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entity) {
                        // On success, closes the screen.
                        ToastUtil.showToast("添加成功");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the screen stays open and the toast shows the throwable's
                        // message.
                        dismissLoadingDialog();
                        ToastUtil.showToast("添加失败："+e.getMessage());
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
        mClassifyDialog = new SelectTaskClassifyDialog(this, new SelectTaskClassifyDialog.SelectTaskClassifyListener() {
            @Override
            public void select(TaskCommonFilterEntity entity) {
                // Keeps the whole entity so save() can read its id, and shows its name in the
                // field.
                mClassifyEntity = entity;
                mClassifyTV.setText(entity.getName());
            }
        });
    }

    /**
     * Opens the dialog, then puts a single-date picker into its window, starting at the current
     * year and month. Picking a date puts its string into mTextView and dismisses the dialog.
     * save() later parses that text with the yyyy-MM-dd pattern.
     */
    private void showDateDialog(TextView mTextView) {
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
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDateDialog.getWindow().setContentView(picker, params);
        mDateDialog.getWindow().setGravity(Gravity.CENTER);
    }

}
