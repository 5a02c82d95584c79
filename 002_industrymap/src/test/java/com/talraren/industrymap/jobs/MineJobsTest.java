/*
 * Drives the Mine tab of MainActivity end to end under Robolectric. Each test signs an account in
 * against the test backend, taps a row on the tab, follows the screen that opens and checks
 * toasts, visible text, drawables or Intent extras. Complaints and feedback are confirmed by
 * reading the backend over plain HTTP. The helpers here (tab lookup, row opening, polling, HTTP,
 * typing, fragment lookup) work with the list, dialog and menu helpers of MineCompanyJobsTest and
 * MineCardJobsTest. The sign-in state at the moment of each tap decides what a row does, so signIn
 * calls are placed deliberately before or after startToMain.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.support.v4.app.FragmentActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.fragment.tousuandfankui.FankuiFragment;
import com.talraren.industrymap.ui.fragment.tousuandfankui.TousuFragment;
import com.talraren.industrymap.util.DeviceUtil;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.login.SelectSystemAvatarActivity;
import com.talraren.industrymap.ui.activity.person.PersonalInfoActivity;
import com.talraren.industrymap.ui.activity.setting.AboutUsActivity;
import com.talraren.industrymap.ui.activity.setting.CreateQRCodeActivity;
import com.talraren.industrymap.ui.activity.setting.CustomerServeListActivity;
import com.talraren.industrymap.ui.activity.setting.GonggaoActivity;
import com.talraren.industrymap.ui.activity.setting.GonggaoDetailActivity;
import com.talraren.industrymap.ui.activity.setting.TousuAndFankuiActivity;
import com.talraren.industrymap.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the "Mine" tab: profile, service screens, complaints and feedback, QR code. */
public class MineJobsTest extends AppTest {

    /** MainActivity with the Mine tab shown. */
    static Fragment mineTab(MainActivity main) throws Exception {
        // 4 is the tab index handed to showTab; the Fragment it returns is the one whose view
        // holds the Mine rows, and callers look rows up on that view.
        return showTab(main, 4);
    }

    /** Clicks a row of the Mine tab and returns the screen it starts. */
    static Activity openFromMine(int rowId, Class<? extends Activity> screen) throws Exception {
        // Starts a fresh MainActivity on every call, so the account signed in beforehand (or none)
        // decides what the tapped row does.
        MainActivity main = startToMain();
        Screens.tap(mineTab(main).getView().findViewById(rowId));
        // The expected class and a bound of 10 go to Screens.settle; the assertion then rejects
        // whatever else is current, such as MainActivity itself if the tap started nothing, and
        // names it in the failure message.
        Activity shown = Screens.settle(main, 10, screen);
        assertTrue("opens " + screen.getSimpleName() + ", not " + shown, screen.isInstance(shown));
        return shown;
    }

    /**
     * Polls done until it returns true, failing after about 10 000 ms of wall time. Each round
     * drains the main looper so callbacks posted by background work can run, then sleeps 20 ms so
     * those threads can progress. If done is already true the looper is never idled, and an
     * exception from done ends the wait at once.
     */
    static void await(String what, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Matches only the most recent toast, and exactly; if that text is already the latest toast
     * the wait ends immediately, so a test should see a different toast just before.
     */
    static void awaitToast(final String text) throws Exception {
        await("toast " + text, new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** A backend answer read over plain HTTP. */
    static String http(String pathAndQuery) throws Exception {
        // Appends pathAndQuery to backend.getBaseUrl() with no separator added, which is why
        // callers pass paths such as user/updateUser?... without a leading slash.
        try (InputStream in = new URL(backend.getBaseUrl() + pathAndQuery).openStream()) {
            // The \A delimiter makes Scanner return the whole body as a single token; an empty
            // body would make next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * Accepts an Activity, an android.app.Dialog or anything else cast to View, so fragment views
     * and dialogs can be typed into alike. A missing id gives a NullPointerException and a view
     * that is not an EditText a ClassCastException.
     */
    static void type(Object screen, int id, String text) {
        View v = screen instanceof Activity ? ((Activity) screen).findViewById(id)
                : screen instanceof android.app.Dialog ? ((android.app.Dialog) screen).findViewById(id) : ((View) screen).findViewById(id);
        ((EditText) v).setText(text);
    }

    static String texts(Activity a) {
        // Flattens the text under the window's decor view into one string, used both for contains
        // checks and as the assertion message.
        return Screens.texts(a.getWindow().getDecorView()).toString();
    }

    @Test
    public void announcementsListAndDetail() throws Exception {
        MainActivity main = startToMain();
        // This first tap happens before signIn, so the row only raises a toast; after signing in
        // the same tab view is reused and the second tap opens GonggaoActivity.
        Screens.tap(mineTab(main).getView().findViewById(R.id.mGonggaoLayout));
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
        signIn("13800000141", "pass1234");
        Screens.tap(mineTab(main).getView().findViewById(R.id.mGonggaoLayout));
        Activity list = MineCompanyJobsTest.next(main, GonggaoActivity.class);
        // The first row is tapped; the title check on the detail screen expects that row to be the
        // announcement with the asserted title.
        Screens.tap(MineCompanyJobsTest.rows(list, 2).getChildAt(0));
        Activity detail = MineCompanyJobsTest.next(list, GonggaoDetailActivity.class);
        Screens.settle(detail, 2);
        assertTrue(texts(detail), texts(detail).contains("关于平台系统升级维护的公告"));
    }

    @Test
    public void profileSummaryAndBadges() throws Exception {
        UserEntity user = signIn("13800000011", "pass1234");
        // The flag is set before MainActivity starts so the requirement badge shows; tapping
        // mMyXuqiuLayout must clear it, and the final check reads it with default true so only a
        // stored false passes.
        SpUtil.getIstance().setBoolean("task_fora", true);
        MainActivity main = startToMain();
        final View mine = mineTab(main).getView();
        // Waits until the cached person info belongs to the signed-in user, meaning the tab's
        // profile fetch has finished and been saved.
        await("profile fetched", new Callable<Boolean>() {
            public Boolean call() {
                return SpUtil.getIstance().getUser().getUserId().equals(SpUtil.getIstance().getPersonInfo().getUserId());
            }
        });
        Screens.settle(main, 1);
        assertEquals(View.GONE, mine.findViewById(R.id.mClickToLoginTV).getVisibility());
        assertTrue(mine.findViewById(R.id.mHasLoginLayout).isShown());
        assertTrue(Screens.texts(mine).contains("用户0011"));
        // The requirement badge follows task_fora, while the order badge and VIP icon stay hidden
        // for this account.
        assertTrue(mine.findViewById(R.id.mXuqiuUnReadTV).isShown());
        assertFalse(mine.findViewById(R.id.mOrderUnReadTV).isShown());
        assertFalse(mine.findViewById(R.id.mVipIV).isShown());
        Screens.tap(mine.findViewById(R.id.mMyXuqiuLayout));
        assertFalse(SpUtil.getIstance().getBoolean("task_fora", true));
    }

    @Test
    public void avatarSavedOnPersonalInfoShowsOnMine() throws Exception {
        UserEntity me = signIn("13800000022", "pass1234");
        // Sets the account's profile fields directly on the backend before MainActivity starts.
        http("user/updateUser?userId=" + me.getUserId() + "&companyName=hd&position=gc&email=a@b.cn&areaAddress=wx&companyIndustry=1000");
        MainActivity main = startToMain();
        final ImageView avatar = mineTab(main).getView().findViewById(R.id.mAvatarIV);
        await("the profile", () -> Screens.texts(mineTab(main).getView()).contains("用户0022"));
        // The avatar starts empty for this account, so a drawable later can only come from the
        // save.
        assertNull(avatar.getDrawable());
        Screens.tap(avatar);
        PersonalInfoActivity info = (PersonalInfoActivity) Screens.settle(main, 10, PersonalInfoActivity.class);
        Screens.tap(info.findViewById(R.id.mAvatarIV));
        Screens.tap(MineCompanyJobsTest.dialogView(info, R.id.mSystemAvatarTV));
        Activity picker = MineCompanyJobsTest.next(info, SelectSystemAvatarActivity.class);
        ((ListView) picker.findViewById(R.id.mListView)).performItemClick(null, 2, 2);
        // performItemClick at position 2 selects the third system avatar; mMoreTV then confirms it
        // and sets the picker's result Intent.
        Screens.tap(picker.findViewById(R.id.mMoreTV));
        // The picker's result is handed to info explicitly through receiveResult, as
        // onActivityResult delivery, using the picker's own Intent as the request.
        shadowOf(info).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Screens.tapText(info.getWindow().getDecorView(), "保存");
        awaitToast("更新成功");
        // Switching to tab 0 and back to Mine lets the tab refresh; the ImageView captured earlier
        // is polled, which relies on the tab's view being kept rather than rebuilt.
        showTab(main, 0);
        mineTab(main);
        await("the saved avatar on 我的", () -> avatar.getDrawable() != null);
    }

    @Test
    public void customerServiceOpensTheServiceChat() throws Exception {
        signIn("13800000151", "pass1234");
        Activity list = openFromMine(R.id.mKefuServerLayout, CustomerServeListActivity.class);
        // The first service row must start ChatActivity for kefu001 with chatType 1 and the
        // Customer flag set.
        Screens.tap(MineCompanyJobsTest.rows(list, 1).getChildAt(0));
        Intent chat = MineCompanyJobsTest.started(list, ChatActivity.class.getName());
        assertEquals("kefu001", chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertTrue(chat.getBooleanExtra("Customer", false));
        // The agent is kept as a robot contact, so its chat refuses to send a business card.
        Activity chatScreen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        Screens.settle(chatScreen, 1);
        MineCardJobsTest.clickMenuItem(chatScreen.getWindow().getDecorView(), "名片");
        assertEquals("客服不支持发送名片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintIsStored() throws Exception {
        UserEntity user = signIn("13800000161", "pass1234");
        Activity screen = openFromMine(R.id.mTousuAndFeedbackLayout, TousuAndFankuiActivity.class);
        // TousuAndFankuiActivity holds both fragments; the helper picks the complaint one by type.
        TousuFragment tousu = fragment(screen, TousuFragment.class);
        View v = tousu.getView();
        // Submits three times: with no title, then with no content, each rejected by its own
        // toast, and finally complete, which shows the thank-you toast and finishes the screen.
        Screens.tap(v.findViewById(R.id.mComplainTV));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mTitleET, "客服态度差");
        Screens.tap(v.findViewById(R.id.mComplainTV));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mContentET, "回复太慢");
        Screens.tap(v.findViewById(R.id.mComplainTV));
        awaitToast("感谢您的反馈");
        assertTrue(screen.isFinishing());
        // The title is matched as the exact JSON field in the stored list, while the content is
        // matched anywhere in the body.
        String stored = http("complain/findComplainList?complainUserId=" + user.getUserId());
        assertTrue(stored, stored.contains("\"complainTitle\":\"客服态度差\"") && stored.contains("回复太慢"));
    }

    @Test
    public void feedbackIsStored() throws Exception {
        UserEntity user = signIn("13800000171", "pass1234");
        Activity screen = openFromMine(R.id.mTousuAndFeedbackLayout, TousuAndFankuiActivity.class);
        FankuiFragment fankui = fragment(screen, FankuiFragment.class);
        View v = fankui.getView();
        // Content is typed first so the contact phone is the only empty field and its toast is the
        // one asserted.
        type(v, R.id.mContentET, "希望增加夜间模式");
        Screens.tap(v.findViewById(R.id.mSendTV));
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        type(v, R.id.mPhoneET, "13900000000");
        Screens.tap(v.findViewById(R.id.mSendTV));
        awaitToast("感谢您的反馈");
        assertTrue(screen.isFinishing());
        String stored = http("feedBack/findFeedBackList?feedBackUserId=" + user.getUserId());
        assertTrue(stored, stored.contains("希望增加夜间模式") && stored.contains("13900000000"));
    }

    @Test
    public void aboutUsShowsVersionAndChecksForUpdates() throws Exception {
        Activity about = openFromMine(R.id.mAboutUsLayout, AboutUsActivity.class);
        // The shown version must be DeviceUtil.getVersionName() prefixed with v.
        assertTrue(texts(about), texts(about).contains("v" + DeviceUtil.getVersionName()));
        Screens.tap(about.findViewById(R.id.mCheckUpdateLayout));
        awaitToast("已是最新版本");
    }

    @Test
    public void myQrCodeShowsNameAndCode() throws Exception {
        signIn("13800000191", "pass1234");
        Activity qr = openFromMine(R.id.mErweimaLayout, CreateQRCodeActivity.class);
        assertTrue(texts(qr), texts(qr).contains("用户0191"));
        // A non-null drawable on mQRCodeIV shows the code image was generated and set.
        assertNotNull(((ImageView) qr.findViewById(R.id.mQRCodeIV)).getDrawable());
    }

    static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        // Returns the first current support fragment of the type; the cast requires a
        // FragmentActivity, and a missing fragment fails as an AssertionError naming the screen.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + a);
    }
}
