/*
 * Base class for the push service tests. Each test gets a fresh loopback server stub, a single
 * service instance built on first use, and helpers that send the service INVOKE and CONTROL
 * intents. Other helpers then poll the main looper until an expected broadcast or server state
 * appears. startServer must run before any helper, because it sets app and pkg and points the
 * obretor.push.server property at the stub. stopAll destroys the service before it closes the
 * stub.
 */
package com.obretor.push;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import stub.push.PushServerStub;

// Starts the push service as its host does, against the push server stand-in on loopback.
// The app's own classes (its Application among them) are not in this build: a plain Application.
@Config(application = Application.class)
abstract class PushHarness {
  static final long APP = 7;
  final PushServerStub server = new PushServerStub();
  Application app;
  String pkg;
  ServiceController<PushService> service;
  /**
   * Counts startCommand calls so that each start gets a new id: 1, 2, 3 and so on.
   */
  private int startId;

  @Before
  public void startServer() throws Exception {
    app = RuntimeEnvironment.getApplication();
    pkg = app.getPackageName();
    // The result of the stub's start call is used as the port in the address.
    System.setProperty("obretor.push.server", "127.0.0.1:" + server.start(0));
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
  }

  @After
  public void stopAll() throws Exception {
    if (service != null) service.destroy();
    server.close();
    System.clearProperty("obretor.push.server");
  }

  void start(Intent intent) {
    // Only the first intent creates the service; later calls reuse it. idle() then runs whatever
    // the start posted to the main looper.
    if (service == null) service = Robolectric.buildService(PushService.class, intent).create();
    service.withIntent(intent).startCommand(0, ++startId);
    shadowOf(Looper.getMainLooper()).idle();
  }

  void send(String action, String payload) {
    Intent intent = new Intent(app, PushService.class).setAction(action);
    start(payload == null ? intent : intent.putExtra("com.obretor.PAYLOAD", payload));
  }

  void invoke(String json) {
    // Lets tests write JSON with single quotes, so a payload sent this way can never contain an
    // apostrophe.
    send("com.obretor.action.INVOKE", json.replace('\'', '"'));
  }

  void control(String name) {
    send("com.obretor.action.CONTROL", "{\"name\":\"" + name + "\"}");
  }

  void invoke(String name, String data) {
    invoke("{'name':'" + name + "','packageName':'" + pkg + "','data':'" + data + "'}");
  }

  // Registers the app and waits for its RESULT, which comes once the worker has connected.
  Intent register() {
    invoke("{'name':'register','packageName':'" + pkg + "','payload':{'packageName':'" + pkg + "','appId':" + APP + "}}");
    control("awaken_service");
    return awaitBroadcast("com.obretor.action.RESULT", "register");
  }

  void await(Callable<Boolean> done) {
    // Polls every 10 ms for up to 15 s and idles the main looper before each check. An exception
    // from the condition fails the test as an AssertionError.
    long end = System.currentTimeMillis() + 15000;
    try {
      while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle();
        if (done.call()) return;
        Thread.sleep(10);
      }
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    fail("timed out");
  }

  List<Intent> broadcasts(String action, String command) {
    List<Intent> found = new ArrayList<>();
    for (Intent i : shadowOf(app).getBroadcastIntents())
      if (action.equals(i.getAction()) && (command == null || command.equals(i.getStringExtra("com.obretor.COMMAND"))))
        found.add(i);
    return found;
  }

  Intent awaitBroadcast(String action, String command) {
    await(() -> !broadcasts(action, command).isEmpty());
    List<Intent> found = broadcasts(action, command);
    // Returns the latest match, so a repeated command yields its newest result.
    return found.get(found.size() - 1);
  }
}
