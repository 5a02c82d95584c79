/*
 * Drives the push service end to end through the harness. The tests cover registration, tags,
 * aliases, unregistering, clicks, statistics, other-push tokens, control commands, malformed
 * input, message delivery and the single running instance. Most tests register first, then send a
 * command and wait either for a RESULT broadcast, whose CODE extra gives the outcome, or for the
 * state the server stub records. The codes asserted here are 0 for success, 1 for an unregistered
 * app, 2 for the tag limit and 3 when none of the tags exists.
 */
package com.obretor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obretor.common.Utils;
import com.obretor.download.PushUtils;
import com.obretor.download.Watchdog;
import com.obretor.push.protocol.PushWorker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest extends PushHarness {

  private String tags(String name, String... tags) {
    // JSONArray prints with double quotes, which invoke's quote swap leaves as they are.
    return "{'name':'" + name + "','packageName':'" + pkg + "','payload':{'tags':" + new JSONArray(java.util.Arrays.asList(tags)) + "}}";
  }

  private List<Intent> alarms() {
    List<Intent> found = new ArrayList<>();
    for (ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
      found.add(shadowOf(a.operation).getSavedIntent());
    return found;
  }

  // The scheduled alarm with this action goes through AlarmReceiver to the service.
  private void fireAlarm(String action) {
    for (Intent i : alarms())
      if (action.equals(i.getAction())) app.sendBroadcast(i);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    // The receiver's start request is then delivered to the service as a real startCommand.
    start(shadowOf(app).getNextStartedService());
  }

  @Test
  public void registerGivesTheAppItsClientIdAndSetsTheAlarms() {
    Intent result = register();
    assertEquals(pkg, result.getPackage());
    assertEquals(0, result.getIntExtra("com.obretor.CODE", -1));
    // ADDITION carries the client id that the stub assigned to app 7.
    assertEquals(server.clients.get(APP), result.getStringExtra("com.obretor.ADDITION"));
    // Waits until no request is left queued.
    await(() -> PushUtils.getPendingRequests() == null);
    List<String> actions = new ArrayList<>();
    for (Intent i : alarms()) actions.add(i.getAction());
    assertTrue(actions.contains("com.obretor.action.WAKEUP_ALARM") && actions.contains("com.obretor.action.STAT_ALARM"));

    invoke("{'name':'register','packageName':'" + pkg + "','payload':{'packageName':'" + pkg + "','appId':7}}");
    // The repeated register is answered within invoke itself, with no wait, which gives a second
    // RESULT.
    assertEquals(2, broadcasts("com.obretor.action.RESULT", "register").size());
  }

  @Test
  public void tagsAreLimitedTo16AndOnlyExistingOnesDeleted() {
    register();
    String[] sixteen = new String[16];
    for (int i = 0; i < 16; i++) sixteen[i] = "t" + i;
    invoke(tags("add_tag", sixteen));
    await(() -> server.tags.containsKey(APP) && server.tags.get(APP).size() == 16);

    // The 17th tag is refused with code 2, and TAGS lists the refused tags.
    invoke(tags("add_tag", "t16"));
    Intent refused = awaitBroadcast("com.obretor.action.RESULT", "add_tag");
    assertEquals(2, refused.getIntExtra("com.obretor.CODE", 0));
    assertEquals("t16", refused.getStringExtra("com.obretor.TAGS"));

    // Deleting only unknown tags gives code 3, with TAGS joined by commas.
    invoke(tags("delete_tag", "x", "y"));
    Intent unknown = awaitBroadcast("com.obretor.action.RESULT", "delete_tag");
    assertEquals(3, unknown.getIntExtra("com.obretor.CODE", 0));
    assertEquals("x,y", unknown.getStringExtra("com.obretor.TAGS"));

    invoke(tags("delete_tag", "t0", "x"));
    await(() -> server.tags.get(APP).size() == 15);
    // A delete that includes one known tag removes it and sends no further result, so the count
    // stays at the single result from the code 3 case.
    assertEquals(1, broadcasts("com.obretor.action.RESULT", "delete_tag").size());
  }

  @Test
  public void commandsOfAnUnregisteredAppAreRefused() {
    invoke(tags("add_tag", "a"));
    invoke("bind_alias", "boss");
    // Without registration, both commands are refused at once with code 1, and nothing is queued
    // for the server.
    assertEquals(1, broadcasts("com.obretor.action.RESULT", "add_tag").get(0).getIntExtra("com.obretor.CODE", 0));
    assertEquals(1, broadcasts("com.obretor.action.RESULT", "bind_alias").get(0).getIntExtra("com.obretor.CODE", 0));
    assertNull(PushUtils.getPendingRequests());
  }

  @Test
  public void aliasIsBoundAndUnbound() {
    register();
    invoke("bind_alias", "boss");
    await(() -> "boss".equals(server.aliases.get(APP)));
    invoke("unbind_alias", "boss");
    await(() -> !server.aliases.containsKey(APP));
  }

  @Test
  public void unregisterRemovesTheApp() {
    register();
    // An unregister for another package leaves the app in place; only the one for pkg reaches the
    // server.
    invoke("unregister", "com.nobody");
    invoke("unregister", pkg);
    await(() -> server.unregistered.contains(APP));
    assertNull(AppRegistry.findApp(pkg));
    assertEquals(0, awaitBroadcast("com.obretor.action.RESULT", "unregister").getIntExtra("com.obretor.CODE", -1));
  }

  @Test
  public void clicksAreReported() throws Exception {
    register();
    invoke("{'name':'click','packageName':'" + pkg + "','payload':{'action':'open'}}");
    // The click without a msgId is not reported, so only m1 reaches the stub.
    invoke("{'name':'click','packageName':'" + pkg + "','payload':{'msgId':'m1'}}");
    await(() -> server.clicks.size() == 1);
    assertEquals("m1", server.clicks.get(0).getString("msgId"));
  }

  @Test
  public void statisticsAlarmSendsTheDailyStatistics() throws Exception {
    register();
    fireAlarm("com.obretor.action.STAT_ALARM");
    await(() -> server.statistics.size() == 1);
    String items = server.statistics.get(0).getJSONArray("items").toString();
    // The day's items include the service start and this registration, and the stored daily stat
    // is cleared after sending.
    assertTrue(items, items.contains("service_created") && items.contains("register:" + pkg));
    assertNull(Utils.peekDailyStat(app));
  }

  @Test
  public void otherPushTokenIsSetAndDeleted() throws Exception {
    // register_other with an otherToken stores the token and sends a sync_service_data payload to
    // that package on ACTION_SYNC.
    invoke("{'name':'register_other','packageName':'com.other','payload':{'packageName':'com.other','appId':8,'otherToken':'tok'}}");
    assertEquals("tok", AppRegistry.getOtherToken("com.other"));
    Intent sync = broadcasts(CommandSender.ACTION_SYNC, null).get(0);
    assertEquals("com.other", sync.getPackage());
    assertEquals("sync_service_data", new JSONObject(sync.getStringExtra("com.obretor.PAYLOAD")).getString("name"));

    invoke("{'name':'delete_ok','packageName':'com.other'}");
    // delete_ok clears the token but keeps the app with appId 8.
    assertNull(AppRegistry.getOtherToken("com.other"));
    assertEquals(8, AppRegistry.findApp("com.other").appId);

    invoke("{'name':'register_other','packageName':'com.third','payload':{'packageName':'com.third','appId':9}}");
    // Without an otherToken, register_other records nothing.
    assertNull(AppRegistry.findApp("com.third"));
  }

  @Test
  public void controlCommands() {
    register();
    int connections = server.connections.get();
    fireAlarm("com.obretor.action.WAKEUP_ALARM");
    // The wakeup alarm makes the worker send one heartbeat, and retry_connect then opens one more
    // connection.
    await(() -> server.heartbeats.get() == 1);
    control("retry_connect");
    await(() -> server.connections.get() == connections + 1);

    // With a network available, suspend_worker leaves the worker running; without one, it stops
    // the worker, and resume_worker reconnects.
    control("suspend_worker");
    assertTrue(PushWorker.isRunning());
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null);
    control("suspend_worker");
    assertFalse(PushWorker.isRunning());
    shadowOf(cm).setActiveNetworkInfo(network);
    control("resume_worker");
    await(() -> server.connections.get() == connections + 2);

    // After the watchdog is stopped, restart_watchdog schedules exactly one new alarm.
    Watchdog.stop(app);
    int before = alarms().size();
    control("restart_watchdog");
    assertEquals(before + 1, alarms().size());
    control("awaken_service");
    assertTrue(PushWorker.isRunning());
    control("restart_service");
    // restart_service ends with the service stopping itself.
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
  }

  @Test
  public void commandsWithoutNameOrWithBadJsonAreIgnored() throws Exception {
    invoke("{'packageName':'" + pkg + "'}");
    invoke("not json");
    invoke("{'name':'fly'}");
    send("com.obretor.action.INVOKE", null);
    send("com.obretor.action.CONTROL", "{oops");
    control("");
    // None of the malformed or nameless commands registers an app, queues a request or broadcasts
    // a result.
    assertTrue(AppRegistry.getApps().isEmpty());
    assertNull(PushUtils.getPendingRequests());
    assertTrue(broadcasts("com.obretor.action.RESULT", null).isEmpty());
    invoke("{'name':'register','packageName':'" + pkg + "','payload':{'packageName':'" + pkg + "','appId':7}}");
    // A valid register sent afterwards is queued as one request, which shows the service still
    // accepts commands.
    assertEquals(1, new JSONArray(PushUtils.getPendingRequests()).length());
  }

  @Test
  public void serverMessageReachesTheApp() throws Exception {
    register();
    // The extra is a JSON string nested inside content, so its quotes are escaped twice.
    String content = "{\"title\":\"t\",\"extra\":\"{\\\"customType\\\":\\\"taskCenter\\\",\\\"customValue\\\":\\\"123\\\"}\"}";
    assertTrue(server.push(APP, new JSONObject().put("msgId", "m1").put("content", content)));
    Intent message = awaitBroadcast("com.obretor.action.MESSAGE", null);
    assertEquals(pkg, message.getPackage());
    // content reaches the app unchanged, and the delivery is then acknowledged to the server under
    // its msgId.
    assertEquals(content, message.getStringExtra("com.obretor.MESSAGE"));
    await(() -> server.delivered.contains("m1"));
  }

  @Test
  public void onlyOneServiceRuns() {
    register();
    ServiceController<PushService> other = Robolectric.buildService(PushService.class).create();
    // While the registered service is running, a second instance refuses the start with
    // START_NOT_STICKY.
    assertEquals(Service.START_NOT_STICKY, other.get().onStartCommand(new Intent(), 0, 1));
    other.destroy();
  }
}
