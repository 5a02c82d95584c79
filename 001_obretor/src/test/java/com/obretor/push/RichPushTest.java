/*
 * Checks that a pushed message with image URLs becomes a notification with a big picture. A single
 * image is shown as it is; several are joined side by side at the pushed width and height. Every
 * test starts with a registered app and a loopback HTTP server. The server's per-path request
 * counts show how often the downloader tried each image, and the obretor_richpush preferences show
 * whether a message still has a stored entry.
 */
package com.obretor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Rich push: the images come from a local HTTP server. /missing* answers 404, /broken* always
// and /flaky* the first time send less than their Content-Length (the downloader refuses that: -3);
// /flaky*'s second answer is whole, without Content-Length (chunked).
@RunWith(RobolectricTestRunner.class)
public class RichPushTest extends PushHarness {
  static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
  /**
   * Filled from the HTTP server's handler thread, which is why it is a concurrent map.
   */
  final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
  HttpServer http;

  @Before
  public void startHttp() throws Exception {
    // Port 0 asks for a free loopback port, which push() reads back when it builds the URLs.
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", ex -> {
      String path = ex.getRequestURI().getPath();
      int n = hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
      if (path.startsWith("/missing")) {
        ex.sendResponseHeaders(404, -1);
      } else {
        boolean cut = path.startsWith("/broken") || (path.startsWith("/flaky") && n == 1);
        // A length of 0 makes the answer chunked. A fixed length one byte over PNG.length leaves
        // the body short.
        ex.sendResponseHeaders(200, cut ? PNG.length + 1 : path.startsWith("/flaky") ? 0 : PNG.length);
        ex.getResponseBody().write(PNG);
      }
      ex.close();
    });
    http.start();
    register();
  }

  @After
  public void stopHttp() {
    http.stop(0);
  }

  private void push(String msgId, String... paths) throws Exception {
    JSONArray images = new JSONArray();
    for (String p : paths) images.put("http://127.0.0.1:" + http.getAddress().getPort() + p);
    String content = "{\"title\":\"T\",\"text\":\"body\"}";
    // Each image is requested at width 40 and height 20.
    server.push(APP, new JSONObject().put("msgId", msgId).put("content", content)
        .put("images", images).put("width", 40).put("height", 20));
  }

  private int hits(String path) {
    return hits.containsKey(path) ? hits.get(path).get() : 0;
  }

  private boolean stored(String msgId) {
    // A message's id is a key in these preferences while its entry is stored.
    return app.getSharedPreferences("obretor_richpush", Context.MODE_PRIVATE).contains(msgId);
  }

  private List<Notification> notifications() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  private Bitmap picture() {
    return notifications().get(0).extras.getParcelable(Notification.EXTRA_PICTURE);
  }

  @Test
  public void singleImageIsShownInTheNotification() throws Exception {
    push("s1", "/a.png");
    await(() -> notifications().size() == 1);
    assertEquals(1, picture().getWidth());
    assertEquals("T", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals(1, hits("/a.png"));
    assertFalse(stored("s1"));
  }

  @Test
  public void flowImagesAreShownSideBySide() throws Exception {
    push("f1", "/b.png", "/c.png");
    await(() -> notifications().size() == 1);
    // Two images 40 wide placed side by side give a picture 80 by 20.
    assertEquals(80, picture().getWidth());
    assertEquals(20, picture().getHeight());
    // The product is 1 only if each image was fetched exactly once.
    assertEquals(1, hits("/b.png") * hits("/c.png"));
  }

  @Test
  public void failedDownloadsAreRetriedOrDropped() throws Exception {
    push("r1", "/flaky.png");
    await(() -> notifications().size() == 1);
    // The cut first answer fails and the whole second answer succeeds: two requests, one
    // notification.
    assertEquals(2, hits("/flaky.png"));

    push("n1", "/missing.png");
    // A 404 is not retried: there is one request, then the message is dropped.
    await(() -> hits("/missing.png") == 1 && !stored("n1"));
    push("n2", "/d.png", "/missing2.png");
    // One missing image drops the whole message, even when the other image downloads.
    await(() -> hits("/missing2.png") == 1 && !stored("n2"));
    push("b1", "/broken.png");
    // A body that is always short is tried four times, then the message is dropped.
    await(() -> hits("/broken.png") == 4 && !stored("b1"));
    // Only r1 ever produced a notification.
    assertEquals(1, notifications().size());
  }
}
