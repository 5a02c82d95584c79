/*
 * Exercises the Home tab and everything reached from it: the feed, the scan and talent-market
 * entries, search and its four result screens, the company profile and its navigation hand-off.
 * Tests seed data by POSTing JSON straight to the backend with call, bypassing the app's API
 * layer. They start screens with start and follow each flow by reading the Intents that taps
 * record. search() drives SearchActivity once and returns the started result Intent, with the
 * search screen's finishing state and type label stored as extras so tests can assert on them
 * later. Waiting always goes through await, which polls while draining the main looper.
 */
package com.talraren.industrymap.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.db.SearchDao;
import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.activity.daohang.DaohangActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobDetailActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindPersonDetailActivity;
import com.talraren.industrymap.ui.activity.search.SearchResultForCompanyActivity;
import com.talraren.industrymap.ui.activity.search.SearchResultForJobActivity;
import com.talraren.industrymap.ui.activity.search.SearchResultForPersonActivity;
import com.talraren.industrymap.ui.activity.search.SearchResultForTaskActivity;
import com.talraren.industrymap.ui.activity.task.ChakanCompanyDetailActivity;
import com.talraren.industrymap.ui.activity.task.DemandTaskDetailActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.ui.dialog.PersonMarketDialog;
import com.talraren.industrymap.ui.dialog.SelectSearchTypeDialog;
import com.talraren.industrymap.ui.fragment.HomeFragment;
import com.talraren.industrymap.widget.zxing.activity.CaptureActivity;
import com.talraren.industrymap.widget.zxing.activity.ScanResultActivity;
import com.talraren.industrymap.ui.activity.IndustryMapActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.personmarket.FindJobActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: home feed, city, scan, search, industry map, company profile, route navigation. */
public class HomeJobsTest extends AppTest {

    // ---------------------------------------------------------------- helpers

    static void await(String what, Callable<Boolean> done) throws Exception {
        // Gives the condition ten seconds. The condition is checked before the deadline, so one
        // that is already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Each pass runs the main-thread work that is due, so UI updates posted by network
            // callbacks land. The 20 ms sleep lets background threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void awaitText(final View root, final String text) throws Exception {
        await("text " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Substring match against all shown texts joined together, so text split across
                // views or partial text can also match.
                return Screens.texts(root).toString().contains(text);
            }
        });
    }

    static void awaitToast(final String text) throws Exception {
        await("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast counts: a matching toast followed by a different one never
                // satisfies the wait.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The shown view whose text is {@code text}, under root. */
    static View viewWithText(View root, String text) {
        return Screens.shownText(root, text);
    }

    /** Clicks the list row (or its ancestor up to the list) that shows {@code text}. */
    static void clickRow(View root, String text) {
        View v = viewWithText(root, text);
        assertNotNull("shown: " + text, v);
        // Climbs from the text view until it reaches a view with a click listener, a direct child
        // of a RecyclerView (the row itself), or the top. For example, a title inside a row whose
        // root has the listener taps that root.
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Screens.tap(v);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start for a result of {@code type}, past the earlier starts still recorded. */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(from).getNextStartedActivityForResult();
        } while (next != null && (next.intent.getComponent() == null || !type.getName().equals(next.intent.getComponent().getClassName())));
        return next;
    }

    static Intent nextStarted(Activity from) {
        // A start recorded on the application is taken first; only when none is left is the
        // activity's own record read.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    /**
     * Lays out the whole window and then drains the looper, so lists bind their rows and work
     * posted during layout runs.
     */
    static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call to the backend stand-in as the app makes it (JSON body sent as text/plain); answers "data". */
    static String call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The JSON goes as text/plain, as the app sends it.
        c.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter makes the Scanner read the whole body as one token.
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(body, body.contains("\"status\":\"OK\""));
            com.google.gson.JsonElement data = new com.google.gson.JsonParser().parse(body).getAsJsonObject().get("data");
            // A primitive data field, such as a new id, comes back as its bare string; an object
            // or array comes back as JSON text.
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
    }

    static <T> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        // Runs pending commits first, so a dialog shown a moment ago is in the fragment list.
        // Returns the first instance of the type, or null.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** SearchActivity as the caller starts it, with the keyword typed and the search button clicked. */
    static Intent search(Intent caller, String keyword, int chooseType) throws Exception {
        SearchActivity search = start(SearchActivity.class, caller);
        // A chooseType of -1 keeps whatever type the caller's Intent set. Values 0 to 4 pick the
        // dialog option at that index, so 2 taps mReason3TV.
        if (chooseType >= 0) {
            Screens.tap(search.findViewById(R.id.mSearchTypeLayout));
            idle();
            int[] options = {R.id.mReason1TV, R.id.mReason2TV, R.id.mReason3TV, R.id.mReason4TV, R.id.mReason5TV};
            SelectSearchTypeDialog dialog = fragment(search, SelectSearchTypeDialog.class);
            assertNotNull("the search type dialog is shown", dialog);
            Screens.tap(dialog.getDialog().findViewById(options[chooseType]));
            idle();
        }
        ((EditText) search.findViewById(R.id.mSearchET)).setText(keyword);
        Screens.tap(search.findViewById(R.id.mSearchTV));
        idle();
        Intent next = nextStarted(search);
        assertNotNull("a result screen is started", next);
        // These two extras are added here, after the start, for the assertions: whether the search
        // screen closed itself, and the type label it showed.
        next.putExtra("searchFinished", search.isFinishing());
        next.putExtra("typeLabel", ((TextView) search.findViewById(R.id.mSearchTypeTV)).getText().toString());
        return next;
    }

    static String company(UserEntity owner, String name, String lat, String lng) throws Exception {
        // Saves a company with fixed profile fields and the given name and coordinates, and
        // returns the new company id. Values are joined into the JSON unescaped, so they must not
        // contain quotes.
        return call("company/saveCompany", "{\"createUserId\":\"" + owner.getUserId() + "\",\"companyName\":\"" + name + "\","
                + "\"companyNature\":\"民营企业\",\"companyScale\":\"50-99人\",\"companyIntroduction\":\"专注精密零件加工\","
                + "\"mainScope\":\"数控加工\",\"areaProvinceValue\":\"山东省\",\"areaCityValue\":\"济南市\","
                + "\"areaDistrictValue\":\"历下区\",\"companyAddress\":\"经十路100号\",\"companyCertifiedState\":\"4\","
                + "\"latitude\":\"" + lat + "\",\"longitude\":\"" + lng + "\"}");
    }

    @Test
    public void homeFeedShowsTheCityIndexAndItsShortcutsOpenTheirScreens() throws Exception {
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        layout(main);
        awaitText(home, "园区推出厂房共享服务，降低初创企业用地成本");
        HomeFragment fragment = (HomeFragment) showTab(main, 0);
        // Loading more directly on a feed that fits in one page ends in the last-page toast.
        fragment.onLoadmore(null);
        awaitToast("已加载至最后一页");
        clickRow(home, "工业互联网平台建设提速，中小制造企业加快上云");
        idle();
        // A headline opens the Find tab, index 3.
        assertEquals("a headline opens the news under 发现", 3, ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        // Switches back to Home and takes the fragment and view again, since the earlier
        // references may be stale after the tab change.
        fragment = (HomeFragment) showTab(main, 0);
        home = fragment.getView();
        layout(main);
        clickRow(home, "工业地图");
        // Signed out, 人才市场 goes straight to FindJobActivity; contrast with the company member
        // below, who gets a choice dialog.
        Intent map = nextStarted(main);
        assertEquals(IndustryMapActivity.class.getName(), map.getComponent().getClassName());
        clickRow(home, "人才市场");
        idle();
        assertEquals(FindJobActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        Screens.tap(Screens.shownView(home, R.id.mClickToSearchTV));
        idle();
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void scanAndTalentMarketDependOnTheLogin() throws Exception {
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        layout(main);
        awaitText(home, "人才市场");
        Screens.tap(Screens.shownView(home, R.id.mErweimaIV));
        idle();
        // Signed out, the scan icon shows a toast and the login dialog, and starts nothing.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNotNull("the login dialog is shown", fragment(main, LoginDialog.class));
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        signIn("13900000301", "abc12345");
        // Marking the user as in a company makes 人才市场 open PersonMarketDialog instead of starting
        // a screen.
        SpUtil.getIstance().setBoolean("is_in_company", true);
        clickRow(home, "人才市场");
        assertNotNull("a company member chooses 找人才 / 找工作", fragment(main, PersonMarketDialog.class));
        // The camera permission must be granted, or the scanner is not started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(Screens.shownView(home, R.id.mErweimaIV));
        idle();
        ShadowActivity.IntentForResult scan = startedForResult(main, CaptureActivity.class);
        assertNotNull("the scanner is started", scan);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A fragment's request code passes through FragmentActivity, which stores the fragment's
        // index in the upper 16 bits. Masking with 0xffff recovers the code HomeFragment used.
        assertEquals(HomeFragment.REQUEST_CAPTURE, scan.requestCode & 0xffff);
        // The camera preview itself is the host boundary; the scanner screen opens with its title.
        CaptureActivity capture = start(CaptureActivity.class, scan.intent);
        assertTrue(Screens.texts(capture.getWindow().getDecorView()).contains("扫一扫"));
    }

    @Test
    public void homeSearchFindsDemandTasksByTitle() throws Exception {
        UserEntity user = signIn("13900000401", "abc12345");
        call("task/saveTaskForDemandFlow", "{\"taskTitle\":\"数控车床零件加工外包\",\"taskContent\":\"批量加工轴类零件\","
                + "\"taskType\":\"1\",\"industryCategory\":\"3\",\"taskUserId\":\"" + user.getUserId() + "\",\"idMark\":\"1\"}");
        call("task/saveTaskForDemandFlow", "{\"taskTitle\":\"厂房屋顶防水维修\",\"taskContent\":\"约300平米\","
                + "\"taskType\":\"3\",\"industryCategory\":\"5\",\"taskUserId\":\"" + user.getUserId() + "\",\"idMark\":\"1\"}");
        MainActivity main = startToMain();
        Screens.tap(Screens.shownView(showTab(main, 0).getView(), R.id.mClickToSearchTV));
        idle();
        Intent caller = nextStarted(main);
        SearchActivity search = start(SearchActivity.class, caller);
        // An empty keyword is refused and no result screen starts.
        Screens.tap(search.findViewById(R.id.mSearchTV));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // The spaces around the keyword are trimmed, so content is "数控". With no type on the
        // caller and no choice made, the type is 0 and the label 搜需求.
        Intent result = search(caller, " 数控 ", -1);
        assertEquals(SearchResultForTaskActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("数控", result.getStringExtra("content"));
        assertEquals(0, result.getIntExtra("type", -1));
        assertEquals("搜需求", result.getStringExtra("typeLabel"));
        assertFalse(result.getBooleanExtra("searchFinished", true));
        // The trimmed keyword goes into the local search history.
        assertTrue("the keyword is kept in the search history", new SearchDao(RuntimeEnvironment.getApplication()).hasSearchHistory("数控"));

        SearchResultForTaskActivity list = start(SearchResultForTaskActivity.class, result);
        View root = list.getWindow().getDecorView();
        awaitText(root, "数控车床零件加工外包");
        // Only tasks whose title matches the keyword are listed.
        assertFalse(Screens.texts(root).contains("厂房屋顶防水维修"));
        clickRow(root, "数控车床零件加工外包");
        Intent detail = nextStarted(list);
        assertEquals(DemandTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertFalse(detail.getStringExtra("taskId").isEmpty());
    }

    @Test
    public void searchTypeChoosesTheResultScreenAndTheInputIsLimited() throws Exception {
        // A caller with type 4 makes company search the default, as the first search below shows.
        Intent fromMap = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", 4);
        Intent company = search(fromMap, "精工", -1);
        assertEquals("找公司", company.getStringExtra("typeLabel"));
        assertEquals(SearchResultForCompanyActivity.class.getName(), company.getComponent().getClassName());
        // Only the company search closes the search screen; the task search below leaves it open.
        assertTrue("only the company search closes the search screen", company.getBooleanExtra("searchFinished", false));

        Intent resources = search(fromMap, "注塑", 1);
        assertEquals("搜资源", resources.getStringExtra("typeLabel"));
        assertEquals(SearchResultForTaskActivity.class.getName(), resources.getComponent().getClassName());
        // Option 1 gives type 1 and label 搜资源, and still uses the task result screen.
        assertEquals(1, resources.getIntExtra("type", -1));
        assertFalse(resources.getBooleanExtra("searchFinished", true));
        Intent person = search(fromMap, "焊工", 2);
        assertEquals(SearchResultForPersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("焊工", person.getStringExtra("content"));
        Intent job = search(fromMap, "钳工", 3);
        assertEquals(SearchResultForJobActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("钳工", job.getStringExtra("content"));

        SearchActivity search = start(SearchActivity.class, fromMap);
        StringBuilder forty = new StringBuilder();
        // Forty characters plus one more: the field keeps 40 and shows the limit toast.
        for (int i = 0; i < 40; i++) {
            forty.append('字');
        }
        // Clears earlier toasts so the assertion below sees only this input's toast.
        ShadowToast.reset();
        ((EditText) search.findViewById(R.id.mSearchET)).setText(forty.toString() + "多");
        assertEquals(40, ((EditText) search.findViewById(R.id.mSearchET)).getText().length());
        assertEquals("搜索内容字数不能超过40字", ShadowToast.getTextOfLatestToast());
        layout(search);
        assertTrue("the history lists the earlier keywords", Screens.texts(search.getWindow().getDecorView()).contains("钳工"));
        Screens.tap(search.findViewById(R.id.mClearHistoryTV));
        layout(search);
        assertFalse(Screens.texts(search.getWindow().getDecorView()).contains("钳工"));
        // Clearing also removes the keyword from the stored history, not only from the screen.
        assertFalse(new SearchDao(search).hasSearchHistory("钳工"));
    }

    @Test
    public void talentSearchFindsResumesByJobName() throws Exception {
        UserEntity welder = signIn("13900000501", "abc12345");
        // Two résumés in the same city; only the first has a job experience whose name contains
        // 焊工, so the second is expected to be left out.
        call("resume/updateResumeInfo", "{\"userId\":\"" + welder.getUserId() + "\",\"resumeInfoName\":\"张师傅\","
                + "\"areaCityValue\":\"济南市\",\"industryType\":\"3\",\"timeInterval\":\"6\",\"expectSalary\":\"8\"}");
        call("resume/updateJobExperience", "{\"userId\":\"" + welder.getUserId() + "\",\"companyName\":\"重工机械厂\","
                + "\"jobName\":\"高级焊工\",\"workTimeStart\":\"2018-03\",\"workTimeEnd\":\"2024-01\"}");
        UserEntity clerk = signIn("13900000502", "abc12345");
        call("resume/updateResumeInfo", "{\"userId\":\"" + clerk.getUserId() + "\",\"resumeInfoName\":\"李文员\","
                + "\"areaCityValue\":\"济南市\",\"industryType\":\"3\",\"timeInterval\":\"2\",\"expectSalary\":\"4\"}");
        call("resume/updateJobExperience", "{\"userId\":\"" + clerk.getUserId() + "\",\"companyName\":\"贸易公司\","
                + "\"jobName\":\"行政文员\",\"workTimeStart\":\"2020-03\",\"workTimeEnd\":\"2024-01\"}");

        Intent intent = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), "焊工", 2);
        SearchResultForPersonActivity list = start(SearchResultForPersonActivity.class, intent);
        View root = list.getWindow().getDecorView();
        awaitText(root, "张师傅");
        assertTrue(Screens.texts(root).contains("高级焊工"));
        assertFalse(Screens.texts(root).contains("李文员"));
        clickRow(root, "张师傅");
        Intent detail = nextStarted(list);
        assertEquals(FindPersonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertFalse(detail.getStringExtra("resumeId").isEmpty());
    }

    @Test
    public void jobSearchFindsPositionsByNameOrCompany() throws Exception {
        UserEntity boss = signIn("13900000601", "abc12345");
        company(boss, "济南精工机械有限公司", "36.66", "117.05");
        // Shared JSON prefix ending in a comma; each call below appends a positionName and closes
        // the object.
        String json = "{\"publishUserId\":\"" + boss.getUserId() + "\",\"idMark\":\"2\",\"industryCategory\":\"3\","
                + "\"areaCityValue\":\"济南市\",\"salaryBegin\":\"6000\",\"salaryEnd\":\"9000\",\"workAge\":\"2\",";
        call("personnelMarket/savePersonnelMarketPosition", json + "\"positionName\":\"数控车床操作工\"}");
        call("personnelMarket/savePersonnelMarketPosition", json + "\"positionName\":\"仓库管理员\"}");

        Intent intent = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), "数控", 3);
        SearchResultForJobActivity list = start(SearchResultForJobActivity.class, intent);
        View root = list.getWindow().getDecorView();
        awaitText(root, "数控车床操作工");
        assertTrue(Screens.texts(root).contains("济南精工机械有限公司"));
        assertFalse(Screens.texts(root).contains("仓库管理员"));
        clickRow(root, "数控车床操作工");
        Intent detail = nextStarted(list);
        assertEquals(FindJobDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertFalse(detail.getStringExtra("personMarketId").isEmpty());

        // Searching for part of the company name lists the warehouse post too, so job search also
        // matches the company name.
        SearchResultForJobActivity byCompany = start(SearchResultForJobActivity.class,
                new Intent().putExtra("content", "精工机械"));
        awaitText(byCompany.getWindow().getDecorView(), "仓库管理员");
    }

    @Test
    public void companySearchOpensTheCompanyProfile() throws Exception {
        UserEntity boss = signIn("13900000701", "abc12345");
        String id = company(boss, "济南精工机械有限公司", "36.66", "117.05");
        company(signIn("13900000702", "abc12345"), "青岛海洋食品公司", "36.07", "120.38");

        Intent intent = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class), "精工", 4);
        SearchResultForCompanyActivity list = start(SearchResultForCompanyActivity.class, intent);
        View root = list.getWindow().getDecorView();
        awaitText(root, "济南精工机械有限公司");
        assertFalse(Screens.texts(root).contains("青岛海洋食品公司"));
        clickRow(root, "济南精工机械有限公司");
        Intent detail = nextStarted(list);
        assertEquals(ChakanCompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The profile is opened with the id that company() returned.
        assertEquals(id, detail.getStringExtra("companyId"));

        // A keyword with no match shows the no-data picture.
        final SearchResultForCompanyActivity none = start(SearchResultForCompanyActivity.class, new Intent().putExtra("content", "不存在的公司"));
        await("the no-data picture", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return none.findViewById(R.id.mNoDataIV).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void companyProfileShowsTheCompanyAndStartsTheNavigation() throws Exception {
        UserEntity boss = signIn("13900000801", "abc12345");
        String id = company(boss, "济南精工机械有限公司", "36.66", "117.05");
        ChakanCompanyDetailActivity profile = start(ChakanCompanyDetailActivity.class, new Intent().putExtra("companyId", id));
        View root = profile.getWindow().getDecorView();
        awaitText(root, "济南精工机械有限公司");
        android.app.Dialog loading = null;
        // Shown dialogs stay recorded after they close. The loop keeps the last one whose loading
        // text reads 加载中..., and the next assertion checks that it has closed.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView text = d.findViewById(R.id.mLoadingTV);
            loading = text != null && "加载中...".equals(text.getText().toString()) ? d : loading;
        }
        assertNotNull("K5: the loading dialog showed while the company loaded", loading);
        assertFalse("and is gone", loading.isShowing());
        String texts = Screens.texts(root).toString();
        // Nature and scale are joined by three spaces; province, city and district run together
        // with no separator.
        for (String shown : new String[]{"已认证", "民营企业   50-99人", "专注精密零件加工", "山东省济南市历下区", "数控加工"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        Screens.tap(profile.findViewById(R.id.mDaohangTV));
        Intent nav = nextStarted(profile);
        assertEquals(DaohangActivity.class.getName(), nav.getComponent().getClassName());
        // The routes that DaohangActivity plans from this place: MapJobsTest.
        DaoHangEntity shop = (DaoHangEntity) nav.getSerializableExtra("shop");
        assertEquals("36.66", shop.getLat());
        assertEquals("117.05", shop.getLng());
        assertEquals("济南精工机械有限公司", shop.getShopname());
        assertEquals("经十路100号", shop.getAddr());
        assertEquals("济南市", shop.getCity());
        assertEquals("历下区", shop.getArea());
    }

    @Test
    public void companyProfileWithoutPlaceOrIdOrRecord() throws Exception {
        String id = company(signIn("13900000901", "abc12345"), "无坐标五金厂", "", "");
        ChakanCompanyDetailActivity profile = start(ChakanCompanyDetailActivity.class, new Intent().putExtra("companyId", id));
        awaitText(profile.getWindow().getDecorView(), "无坐标五金厂");
        // Empty coordinates hide the navigation button.
        assertEquals("no navigation without coordinates", View.GONE, profile.findViewById(R.id.mDaohangTV).getVisibility());

        // Without a companyId the profile shows a toast and finishes at once.
        ChakanCompanyDetailActivity unknown = start(ChakanCompanyDetailActivity.class, new Intent());
        assertEquals("未知公司", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());

        ChakanCompanyDetailActivity missing = start(ChakanCompanyDetailActivity.class, new Intent().putExtra("companyId", "999999"));
        // The latest toast is still 未知公司 from the step above, so this waits for a different one,
        // the error for the unknown id.
        await("an error toast", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !"未知公司".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // On that error the profile's content stays hidden.
        assertEquals(View.GONE, missing.findViewById(R.id.mRootLayout).getVisibility());
    }

    @Test
    public void scannedCodeIsShownOnTheResultScreen() throws Exception {
        signIn("13900000302", "abc12345");
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        layout(main);
        awaitText(home, "人才市场");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scan icon sits in the first row of the home list.
        Screens.tap(((ViewGroup) home.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.mErweimaIV));
        Activity capture = Screens.settle(main, 10, CaptureActivity.class);
        Screens.tapText(capture.getWindow().getDecorView(), "从相册选取二维码");
        // Choosing from the album starts a chooser for a result.
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());

        // The system picker hands back a picture of a QR code.
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                .encode("industrymap://company/1001", com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(240, 240, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        java.io.File file = new java.io.File(capture.getCacheDir(), "code.png");
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        // The decoded text appears on the result screen.
        Activity result = Screens.settle(capture, 10, ScanResultActivity.class);
        assertTrue(Screens.texts(result.getWindow().getDecorView()).contains("industrymap://company/1001"));
    }

    // ---------------------------------------------------------------- what the stand-in reads back

    /** The home feed recommends the stored tasks of the home city (北京) with their place, not another city's. */
    @Test
    public void homeRecommendsTheTasksOfTheHomeCity() throws Exception {
        UserEntity user = signIn("13900000411", "abc12345");
        // Shared task JSON. The two tasks below differ in flow and area codes, and only the first
        // is expected on the home feed.
        String task = "{\"taskContent\":\"急单\",\"taskType\":\"1\",\"industryCategory\":\"3000\",\"idMark\":\"1\",\"taskUserId\":\"" + user.getUserId() + "\",";
        call("task/saveTaskForDemandFlow", task + "\"taskTitle\":\"海淀零件外协\",\"areaProvince\":\"110000\",\"areaCity\":\"110100\",\"areaDistrict\":\"110108\"}");
        call("task/saveTaskForResourceFlow", task + "\"taskTitle\":\"杭州闲置机床\",\"areaProvince\":\"330000\",\"areaCity\":\"330100\",\"areaDistrict\":\"330106\"}");
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        layout(main);
        awaitText(home, "海淀零件外协");
        String shown = Screens.texts(home).toString();
        // A recommended task shows its place with the city name followed by " | ".
        assertTrue(shown, shown.contains("北京市 | "));
        assertFalse(shown, shown.contains("杭州闲置机床"));
    }

    /** A talent search row shows the résumé's city, work years and its work experience's industry. */
    @Test
    public void talentSearchRowShowsTheCityAndWorkYears() throws Exception {
        UserEntity fitter = signIn("13900000511", "abc12345");
        // joinWorkTime is 1 January five years before the current year, so the row's work years
        // read 5.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        call("resume/updateResumeInfo", "{\"userId\":\"" + fitter.getUserId() + "\",\"resumeInfoName\":\"赵师傅\",\"joinWorkTime\":\""
                + (year - 5) + "-01-01\",\"areaProvince\":\"330000\",\"areaCity\":\"330100\",\"areaDistrict\":\"330106\"}");
        // The industry label in the row comes from the job experience's industryType.
        call("resume/updateJobExperience", "{\"userId\":\"" + fitter.getUserId() + "\",\"jobName\":\"装配钳工\",\"industryType\":\"1000\"}");
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        layout(main);
        Screens.tapText(home, "点击搜索");
        SearchActivity search = (SearchActivity) Screens.settle(main, 10, SearchActivity.class);
        Screens.tap(search.findViewById(R.id.mSearchTypeLayout));
        // Picks the talent search by its option text rather than by view id.
        Screens.tapText(fragment(search, SelectSearchTypeDialog.class).getDialog().getWindow().getDecorView(), "找人才");
        ((EditText) search.findViewById(R.id.mSearchET)).setText("钳工");
        Screens.tap(search.findViewById(R.id.mSearchTV));
        View list = Screens.settle(search, 10, SearchResultForPersonActivity.class).getWindow().getDecorView();
        awaitText(list, "赵师傅");
        // The row shows the city from the résumé's area and the industry with the work years, for
        // example 工龄：5年.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("杭州市") && Screens.texts(list).contains("机械加工制造   工龄：5年"));
    }
}
