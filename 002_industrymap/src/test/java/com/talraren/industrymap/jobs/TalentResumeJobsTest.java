/*
 * Drives the résumé screens under Robolectric, reusing the static helpers from TalentJobsTest to
 * start screens, follow Intents, poll and pick dialog rows. Each test signs in and seeds a résumé
 * header with saveResume, and sometimes experiences through ResumeApi. It then edits through the
 * screens and checks the stored result with resume(), which always reads fresh from the server by
 * user id. Validation tests click finish before each required field is filled, so the refusals
 * come in the order the screens check them.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostUpdateEducationExperienceEntity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.entity.post.PostUpdateJobExperienceEntity;
import com.talraren.industrymap.ui.activity.resume.AddEducationExperienceActivity;
import com.talraren.industrymap.ui.activity.resume.AddOtherExperienceActivity;
import com.talraren.industrymap.ui.activity.resume.AddWorkExperienceActivity;
import com.talraren.industrymap.ui.activity.resume.EditEducationExperienceActivity;
import com.talraren.industrymap.ui.activity.resume.EditOtherExperienceActivity;
import com.talraren.industrymap.ui.activity.resume.EditWorkExperienceActivity;
import com.talraren.industrymap.ui.activity.resume.EducationExperienceActivity;
import com.talraren.industrymap.ui.activity.resume.ModifyResumeActivity;
import com.talraren.industrymap.ui.activity.resume.MyResumeActivity;
import com.talraren.industrymap.ui.activity.resume.ResumeModifyPersonInfoActivity;
import com.talraren.industrymap.ui.activity.resume.WhoBrowseMyResumeActivity;
import com.talraren.industrymap.ui.activity.resume.WorkExperienceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.talraren.industrymap.jobs.TalentJobsTest.api;
import static com.talraren.industrymap.jobs.TalentJobsTest.click;
import static com.talraren.industrymap.jobs.TalentJobsTest.expectToast;
import static com.talraren.industrymap.jobs.TalentJobsTest.next;
import static com.talraren.industrymap.jobs.TalentJobsTest.pick;
import static com.talraren.industrymap.jobs.TalentJobsTest.row;
import static com.talraren.industrymap.jobs.TalentJobsTest.saveResume;
import static com.talraren.industrymap.jobs.TalentJobsTest.setText;
import static com.talraren.industrymap.jobs.TalentJobsTest.start;
import static com.talraren.industrymap.jobs.TalentJobsTest.texts;
import static com.talraren.industrymap.jobs.TalentJobsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Résumé jobs: my résumé, its personal info and experience sections, who viewed it. */
public class TalentResumeJobsTest extends AppTest {

    /** Without a résumé the prompt leads to the personal info form, which needs a photo. */
    @Test
    public void noResumePromptsForPersonalInfoWhichNeedsAPhoto() throws Exception {
        signIn("13900002001", "secret1");
        MyResumeActivity mine = start(MyResumeActivity.class);
        // With no résumé stored, MyResumeActivity shows an AlertDialog prompt after its load; the
        // test polls Robolectric's latest dialog until that prompt appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("温馨提示"));
        // The positive button starts the personal info form.
        Screens.tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        ResumeModifyPersonInfoActivity info = next(mine, ResumeModifyPersonInfoActivity.class);
        // A new form shows a default sex label before anything is entered.
        assertTrue(texts(info).contains("男"));
        setText(info, R.id.mNameET, "李四");
        // With a name but no photo, submitting stops at the avatar check.
        click(info, R.id.mMoreTV);
        // The photo comes from the camera, the album or a system avatar, uploaded to OSS: the host's boundary.
        expectToast("请选择头像");
    }

    /** Edit the personal info of my résumé; an empty self-evaluation is refused. */
    @Test
    public void editPersonalInfo() throws Exception {
        UserEntity me = signIn("13900002002", "secret1");
        // saveResume stores the birth date, sex "1" and education "4", which the form must show
        // and keep.
        saveResume(me, "张三");
        MyResumeActivity mine = start(MyResumeActivity.class);
        waitUntil(() -> texts(mine).contains("张三"));
        click(mine, R.id.mModifyTV);
        ModifyResumeActivity modify = next(mine, ModifyResumeActivity.class);
        waitUntil(() -> texts(modify).contains("张三"));
        click(modify, R.id.mPersonInfoLayout);
        ResumeModifyPersonInfoActivity info = next(modify, ResumeModifyPersonInfoActivity.class);
        assertTrue(texts(info).contains("1990-01-01"));
        setText(info, R.id.mNameET, "张三丰");
        // A single space counts as empty for the self-evaluation check.
        setText(info, R.id.mSelfCommentET, " ");
        click(info, R.id.mMoreTV);
        expectToast("请输入自我评价");
        setText(info, R.id.mSelfCommentET, "认真负责");
        click(info, R.id.mMoreTV);
        expectToast("提交成功");
        assertTrue(info.isFinishing());
        ResumeEntity stored = resume(me);
        assertEquals("张三丰", stored.getResumeInfoName());
        assertEquals("认真负责", stored.getSelfEvaluation());
        // Sex and education were not touched on screen, so they must still match what saveResume
        // sent.
        assertEquals("1", stored.getSex());
        assertEquals("4", stored.getResumeInfoEducation());
    }

    /** My résumé shows its sections; another user's view is listed under who viewed it. */
    @Test
    public void myResumeShowsSectionsAndViewers() throws Exception {
        // Two users are created; the viewer's id is used only to record a browse below.
        UserEntity viewer = signIn("13900002003", "secret1");
        UserEntity me = signIn("13900002004", "secret1");
        String resumeId = saveResume(me, "赵六");
        PostUpdateJobExperienceEntity job = new PostUpdateJobExperienceEntity();
        job.setUserId(me.getUserId());
        job.setResumeInfoId(resumeId);
        job.setCompanyName("顺德家电厂");
        job.setIndustryType("1000");
        job.setJobName("装配工");
        job.setJobDescription("总装");
        job.setWorkTimeStart("2015-01-01");
        job.setWorkTimeEnd("2018-01-01");
        // One work experience is stored through the API and no education, so the education section
        // must stay hidden.
        api(ResumeApi.class).updateJobExperience(job).map(new HttpResultFunc<String>()).blockingFirst();
        // Fetching the résumé by id with the viewer's id records that user's view.
        api(ResumeApi.class).getBrowseResumeByResumeInfoId(resumeId, viewer.getUserId()).map(new HttpResultFunc<ResumeEntity>()).blockingFirst();

        MyResumeActivity mine = start(MyResumeActivity.class);
        waitUntil(() -> texts(mine).contains("顺德家电厂"));
        assertTrue(texts(mine).contains("赵六"));
        assertFalse(mine.findViewById(R.id.mAllEducationExperienceLayout).isShown());
        click(mine, R.id.mSeeWorkExperienceTV);
        WorkExperienceActivity work = next(mine, WorkExperienceActivity.class);
        // The work list screen receives the whole résumé as the serializable "resume" extra
        // instead of an id.
        assertEquals("装配工", ((ResumeEntity) work.getIntent().getSerializableExtra("resume")).getResumeJobExperiencesList().get(0).getJobName());
        click(mine, R.id.mMoreLayout);
        WhoBrowseMyResumeActivity viewers = next(mine, WhoBrowseMyResumeActivity.class);
        RecyclerView list = viewers.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A viewer without a company is listed under the user name with a personal tag.
        assertTrue(Screens.texts(row(list, 0)).contains(viewer.getUserName() + " (个人)"));
    }

    /** The education list screen judges emptiness by the education list, not the work list. */
    @Test
    public void educationListScreenLooksAtEducation() throws Exception {
        UserEntity me = signIn("13900002008", "secret1");
        String resumeId = saveResume(me, "郑十");
        PostUpdateEducationExperienceEntity school = new PostUpdateEducationExperienceEntity();
        school.setUserId(me.getUserId());
        school.setResumeInfoId(resumeId);
        school.setSchoolName("广东技师学院");
        school.setMajor("数控");
        school.setEducation("3");
        school.setStudyTimeStart("2010-09-01");
        school.setStudyTimeEnd("2013-07-01");
        api(ResumeApi.class).updateEducationExperience(school).map(new HttpResultFunc<String>()).blockingFirst();
        MyResumeActivity mine = start(MyResumeActivity.class);
        waitUntil(() -> texts(mine).contains("广东技师学院"));
        // Only education is stored, so the work section must stay hidden while the education entry
        // is shown.
        assertFalse(mine.findViewById(R.id.mAllWorkExperienceLayout).isShown());
        // Toasts are cleared first so that nothing shown during loading counts; opening the
        // education list must then show no toast at all.
        ShadowToast.reset();
        click(mine, R.id.mSeeEducationExperienceTV);
        next(mine, EducationExperienceActivity.class);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** Add a work experience (after its checks), edit it, delete it. */
    @Test
    public void workExperienceAddEditDelete() throws Exception {
        UserEntity me = signIn("13900002005", "secret1");
        String resumeId = saveResume(me, "孙七");
        // The modify screen takes the résumé id as "resumeId" and passes it on to the add screen.
        ModifyResumeActivity modify = start(ModifyResumeActivity.class, "resumeId", resumeId);
        waitUntil(() -> texts(modify).contains("孙七"));
        click(modify, R.id.mAddWorkExperienceTV);
        AddWorkExperienceActivity add = next(modify, AddWorkExperienceActivity.class);
        assertEquals(resumeId, add.getIntent().getStringExtra("resumeId"));
        // Checks run in order: company name, then industry type, then the order of the two dates.
        click(add, R.id.mFinishTV);
        expectToast("公司名不能为空");
        setText(add, R.id.mCompanyNameET, "珠海船厂");
        click(add, R.id.mFinishTV);
        expectToast("请选择行业类型");
        click(add, R.id.mClassifyTV);
        // Row 3 of the industry dialog is stored as "4000", as asserted below.
        pick(add, 3);
        setText(add, R.id.mPositionET, "电焊工");
        // The dates as the date picker writes them.
        setText(add, R.id.mStartTimeTV, "2019-05-01");
        // A start date after the end date is refused; swapping the two lets the add go through.
        setText(add, R.id.mEndTimeTV, "2016-03-01");
        setText(add, R.id.mJobDescET, "船体焊接");
        click(add, R.id.mFinishTV);
        expectToast("开始时间不能比结束时间晚");
        setText(add, R.id.mStartTimeTV, "2016-03-01");
        setText(add, R.id.mEndTimeTV, "2019-05-01");
        click(add, R.id.mFinishTV);
        expectToast("添加成功");
        ResumeEntity.ResumeJobExperiencesListBean stored = resume(me).getResumeJobExperiencesList().get(0);
        assertEquals("4000", stored.getIndustryType());
        assertEquals("2016-03-01", stored.getWorkTimeStart());

        ModifyResumeActivity again = start(ModifyResumeActivity.class, "resumeId", resumeId);
        // Each stored experience is one child of this layout, and tapping a child opens the edit
        // screen for that entry.
        LinearLayout rows = again.findViewById(R.id.mWorkExperienceLayout);
        waitUntil(() -> rows.getChildCount() == 1);
        Screens.tap(rows.getChildAt(0));
        EditWorkExperienceActivity edit = next(again, EditWorkExperienceActivity.class);
        assertTrue(texts(edit).contains("珠海船厂"));
        setText(edit, R.id.mPositionET, "焊接组长");
        click(edit, R.id.mFinishTV);
        expectToast("修改成功");
        assertEquals("焊接组长", resume(me).getResumeJobExperiencesList().get(0).getJobName());
        // The edit replaced the entry instead of adding a second one.
        assertEquals(1, resume(me).getResumeJobExperiencesList().size());
        // Cleared before deleting so that only toasts from the delete count.
        ShadowToast.reset();
        click(edit, R.id.mDeleteTV);
        expectToast("删除成功");
        assertTrue(resume(me).getResumeJobExperiencesList().isEmpty());
    }

    /** Add an education experience (education level is required), edit it, delete it. */
    @Test
    public void educationExperienceAddEditDelete() throws Exception {
        UserEntity me = signIn("13900002006", "secret1");
        String resumeId = saveResume(me, "周八");
        // The add screen is started directly with the résumé id, skipping the modify screen.
        AddEducationExperienceActivity add = start(AddEducationExperienceActivity.class, "resumeId", resumeId);
        setText(add, R.id.mSchoolNameET, "华南理工大学");
        setText(add, R.id.mMajorNameET, "机械工程");
        click(add, R.id.mFinishTV);
        // School and major alone are refused until an education level is chosen.
        expectToast("学历不能为空");
        click(add, R.id.mXueliTV);
        // Row 4 of the level dialog is stored as "5".
        pick(add, 4);
        setText(add, R.id.mStartTimeTV, "2008-09-01");
        setText(add, R.id.mEndTimeTV, "2012-07-01");
        click(add, R.id.mFinishTV);
        expectToast("添加成功");
        ResumeEntity.ResumeEducationExperiencesListBean stored = resume(me).getResumeEducationExperiencesList().get(0);
        assertEquals("5", stored.getEducation());
        assertEquals("机械工程", stored.getMajor());

        // The edit screen takes the stored bean itself as the serializable "education" extra, and
        // shows and updates that entry.
        EditEducationExperienceActivity edit = start(EditEducationExperienceActivity.class, "resumeId", resumeId, "education", stored);
        assertTrue(texts(edit).contains("华南理工大学"));
        setText(edit, R.id.mMajorNameET, "材料工程");
        click(edit, R.id.mFinishTV);
        expectToast("修改成功");
        assertEquals("材料工程", resume(me).getResumeEducationExperiencesList().get(0).getMajor());
        // Delete runs on the same screen after the edit and must leave no education entries.
        click(edit, R.id.mDeleteTV);
        expectToast("删除成功");
        assertTrue(resume(me).getResumeEducationExperiencesList().isEmpty());
    }

    /** Add an other experience without photos (they go to OSS), edit it, delete it. */
    @Test
    public void otherExperienceAddEditDelete() throws Exception {
        UserEntity me = signIn("13900002007", "secret1");
        String resumeId = saveResume(me, "吴九");
        AddOtherExperienceActivity add = start(AddOtherExperienceActivity.class, "resumeId", resumeId);
        // The description is the only field this screen requires.
        click(add, R.id.mFinishTV);
        expectToast("内容不能为空");
        setText(add, R.id.mJobDescET, "获省技能大赛二等奖");
        click(add, R.id.mFinishTV);
        expectToast("添加成功");
        ResumeEntity.ResumeOtherListBean stored = resume(me).getResumeOtherList().get(0);
        assertEquals("获省技能大赛二等奖", stored.getResumeOtherDescription());

        // The stored bean is passed as the "other" extra, the same way as for education.
        EditOtherExperienceActivity edit = start(EditOtherExperienceActivity.class, "resumeId", resumeId, "other", stored);
        assertTrue(texts(edit).contains("获省技能大赛二等奖"));
        setText(edit, R.id.mJobDescET, "获省技能大赛一等奖");
        click(edit, R.id.mFinishTV);
        expectToast("修改成功");
        assertEquals("获省技能大赛一等奖", resume(me).getResumeOtherList().get(0).getResumeOtherDescription());
        click(edit, R.id.mDeleteTV);
        expectToast("删除成功");
        assertTrue(resume(me).getResumeOtherList().isEmpty());
    }

    /** The full work experience list shows each saved entry. */
    @Test
    public void fullWorkExperienceListShowsBothEntries() throws Exception {
        UserEntity me = signIn("13900002010", "secret1");
        String resumeId = saveResume(me, "孙七");
        // Two entries that differ only in company name are stored, so the list must show each one
        // by its company.
        for (String company : new String[]{"佛山压铸厂", "东莞模具厂"}) {
            PostUpdateJobExperienceEntity job = new PostUpdateJobExperienceEntity();
            job.setUserId(me.getUserId());
            job.setResumeInfoId(resumeId);
            job.setCompanyName(company);
            job.setIndustryType("1000");
            job.setJobName("钳工");
            api(ResumeApi.class).updateJobExperience(job).map(new HttpResultFunc<String>()).blockingFirst();
        }
        // The résumé is reached from the main screen's tab 4 and its résumé entry, settling each
        // screen as it starts.
        MainActivity main = startToMain();
        Screens.tapText(showTab(main, 4).getView(), "我的简历");
        Activity mine = Screens.settle(main, 10, MyResumeActivity.class);
        // The see-all link is waited for because it appears only after the résumé and its work
        // list have loaded.
        waitUntil(() -> texts(mine).contains("查看全部工作经历"));
        Screens.tapText(mine.getWindow().getDecorView(), "查看全部工作经历");
        Activity work = Screens.settle(mine, 10, WorkExperienceActivity.class);
        waitUntil(() -> texts(work).contains("东莞模具厂"));
        ((ListView) work.findViewById(R.id.mListView)).setSelection(1); // scrolled down
        // Only laid-out rows give text, so the other company shows up only after the list is moved
        // to position 1.
        waitUntil(() -> texts(work).contains("佛山压铸厂"));
    }

    /**
     * Fetches the stored résumé by user id on every call, so asserts see the effect of the last
     * screen action.
     */
    private static ResumeEntity resume(UserEntity user) {
        return api(ResumeApi.class).getResumeByUserId(user.getUserId()).map(new HttpResultFunc<ResumeEntity>()).blockingFirst();
    }

}
