/*
 * Simulates incoming pushes and chat events under Robolectric and checks where they lead:
 * broadcasts in the com.obretor action namespace, the Umeng click handler held by PushAgent,
 * EMClient messages, contact invitations and connection drops. Each scenario ends by inspecting
 * the effect: the next Activity Intent the application started, SpUtil state, the notification
 * list, local broadcasts, InviteMessgeDao rows or MainEvent posts caught on EventBus. Private
 * fields of PushAgent and AppHelper are read by reflection to reach listeners the app registered.
 * Started activities are awaited through AccountJobsTest.until, so work posted back to the main
 * thread has time to run.
 */
package com.talraren.industrymap.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.event.MainEvent;
import com.talraren.industrymap.receiver.MyUmengNotificationClickHandler;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.activity.task.MyDemandDetailActivity;
import com.talraren.industrymap.ui.activity.task.MyOrderDetailActivity;
import com.talraren.industrymap.util.SpUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.talraren.industrymap.jobs.AccountJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: a push opens a task; chat notifications, contact events, account conflicts. */
public class PushJobsTest extends AppTest {

    /**
     * Records MainEvent types while this test object is registered on EventBus; only the Umeng
     * test registers, and it unregisters before reading the list.
     */
    private final List<Integer> mainEvents = new ArrayList<>();

    @Subscribe
    public void onMainEvent(MainEvent event) {
        mainEvents.add(event.getType());
    }

    @Test
    public void aTappedPushNotificationOpensTheTaskCentre() throws Exception {
        // Type taskCenter with label sponsor must open the demand detail, label receive the order
        // detail, with customValue passed as TASK_ID.
        click("taskCenter", "sponsor", "7001");
        Intent demand = nextStarted();
        assertEquals(MyDemandDetailActivity.class.getName(), demand.getComponent().getClassName());
        assertEquals("7001", demand.getStringExtra(MyDemandDetailActivity.TASK_ID));

        click("taskCenter", "receive", "7002");
        Intent order = nextStarted();
        assertEquals(MyOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("7002", order.getStringExtra(MyOrderDetailActivity.TASK_ID));

        click("companyAuthState", "", "true");
        // A companyAuthState push stores its value as the auth state in SpUtil.
        assertEquals("true", SpUtil.getIstance().getAutherState());
    }

    @Test
    public void theLibrarysRegisterResultOpensNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A register result (code 0, a client id in ADDITION) must be consumed without starting
        // any Activity.
        app.sendBroadcast(new Intent("com.obretor.action.RESULT").setPackage(app.getPackageName())
                .putExtra("com.obretor.COMMAND", "register").putExtra("com.obretor.CODE", 0)
                .putExtra("com.obretor.ADDITION", "client-1"));
        // Idling the main looper delivers the broadcast before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void umengNotificationClickRefreshesUnreadAndOpensTheTask() throws Exception {
        // The handler the app installed sits in PushAgent's private notificationClickHandler
        // field, so it is fetched by reflection and called directly.
        Field field = PushAgent.class.getDeclaredField("notificationClickHandler");
        field.setAccessible(true);
        UmengNotificationClickHandler handler = (UmengNotificationClickHandler) field.get(PushAgent.getInstance(RuntimeEnvironment.getApplication()));
        assertTrue("BaseApp registers the handler", handler instanceof MyUmengNotificationClickHandler);
        EventBus.getDefault().register(this);
        UMessage msg = new UMessage();
        msg.text = "有新的任务动态";
        // custom carries the same customType, customLabel and customValue JSON that the broadcast
        // path sends inside extra.
        msg.custom = new JSONObject().put("customType", "taskCenter").put("customLabel", "receive").put("customValue", "7004").toString();
        handler.dealWithCustomAction(RuntimeEnvironment.getApplication(), msg);
        EventBus.getDefault().unregister(this);
        // Exactly one MainEvent, of type UNREAD_MSG, must be posted during dealWithCustomAction.
        assertEquals("[" + MainEvent.UNREAD_MSG + "]", mainEvents.toString());
        Intent order = nextStarted();
        assertEquals(MyOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("7004", order.getStringExtra(MyOrderDetailActivity.TASK_ID));
    }

    @Test
    public void aChatMessageInTheBackgroundIsNotifiedAndOpensTheChat() throws Exception {
        UserEntity me = chatSignIn("13900001101");
        send("imfriend1", me.getEasemobUserName(), "你好[微笑]", null);
        // The second message carries myExtType taskInfoType, from a different sender than the
        // first.
        send("imfriend2", me.getEasemobUserName(), "任务卡片", "taskInfoType");

        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Only one notification results and it counts one sender and one message, so the
        // taskInfoType message is left out of the count.
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("工业圈", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1个好友，发来了1条消息", n.extras.getString(Notification.EXTRA_TEXT));
        // The ticker names the first sender, with the message's emoji token replaced in the text.
        assertEquals("imfriend1: 你好[表情]", String.valueOf(n.tickerText));
        // The notification's PendingIntent is unwrapped through its shadow to check the chat it
        // opens: sender imfriend1 and chatType 1.
        ShadowPendingIntent click = shadowOf(n.contentIntent);
        Intent chat = click.getSavedIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("imfriend1", chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void friendInvitationsAreStoredAndAccountConflictsReopenMain() throws Exception {
        UserEntity me = chatSignIn("13900001201");
        List<String> local = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.add(intent.getAction());
            }
        };
        // Contact-change and device-conflict local broadcasts are recorded by action name.
        IntentFilter filter = new IntentFilter("action_contact_changed");
        filter.addAction("action_conflict_device");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(receiver, filter);

        // another user asks for friendship while this one is signed in
        EMClient.getInstance().logout(false);
        // Logs in as imstranger to send the invitation, then back in as the user so it arrives as
        // a contact event for this account.
        EMClient.getInstance().login("imstranger", "x", AccountJobsTest.NO_CALLBACK);
        EMClient.getInstance().contactManager().addContact(me.getEasemobUserName(), "加个好友");
        EMClient.getInstance().logout(false);
        EMClient.getInstance().login(me.getEasemobUserName(), me.getEasemobPassWord(), AccountJobsTest.NO_CALLBACK);
        until(() -> local.contains("action_contact_changed"), "the contact broadcast");
        List<com.talraren.industrymap.entity.message.InviteMessage> invites =
                new com.talraren.industrymap.db.InviteMessgeDao(RuntimeEnvironment.getApplication()).getMessagesList();
        // Exactly one invite row must be stored, and its reason is the text given to addContact.
        assertEquals(1, invites.size());
        assertEquals("加个好友", invites.get(0).getReason());

        // signed in elsewhere: in the background a broadcast, in the foreground MainActivity again
        Field field = AppHelper.class.getDeclaredField("connectionListener");
        field.setAccessible(true);
        com.hyphenate.EMConnectionListener connection = (com.hyphenate.EMConnectionListener) field.get(AppHelper.getInstance());
        // With the process reported as cached, code 206 must produce the action_conflict_device
        // local broadcast.
        inForeground(false);
        connection.onDisconnected(206);
        until(() -> local.contains("action_conflict_device"), "the conflict broadcast");
        // Reported in the foreground, code 207 must instead start MainActivity with
        // account_removed set.
        inForeground(true);
        connection.onDisconnected(207);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("account_removed", false));
    }

    // ------------------------------------------------------------------ helpers

    private static UserEntity chatSignIn(String mobile) {
        // The password is pw plus the mobile from index 8: for the 11-digit 13900001101 that is
        // the last three digits, giving pw101.
        UserEntity me = signIn(mobile, "pw" + mobile.substring(8));
        EMClient.getInstance().login(me.getEasemobUserName(), me.getEasemobPassWord(), AccountJobsTest.NO_CALLBACK);
        return me;
    }

    /**
     * Replaces the ActivityManager's process list with one entry for this package at
     * IMPORTANCE_FOREGROUND or IMPORTANCE_CACHED, so anything reading running processes sees the
     * app in that state.
     */
    private static void inForeground(boolean foreground) {
        android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.importance = foreground ? android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(java.util.Collections.singletonList(process));
    }

    /**
     * Builds a text message with explicit sender and recipient and sends it through the chat
     * manager; a non-null extType becomes the myExtType attribute.
     */
    private static void send(String from, String to, String text, String extType) {
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.TXT);
        m.setFrom(from);
        m.setTo(to);
        m.addBody(new EMTextMessageBody(text));
        if (extType != null) {
            m.setAttribute("myExtType", extType);
        }
        EMClient.getInstance().chatManager().sendMessage(m);
    }

    /** The library's notification-click broadcast (DownloadManager.showNotification's intent). */
    private static void click(String type, String label, String value) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The broadcast carries the JSON from message() as com.obretor.MESSAGE with msgStyle
        // single, restricted to this package.
        app.sendBroadcast(new Intent("com.obretor.action.notification.CLICK").setPackage(app.getPackageName())
                .putExtra("com.obretor.MESSAGE", message(type, label, value)).putExtra("msgStyle", "single"));
        // Idling the main looper delivers the broadcast before the caller checks for a started
        // Activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String message(String type, String label, String value) throws Exception {
        // extra is stored as a JSON string inside the outer object, not nested:
        // taskCenter/receive/7002 gives
        // {"title":...,"text":...,"extra":"{\"customType\":\"taskCenter\",...}"}.
        JSONObject extra = new JSONObject().put("customType", type).put("customLabel", label).put("customValue", value);
        return new JSONObject().put("title", "任务动态").put("text", "您的任务有新进展").put("extra", extra.toString()).toString();
    }

    private static Intent nextStarted() throws Exception {
        // getNextStartedActivity removes the Intent it returns, so each call yields the next
        // started Activity rather than the same one again.
        return until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "a started activity");
    }
}
