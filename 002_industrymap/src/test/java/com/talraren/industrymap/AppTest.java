/*
 * Base class for the app's Robolectric tests. A class-level setup starts one backend and one push
 * server for every test in a subclass and sets the two system properties. A per-test setup turns
 * map networking off, and after each test Screens.endProcess drops the app's singletons. The
 * static helpers drive the UI step by step: startToMain and enterGuide go from launch to
 * MainActivity, showTab switches tabs, and signIn reaches a logged-in state over the HTTP API with
 * no screen at all.
 */
package com.talraren.industrymap;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;

import com.amap.api.maps2d.MapsInitializer;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostPersonalMobileRegisterEntity;
import com.talraren.industrymap.entity.post.PostUserAppLoginEntity;
import com.talraren.industrymap.ui.activity.GuideActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.SpUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;
import stub.push.PushServerStub;

import static org.junit.Assert.assertTrue;

/**
 * What the app's tests share: the backend and push-server stand-ins on loopback with the app's
 * settings pointed at them (one pair for each test class), and a process end after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Screens.PlainTabHost.class, Screens.PlainTabSpec.class, Screens.NumericAddresses.class})
public abstract class AppTest {

    // The server fields are static because @BeforeClass and @AfterClass methods are static.
    // Subclasses read backend for verification codes and its base URL.
    protected static BackendServer backend;
    protected static PushServerStub push;

    @BeforeClass
    public static void startServers() throws Exception {
        backend = new BackendServer(0, null).start();
        push = new PushServerStub();
        // Setting these in @BeforeClass puts them in place before Robolectric creates the
        // Application for the first test of the class.
        System.setProperty("industrymap.server", backend.getBaseUrl());
        System.setProperty("obretor.push.server", "127.0.0.1:" + push.start(0));
    }

    /** The route screens' served 2D map would check its key with its vendor's host: none is reached here. */
    @Before
    public void noMapNetwork() {
        MapsInitializer.setNetworkEnable(false);
    }

    @After
    public void endProcess() throws Exception {
        // Runs after every test, passed or failed, so the next test's new Application is not
        // paired with singletons that still hold this one.
        Screens.endProcess();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Runs once after the last test of the class, so one server pair serves all of its tests.
        backend.stop();
        push.close();
    }

    /** The start as far as MainActivity, through the guide when it shows (as AppStart taps "enter"). */
    public static MainActivity startToMain() throws Exception {
        // Up to 30 seconds of wall time; settle returns earlier once either class is in front.
        Activity shown = Screens.settle(Screens.launch(), 30, GuideActivity.class, MainActivity.class);
        if (shown instanceof GuideActivity) {
            shown = enterGuide((GuideActivity) shown);
        }
        // If the wait ran out, shown is whatever activity was last in front, and the message names
        // it.
        assertTrue("reaches MainActivity, not " + shown, shown instanceof MainActivity);
        return (MainActivity) shown;
    }

    /** Leaves the guide as a person does: swipes to its last page and taps the enter button there. */
    public static Activity enterGuide(GuideActivity guide) throws Exception {
        ViewPager pages = guide.findViewById(R.id.mViewPager);
        // The enter button sits on the last page, so the pager jumps straight there. For example,
        // getCount of 4 gives index 3.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        // One second of looper time lets the page change finish so the button is shown; tapText
        // only finds shown views.
        Screens.settle(guide, 1);
        Screens.tapText(guide.getWindow().getDecorView(), "进入应用");
        // settle builds the MainActivity the tap starts and returns it. If MainActivity never
        // appears within 30 seconds, it returns the guide.
        return Screens.settle(guide, 30, MainActivity.class);
    }

    /** Taps MainActivity's tab {@code index} in the tab bar and returns its fragment. */
    public static Fragment showTab(MainActivity main, int index) throws Exception {
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        // tap refuses a tab view that is not shown. The tab views are reachable through
        // PlainTabHost.
        Screens.tap(host.getTabWidget().getChildTabViewAt(index));
        Screens.settle(main, 1);
        // The current tab tag is the one the tap selected. The fragment is looked up under that
        // tag after a second of looper time.
        return main.getSupportFragmentManager().findFragmentByTag(host.getCurrentTabTag());
    }

    /** Registers a personal account through the app's API and signs in as the login dialog does. */
    protected static UserEntity signIn(String mobile, String password) {
        UserApi api = RetrofitUtil.getInstance().getRetrofit().create(UserApi.class);
        // A registration code is requested first, then read back from the backend with
        // verificationCode below. blockingFirst waits for each answer, so the calls run in order
        // on the test thread.
        api.getMobileRegisterSN(mobile).map(new HttpResultFunc<String>()).blockingFirst();
        PostPersonalMobileRegisterEntity register = new PostPersonalMobileRegisterEntity();
        // The user name takes the number's last four digits; for example, 13900000801 gives
        // 用户0801.
        register.setUserName("用户" + mobile.substring(mobile.length() - 4));
        register.setMobile(mobile);
        register.setLoginPassWord(password);
        register.setReLoginPassWord(password);
        register.setMobileSN(backend.verificationCode(mobile));
        api.personalMobileRegister(register).map(new HttpResultFunc<String>()).blockingFirst();
        PostUserAppLoginEntity login = new PostUserAppLoginEntity();
        login.setLoginName(mobile);
        login.setLoginPassWord(password);
        UserEntity user = api.userAppLogin(login).map(new HttpResultFunc<UserEntity>()).blockingFirst();
        // These two writes put the logged-in state in SpUtil directly, without going through the
        // login screen.
        SpUtil.getIstance().setUser(user);
        SpUtil.getIstance().setBoolean("is_login", true);
        return user;
    }
}
