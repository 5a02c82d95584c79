/*
 * Runs the app's start once, outside a test suite. main brings up the backend and push servers on
 * loopback and puts their addresses in two system properties, then has JUnitCore run the nested
 * Run class under Robolectric. Run waits for the guide or MainActivity, leaves the guide through
 * AppTest.enterGuide when it shows, and saves the last window as a PNG. Failure traces are
 * printed, both servers are stopped, and the exit code is 0 only when every test passed.
 */
package com.talraren.industrymap;

import android.app.Activity;
import android.view.View;

import com.talraren.industrymap.ui.activity.GuideActivity;
import com.talraren.industrymap.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stub.backend.BackendServer;
import stub.push.PushServerStub;

/**
 * The app's start here, where Robolectric is its host: starts the backend and push-server
 * stand-ins on loopback and points the app's settings at them; Robolectric creates the app as the
 * manifest says (BaseApp, then the launcher activity), and the app follows its own path: the
 * version check, the guide on a first start (where the person taps "enter"), then MainActivity.
 * Prints each screen shown with its texts, and writes a picture of the last to target/start.png.
 */
public class AppStart {

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(0, null).start();
        PushServerStub push = new PushServerStub();
        System.setProperty("industrymap.server", backend.getBaseUrl());
        // The number push.start returns becomes the port in a host:port value on the loopback
        // address.
        System.setProperty("obretor.push.server", "127.0.0.1:" + push.start(0));
        // The properties are set before this call because Robolectric creates the Application
        // inside the run.
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The servers are stopped only after the run has returned, so no test can still be using
        // them.
        backend.stop();
        push.close();
        // System.exit ends the JVM even if threads of the app or the servers are still alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Run has the same shadows as AppTest. Native graphics mode makes picture draw real pixels,
     * and the fixed 360x640 dp qualifiers give the PNG a known size.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp", shadows = {Screens.PlainTabHost.class, Screens.PlainTabSpec.class, Screens.NumericAddresses.class})
    public static class Run {

        @Test
        public void start() throws Exception {
            // settle gives up to 30 seconds of wall time and returns as soon as either class is in
            // front.
            Activity shown = Screens.settle(Screens.launch(), 30, GuideActivity.class, MainActivity.class);
            Screens.print(shown);
            // The guide step runs only when it showed, so a later start that goes straight to
            // MainActivity is handled too.
            if (shown instanceof GuideActivity) {
                shown = AppTest.enterGuide((GuideActivity) shown);
                Screens.print(shown);
            }
            Screens.picture(shown, new File("target/start.png"));
        }
    }
}
