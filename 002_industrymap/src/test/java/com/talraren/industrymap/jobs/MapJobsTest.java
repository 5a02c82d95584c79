/*
 * Robolectric tests drive the industry map and the company-address picker through the app's own
 * screens, seeding companies and logo images over HTTP to the test backend first. Map markers are
 * found by drawing the map view into a Canvas that records each bitmap drawn, then tapping the
 * middle of a recorded rectangle. awaitText and until poll the screen, moving the main looper
 * forward 100 ms per round with a 10 s real-time limit. One test sets the system property
 * amap.location to a coordinate pair, and the @After hook clears it after every test.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.activity.CityPickerActivity;
import com.talraren.industrymap.ui.activity.IndustryMapActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.company.CompanyManageActivity;
import com.talraren.industrymap.ui.activity.company.EditCompanyInfoActivity;
import com.talraren.industrymap.ui.activity.daohang.ChakanLineActivity;
import com.talraren.industrymap.ui.activity.daohang.DaohangActivity;
import com.talraren.industrymap.ui.activity.daohang.WalkRouteDetailActivity;
import com.talraren.industrymap.ui.activity.login.SelectCompanyAddressActivity;
import com.talraren.industrymap.ui.activity.task.ChakanCompanyDetailActivity;
import com.talraren.industrymap.util.AMapUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs and the company address picker: the map, location, geocoding and route stand-ins. */
public class MapJobsTest extends AppTest {

    /**
     * Clearing after each test keeps a device position set by one test from reaching later tests
     * that run in the same JVM.
     */
    @After
    public void noDevicePosition() {
        System.clearProperty("amap.location");
    }

    @Test
    public void industryMapShowsTheCityCompaniesAndOpensOne() throws Exception {
        // Two companies sit close together in Beijing and a third in Hangzhou, so the first view
        // of the map is expected to draw only the two Beijing logos.
        String near = company("东城精密机械厂", "39.906", "116.405", logo("a"));
        company("东城模具加工厂", "39.902", "116.410", logo("b"));
        String hangzhou = company("西湖电子厂", "30.273", "120.153", logo("c"));
        Activity map = openMap();
        View view = map.findViewById(R.id.mMapView);
        List<Rect> shown = until(view, new ArrayList<Rect>(), 2);
        // Screen y grows downward, so the rectangle with the smaller top is the one further north:
        // 39.906 is above 39.902, so this picks the company saved as near.
        Rect upper = shown.get(0).top < shown.get(1).top ? shown.get(0) : shown.get(1);
        tap(view, upper);
        Activity profile = Screens.settle(map, 5, ChakanCompanyDetailActivity.class);
        assertEquals(near, profile.getIntent().getStringExtra("companyId"));

        // After two two-finger taps the map must settle on one icon that differs from the two
        // recorded before.
        twoFingerTap(view);
        twoFingerTap(view);
        shown = until(view, shown, 1);

        // Tapping the city label opens the city picker; pickCity types 杭州 and taps the first
        // search result.
        Screens.tapText(map.getWindow().getDecorView(), "北京");
        Activity picker = pickCity(map, "杭州");
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are handed to the map by hand.
        shadowOf(map).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        until(view, shown, 1);
        assertTrue(Screens.texts(map.getWindow().getDecorView()).contains("杭州市"));
        // After the move to Hangzhou only one icon is drawn, and tapping it must open the Hangzhou
        // company.
        tap(view, icons(view).get(0));
        assertEquals(hangzhou, Screens.settle(map, 5, ChakanCompanyDetailActivity.class).getIntent().getStringExtra("companyId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the route lists sit below three rows and three tabs
    public void routesToACompanyAreComputedFromTheDeviceAndTheCompany() throws Exception {
        // The device is placed 0.001° south and 0.001° west of the company saved below.
        System.setProperty("amap.location", "39.928,116.418");
        String name = "东城五金厂";
        company(name, "39.929", "116.419", logo("d"));
        Activity map = openMap();
        View view = map.findViewById(R.id.mMapView);
        List<Rect> shown = until(view, new ArrayList<Rect>(), 2); // the company's logo and the device's dot
        // Logos are 160 px wide (see logo), so the wider of the two icons is taken as the company
        // rather than the device's dot.
        tap(view, shown.get(0).width() > shown.get(1).width() ? shown.get(0) : shown.get(1));
        Activity profile = Screens.settle(map, 5, ChakanCompanyDetailActivity.class);
        awaitText(profile, name);
        Screens.tapText(profile.getWindow().getDecorView(), "导航");
        Activity nav = Screens.settle(profile, 5, DaohangActivity.class);
        awaitText(nav, "约");
        Screens.tap(nav.findViewById(R.id.mType1View));
        Activity lines = Screens.settle(nav, 5, ChakanLineActivity.class);
        // The expected distance comes from the same AMapUtils call; 0.001° of latitude is about
        // 111 m and 0.001° of longitude near 39.9° N about 85 m, so roughly 140 m.
        float meters = AMapUtils.calculateLineDistance(new LatLng(39.928, 116.418), new LatLng(39.929, 116.419));
        String row = null;
        // Each mode tab must list a row ending in the same friendly length; row keeps the last
        // match, the walking one, which is tapped below.
        for (String mode : new String[]{"公交", "驾车", "步行"}) {
            Screens.tapText(lines.getWindow().getDecorView(), mode);
            // The (int) cast truncates, so 140.7 m becomes 140 before it is formatted.
            row = awaitText(page(lines), " | " + AMapUtil.getFriendlyLength((int) meters));
        }
        Screens.tapText(page(lines), row);
        Activity detail = Screens.settle(lines, 5, WalkRouteDetailActivity.class);
        // The walk detail writes the distance as whole metres with 米, not through
        // getFriendlyLength.
        awaitText(detail, " | " + (int) meters + "米");
    }

    @Test
    public void pickingACityMovesTheFeedToItsAreaCode() throws Exception {
        MainActivity main = startToMain();
        Screens.tapText(showTab(main, 0).getView(), "北京");
        Activity picker = pickCity(main, "杭州");
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // One settle round lets the feed reload before its title and the stored city values are
        // checked.
        Screens.settle(main, 1);
        assertTrue(Screens.texts(showTab(main, 0).getView()).contains("杭州市"));
        assertEquals("330100", AppHelper.getInstance().getCityAdcode());
        // Latitude and longitude are joined with a comma so both stored values are checked in one
        // assertion.
        assertEquals("30.2741,120.1551", AppHelper.getInstance().getLatitude() + "," + AppHelper.getInstance().getLongitude());
    }

    @Test
    public void addressPickerFillsThePlaceFromTheMapAndKeepsItWhereNoPlaceIsKnown() throws Exception {
        signIn("13900001301", "pw130100");
        MainActivity main = startToMain();
        Screens.tap(showTab(main, 4).getView().findViewById(R.id.mCompanyManageLayout));
        Activity manage = Screens.settle(main, 5, CompanyManageActivity.class);
        Screens.settle(manage, 2);
        // The manage screen is expected to have shown an AlertDialog by now; its positive button
        // leads to EditCompanyInfoActivity.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity edit = Screens.settle(manage, 5, EditCompanyInfoActivity.class);
        Screens.tap(edit.findViewById(R.id.mCompanyAddressTV));
        Activity picker = Screens.settle(edit, 5, SelectCompanyAddressActivity.class);
        View view = picker.findViewById(R.id.mAMapView);
        awaitText(picker, "东城区");
        // A 110 px drag to the left must change the district the picker shows from 东城区 to 朝阳区.
        drag(view, -110, 0);
        awaitText(picker, "朝阳区");
        for (int i = 0; i < 3; i++) {
            twoFingerTap(view);
        }
        drag(view, 0, 250); // to the north, where the geocoder knows no district
        Screens.settle(picker, 1);
        // The whole list of texts is compared in order, so an extra or missing text fails; 朝阳区
        // must survive the move to a point that has no district.
        assertEquals(Arrays.asList("选择公司位置", "确定", "北京市", "北京市", "朝阳区"), Screens.texts(picker.getWindow().getDecorView()));
        ((EditText) picker.findViewById(R.id.mDetailAddressET)).setText("建国路88号");
        // The detail text is set directly on the EditText before confirming, so no typing events
        // are involved.
        Screens.tapText(picker.getWindow().getDecorView(), "确定");
        assertTrue(picker.isFinishing());
        shadowOf(edit).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The edit screen joins province, city, district and detail: 北京市 + 北京市 + 朝阳区 + 建国路88号.
        awaitText(edit, "北京市北京市朝阳区建国路88号");
    }

    @Test
    public void addressPickedByItsListsIsSavedWithItsProvince() throws Exception {
        UserEntity me = signIn("13900001302", "pw130200");
        // The company is saved through a GET with its fields in the query string, so the edit
        // screen opens on an existing record.
        MineJobsTest.http("company/saveCompany?createUserId=" + me.getUserId() + "&companyName=" + MineCompanyJobsTest.enc("甬江机械")
                + "&companyIndustry=1000&companyNature=1&companyScale=1&companyIntroduction=" + MineCompanyJobsTest.enc("精密零件加工")
                + "&mainScope=" + MineCompanyJobsTest.enc("数控加工"));
        CompanyManageActivity manage = MineCompanyJobsTest.companyScreen();
        Screens.tap(manage.findViewById(R.id.mCompanyInfoLayout));
        Activity edit = Screens.settle(manage, 5, EditCompanyInfoActivity.class);
        awaitText(edit, "甬江机械");
        Screens.tap(edit.findViewById(R.id.mCompanyAddressTV));
        Activity picker = Screens.settle(edit, 5, SelectCompanyAddressActivity.class);
        awaitText(picker, "东城区");
        drag(picker.findViewById(R.id.mAMapView), 20, 0); // a move within the district the lists show
        Screens.settle(picker, 1);
        // Choices made in the three spinners replace the place the map chose, and the saved
        // address must start with the chosen province.
        pick(picker, R.id.mProvinceSpinner, "浙江省");
        pick(picker, R.id.mCitySpinner, "宁波市");
        pick(picker, R.id.mDistrictSpinner, "海曙区");
        ((EditText) picker.findViewById(R.id.mDetailAddressET)).setText("药行街9号");
        Screens.tapText(picker.getWindow().getDecorView(), "确定");
        shadowOf(edit).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Tapping mMoreTV saves the company, which is expected to show the 保存成功 toast.
        Screens.tap(edit.findViewById(R.id.mMoreTV));
        MineJobsTest.awaitToast("保存成功");
        // The edit screen is opened again so the address is read back from the backend, not from
        // the screen that was just filled in.
        Screens.tap(manage.findViewById(R.id.mCompanyInfoLayout));
        awaitText(Screens.settle(manage, 5, EditCompanyInfoActivity.class), "浙江省宁波市海曙区药行街9号");
    }

    // ---------------------------------------------------------------- helpers

    /** From the start, 首页 → 工业地图. */
    static Activity openMap() throws Exception {
        MainActivity main = startToMain();
        Screens.tapText(showTab(main, 0).getView(), "工业地图");
        return Screens.settle(main, 5, IndustryMapActivity.class);
    }

    /** Runs the app until the screen (an activity or a view) shows a text containing {@code part}; answers it. */
    static String awaitText(Object screen, String part) throws Exception {
        // Only an Activity or a View may be passed; anything else fails the cast.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        // The 10 s limit is real time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            for (String text : Screens.texts(root)) {
                if (text.contains(part)) {
                    // The whole text that contains part is returned, so a caller can tap it, as
                    // the routes test does with the walking row.
                    return text;
                }
            }
            // Once the deadline passes, the assertion fails and its message lists every text on
            // screen.
            assertTrue("shows " + part + ", not " + Screens.texts(root), System.currentTimeMillis() < end);
            // Looper time runs posted and delayed UI work, and the short real sleep lets work on
            // other threads, such as network replies, move on.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The page that the ViewPager of the route lists shows. */
    static View page(Activity lines) {
        ViewPager pager = lines.findViewById(R.id.mViewPager);
        // The cast needs the pager's adapter to hold support Fragments; the page shown is the one
        // at getCurrentItem.
        return ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** In the city picker that {@code from} starts, the city found for {@code typed}; answers the picker. */
    static Activity pickCity(Activity from, String typed) throws Exception {
        // The picker must have been started by from within five settle rounds.
        Activity picker = Screens.settle(from, 5, CityPickerActivity.class);
        ((EditText) picker.findViewById(R.id.mSearchET)).setText(typed);
        Screens.settle(picker, 1);
        // The first search result is tapped, so typed must match at least one city; with no result
        // get(0) throws.
        Screens.tapText(picker.findViewById(R.id.listview_search_result), Screens.texts(picker.findViewById(R.id.listview_search_result)).get(0));
        return picker;
    }

    /** Picks the row {@code text} in the drop-down list of the spinner {@code id}. */
    static void pick(Activity screen, int id, String text) throws Exception {
        Screens.tap(screen.findViewById(id));
        // A spinner's drop-down shows as a PopupWindow, so the row is searched for in the latest
        // popup's content.
        Screens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        Screens.settle(screen, 1);
    }

    /** A finger's drag across the middle of the view by dx, dy pixels. */
    static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth each lead to the end point: dx -110 gives steps of -11 px ending
        // 110 px left of the middle.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Idling runs the map's work that the gesture posted to the main looper before the caller
        // looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A saved company at the point, with its logo; answers its id. */
    static String company(String name, String lat, String lng, String logo) throws Exception {
        // The request body is built by string joining, and the returned value of HomeJobsTest.call
        // is used as the company's id.
        return HomeJobsTest.call("company/saveCompany", "{\"companyName\":\"" + name + "\",\"companyCertifiedState\":\"4\","
                + "\"latitude\":\"" + lat + "\",\"longitude\":\"" + lng + "\",\"companyLogoImgUrl\":\"" + logo + "\"}");
    }

    /** A 160 px logo, put into the OSS stand-in; answers its URL. */
    static String logo(String name) throws Exception {
        // A fresh BufferedImage has every pixel zero, so the logo is a plain 160×160 image whose
        // only role is its size.
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // The name makes each URL distinct, so each company gets its own logo file.
        String url = backend.getBaseUrl() + "industrymap/logo/" + name + ".png";
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "image/png");
        try (OutputStream out = c.getOutputStream()) {
            out.write(png.toByteArray());
        }
        // The upload must answer 200, or the test stops here.
        assertEquals(200, c.getResponseCode());
        return url;
    }

    /** The icons the map view shows: where each is drawn with its middle within the view, in its pixels. */
    static List<Rect> icons(final View map) {
        final List<Rect> shown = new ArrayList<>();
        // The Canvas has no bitmap behind it, and only the drawBitmap(Bitmap, float, float, Paint)
        // overload is recorded, so icons drawn by other overloads are not counted.
        map.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                Rect icon = new Rect((int) left, (int) top, (int) left + bitmap.getWidth(), (int) top + bitmap.getHeight());
                // An icon is kept only if its middle lies inside the view: a 160 px icon with left
                // at -100 has its middle at x -20 and is left out.
                if (new Rect(0, 0, map.getWidth(), map.getHeight()).contains(icon.centerX(), icon.centerY())) {
                    shown.add(icon);
                }
            }
        });
        return shown;
    }

    /** Runs the app until the map view shows {@code count} icons other than {@code before}; answers them. */
    static List<Rect> until(View map, List<Rect> before, int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Waits until the count matches and the list differs from before; Rect equality compares
        // coordinates, so the same icons in the same places count as unchanged, and an empty
        // before accepts any list of the right size.
        while (icons(map).size() != count || icons(map).equals(before)) {
            assertTrue("shows " + count + " new icons, not " + icons(map), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The map is drawn again here, so the result is what the view shows once the wait ends.
        return icons(map);
    }

    /** Two fingers' tap on the middle of the view. */
    static void twoFingerTap(View view) {
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            // The fingers touch at one third and two thirds of the width, both at mid height.
            at[i].x = view.getWidth() * (i + 1) / 3f;
            at[i].y = view.getHeight() / 2f;
        }
        // Shifting 1 into the pointer-index bits marks the second finger as the one that goes down
        // and up.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | second, MotionEvent.ACTION_POINTER_UP | second, MotionEvent.ACTION_UP};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            // The first DOWN and the last UP carry one pointer; the middle two carry both,
            // matching how a real two-finger tap is reported.
            int count = i == 0 || i == 3 ? 1 : 2;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], count, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the icon. */
    static void tap(View view, Rect icon) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share the same time and point, so the view sees a tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.centerX(), icon.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, icon.centerX(), icon.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
