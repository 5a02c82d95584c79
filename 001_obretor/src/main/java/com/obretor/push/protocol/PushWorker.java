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
  private static final long MIN_RETRY = 1000L;
  private static final long MAX_RETRY = 60000L;
  private static final Object lock = new Object();
  private static volatile boolean running;
  private static ServerEndpoint endpoint;
  private static PushRequestManager manager;
  private static Thread thread;
  private static Socket socket;
  private static Writer out;
  private static long lastSentId;
  private static long retryDelay = MIN_RETRY;
  private static boolean retryNow;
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
  public static void start(ServerEndpoint paramServerEndpoint, PushRequestManager paramPushRequestManager)
  {
    synchronized (lock)
    {
      if (running)
        return;
      init();
      endpoint = paramServerEndpoint;
      manager = paramPushRequestManager != null ? paramPushRequestManager : PushRequestManager.getInstance();
      handler = new Handler(Looper.getMainLooper());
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
  public static void onAlarm(Context paramContext)
  {
    synchronized (lock)
    {
      if (out == null)
        return;
      if (lastPong < lastPing)
      {
        Utils.log(TAG, "no heartbeat answer, reconnect");
        retryConnect();
        return;
      }
      lastPing = System.currentTimeMillis();
    }
    send("{\"type\":\"heartbeat\"}");
  }

  public static void retryConnect()
  {
    synchronized (lock)
    {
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
          JSONArray localJSONArray = manager.pending();
          for (int i = 0; i < localJSONArray.length(); i++)
          {
            JSONObject localJSONObject = localJSONArray.optJSONObject(i);
            long l = localJSONObject.optLong("id");
            synchronized (lock)
            {
              if (l <= lastSentId)
                continue;
              if (!write(localJSONObject.toString()))
                return;
              lastSentId = l;
            }
          }
        }
      });
    }
  }

  // Tells the server that this connection serves the app.
  public static void announce(long paramLong, String paramString)
  {
    try
    {
      send(new JSONObject().put("type", "online").put("appId", paramLong).put("packageName", paramString).toString());
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
  }

  private static void send(final String paramString)
  {
    synchronized (lock)
    {
      if ((out == null) || (sender == null))
        return;
      sender.execute(new Runnable()
      {
        public void run()
        {
          synchronized (lock)
          {
            write(paramString);
          }
        }
      });
    }
  }

  // Under lock.
  private static boolean write(String paramString)
  {
    if (out == null)
      return false;
    try
    {
      out.write(paramString + "\n");
      out.flush();
      return true;
    }
    catch (IOException localIOException)
    {
      Utils.log(TAG, "write failed: " + localIOException);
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
      catch (IOException localIOException)
      {
      }
    socket = null;
    out = null;
  }

  private static String hello() throws JSONException
  {
    JSONArray localJSONArray = new JSONArray();
    for (AppInfo localAppInfo : AppRegistry.getApps())
      if (TextUtils.isEmpty(localAppInfo.otherToken))
        localJSONArray.put(localAppInfo.appId);
    return new JSONObject().put("type", "hello").put("clientId", AppRegistry.getClientId()).put("apps", localJSONArray).toString();
  }

  private static void loop()
  {
    Thread localThread = Thread.currentThread();
    while ((running) && (thread == localThread))
    {
      Socket localSocket = new Socket();
      try
      {
        localSocket.connect(endpoint.address(), 5000);
        BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localSocket.getInputStream(), "UTF-8"));
        String str1 = hello();
        synchronized (lock)
        {
          if ((!running) || (thread != localThread))
            break;
          socket = localSocket;
          out = new OutputStreamWriter(localSocket.getOutputStream(), "UTF-8");
          lastSentId = 0L;
          lastPing = lastPong = 0L;
          retryDelay = MIN_RETRY;
          write(str1);
        }
        Utils.log(TAG, "connected to " + localSocket.getRemoteSocketAddress());
        flush();
        while (true)
        {
          final String str = localBufferedReader.readLine();
          if (str == null)
            break;
          handler.post(new Runnable()
          {
            public void run()
            {
              handle(str);
            }
          });
        }
      }
      catch (Exception localException)
      {
        Utils.log(TAG, "connection: " + localException);
      }
      finally
      {
        synchronized (lock)
        {
          if (socket == localSocket)
            closeSocket();
        }
        try
        {
          localSocket.close();
        }
        catch (IOException localIOException)
        {
        }
      }
      synchronized (lock)
      {
        if ((!running) || (thread != localThread))
          break;
        try
        {
          if (!retryNow)
            lock.wait(retryDelay);
        }
        catch (InterruptedException localInterruptedException)
        {
          break;
        }
        retryNow = false;
        retryDelay = Math.min(2L * retryDelay, MAX_RETRY);
      }
    }
  }

  // On the main thread.
  private static void handle(String paramString)
  {
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      String str1 = localJSONObject.optString("type");
      Context localContext = AppRegistry.getContext();
      if ("register".equals(str1))
      {
        String str2 = localJSONObject.optString("clientId");
        AppRegistry.setClientId(str2);
        manager.ack(localJSONObject.optLong("id"));
        Utils.sendRegisterResult(localJSONObject.optString("packageName"), str2);
      }
      else if ("ack".equals(str1))
      {
        manager.ack(localJSONObject.optLong("id"));
      }
      else if ("heartbeat".equals(str1))
      {
        synchronized (lock)
        {
          lastPong = System.currentTimeMillis();
        }
      }
      else if ("message".equals(str1))
      {
        RichPushMessage localRichPushMessage = RichPushMessage.parse(localJSONObject);
        AppInfo localAppInfo = AppRegistry.findAppById(localRichPushMessage.appId);
        if (localAppInfo == null)
        {
          Utils.log(TAG, "message for unknown app " + localRichPushMessage.appId);
          return;
        }
        localRichPushMessage.packageName = localAppInfo.packageName;
        send(new JSONObject().put("type", "delivered").put("msgId", localRichPushMessage.msgId).toString());
        if (localRichPushMessage.images.isEmpty())
          Utils.sendMessage(localContext, localAppInfo.packageName, localRichPushMessage.msgId, localRichPushMessage.content);
        else
          DownloadManager.getInstance().download(localContext, localRichPushMessage);
      }
    }
    catch (JSONException localJSONException)
    {
      Utils.log(TAG, "bad line from server: " + paramString);
    }
  }
}
