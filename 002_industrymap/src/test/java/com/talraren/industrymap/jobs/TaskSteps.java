/*
 * Shared steps for the task-market tests. They set up and read server state through Retrofit
 * service proxies, blocking on the first result, and drive screens by tapping views and picking
 * rows in bottom dialogs. Most UI steps idle the main looper before they read fragments or views,
 * so that queued transactions and callbacks have run. Waiting steps poll a condition until it
 * holds or ten seconds pass. A test can publish tasks, grabs and agreements here before it opens a
 * screen, then read the server back to check what the screen did.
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
import android.widget.ListView;
import android.widget.TextView;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.TaskGrabApi;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.AcceptTaskDetailEntity;
import com.talraren.industrymap.entity.DemandTaskDetailEntity;
import com.talraren.industrymap.entity.DemandTaskEntity;
import com.talraren.industrymap.entity.ResourcesTaskEntity;
import com.talraren.industrymap.entity.PublishTaskDetailEntity;
import com.talraren.industrymap.entity.post.PostDemandTaskEntity;
import com.talraren.industrymap.entity.post.PostPublishTaskProtocolEntity;
import com.talraren.industrymap.entity.post.PostResourceTaskEntity;
import com.talraren.industrymap.ui.activity.task.EditAgreementActivity;
import com.talraren.industrymap.ui.dialog.CommonDialog;
import com.talraren.industrymap.util.RetrofitUtil;
import com.google.gson.Gson;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the task market tests share. */
final class TaskSteps {

    /**
     * Creates a new proxy of the service interface on each call, from the app's own Retrofit
     * instance, so the steps reach the same backend the screens use.
     */
    static <T> T api(Class<T> type) {
        return RetrofitUtil.getInstance().getRetrofit().create(type);
    }

    /**
     * Checks the condition before any idling, so one that already holds returns at once without
     * running queued main-thread work.
     */
    static void waitFor(String what, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            // The deadline is checked only after a false result, so a condition that turns true on
            // the last poll still passes.
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            // Idling runs the main-thread tasks the app posted, such as response callbacks. The
            // sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void waitToast(final String text) throws Exception {
        try {
            waitFor("toast " + text, new Callable<Boolean>() {
                public Boolean call() {
                    return text.equals(ShadowToast.getTextOfLatestToast());
                }
            });
        } catch (AssertionError e) {
            // Rethrows with the toast actually shown, so a failure says what appeared instead of
            // only that the wait ran out.
            throw new AssertionError("toast " + text + ", not " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A click on a view the app throttles to one a second. */
    static void click(View view) throws Exception {
        // The sleep of just over a second keeps a tap from landing inside the throttle window of
        // the previous one. Each call therefore costs about 1.05 s.
        Thread.sleep(1050);
        Screens.tap(view);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views and first loads exist when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in key, value pairs. For example intent(X, "taskId", "7") puts taskId = "7".
        // An odd count throws on the last key, and every value is a String.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    static Activity next(final Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor("a started activity", new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so an intent skipped here
                // is gone. The activity's own shadow is asked first, then the application's.
                next[0] = shadowOf(from).getNextStartedActivity();
                if (next[0] == null) {
                    next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                // an implicit intent (a permission request, a system picker) is not a screen of the app
                return next[0] != null && next[0].getComponent() != null;
            }
        });
        // Loads the target class named in the intent's component and builds it with that same
        // intent, so its extras reach the new screen. asSubclass throws if the class is not an
        // Activity.
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Idles first so that a just-committed show of the dialog is applied. Unlike pick, it does
        // not check that the dialog is showing, only that one exists.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Picks the row with this text in the list of the bottom dialog now shown. */
    static void pick(FragmentActivity activity, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                // Skips dialogs that have no mListView, such as a confirmation shown at the same
                // time.
                ListView list = ((DialogFragment) f).getDialog().findViewById(R.id.mListView);
                if (list == null) {
                    continue;
                }
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    Object item = list.getAdapter().getItem(i);
                    // Reads each row's label through a reflected getName(). An adapter item
                    // without that method throws NoSuchMethodException rather than being skipped.
                    Method name = item.getClass().getMethod("getName");
                    if (text.equals(name.invoke(item))) {
                        // Clicks with a null view, passing the position as both position and id.
                        list.performItemClick(null, i, i);
                        // The pause and idle let the dialog replace its list or close before the
                        // next pick looks for a showing dialog.
                        Thread.sleep(300);
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        // Also reached when no dialog is showing at all.
        throw new AssertionError("no row " + text);
    }

    static void fillTaskForm(FragmentActivity form, String title) throws Exception {
        ((TextView) form.findViewById(R.id.mTaskTitleET)).setText(title);
        // The city field's dialog takes three picks in turn, the first two with the same row text.
        // Each pick acts on whichever list is showing after the previous one has idled.
        click(form.findViewById(R.id.mCityTV));
        pick(form, "北京市");
        pick(form, "北京市");
        pick(form, "海淀区");
        click(form.findViewById(R.id.mTypeTV));
        pick(form, "采购买卖");
        click(form.findViewById(R.id.mClassifyTV));
        pick(form, "汽车产业");
        ((TextView) form.findViewById(R.id.mTaskDescET)).setText(title + "的说明");
    }

    static String publishDemand(String userId, String title, String type) {
        // Fills in only the province code and leaves city and district null.
        return publishDemandIn(userId, title, type, "110000", null, null);
    }

    /** A demand in the given province, city and district, as PublicDemandTaskActivity sends it. */
    static String publishDemandIn(String userId, String title, String type, String province, String city, String district) {
        PostDemandTaskEntity e = new PostDemandTaskEntity();
        e.setTaskTitle(title);
        e.setTaskContent(title + "的说明");
        e.setTaskType(type);
        e.setIndustryCategory("3000");
        e.setAreaProvince(province);
        e.setAreaCity(city);
        e.setAreaDistrict(district);
        e.setIdMark("1");
        e.setTaskUserId(userId);
        // The response is mapped through HttpResultFunc and the test thread blocks until the first
        // value arrives. A failed call surfaces as an exception here.
        return api(TaskApi.class).saveTaskForDemandFlow(e).map(new HttpResultFunc<String>()).blockingFirst();
    }

    static String publishResource(String userId, String title, String type) {
        PostDemandTaskEntity demand = new PostDemandTaskEntity();
        demand.setTaskTitle(title);
        demand.setTaskContent(title + "的说明");
        demand.setTaskType(type);
        demand.setIndustryCategory("3000");
        demand.setAreaProvince("110000");
        demand.setIdMark("1");
        demand.setTaskUserId(userId);
        // Builds the resource entity by round-tripping the demand through Gson. Only fields whose
        // JSON names exist in PostResourceTaskEntity carry over, and city and district stay unset.
        PostResourceTaskEntity e = new Gson().fromJson(new Gson().toJson(demand), PostResourceTaskEntity.class);
        return api(TaskApi.class).saveTaskForResourceFlow(e).map(new HttpResultFunc<String>()).blockingFirst();
    }

    static String grab(String taskId, String userId) {
        return api(TaskGrabApi.class).saveTaskGrab("1", taskId, userId).map(new HttpResultFunc<String>()).blockingFirst();
    }

    static DemandTaskDetailEntity demand(String taskId, String userId) {
        return api(TaskApi.class).getTaskForDemandFlowById(taskId, userId).map(new HttpResultFunc<DemandTaskDetailEntity>()).blockingFirst();
    }

    static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /**
     * Finds a task's id by title in the first page of up to 100 rows of the demand or resource
     * market, with the same filter arguments for both.
     */
    static String marketRow(boolean demand, String title) {
        TaskApi api = api(TaskApi.class);
        for (Object row : demand
                ? api.findTaskListForDemandFlow("0", "", "0", "", "0", "1", 100, 1).map(new HttpResultFunc<List<DemandTaskEntity>>()).blockingFirst()
                : api.findTaskListForResourceFlow("0", "", "0", "", "0", "1", 100, 1).map(new HttpResultFunc<List<ResourcesTaskEntity>>()).blockingFirst()) {
            // Matches on the row's toString() text, so this depends on that format containing
            // taskTitle='…' exactly.
            if (row.toString().contains("taskTitle='" + title + "'")) {
                return demand ? ((DemandTaskEntity) row).getTaskId() : ((ResourcesTaskEntity) row).getTaskId();
            }
        }
        throw new AssertionError("not in the market: " + title);
    }

    static void waitListed(final RecyclerView list, final String title, final boolean shown) throws Exception {
        waitFor(title + (shown ? " listed" : " not listed"), new Callable<Boolean>() {
            public Boolean call() {
                // A 0, 0 measure spec is UNSPECIFIED with size 0. The layout then gives the list a
                // 1080 by 20000 box, so RecyclerView binds and attaches enough rows for their
                // texts to be read.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 20000);
                // The result is compared with shown, so the same wait can also wait for absence.
                // When shown is false, a missing adapter or a hidden list counts as not listed.
                return (list.getAdapter() != null && list.getVisibility() == View.VISIBLE && Screens.texts(list).contains(title)) == shown;
            }
        });
    }

    static View row(RecyclerView list, String title) {
        // Only attached children are searched, so the list needs laying out first, for example by
        // waitListed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only fields of the runtime class itself. A field inherited from a
        // superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void waitText(final Activity activity, final String text) throws Exception {
        try {
            waitFor(text, new Callable<Boolean>() {
                public Boolean call() {
                    return texts(activity).contains(text);
                }
            });
        } catch (AssertionError e) {
            // Reports every text on screen at failure time, to show what appeared instead.
            throw new AssertionError(text + " not in " + texts(activity));
        }
    }

    static String sendAgreement(String taskId, String a, String b, String settlement, String deposit) {
        PostPublishTaskProtocolEntity e = new PostPublishTaskProtocolEntity();
        e.setTaskId(taskId);
        e.setPartyAUserId(a);
        e.setPartyBUserId(b);
        e.setProtocolTitle("加工协议");
        e.setProtocolContent("按图加工");
        e.setTransactionAmount("5000");
        e.setDeposit(deposit);
        // The deposit flag is "0" only for an empty deposit. A null deposit throws here.
        e.setPayDepositFlag(deposit.isEmpty() ? "0" : "1");
        e.setTakeEffectTime("2026-12-20");
        e.setTransactionPeriod("30天");
        e.setDeliveryMethod("1");
        e.setInvoiceType("0");
        e.setSettlementMethod(settlement);
        e.setAnnex("");
        e.setPartyAPayTradeNumber("");
        return api(TaskProtocolApi.class).publishTaskProtocol(e).map(new HttpResultFunc<String>()).blockingFirst();
    }

    static void receive(String b, String protocolId) {
        // The result is discarded. Blocking still makes a failed receive throw in the test.
        api(TaskProtocolApi.class).receiveTaskProtocol(b, protocolId).map(new HttpResultFunc<String>()).blockingFirst();
    }

    static PublishTaskDetailEntity published(String taskId, String a) {
        return api(TaskApi.class).getTaskDetailForPublish(taskId, a).map(new HttpResultFunc<PublishTaskDetailEntity>()).blockingFirst();
    }

    static AcceptTaskDetailEntity accepted(String taskId, String b) {
        return api(TaskApi.class).getTaskDetailForReceive(taskId, b).map(new HttpResultFunc<AcceptTaskDetailEntity>()).blockingFirst();
    }

    static String state(String taskId, String a) {
        // Reads the first grab on the published task. It throws if the task has no grabs.
        return published(taskId, a).getTaskGrabList().get(0).getProcessMainState();
    }

    /** The list of the task centre's tab (its fragment's "status" argument). */
    static RecyclerView page(FragmentActivity activity, int status) throws Exception {
        // Polls about 100 rounds of idling and 20 ms sleep, roughly two seconds, for a fragment
        // whose view is created.
        for (int wait = 0; wait < 100; wait++) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment whose arguments lack "status" reads as -1, so it matches only when
                // asked for tab -1.
                if (f.getArguments() != null && f.getArguments().getInt("status", -1) == status && f.getView() != null) {
                    return f.getView().findViewById(R.id.mRecyclerView);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        throw new AssertionError("no tab " + status);
    }

    static void fillAgreement(EditAgreementActivity form, String amount) throws Exception {
        ((TextView) form.findViewById(R.id.mTitleET)).setText("冲压件加工协议");
        ((TextView) form.findViewById(R.id.mContentET)).setText("按图纸加工一千件");
        ((TextView) form.findViewById(R.id.mJineET)).setText(amount);
        ((TextView) form.findViewById(R.id.mShengxiaoRiqiTV)).setText("2026-12-20");
        ((TextView) form.findViewById(R.id.mJiaoyiZhouqiET)).setText("30天");
        // Uses Screens.tap without the one-second wait that click adds.
        Screens.tap(form.findViewById(R.id.mPeisongTypeTV));
        pick(form, "甲方承担运费");
        Screens.tap(form.findViewById(R.id.mFapiaoTypeTV));
        pick(form, "普通发票");
        Screens.tap(form.findViewById(R.id.mJiesuanTypeTV));
        pick(form, "线下结算");
    }

    static void sure(FragmentActivity activity) throws Exception {
        // Requires a CommonDialog that has a Dialog object, then taps its confirm button. It fails
        // with an assertion when none has been shown.
        CommonDialog confirm = dialog(activity, CommonDialog.class);
        assertNotNull("a confirmation", confirm);
        Screens.tap(confirm.getDialog().findViewById(R.id.mSureTV));
    }
}
