package com.talraren.industrymap;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;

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

    protected static BackendServer backend;
    protected static PushServerStub push;

    @BeforeClass
    public static void startServers() throws Exception {
        backend = new BackendServer(0, null).start();
        push = new PushServerStub();
        System.setProperty("industrymap.server", backend.getBaseUrl());
        System.setProperty("obretor.push.server", "127.0.0.1:" + push.start(0));
    }

    @After
    public void endProcess() throws Exception {
        Screens.endProcess();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        backend.stop();
        push.close();
    }

    /** The start as far as MainActivity, through the guide when it shows (as AppStart taps "enter"). */
    public static MainActivity startToMain() throws Exception {
        Activity shown = Screens.settle(Screens.launch(), 30, GuideActivity.class, MainActivity.class);
        if (shown instanceof GuideActivity) {
            ((GuideActivity) shown).guide(null);
            shown = Screens.settle(shown, 30, MainActivity.class);
        }
        assertTrue("reaches MainActivity, not " + shown, shown instanceof MainActivity);
        return (MainActivity) shown;
    }

    /** Shows MainActivity's tab {@code index} and returns its fragment. */
    public static Fragment showTab(MainActivity main, int index) throws Exception {
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        host.setCurrentTab(index);
        Screens.settle(main, 1);
        return main.getSupportFragmentManager().findFragmentByTag(host.getCurrentTabTag());
    }

    /** Registers a personal account through the app's API and signs in as the login dialog does. */
    protected static UserEntity signIn(String mobile, String password) {
        UserApi api = RetrofitUtil.getInstance().getRetrofit().create(UserApi.class);
        api.getMobileRegisterSN(mobile).map(new HttpResultFunc<String>()).blockingFirst();
        PostPersonalMobileRegisterEntity register = new PostPersonalMobileRegisterEntity();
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
        SpUtil.getIstance().setUser(user);
        SpUtil.getIstance().setBoolean("is_login", true);
        return user;
    }
}
