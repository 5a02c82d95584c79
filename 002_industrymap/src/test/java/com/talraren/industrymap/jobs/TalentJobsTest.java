/*
 * End-to-end Robolectric tests for the talent-market job screens. Each test seeds the backend
 * through the app's own Retrofit interfaces and drives the real activities. It then checks both
 * what the screens show and what the server stored, read back through the same interfaces. API
 * replies arrive asynchronously, so the helpers poll for up to ten seconds and idle the main
 * looper between polls. SpUtil holds the current user and login flags shared by the screens and by
 * savePosition, so which user signed in last decides who publishes, delivers or views.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.CompanyApi;
import com.talraren.industrymap.api.PersonnelMarketApi;
import com.talraren.industrymap.api.ResumeApi;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PersonMarketPositionDetailEntity;
import com.talraren.industrymap.entity.PersonMarketPositionEntity;
import com.talraren.industrymap.entity.ToudiHistoryEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.entity.post.PostEnterpriseMobileRegisterEntity;
import com.talraren.industrymap.entity.post.PostSaveCompanyEntity;
import com.talraren.industrymap.entity.post.PostSaveUserIdCardCertifiedEntity;
import com.talraren.industrymap.entity.post.PostSavePersonMarketPositionEntity;
import com.talraren.industrymap.entity.post.PostUpdateResumeInfoEntity;
import com.talraren.industrymap.entity.post.PostUserAppLoginEntity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.personmarket.CareMeCompanyActivity;
import com.talraren.industrymap.ui.activity.personmarket.CompanyInfoAndJobActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobDetailActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonDetailActivity;
import com.talraren.industrymap.ui.activity.personmarket.MyCareListActivity;
import com.talraren.industrymap.ui.activity.personmarket.PublicZhiweiActivity;
import com.talraren.industrymap.ui.activity.personmarket.ReceiveResumeListActivity;
import com.talraren.industrymap.ui.activity.personmarket.ToudiHistoryActivity;
import com.talraren.industrymap.ui.activity.personmarket.ZhiweiDetailActivity;
import com.talraren.industrymap.ui.activity.personmarket.ZhiweiManagerActivity;
import com.talraren.industrymap.ui.activity.resume.MyResumeActivity;
import com.talraren.industrymap.ui.activity.resume.WhoBrowseMyResumeActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.ui.dialog.PersonMarketDialog;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Talent market jobs: postings, applications, positions and received résumés. */
public class TalentJobsTest extends AppTest {

    // ------------------------------------------------------------------ jobs

    /** Publish a position, see it in 职位管理, take it offline and online again, then edit it. */
    @Test
    public void publishManageAndEditPosition() throws Exception {
        // Registers an enterprise account and stores the returned user in SpUtil, which both the
        // screens and savePosition read as the current user.
        UserEntity boss = companySignIn("13900001001", "广州精工");
        ZhiweiManagerActivity manager = start(ZhiweiManagerActivity.class);
        click(manager, R.id.mPublishNewPositionTV);
        // next waits for the intent the manager fired, asserts its target and builds the activity
        // from that intent, so any extras the app attached are kept.
        PublicZhiweiActivity publish = next(manager, PublicZhiweiActivity.class);
        assertTrue(texts(publish).contains("发布职位"));
        fillPosition(publish, "数控车工");
        click(publish, R.id.mPublicTV);
        expectToast("发布成功");
        assertTrue(publish.isFinishing());

        // The check goes to the server rather than the screen; the account is new, so exactly one
        // position is expected.
        List<PersonMarketPositionEntity> mine = api(PersonnelMarketApi.class)
                .getPersonnelMarketListForUserId(boss.getUserId()).map(new HttpResultFunc<List<PersonMarketPositionEntity>>()).blockingFirst();
        assertEquals(1, mine.size());
        String id = mine.get(0).getPersonnelMarketId();
        PersonMarketPositionDetailEntity stored = detail(id);
        assertEquals("数控车工", stored.getPositionName());
        // These are the values fillPosition typed or picked: work-age row 3 is expected to store
        // "3", the first classify row "1000", and the typed upper salary "8000".
        assertEquals("3", stored.getWorkAge());
        assertEquals("1000", stored.getIndustryCategory());
        assertEquals("8000", stored.getSalaryEnd());
        // The city is only checked as non-empty, since it is whatever row 0 holds at each picker
        // level.
        assertFalse(stored.getAreaCity().isEmpty());

        // A fresh manager screen is started so its list loads after the save.
        ZhiweiManagerActivity list = start(ZhiweiManagerActivity.class);
        waitUntil(() -> texts(list).contains("数控车工"));

        ZhiweiDetailActivity zhiwei = start(ZhiweiDetailActivity.class, "zhiweiId", id);
        TextView state = zhiwei.findViewById(R.id.mUpdateStateTV);
        // Waiting for the button text first ensures the detail has loaded. The text is expected to
        // be "下线" while the position is online. Tapping it stores "0", and the button then offers
        // "上线", which brings the state back to "1".
        waitUntil(() -> "下线".contentEquals(state.getText()));
        Screens.tap(state);
        expectToast("提交成功");
        assertEquals("0", detail(id).getOnLineState());
        waitUntil(() -> "上线".contentEquals(state.getText()));
        Screens.tap(state);
        waitUntil(() -> "下线".contentEquals(state.getText()));
        assertEquals("1", detail(id).getOnLineState());

        // Modify reopens the publish form from the detail screen. The form must show the stored
        // name and the edit title before the rename.
        click(zhiwei, R.id.mModifyTV);
        PublicZhiweiActivity edit = next(zhiwei, PublicZhiweiActivity.class);
        EditText name = edit.findViewById(R.id.mNameET);
        waitUntil(() -> "数控车工".contentEquals(name.getText()));
        assertTrue(texts(edit).contains("修改职位"));
        name.setText("数控铣工");
        click(edit, R.id.mPublicTV);
        expectToast("更新成功");
        // The salary end is still "8000" after the update, so a rename must not blank the fields
        // it leaves untouched.
        assertEquals("数控铣工", detail(id).getPositionName());
        assertEquals("8000", detail(id).getSalaryEnd());
    }

    /** Each required field is refused in screen order and nothing is stored; an unknown position. */
    @Test
    public void publishRefusesMissingFields() throws Exception {
        UserEntity boss = companySignIn("13900001002", "佛山铸造");
        // An empty zhiweiId extra opens the form in publish mode.
        PublicZhiweiActivity publish = start(PublicZhiweiActivity.class, "zhiweiId", "");
        // Each pair is the toast the next submit must show, then the field to fill afterwards. The
        // last pair fills nothing, so the position requirement stays empty to the end. The steps
        // follow the form's own check order; filling in another order would make a different toast
        // appear.
        String[][] steps = {{"职位名称不能为空", "name"}, {"工龄要求不能为空", "gongling"},
                {"请输入薪资起始点", "salary"}, {"地址不能为空", "address"}, {"行业不能为空", "classify"},
                {"职位要求不能为空", null}};
        for (String[] step : steps) {
            // Resetting keeps expectToast from matching a toast left over from an earlier submit.
            ShadowToast.reset();
            click(publish, R.id.mPublicTV);
            expectToast(step[0]);
            if ("name".equals(step[1])) {
                setText(publish, R.id.mNameET, "焊工");
            } else if ("gongling".equals(step[1])) {
                click(publish, R.id.mGonglingLayout);
                pick(publish, 3);
            } else if ("salary".equals(step[1])) {
                // With only the start salary filled, the same salary toast still appears; the
                // check moves on only once both ends are set.
                setText(publish, R.id.mSalaryStartET, "5000");
                click(publish, R.id.mPublicTV);
                expectToast("请输入薪资起始点");
                setText(publish, R.id.mSalaryEndET, "8000");
            } else if ("address".equals(step[1])) {
                click(publish, R.id.mAddressLayout);
                pick(publish, 0, 0, 0);
            } else if ("classify".equals(step[1])) {
                click(publish, R.id.mClassifyLayout);
                pick(publish, 0);
            }
        }
        // After every refusal the form is still open and the server holds no position for this
        // account.
        assertFalse(publish.isFinishing());
        assertTrue(api(PersonnelMarketApi.class).getPersonnelMarketListForUserId(boss.getUserId())
                .map(new HttpResultFunc<List<PersonMarketPositionEntity>>()).blockingFirst().isEmpty());

        // Editing a position the server doesn't know shows its message and leaves the form empty.
        PublicZhiweiActivity edit = start(PublicZhiweiActivity.class, "zhiweiId", "424242");
        // This id is unknown to the backend, so the form shows the server's message, keeps the
        // edit title and stays blank.
        expectToast("记录不存在");
        assertTrue(texts(edit).contains("修改职位"));
        assertEquals("", ((TextView) edit.findViewById(R.id.mNameET)).getText().toString());
    }

    /** Find a posting, deliver the résumé, see it in 投递记录, open the company page. */
    @Test
    public void browseJobsDeliverAndSeeHistoryAndCompany() throws Exception {
        UserEntity publisher = companySignIn("13900001003", "东莞模具厂");
        // savePosition publishes as the SpUtil user, so it must run while the company account is
        // signed in.
        String id = savePosition("模具钳工");
        // A personal ID check is submitted for the publisher, which gives the row the status that
        // the comment below expects.
        PostSaveUserIdCardCertifiedEntity idCard = new PostSaveUserIdCardCertifiedEntity();
        idCard.setUserId(publisher.getUserId());
        idCard.setIdCardNum("11010519491231002X");
        api(UserApi.class).saveUserIdCardCertified(idCard).map(new HttpResultFunc<String>()).blockingFirst();
        // The current user becomes a job seeker; the posting stays under the publisher.
        signIn("13900001004", "secret1");

        FindJobActivity market = start(FindJobActivity.class);
        // The job list lives in the fragment tagged "找工作", not in the activity's own layout.
        Fragment jobs = market.getSupportFragmentManager().findFragmentByTag("找工作");
        RecyclerView list = jobs.getView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // posted in the publisher's own name, so it shows the publisher's own check (正在认证), not the company's (未认证)
        assertTrue(Screens.texts(row(list, 0)).containsAll(java.util.Arrays.asList("企业1003", "正在认证")));
        // The row's deliver button opens the detail screen rather than delivering at once.
        Screens.tapText(row(list, 0), "投递");
        FindJobDetailActivity detail = next(market, FindJobDetailActivity.class);
        // The posting id travels to the detail screen under the "personMarketId" extra.
        assertEquals(id, detail.getIntent().getStringExtra("personMarketId"));
        waitUntil(() -> texts(detail).contains("东莞模具厂"));
        assertTrue(texts(detail).contains("模具钳工"));
        Screens.tapText(detail.getWindow().getDecorView(), "投递简历");
        expectToast("投递成功");
        assertTrue(detail.isFinishing());

        // The delivery is confirmed on the server under the seeker's id, which is read from
        // SpUtil.
        List<ToudiHistoryEntity> sent = api(PersonnelMarketApi.class).getDeliveryForUserId(SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<List<ToudiHistoryEntity>>()).blockingFirst();
        assertEquals(1, sent.size());
        assertEquals(id, sent.get(0).getPersonnelMarketId());
        // The already-open market list must update its item's applyMark to "true" without being
        // restarted.
        waitUntil(() -> "true".equals(((com.talraren.industrymap.adapter.FindJobAdapter) list.getAdapter()).getData().get(0).getApplyMark()));

        // Switching to tab 1 and settling creates the fragment tagged "我的", which is found
        // afterwards.
        android.support.v4.app.FragmentTabHost host = market.findViewById(android.R.id.tabhost);
        host.setCurrentTab(1);
        Screens.settle(market, 1);
        Fragment mine = market.getSupportFragmentManager().findFragmentByTag("我的");
        Screens.tap(mine.getView().findViewById(R.id.mToudiJiluLayout));
        ToudiHistoryActivity history = next(market, ToudiHistoryActivity.class);
        RecyclerView sentList = history.findViewById(R.id.mRecyclerView);
        waitUntil(() -> sentList.getAdapter() != null && sentList.getAdapter().getItemCount() == 1);
        // The history row joins the company name with the publisher's user name; that name is "企业"
        // plus the last four digits of the mobile.
        assertTrue(Screens.texts(row(sentList, 0)).contains("东莞模具厂(发布者：企业1003)"));
        Screens.tap(row(sentList, 0));
        FindJobDetailActivity again = next(history, FindJobDetailActivity.class);
        // Reopened from history, the detail shows "已投递" because the delivery is now recorded.
        waitUntil(() -> texts(again).contains("已投递"));
        click(again, R.id.mCompanyLayout);
        CompanyInfoAndJobActivity company = next(again, CompanyInfoAndJobActivity.class);
        RecyclerView companyList = company.findViewById(R.id.mRecyclerView);
        // The company page lists two items: the company at position 0 and its posting at position
        // 1.
        waitUntil(() -> companyList.getAdapter() != null && companyList.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(row(companyList, 0)).contains("东莞模具厂"));
        assertTrue(Screens.texts(row(companyList, 1)).contains("模具钳工"));
    }

    /** Delivering or chatting without a login asks to log in and sends nothing. */
    @Test
    public void deliveringNeedsLogin() throws Exception {
        companySignIn("13900001005", "中山电器");
        String id = savePosition("电工");
        // Only the is_login flag is cleared; the user saved by companySignIn stays in SpUtil.
        SpUtil.getIstance().setBoolean("is_login", false);
        FindJobDetailActivity detail = start(FindJobDetailActivity.class, "personMarketId", id);
        waitUntil(() -> texts(detail).contains("电工"));
        // Both the deliver and chat buttons must show the toast and open LoginDialog.
        for (int view : new int[]{R.id.mToujianliTV, R.id.mChatTV}) {
            ShadowToast.reset();
            click(detail, view);
            expectToast("未登录，请先登录");
            assertNotNull(dialog(detail, LoginDialog.class));
        }
        // No résumé may be attached to the posting; a null list and an empty list both pass.
        assertTrue(detail(id).getResumeMapList() == null || detail(id).getResumeMapList().isEmpty());
    }

    /** A company sees a delivered résumé, opens it (a recorded view) and chats. */
    @Test
    public void receivedResumesAndTalentSearch() throws Exception {
        // saveResume takes its user explicitly, but savePosition uses the SpUtil user, so the
        // seeker's résumé is saved before the company signs in.
        UserEntity seeker = signIn("13900001006", "secret1");
        saveResume(seeker, "王小明");
        companySignIn("13900001007", "江门机械");
        String id = savePosition("机修工");
        // The delivery is made straight through the API on the seeker's behalf, with no UI.
        api(PersonnelMarketApi.class).savePersonnelMarketDelivery(seeker.getUserId(), id).map(new HttpResultFunc<String>()).blockingFirst();

        ReceiveResumeListActivity received = start(ReceiveResumeListActivity.class);
        RecyclerView list = received.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(texts(received).toString().contains("王小明"));
        Screens.tap(row(list, 0));
        FindPersonDetailActivity resume = next(received, FindPersonDetailActivity.class);
        waitUntil(() -> texts(resume).contains("王小明"));
        // Opening the résumé records one browse; the list is read from page 1 with page size 10.
        assertEquals(1, api(ResumeApi.class).getResumeBrowseList(1, 10, seeker.getUserId())
                .map(new HttpResultFunc<>()).blockingFirst().size());
        click(resume, R.id.mChatTV);
        // The chat intent must name the seeker and carry chatType 1. The default of 0 makes a
        // missing extra fail.
        Intent chat = shadowOf(resume).getNextStartedActivity();
        assertEquals(seeker.getUserId(), chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));

        ZhiweiDetailActivity zhiwei = start(ZhiweiDetailActivity.class, "zhiweiId", id);
        RecyclerView applicants = zhiwei.findViewById(R.id.mRecyclerView);
        // The applicant appears at position 1 of the position detail's list of two.
        waitUntil(() -> applicants.getAdapter() != null && applicants.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(row(applicants, 1)).contains("王小明"));

        // The dialog is shown directly, and the looper is idled so its view exists before the tap.
        new PersonMarketDialog(zhiwei).show(zhiwei.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(dialog(zhiwei, PersonMarketDialog.class).getView().findViewById(R.id.mFindPersonLayout));
        FindPersonActivity talent = next(zhiwei, FindPersonActivity.class);
        Fragment find = talent.getSupportFragmentManager().findFragmentByTag("找人才");
        RecyclerView people = find.getView().findViewById(R.id.mRecyclerView);
        // The filter labels are checked before the results load.
        assertTrue(texts(talent).containsAll(java.util.Arrays.asList("城市", "行业", "发布时间", "工龄")));
        waitUntil(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
        Screens.tap(row(people, 0));
        FindPersonDetailActivity found = next(talent, FindPersonDetailActivity.class);
        waitUntil(() -> texts(found).contains("王小明"));
    }

    /** The two placeholder lists open with their blank rows; each pull on them ends, and a load-more adds rows. */
    @Test
    public void placeholderListsOpen() throws Exception {
        signIn("13900001008", "secret1");
        Activity careMe = start(CareMeCompanyActivity.class);
        RecyclerView companies = careMe.findViewById(R.id.mRecyclerView);
        // CareMeCompanyActivity is expected to open with 4 rows.
        waitUntil(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 4);
        View careMePull = careMe.findViewById(R.id.mSmartRefreshLayout);
        // A downward drag of 400 pixels is a pull-to-refresh.
        MapJobsTest.drag(careMePull, 0, 400);
        pullUpAtTheEnd(careMePull, companies);
        // After both pulls, no ProgressBar may still be visible inside the refresh layout.
        assertFalse("each pull ends", spinnerShown(careMePull));
        Activity myCare = start(MyCareListActivity.class);
        RecyclerView people = myCare.findViewById(R.id.mRecyclerView);
        waitUntil(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 5);
        Screens.tap(row(people, 0));
        // Tapping a row is expected to start the person detail screen.
        assertEquals(FindPersonDetailActivity.class.getName(), shadowOf(myCare).getNextStartedActivity().getComponent().getClassName());
        View myCarePull = myCare.findViewById(R.id.mSmartRefreshLayout);
        MapJobsTest.drag(myCarePull, 0, 400);
        pullUpAtTheEnd(myCarePull, people);
        // MyCareListActivity opens with 5 rows; one load-more brings it to 10, so each load adds
        // 5.
        assertEquals("a load-more appends", 10, people.getAdapter().getItemCount());
        assertFalse("each pull ends", spinnerShown(myCarePull));
    }

    // ------------------------------------------------------------------ helpers

    /** Swipes the list to its end, then pulls it up once more. */
    private static void pullUpAtTheEnd(View pull, RecyclerView list) {
        // At most 10 upward drags of 200 pixels are made while the list can still scroll down. The
        // bound stops the loop if the list never reaches its end.
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) {
            MapJobsTest.drag(pull, 0, -200);
        }
        // The extra upward pull at the end is what triggers load-more.
        MapJobsTest.drag(pull, 0, -400);
    }

    /** Whether a spinner shows within the view. */
    private static boolean spinnerShown(View view) {
        // The search is depth-first. A ProgressBar counts only if it and all its ancestors are
        // visible.
        if (view instanceof android.widget.ProgressBar) {
            return view.isShown();
        }
        // For a view that is not a ViewGroup the loop condition fails at once, so the method
        // returns false.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (spinnerShown(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills every required field in the order publishRefusesMissingFields checks them, with the
     * same rows and salaries.
     */
    private static void fillPosition(PublicZhiweiActivity publish, String name) throws Exception {
        setText(publish, R.id.mNameET, name);
        click(publish, R.id.mGonglingLayout);
        pick(publish, 3);
        setText(publish, R.id.mSalaryStartET, "5000");
        setText(publish, R.id.mSalaryEndET, "8000");
        click(publish, R.id.mAddressLayout);
        pick(publish, 0, 0, 0);
        click(publish, R.id.mClassifyLayout);
        pick(publish, 0);
        setText(publish, R.id.mZhiweiYaoqiuET, "三年以上经验");
    }

    /** A position for the signed-in company member, stored as PublicZhiweiActivity sends it. */
    static String savePosition(String name) {
        // The string HttpResultFunc unwraps is used by callers as the new position's id.
        PostSavePersonMarketPositionEntity p = new PostSavePersonMarketPositionEntity();
        p.setPositionName(name);
        p.setWorkAge("3");
        p.setIndustryCategory("1000");
        p.setAreaProvince("440000");
        p.setAreaCity("440100");
        p.setAreaDistrict("440106");
        p.setIdMark("1");
        p.setOfficeRequire("肯吃苦");
        p.setSalaryBegin("5000");
        p.setSalaryEnd("8000");
        // The publisher is the SpUtil user, so a sign-in must come first or getUser has no current
        // account.
        p.setPublishUserId(SpUtil.getIstance().getUser().getUserId());
        return api(PersonnelMarketApi.class).savePersonnelMarketPosition(p).map(new HttpResultFunc<String>()).blockingFirst();
    }

    /** A résumé header for the user, as ResumeModifyPersonInfoActivity sends it. */
    static String saveResume(UserEntity user, String name) {
        // The returned string is used as the résumé id, for example when a company browses the
        // résumé.
        PostUpdateResumeInfoEntity e = new PostUpdateResumeInfoEntity();
        e.setUserId(user.getUserId());
        e.setResumeInfoId("");
        e.setResumeInfoName(name);
        e.setResumeInfoAvatarUrl("avatar/a.png");
        e.setSex("1");
        e.setBirthTime("1990-01-01");
        e.setJoinWorkTime("2012-07-01");
        e.setResumeInfoEducation("4");
        e.setJobState("1");
        e.setAreaProvince("440000");
        e.setAreaCity("440100");
        e.setAreaDistrict("440106");
        e.setSelfEvaluation("踏实肯干");
        return api(ResumeApi.class).updateResumeInfo(e).map(new HttpResultFunc<String>()).blockingFirst();
    }

    /**
     * Each call fetches anew, so repeated calls see the server state after every action.
     */
    private static PersonMarketPositionDetailEntity detail(String id) {
        return api(PersonnelMarketApi.class).getMyPersonnelMarketDetail(id)
                .map(new HttpResultFunc<PersonMarketPositionDetailEntity>()).blockingFirst();
    }

    /** Registers an enterprise account (which makes its company) and signs in as a member. */
    static UserEntity companySignIn(String mobile, String company) {
        UserApi api = api(UserApi.class);
        // The code is requested first so the backend has one for this mobile, then read back from
        // the test backend rather than from an SMS.
        api.getMobileRegisterSN(mobile).map(new HttpResultFunc<String>()).blockingFirst();
        PostEnterpriseMobileRegisterEntity r = new PostEnterpriseMobileRegisterEntity();
        // The user name is "企业" plus the mobile from index 7 on: for "13900001003" that is "1003",
        // giving "企业1003".
        r.setUserName("企业" + mobile.substring(7));
        r.setMobile(mobile);
        r.setLoginPassWord("secret1");
        r.setReLoginPassWord("secret1");
        r.setCompanyName(company);
        r.setCompanyNature("1");
        r.setCompanyScale("1");
        r.setMobileSN(backend.verificationCode(mobile));
        api.enterpriseMobileRegister(r).map(new HttpResultFunc<String>()).blockingFirst();
        PostUserAppLoginEntity login = new PostUserAppLoginEntity();
        login.setLoginName(mobile);
        login.setLoginPassWord("secret1");
        UserEntity user = api.userAppLogin(login).map(new HttpResultFunc<UserEntity>()).blockingFirst();
        SpUtil.getIstance().setUser(user);
        // Both flags are set beside the user so screens see a logged-in company member without
        // going through the login screen.
        SpUtil.getIstance().setBoolean("is_login", true);
        SpUtil.getIstance().setBoolean("is_in_company", true);
        return user;
    }

    /**
     * A new proxy is created on each call from the app's shared Retrofit instance.
     */
    static <T> T api(Class<T> type) {
        return RetrofitUtil.getInstance().getRetrofit().create(type);
    }

    /** Starts the screen with the caller's string / serializable extras (key, value, ...). */
    static <A extends Activity> A start(Class<A> type, Object... extras) {
        // Extras come in key/value pairs: start(X, "zhiweiId", id) adds one extra. An odd count
        // runs past the array end, and a non-String key fails its cast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        // setup runs create, start and resume. The idle then runs tasks they posted to the main
        // looper.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen the given one started, started with the app's own Intent. */
    static <A extends Activity> A next(Activity from, Class<A> type) throws Exception {
        Intent intent = null;
        // Up to 100 rounds with a 20 ms sleep each. Every round idles the looper, then checks the
        // activity's own started intents and then the application's, so starts through the
        // application context are caught too.
        for (int i = 0; i < 100 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent == null) {
                Thread.sleep(20);
            }
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The target is built from the captured intent, so the extras the app passed reach it.
        return type.cast(Robolectric.buildActivity(type, intent).setup().get());
    }

    /**
     * The ten-second deadline is wall-clock time. The looper is idled between checks so callbacks
     * posted by background responses can run.
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                // The failure message names the latest toast, which often holds the server's
                // error.
                fail("timed out; latest toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void expectToast(String text) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(ShadowToast.getTextOfLatestToast())) {
            if (System.currentTimeMillis() > end) {
                // Once the deadline passes, this assertion fails with the expected and actual
                // toast texts.
                assertEquals(text, ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Idling after the tap runs whatever the click handler posted.
     */
    static void click(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No looper idle follows, so text watchers that post work wait for the next click or poll.
     */
    static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Collects the texts under the activity's whole decor view, including any popup added to it.
     */
    static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** Picks rows, one a level, in the list dialog just shown (classify, work age, region...). */
    static void pick(FragmentActivity activity, int... rows) throws Exception {
        // Idling first lets the dialog that the preceding click opened get attached.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        // The last fragment is taken as the dialog just shown; any other fragment type fails this
        // cast.
        DialogFragment dialog = (DialogFragment) all.get(all.size() - 1);
        ListView list = dialog.getView().findViewById(R.id.mListView);
        for (int row : rows) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("row " + row + " in " + dialog.getClass().getSimpleName(), list.getAdapter().getCount() > row);
            // The same ListView serves each level in turn, so pick(publish, 0, 0, 0) picks the
            // first row at three successive levels.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        // Settling lets the dialog dismiss and the chosen value reach the form.
        Screens.settle(activity, 1);
    }

    /**
     * The first fragment of the given type is returned, or null when none is attached.
     */
    static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The laid-out view of a list row. */
    static View row(RecyclerView list, int position) {
        // A fixed 1080 by 1920 pass lays out the list so view holders exist for visible rows;
        // without it the lookup finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // The inner root layout is returned when present, so taps reach the view that holds the
        // row's click listener.
        return holder.itemView.findViewById(R.id.mRootLayout) != null ? holder.itemView.findViewById(R.id.mRootLayout) : holder.itemView;
    }

    /** My view of a posting is counted for its publisher; who viewed my résumé names the company and where it is. */
    @Test
    public void viewsAreCountedAndNameTheViewingCompany() throws Exception {
        UserEntity seeker = signIn("13900001011", "secret1");
        String resumeId = saveResume(seeker, "李工");
        // This account signs in as a plain user and then creates a company with itself as creator,
        // unlike companySignIn.
        UserEntity boss = signIn("13900001012", "secret1");
        PostSaveCompanyEntity company = new PostSaveCompanyEntity();
        company.setCompanyName("佛山精机");
        company.setAreaProvince("440000");
        company.setAreaCity("440100");
        company.setAreaDistrict("440106");
        company.setCompanyAddress("科韵路1号");
        company.setCreateUserId(boss.getUserId());
        api(CompanyApi.class).saveCompany(company).map(new HttpResultFunc<String>()).blockingFirst();
        // At this point the SpUtil user is the company creator, so it publishes the posting.
        savePosition("精密磨床工");
        // Browsing the résumé as the company creator records the view that the viewer list must
        // show later.
        api(ResumeApi.class).getBrowseResumeByResumeInfoId(resumeId, boss.getUserId()).map(new HttpResultFunc<ResumeEntity>()).blockingFirst();

        // Only the SpUtil user changes back to the seeker; no new login call is made.
        SpUtil.getIstance().setUser(seeker);
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        HomeJobsTest.layout(main);
        Screens.tapText(home, "人才市场");
        FindJobActivity market = (FindJobActivity) Screens.settle(main, 10, FindJobActivity.class);
        RecyclerView jobs = market.getSupportFragmentManager().findFragmentByTag("找工作").getView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() > 0);
        View posting = null;
        // The search has no upper bound of its own; row fails its assertion once the index passes
        // the laid-out rows.
        for (int i = 0; posting == null; i++) {
            posting = Screens.texts(row(jobs, i)).contains("精密磨床工") ? row(jobs, i) : null;
        }
        Screens.tap(posting);
        FindJobDetailActivity job = (FindJobDetailActivity) Screens.settle(market, 10, FindJobDetailActivity.class);
        waitUntil(() -> texts(job).contains("精密磨床工"));
        // The seeker opening the posting must raise its browse count to 1 on the publisher's list.
        assertEquals(1, api(PersonnelMarketApi.class).getPersonnelMarketListForUserId(boss.getUserId())
                .map(new HttpResultFunc<List<PersonMarketPositionEntity>>()).blockingFirst().get(0).getBrowseCount());

        // Tab 4 holds the résumé entry that opens MyResumeActivity.
        Screens.tap(showTab(main, 4).getView().findViewById(R.id.mMyJianliLayout));
        MyResumeActivity mine = (MyResumeActivity) Screens.settle(main, 10, MyResumeActivity.class);
        waitUntil(() -> mine.findViewById(R.id.mMoreLayout).isShown());
        Screens.tap(mine.findViewById(R.id.mMoreLayout));
        WhoBrowseMyResumeActivity viewers = (WhoBrowseMyResumeActivity) Screens.settle(mine, 10, WhoBrowseMyResumeActivity.class);
        // The viewer entry must name the company with the "(公司)" suffix, and its address line must
        // come from the area codes and street saved with the company.
        waitUntil(() -> texts(viewers).contains("佛山精机 (公司)"));
        assertTrue(texts(viewers).toString(), texts(viewers).contains("地址：广东省广州市天河区科韵路1号"));
    }
}
