/*
 * Checks the start path under AppTest's servers. startThroughGuide asserts that the application
 * object is BaseApp, that the launcher settles on the guide, and that entering the guide reaches
 * MainActivity. One test reads the tab bar's labels and taps each checked tab to compare its
 * fragment type. The other taps the login link on the last tab and looks for the LoginDialog among
 * the activity's fragments.
 */
package com.talraren.industrymap;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;

import com.talraren.industrymap.ui.activity.GuideActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.ui.fragment.FindFragment;
import com.talraren.industrymap.ui.fragment.HomeFragment;
import com.talraren.industrymap.ui.fragment.MineFragment;
import com.talraren.industrymap.ui.fragment.TaskFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start as AppStart runs it: BaseApp, SplashActivity, the guide on a first start, MainActivity. */
public class AppStartTest extends AppTest {

    static MainActivity startThroughGuide() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        Activity shown = Screens.settle(Screens.launch(), 30, GuideActivity.class, MainActivity.class);
        // Unlike AppTest.startToMain, this path requires the guide. A state that skips it fails
        // here, and the message names what was shown.
        assertTrue("first start shows the guide, not " + shown, shown instanceof GuideActivity);
        shown = enterGuide((GuideActivity) shown);
        assertTrue("the guide leads to MainActivity, not " + shown, shown instanceof MainActivity);
        return (MainActivity) shown;
    }

    @Test
    public void firstStartGoesThroughTheGuideToTheFiveTabs() throws Exception {
        MainActivity main = startThroughGuide();
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        // The labels are taken as the last five texts because collect walks the tab bar after the
        // content above it. This holds only while nothing shown comes after the tab bar in layout
        // order.
        assertEquals("[首页, 任务, 消息, 发现, 我的]", texts.subList(texts.size() - 5, texts.size()).toString());
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        // Index 2 is null, so that tab is neither tapped nor checked. Its slot is kept so that i
        // stays equal to the tab position passed to showTab.
        Class<?>[] fragments = {HomeFragment.class, TaskFragment.class, null, FindFragment.class, MineFragment.class};
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                assertTrue(fragments[i].isInstance(showTab(main, i)));
            }
        }
    }

    @Test
    public void mineTabOpensTheLoginDialog() throws Exception {
        MainActivity main = startThroughGuide();
        Fragment mine = showTab(main, 4);
        Screens.tap(mine.getView().findViewById(R.id.mClickToLoginTV));
        // One second of looper time lets the dialog's fragment transaction run before the fragment
        // list is searched.
        Screens.settle(main, 1);
        DialogFragment login = null;
        // Every fragment is scanned and the last LoginDialog found is kept. A dialog is listed
        // only once its transaction has run.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginDialog) {
                login = (DialogFragment) f;
            }
        }
        assertNotNull("the login dialog is shown", login);
        // The two ids are looked up in the dialog's window, so a null here means its layout lacks
        // them.
        assertNotNull(login.getDialog().findViewById(R.id.mPhoneET));
        assertNotNull(login.getDialog().findViewById(R.id.mLoginTV));
    }
}
