/*
 * End-to-end tests for company screens (creation, editing, certification, staff roles, quitting
 * and dissolving, adding friends and notices) together with screen helpers that MineCardJobsTest
 * also uses. A test seeds the backend with company, addStaff or direct requests and opens the
 * company screen from the Mine tab. It follows each screen the app starts through next, which
 * finds the started intent with started and builds the activity from it. Answers from screens
 * outside the test, such as a picker, map or camera, are fed back with receiveResult, and the
 * backend's JSON is read last to confirm what was stored.
 */
package com.talraren.industrymap.jobs;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.entity.CityNameByMap;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.activity.company.AddCompanyPersonActivity;
import com.talraren.industrymap.ui.activity.company.CompanyManageActivity;
import com.talraren.industrymap.ui.activity.company.CompanyNotifyListActivity;
import com.talraren.industrymap.ui.activity.company.CompanyOaNotifyDetailActivity;
import com.talraren.industrymap.ui.activity.company.CompanyVerifyActivity;
import com.talraren.industrymap.ui.activity.company.EditCompanyInfoActivity;
import com.talraren.industrymap.ui.activity.company.SelectReceiveNotifyUserActivity;
import com.talraren.industrymap.ui.activity.company.SendCompanyNotifyActivity;
import com.talraren.industrymap.ui.activity.login.SelectSystemAvatarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.talraren.industrymap.jobs.MineJobsTest.await;
import static com.talraren.industrymap.jobs.MineJobsTest.awaitToast;
import static com.talraren.industrymap.jobs.MineJobsTest.http;
import static com.talraren.industrymap.jobs.MineJobsTest.openFromMine;
import static com.talraren.industrymap.jobs.MineJobsTest.texts;
import static com.talraren.industrymap.jobs.MineJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: my company, its certification, staff and notices. */
public class MineCompanyJobsTest extends AppTest {

    /**
     * UTF-8 URL encoding lets Chinese names and texts travel in query strings; a space becomes
     * '+'.
     */
    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Returns the first "data" value that is a quoted string without inner quotes; an answer with
     * "data":"17" gives "17". A numeric, object or missing data value fails the assert, with the
     * whole answer as its message.
     */
    static String dataOf(String answer) {
        Matcher m = Pattern.compile("\"data\":\"([^\"]*)\"").matcher(answer);
        assertTrue(answer, m.find());
        return m.group(1);
    }

    /** A company the user owns, made through the backend as the edit screen would. */
    static String company(UserEntity owner, String name) throws Exception {
        // Industry 1000, nature 1 and scale 1 are fixed, and no address is given.
        return dataOf(http("company/saveCompany?createUserId=" + owner.getUserId() + "&companyName=" + enc(name)
                + "&companyIndustry=1000&companyNature=1&companyScale=1"));
    }

    static void addStaff(String companyId, UserEntity owner, UserEntity member) throws Exception {
        // The owner is passed as the operator adding the member.
        http("companyPersonnel/addPersonnel?companyId=" + companyId + "&operatorUserId=" + owner.getUserId()
                + "&userIds=" + member.getUserId());
    }

    /** The screen this activity started, set up. */
    static Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        // The intent is the one the app really started, so the extras the screen reads are the
        // app's own. setup runs the activity through create, start and resume before settling.
        Intent intent = started(from, type.getName());
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        Screens.settle(next, 1);
        return next;
    }

    /**
     * The last intent started for this class name or action (waiting up to 10 s for the app's
     * answers from the backend); earlier ones are dropped.
     */
    static Intent started(Activity from, String what) throws Exception {
        // Each pass idles the main looper so posted callbacks run, then drains every started
        // intent and keeps the last one that matches. It sleeps 20 ms between passes and stops
        // once found or after 10 s.
        Intent found = null;
        for (long end = System.currentTimeMillis() + 10000; found == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                // A match is by action or by component class name; implicit intents such as the
                // camera's have no component, hence the null check.
                if (what.equals(i.getAction()) || (i.getComponent() != null && what.equals(i.getComponent().getClassName()))) {
                    found = i;
                }
            }
        }
        // A missing intent fails with the name or action that was awaited.
        assertNotNull("started no " + what, found);
        return found;
    }

    /** The list rows, laid out, once the adapter holds {@code count} rows. */
    static RecyclerView rows(Activity a, final int count) throws Exception {
        // Waits until the adapter holds exactly count rows, then measures and lays out the list so
        // its child views exist for tapping.
        final RecyclerView list = a.findViewById(R.id.mRecyclerView);
        await(count + " rows", new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    static View rowWith(RecyclerView list, String text) {
        list.measure(1000, 3000); // as far as a person scrolls
        list.layout(0, 0, 1000, 3000);
        // Only laid-out children are searched, so a row outside the 1000 by 3000 frame is not
        // found and the error is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Picks a row of the bottom list dialog shown now. */
    static void pickInDialog(FragmentActivity a, int position) throws Exception {
        ((ListView) dialogView(a, R.id.mListView)).performItemClick(null, position, position);
        // Settling lets the dialog close and the screen apply the pick.
        Screens.settle(a, 1);
    }

    static View dialogView(FragmentActivity a, int id) throws Exception {
        // Settling first commits a dialog fragment that was just requested, so its dialog is
        // showing.
        Screens.settle(a, 1);
        // Only DialogFragments of the support fragment manager are searched; the first showing
        // dialog that holds the id wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            android.app.Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing() && d.findViewById(id) != null) {
                return d.findViewById(id);
            }
        }
        throw new AssertionError("no dialog view " + id);
    }

    /**
     * The camera is outside the host: the picture it would take is written where the screen
     * asked for it, and the camera's answer is given back.
     */
    static void photoFromCamera(FragmentActivity screen, int imageViewId) throws Exception {
        // Storage is mounted and permissions granted so the screen takes its camera path.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Constants fixed its picture folder under the first test's external storage, which
        // Robolectric moves for each test; the storage is put back where the folder is.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.SD_UPLOAD).getParentFile().getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(screen.findViewById(imageViewId));
        Screens.tap(dialogView(screen, R.id.mCameraTV));
        // The camera intent's EXTRA_OUTPUT names the file by its last path segment, and the
        // picture is written under SD_UPLOAD with that name.
        Intent camera = started(screen, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Constants.SD_UPLOAD, out.getLastPathSegment());
        photo.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        }
        // The result carries no data because the picture already sits where the screen asked for
        // it.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Screens.settle(screen, 2);
    }

    /**
     * Raw staff-list JSON, which tests search as text.
     */
    static String staff(String companyId) throws Exception {
        return http("companyPersonnel/findCompanyPersonnelList?companyId=" + companyId);
    }

    static CompanyManageActivity companyScreen() throws Exception {
        CompanyManageActivity manage = (CompanyManageActivity) openFromMine(R.id.mCompanyManageLayout, CompanyManageActivity.class);
        Screens.settle(manage, 2);
        return manage;
    }

    @Test
    public void createCompanyFromTheNoCompanyTip() throws Exception {
        UserEntity me = signIn("13800000041", "pass1234");
        Activity manage = openFromMine(R.id.mCompanyManageLayout, CompanyManageActivity.class);
        Screens.settle(manage, 2);
        // With no company, opening the screen shows a tip dialog, and its positive button leads to
        // the edit screen.
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(tip.getWindow().getDecorView()).contains("温馨提示"));
        Screens.tap(tip.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle(manage, 0);
        EditCompanyInfoActivity edit = (EditCompanyInfoActivity) next(manage, EditCompanyInfoActivity.class);
        // An empty companyId extra marks the edit screen as creating a new company.
        assertEquals("", edit.getIntent().getStringExtra("companyId"));
        Screens.tap(edit.findViewById(R.id.mMoreTV));
        // Saving is first refused for the missing avatar.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        Screens.tap(edit.findViewById(R.id.mAvatarIV));
        Screens.tap(dialogView(edit, R.id.mSystemAvatarTV));
        Activity picker = next(edit, SelectSystemAvatarActivity.class);
        // The intent is kept so the picker's result can be fed back against it.
        Intent toPicker = picker.getIntent();
        ((ListView) picker.findViewById(R.id.mListView)).performItemClick(null, 2, 2);
        Screens.tap(picker.findViewById(R.id.mMoreTV));
        shadowOf(edit).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        type(edit, R.id.mCompanyNameET, "星河精密机械");
        // The address picker is a map screen; its answer is given as it would give it.
        Screens.tap(edit.findViewById(R.id.mCompanyAddressTV));
        // The map screen is waited for only by its class name and never built; its answer is put
        // together below.
        Intent toMap = started(edit, "com.talraren.industrymap.ui.activity.login.SelectCompanyAddressActivity");
        // Province, city and district names and codes plus coordinates; the detail address is what
        // the backend is expected to store as companyAddress.
        Intent address = new Intent().putExtra("cityName",
                new CityNameByMap("江苏省", "320000", "苏州市", "320500", "工业园区", "320571", "120.7", "31.3"))
                .putExtra("detailAddress", "星湖街88号");
        shadowOf(edit).receiveResult(toMap, Activity.RESULT_OK, address);
        Screens.tap(edit.findViewById(R.id.mCompanyScaleTV));
        pickInDialog(edit, 1);
        Screens.tap(edit.findViewById(R.id.mCompanyNatureTV));
        pickInDialog(edit, 0);
        Screens.tap(edit.findViewById(R.id.mCompanyClassifyTV));
        pickInDialog(edit, 0);
        type(edit, R.id.mCompanyJianjieET, "精密零件加工");
        Screens.tap(edit.findViewById(R.id.mMoreTV));
        // The main business is the last required field, so it is the next one to refuse the save.
        assertEquals("请输入公司主营", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.mZhuyingET, "数控加工");
        Screens.tap(edit.findViewById(R.id.mMoreTV));
        awaitToast("保存成功");
        assertTrue(edit.isFinishing());
        String company = http("company/getCompanyByUserId?userId=" + me.getUserId());
        // The creator's authority sign is expected as "3", and a logo URL key must be present.
        assertTrue(company, company.contains("\"companyName\":\"星河精密机械\"") && company.contains("\"userAuthoritySign\":\"3\"")
                && company.contains("\"companyAddress\":\"星湖街88号\"") && company.contains("\"companyIndustry\":\"1000\"")
                && company.contains("\"companyLogoImgUrl\":\""));
    }

    @Test
    public void editCompanyByNameKeepsItsAddress() throws Exception {
        UserEntity me = signIn("13800000042", "pass1234");
        // A full company with an address is saved first so the edit screen loads it.
        http("company/saveCompany?createUserId=" + me.getUserId() + "&companyName=" + enc("星河机械") + "&companyIndustry=1000"
                + "&companyNature=1&companyScale=1&areaProvince=320000&areaCity=320500&areaDistrict=320571&companyAddress="
                + enc("星湖街88号") + "&companyIntroduction=" + enc("精密零件加工") + "&mainScope=" + enc("数控加工"));
        CompanyManageActivity manage = companyScreen();
        Screens.tap(manage.findViewById(R.id.mCompanyInfoLayout));
        final EditCompanyInfoActivity edit = (EditCompanyInfoActivity) next(manage, EditCompanyInfoActivity.class);
        // Waits for the loaded name so the typed name is not overwritten when the company arrives
        // from the backend.
        await("the company", () -> ((TextView) edit.findViewById(R.id.mCompanyNameET)).getText().toString().equals("星河机械"));
        type(edit, R.id.mCompanyNameET, "星河精密机械");
        Screens.tap(edit.findViewById(R.id.mMoreTV));
        awaitToast("保存成功");
        String company = http("company/getCompanyByUserId?userId=" + me.getUserId());
        // Only the name was changed, so the stored address must survive the save.
        assertTrue(company, company.contains("\"companyName\":\"星河精密机械\"") && company.contains("\"companyAddress\":\"星湖街88号\""));
    }

    @Test
    public void certifyCompanyWithALicencePhoto() throws Exception {
        UserEntity me = signIn("13800000051", "pass1234");
        String companyId = company(me, "云帆科技");
        CompanyManageActivity manage = companyScreen();
        TextView state = manage.findViewById(R.id.mVerifyStateTV);
        // An uncertified company shows the tap-to-certify label.
        assertEquals("点击认证", state.getText().toString());
        Screens.tap(state);
        CompanyVerifyActivity verify = (CompanyVerifyActivity) next(manage, CompanyVerifyActivity.class);
        assertEquals(companyId, verify.getIntent().getStringExtra("companyId"));
        Screens.tap(verify.findViewById(R.id.mUploadTV));
        // Uploading without a licence photo is refused.
        assertEquals("请选择证件照片", ShadowToast.getTextOfLatestToast());

        photoFromCamera(verify, R.id.mZhengIV);
        Screens.tap(verify.findViewById(R.id.mUploadTV));
        awaitToast("提交成功，请等待审核");
        assertTrue(verify.isFinishing());
        String stored = http("company/findCompanyCertifiedList?companyId=" + companyId);
        assertTrue(stored, stored.contains("\"companyCertifiedImgUrl\":\"") && stored.contains(me.getUserId()));
        // A freshly opened company screen shows the pending state.
        assertEquals("正在认证", ((TextView) companyScreen().findViewById(R.id.mVerifyStateTV)).getText().toString());
    }

    @Test
    public void ownerSetsAnAdminAndRenamesAMember() throws Exception {
        UserEntity member = signIn("13800000062", "pass1234");
        UserEntity me = signIn("13800000061", "pass1234");
        String companyId = company(me, "远景物流");
        addStaff(companyId, me, member);
        CompanyManageActivity manage = companyScreen();
        assertTrue(texts(manage), texts(manage).contains("远景物流"));
        // Only the owner sees the transfer and dissolve actions, operations 1 and 7.
        assertTrue("the owner may transfer and dissolve", manage.findViewById(R.id.mOperate1TV).getVisibility() == View.VISIBLE
                && manage.findViewById(R.id.mOperate7TV).getVisibility() == View.VISIBLE);
        // Two rows are expected: the owner and the added member.
        RecyclerView list = rows(manage, 2);
        Screens.tap(manage.findViewById(R.id.mMoreZiTV));
        // Admin mode is entered; executing with nobody selected is refused.
        Screens.tapText(manage.getWindow().getDecorView(), "设置管理员");
        Screens.tap(manage.findViewById(R.id.mZhiXingTV));
        assertEquals("未选中人员", ShadowToast.getTextOfLatestToast());
        Screens.tap(rowWith(list, "用户0062").findViewById(R.id.mSelectIV));
        Screens.tap(manage.findViewById(R.id.mZhiXingTV));
        awaitToast("设置成功");
        // The regex needs the member's userId directly followed by authoritySign "2", so it relies
        // on that field order in the JSON.
        assertTrue(staff(companyId), staff(companyId).matches(".*\"userId\":\"" + member.getUserId() + "\",\"authoritySign\":\"2\".*"));

        // The list reloads after the update, so its rows are fetched and laid out again.
        Screens.settle(manage, 2);
        list = rows(manage, 2);
        // Cancelling leaves admin mode before the rename mode is entered.
        Screens.tap(manage.findViewById(R.id.mCancleTV));
        Screens.tap(manage.findViewById(R.id.mMoreZiTV));
        Screens.tapText(manage.getWindow().getDecorView(), "修改昵称");
        Screens.tap(rowWith(list, "用户0062").findViewById(R.id.mSelectIV));
        AlertDialog nick = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(nick.getWindow().getDecorView()).contains("更新昵称"));
        // Confirming an empty nickname is refused.
        Screens.tap(nick.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle(manage, 0);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // the dialog closed with the row still picked: unpick the row and pick it again
        Screens.tap(rowWith(list, "用户0062").findViewById(R.id.mSelectIV));
        Screens.tap(rowWith(list, "用户0062").findViewById(R.id.mSelectIV));
        nick = (AlertDialog) ShadowDialog.getLatestDialog();
        type(nick, R.id.mNickNameET, "小李");
        Screens.tap(nick.getButton(DialogInterface.BUTTON_POSITIVE));
        awaitToast("更新成功");
        assertTrue(staff(companyId), staff(companyId).contains("\"userAlias\":\"小李\""));
    }

    @Test
    public void memberQuitsAndOwnerDissolves() throws Exception {
        UserEntity owner = signIn("13800000071", "pass1234");
        UserEntity me = signIn("13800000072", "pass1234");
        String companyId = company(owner, "北辰电子");
        addStaff(companyId, owner, me);
        CompanyManageActivity manage = companyScreen();
        // A plain member does not get the dissolve action.
        assertEquals(View.GONE, manage.findViewById(R.id.mOperate7TV).getVisibility());
        Screens.tap(manage.findViewById(R.id.mAddPersonTV));
        // Adding people is refused to a member who is not an admin.
        assertEquals("您不是管理员", ShadowToast.getTextOfLatestToast());
        Screens.tap(manage.findViewById(R.id.mMoreZiTV));
        Screens.tapText(manage.getWindow().getDecorView(), "退出企业");
        // Quitting finishes the screen, and the member must be gone from the staff list.
        awaitToast("退出成功");
        assertTrue(manage.isFinishing());
        assertFalse(staff(companyId), staff(companyId).contains(me.getUserId()));

        // The stored user is switched to the owner, so the screen built next acts as the owner.
        com.talraren.industrymap.util.SpUtil.getIstance().setUser(owner);
        manage = (CompanyManageActivity) Robolectric.buildActivity(CompanyManageActivity.class).setup().get();
        Screens.settle(manage, 2);
        Screens.tap(manage.findViewById(R.id.mMoreZiTV));
        Screens.tapText(manage.getWindow().getDecorView(), "注销企业");
        awaitToast("注销成功");
        assertTrue(manage.isFinishing());
        // Once dissolved, the owner's company lookup answers with the not-found text.
        assertTrue(http("company/getCompanyByUserId?userId=" + owner.getUserId()).contains("未查询到"));
    }

    @Test
    public void addStaffFromFriends() throws Exception {
        UserEntity friend = signIn("13800000082", "pass1234");
        UserEntity me = signIn("13800000081", "pass1234");
        String companyId = company(me, "海川设计");
        // A friendship is saved so the friend appears on the add-staff list.
        http("relationChat/saveRelationChat?userId=" + me.getUserId() + "&friendId=" + friend.getUserId()
                + "&friendAlias=" + enc("老王"));
        CompanyManageActivity manage = companyScreen();
        Screens.tap(manage.findViewById(R.id.mAddPersonTV));
        Activity add = next(manage, AddCompanyPersonActivity.class);
        assertEquals(companyId, add.getIntent().getStringExtra("companyId"));
        // The friend is the only candidate row.
        rows(add, 1);
        Screens.tap(add.findViewById(R.id.mJoinInCompanyTV));
        // Joining with nobody selected is refused.
        assertEquals("未选中人员", ShadowToast.getTextOfLatestToast());
        // The title action is expected to select the listed friend so the join then succeeds.
        Screens.tap(add.findViewById(R.id.mMoreTV));
        Screens.tap(add.findViewById(R.id.mJoinInCompanyTV));
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        // The friend's userId must now appear in the staff list.
        assertTrue(staff(companyId), staff(companyId).contains("\"userId\":\"" + friend.getUserId() + "\""));
    }

    @Test
    public void sendANoticeToChosenStaff() throws Exception {
        UserEntity member = signIn("13800000092", "pass1234");
        UserEntity me = signIn("13800000091", "pass1234");
        String companyId = company(me, "明德教育");
        addStaff(companyId, me, member);
        CompanyManageActivity manage = companyScreen();
        Screens.tap(manage.findViewById(R.id.mCompanyNotifyTV));
        Activity list = next(manage, CompanyNotifyListActivity.class);
        Screens.settle(list, 2);
        Screens.tap(list.findViewById(R.id.mSendNotifyTV));
        Activity send = next(list, SendCompanyNotifyActivity.class);
        assertEquals(companyId, send.getIntent().getStringExtra("companyId"));
        Screens.tap(send.findViewById(R.id.mSendTV));
        // The title is checked first, then the receivers.
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());
        type(send, R.id.mTitleET, "周五团建");
        type(send, R.id.mContentET, "下午三点出发");
        Screens.tap(send.findViewById(R.id.mSendTV));
        assertEquals("请选择接受人", ShadowToast.getTextOfLatestToast());

        Screens.tap(send.findViewById(R.id.mAddNotifyUserLayout));
        Activity select = next(send, SelectReceiveNotifyUserActivity.class);
        Intent toSelect = select.getIntent();
        // Two candidates are expected: the owner and the member.
        rows(select, 2);
        Screens.tap(select.findViewById(R.id.mSureTV));
        assertEquals("请选择接受者", ShadowToast.getTextOfLatestToast());
        // The title action is expected to select the candidates so confirming succeeds.
        Screens.tap(select.findViewById(R.id.mMoreTV));
        Screens.tap(select.findViewById(R.id.mSureTV));
        // The chooser's result is handed to the send screen against the intent that started it,
        // and the chosen member's name must appear.
        shadowOf(send).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertTrue(texts(send), texts(send).contains("用户0092"));
        Screens.tap(send.findViewById(R.id.mSendTV));
        awaitToast("发布成功");
        assertTrue(send.isFinishing());
        // The member's notice list must hold the sent title and content.
        String received = http("companyOaNotify/findCompanyOaNotifyList?userId=" + member.getUserId());
        assertTrue(received, received.contains("\"title\":\"周五团建\"") && received.contains("\"content\":\"下午三点出发\""));
    }

    @Test
    public void readANoticeFromTheList() throws Exception {
        UserEntity me = signIn("13800000101", "pass1234");
        company(me, "青松农业");
        // The notice is published with the owner as its only receiver, so the owner's list has
        // exactly one row.
        http("companyOaNotify/saveOrUpdateCompanyOaNotify?publishUserId=" + me.getUserId() + "&userIds=" + me.getUserId()
                + "&title=" + enc("年终总结") + "&content=" + enc("请各部门提交总结"));
        CompanyManageActivity manage = companyScreen();
        Screens.tap(manage.findViewById(R.id.mCompanyNotifyTV));
        Activity list = next(manage, CompanyNotifyListActivity.class);
        // Taps the first laid-out row, which opens the notice detail.
        Screens.tap(rows(list, 1).getChildAt(0));
        Activity detail = next(list, CompanyOaNotifyDetailActivity.class);
        Screens.settle(detail, 2);
        assertTrue(texts(detail), texts(detail).contains("年终总结") && texts(detail).contains("请各部门提交总结"));
    }
}
