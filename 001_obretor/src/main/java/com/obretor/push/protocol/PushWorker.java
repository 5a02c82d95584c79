/*
 * Static client that keeps one line-based TCP connection to the push server alive. start launches
 * a worker thread whose loop connects, sends hello, flushes the request queue and reads lines
 * until the socket ends, then waits with a growing delay before trying again. All socket and
 * writer state is guarded by lock. Writes run on a single-thread executor, and each line read is
 * posted to the main looper for handle. init must precede flush or send, which otherwise drop
 * their lines.
 */
package com.obretor.push.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obretor.common.Utils;
import com.obretor.download.DownloadManager;
import com.obretor.push.AppInfo;
import com.obretor.push.AppRegistry;
import com.obretor.push.PushRequestManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The one connection to the push server: one JSON object per line, both ways.
// Sent: hello {clientId, apps}, the queued requests {id, type, ...}, online, heartbeat, delivered.
// Received: register {id, packageName, clientId}, ack {id}, message {msgId, appId, content, images}, heartbeat.
// The worker thread connects and reads; writes go through one sender thread;
// what is received is handled on the main thread.
public final class PushWorker
{
  private static final String TAG = "obretor_push_service";
  /**
   * Bounds of the reconnect delay: it starts at 1 s and grows to at most 60 s.
   */
  private static final long MIN_RETRY = 1000L;
  private static final long MAX_RETRY = 60000L;
  private static final Object lock = new Object();
  /**
   * volatile so that isRunning can read it without taking lock.
   */
  private static volatile boolean running;
  private static ServerEndpoint endpoint;
  private static PushRequestManager manager;
  private static Thread thread;
  private static Socket socket;
  private static Writer out;
  /**
   * Highest queue id written on the current connection. It is reset to 0 on each connect, so the
   * whole queue is resent.
   */
  private static long lastSentId;
  private static long retryDelay = MIN_RETRY;
  /**
   * Set by retryConnect to skip the next wait.
   */
  private static boolean retryNow;
  /**
   * Times of the last heartbeat sent and of the last one answered; both are 0 right after a
   * connect.
   */
  private static long lastPing;
  private static long lastPong;
  private static ExecutorService sender;
  private static Handler handler;

  private PushWorker()
  {
  }

  public static void init()
  {
    synchronized (lock)
    {
      if (sender == null)
        sender = Executors.newSingleThreadExecutor();
    }
  }

  // Does nothing while running, so it may be called again.
  public static void start(ServerEndpoint endpoint, PushRequestManager manager)
  {
    synchronized (lock)
    {
      if (running)
        return;
      init();
      PushWorker.endpoint = endpoint;
      PushWorker.manager = manager != null ? manager : PushRequestManager.getInstance();
      // A handler bound to the main looper, so handle runs on the main thread whoever calls start.
      handler = new Handler(Looper.getMainLooper());
      // running is set before the thread starts, so the first check in loop passes.
      running = true;
      retryDelay = MIN_RETRY;
      thread = new Thread(new Runnable()
      {
        public void run()
        {
          loop();
        }
      }, "obretor_push_worker");
      thread.start();
    }
  }

  public static void stop()
  {
    synchronized (lock)
    {
      // Clearing thread makes the old loop exit at its next check. Closing the socket ends a
      // blocking read, and notifyAll wakes a waiting loop.
      running = false;
      closeSocket();
      if (thread != null)
        thread.interrupt();
      thread = null;
      lock.notifyAll();
    }
  }

  public static boolean isRunning()
  {
    return running;
  }

  // Every 5 minutes: a heartbeat; with no answer to the previous one, reconnect.
  public static void onAlarm(Context context)
  {
    synchronized (lock)
    {
      if (out == null)
        return;
      // Example: a ping sent at T with no pong since leaves lastPong below T, so the next alarm
      // reconnects instead of pinging. Right after a connect both values are 0, so the first alarm
      // sends.
      if (lastPong < lastPing)
      {
        Utils.log(TAG, "no heartbeat answer, reconnect");
        retryConnect();
        return;
      }
      lastPing = System.currentTimeMillis();
    }
    // send runs outside lock and takes lock again itself.
    send("{\"type\":\"heartbeat\"}");
  }

  public static void retryConnect()
  {
    synchronized (lock)
    {
      // Closing the socket ends the reader loop, and retryNow together with the reset delay makes
      // it reconnect without waiting.
      retryNow = true;
      retryDelay = MIN_RETRY;
      closeSocket();
      lock.notifyAll();
    }
  }

  // Sends the queued requests not yet sent on this connection; nothing when not connected.
  public static void flush()
  {
    synchronized (lock)
    {
      if ((out == null) || (sender == null))
        return;
      sender.execute(new Runnable()
      {
        public void run()
        {
          // Runs on the sender thread and reads the queue as it stands at that moment.
          JSONArray queue = manager.pending();
          for (int i = 0; i < queue.length(); i++)
          {
            JSONObject request = queue.optJSONObject(i);
            long id = request.optLong("id");
            synchronized (lock)
            {
              // Entries at or below lastSentId were already written on this connection, so they
              // are skipped.
              if (id <= lastSentId)
                continue;
              // A failed write closes the socket and stops the pass. The remaining entries go out
              // after the next connect, because lastSentId resets.
              if (!write(request.toString()))
                return;
              lastSentId = id;
            }
          }
        }
      });
    }
  }

  // Tells the server that this connection serves the app.
  public static void announce(long appId, String packageName)
  {
    try
    {
      send(new JSONObject().put("type", "online").put("appId", appId).put("packageName", packageName).toString());
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
  }

  private static void send(final String line)
  {
    synchronized (lock)
    {
      // Lines sent while disconnected are dropped, not queued.
      if ((out == null) || (sender == null))
        return;
      sender.execute(new Runnable()
      {
        public void run()
        {
          synchronized (lock)
          {
            write(line);
          }
        }
      });
    }
  }

  // Under lock.
  private static boolean write(String line)
  {
    // Returns false when disconnected or on an IO error. An IO error also closes the socket, which
    // ends the reader loop.
    if (out == null)
      return false;
    try
    {
      out.write(line + "\n");
      out.flush();
      return true;
    }
    catch (IOException e)
    {
      Utils.log(TAG, "write failed: " + e);
      closeSocket();
    }
    return false;
  }

  // Under lock.
  private static void closeSocket()
  {
    if (socket != null)
      try
      {
        socket.close();
      }
      catch (IOException e)
      {
      }
    // A null out marks the connection as down for send, flush and onAlarm.
    socket = null;
    out = null;
  }

  private static String hello() throws JSONException
  {
    JSONArray appIds = new JSONArray();
    // Only apps without an other token are listed, matching the apps RegistrationNotifier
    // announces.
    for (AppInfo app : AppRegistry.getApps())
      if (TextUtils.isEmpty(app.otherToken))
        appIds.put(app.appId);
    return new JSONObject().put("type", "hello").put("clientId", AppRegistry.getClientId()).put("apps", appIds).toString();
  }

  private static void loop()
  {
    Thread current = Thread.currentThread();
    // The thread == current check lets a loop whose thread was replaced by stop and a new start
    // exit, even though running is true again.
    while ((running) && (thread == current))
    {
      Socket newSocket = new Socket();
      try
      {
        // Connect times out after 5 s. The hello is built before lock is taken because building it
        // reads the registry.
        newSocket.connect(endpoint.address(), 5000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(newSocket.getInputStream(), "UTF-8"));
        String helloLine = hello();
        synchronized (lock)
        {
          // stop may have run during the connect. The break still passes through finally, which
          // closes the new socket.
          if ((!running) || (thread != current))
            break;
          socket = newSocket;
          out = new OutputStreamWriter(newSocket.getOutputStream(), "UTF-8");
          // A new connection resends the full queue and resets the heartbeat times and the delay.
          lastSentId = 0L;
          lastPing = lastPong = 0L;
          retryDelay = MIN_RETRY;
          write(helloLine);
        }
        Utils.log(TAG, "connected to " + newSocket.getRemoteSocketAddress());
        // flush needs out to be set, so it must come after the writer is installed.
        flush();
        while (true)
        {
          // readLine returns null when the server closes the stream. An IO error or a locally
          // closed socket throws into the catch.
          final String line = reader.readLine();
          if (line == null)
            break;
          handler.post(new Runnable()
          {
            public void run()
            {
              handle(line);
            }
          });
        }
      }
      catch (Exception e)
      {
        Utils.log(TAG, "connection: " + e);
      }
      finally
      {
        synchronized (lock)
        {
          // Shared state is cleared only if it still belongs to this socket, so a newer connection
          // is left alone.
          if (socket == newSocket)
            closeSocket();
        }
        try
        {
          newSocket.close();
        }
        catch (IOException e)
        {
        }
      }
      synchronized (lock)
      {
        if ((!running) || (thread != current))
          break;
        try
        {
          // retryNow skips the wait once. Otherwise the loop waits up to retryDelay, and notifyAll
          // cuts that wait short.
          if (!retryNow)
            lock.wait(retryDelay);
        }
        catch (InterruptedException e)
        {
          // An interrupt from stop ends the loop.
          break;
        }
        retryNow = false;
        // Example: repeated failures make the delay 1 s, 2 s, 4 s and so on up to 32 s, then 60 s
        // from there on. A successful connect resets it to 1 s.
        retryDelay = Math.min(2L * retryDelay, MAX_RETRY);
      }
    }
  }

  // On the main thread.
  private static void handle(String line)
  {
    try
    {
      JSONObject json = new JSONObject(line);
      String type = json.optString("type");
      Context context = AppRegistry.getContext();
      if ("register".equals(type))
      {
        // The server's register answer stores the client id, acks the queued register request and
        // reports the result to the named package.
        String clientId = json.optString("clientId");
        AppRegistry.setClientId(clientId);
        manager.ack(json.optLong("id"));
        Utils.sendRegisterResult(json.optString("packageName"), clientId);
      }
      else if ("ack".equals(type))
      {
        manager.ack(json.optLong("id"));
      }
      else if ("heartbeat".equals(type))
      {
        synchronized (lock)
        {
          lastPong = System.currentTimeMillis();
        }
      }
      else if ("message".equals(type))
      {
        RichPushMessage message = RichPushMessage.parse(json);
        // Messages are matched by appId. An unknown id is logged, and no delivered line is sent
        // for it.
        AppInfo app = AppRegistry.findAppById(message.appId);
        if (app == null)
        {
          Utils.log(TAG, "message for unknown app " + message.appId);
          return;
        }
        message.packageName = app.packageName;
        // Delivery is confirmed before display over the send path, so the confirmation is dropped
        // if the connection is down.
        send(new JSONObject().put("type", "delivered").put("msgId", message.msgId).toString());
        // Text-only messages are handed to the app at once; messages with images go to the
        // download manager instead.
        if (message.images.isEmpty())
          Utils.sendMessage(context, app.packageName, message.msgId, message.content);
        else
          DownloadManager.getInstance().download(context, message);
      }
    }
    catch (JSONException e)
    {
      Utils.log(TAG, "bad line from server: " + line);
    }
  }
}
