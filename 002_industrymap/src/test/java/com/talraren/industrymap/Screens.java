/*
 * Drives the app under Robolectric without a device. launch starts the launcher activity from the
 * manifest. settle advances the main looper and its clock and builds each activity the app asks to
 * start, until the wanted one is in front. tap, tapText and the shown-view lookups act only on
 * what is visible. The shadows take effect only when a test names them in @Config; endProcess
 * clears static state between tests, and texts, print and picture report the current screen.
 */
package com.talraren.industrymap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.InetAddresses;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.talraren.industrymap.db.DbHelper;
import com.talraren.industrymap.db.DbManager;
import com.talraren.industrymap.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the app under Robolectric: starts the activities that the app asks
 * for, runs the main looper while the app's background work answers, and shows what is on screen.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Lets the platform's TabHost run as it is: Robolectric's own shadow of it keeps the tabs to
     * itself, so a tab bar would show no tabs. Named, with PlainTabSpec, in {@code @Config(shadows)}.
     */
    @Implements(TabHost.class)
    public static class PlainTabHost extends ShadowViewGroup {
    }

    /**
     * Under Robolectric InetAddresses.isNumericAddress resolves names, so "localhost" counts as an
     * IP and the OSS SDK (image uploads) sends a null Host header; a device answers by the text.
     */
    @Implements(InetAddresses.class)
    public static class NumericAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+") || address.contains(":");
        }
    }

    /** The platform's TabSpec, for {@link PlainTabHost}. */
    @Implements(TabHost.TabSpec.class)
    public static class PlainTabSpec {
    }

    /** The MAIN/LAUNCHER activity that the manifest names, started as a launcher would. */
    public static Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The launch intent names the component class. asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so it is on screen
        // when returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Ends the app's process between tests: Robolectric makes a new Application for each test
     * but keeps static fields, so the app's singletons that hold the old one are dropped.
     */
    public static void endProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{SpUtil.class, DbHelper.class, DbManager.class, AppHelper.class}) {
            // Each listed class needs a static field named instance; getDeclaredField throws
            // NoSuchFieldException otherwise. Classes after a failing one are left uncleared.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The event bus too: screens left from the test before are still subscribed to it.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, the next EventBus.getDefault call builds a new bus with no
        // subscribers.
        bus.set(null, null);
    }

    /**
     * Runs the main looper, and the clock for the app's timers and animations, for up to
     * {@code seconds}, starting each activity the app starts, until one of {@code until} is in
     * front. Returns the activity then in front.
     */
    @SafeVarargs
    public static Activity settle(Activity current, int seconds, Class<? extends Activity>... until) throws Exception {
        // The limit is wall-clock time, not looper time. Each pass advances the looper 100 ms, and
        // sleeps 20 ms of real time only when no activity was started.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end && !isOneOf(current, until)) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // Starts made through the application context are checked first, then those of the
            // current activity. Reading an intent consumes it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current).getNextStartedActivity();
            }
            // An intent without a component is consumed and not built, so implicit starts are
            // dropped.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Only the newest activity is tracked as current; the older one is left in
                // whatever state it reached.
                current = Robolectric.buildActivity(type, next).setup().get();
            } else {
                Thread.sleep(20);
            }
        }
        // A final idle runs the work already due, even when the loop ended at once because current
        // already matched.
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /**
     * An empty types array never matches. Calls such as settle(main, 1) therefore just let a full
     * second of wall time pass.
     */
    private static boolean isOneOf(Activity activity, Class<? extends Activity>[] types) {
        for (Class<? extends Activity> type : types) {
            if (type.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    /** Taps {@code view} as a person does: only a view that is shown; then runs the main looper. */
    public static void tap(View view) {
        // isShown needs the view and all its ancestors visible and attached, so a hidden button
        // fails the test instead of being clicked.
        if (view == null || !view.isShown()) {
            throw new AssertionError("not shown, so not tapped: " + view);
        }
        view.performClick();
        // Idling after the click runs whatever the click posted to the main thread before the
        // caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView (button, edit) under {@code root} whose text is {@code text}, or null. */
    public static TextView shownText(View root, String text) {
        // A hidden view hides its whole subtree, so the search stops here.
        if (!root.isShown()) {
            return null;
        }
        // Texts are compared after trim, and the first match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view under {@code root} with this id (a hidden one may share it), or null. */
    public static View shownView(View root, int id) {
        if (!root.isShown()) {
            return null;
        }
        // The first shown match in depth-first order wins, so a hidden view earlier in the tree
        // with the same id is passed over.
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text {@code text}: the nearest of its ancestors that takes taps, or its list row. */
    public static void tapText(View root, String text) {
        View view = shownText(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
        // Climbs from the text to the nearest ancestor with a click listener, stopping at a direct
        // child of an AdapterView because list rows are clicked through their list.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        // A row with no listener of its own is clicked as an item of its list, reaching the list's
        // item-click listener with its position and id.
        if (!view.hasOnClickListeners() && view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        // Otherwise the view the climb stopped at is tapped. If no ancestor had a listener, that
        // is the topmost view reached.
        tap(view);
    }

    /** The texts on screen: each shown TextView (buttons and edits included), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out and the rest trimmed, so tests can compare the result as a
            // list such as [首页, 任务, 消息, 发现, 我的].
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A parent's own text is added before its children's, which gives the layout
                // order.
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Writes the activity's window as a PNG picture. */
    public static void picture(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file needs a parent directory; it is created when missing, as target/ is for
        // AppStart.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints which screen is shown, with its visible texts. */
    public static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts:  " + texts(activity.getWindow().getDecorView()));
    }
}
