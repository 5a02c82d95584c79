/*
 * Stands in for the obretor push server (push.obretor.com:8100), which cannot be reached from here.
 * It listens on loopback only and speaks the protocol of com.obretor.push.protocol.PushWorker:
 * one JSON object per line, UTF-8, both ways.
 *   client -> server: hello {clientId, apps:[appId]}, heartbeat, online {appId}, delivered {msgId},
 *                     and the queued requests {id, type, ...}: register {appId, packageName, clientId},
 *                     add_tag / delete_tag {appId, tags}, bind_alias / unbind_alias {appId, alias},
 *                     unregister {appId}, click {msgId, action}, statistics {data}.
 *   server -> client: register {id, appId, packageName, clientId} (assigns the client id),
 *                     ack {id} for every other request, heartbeat, message {msgId, appId, content, images}.
 * What it received is kept in public fields for whoever runs it.
 * Alone: java stub.push.PushServerStub [port]   (default 8100; the library's default endpoint).
 */
package stub.push;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushServerStub
{
  public final Map<Long, String> clients = new ConcurrentHashMap<Long, String>();
  public final Map<Long, Set<String>> tags = new ConcurrentHashMap<Long, Set<String>>();
  public final Map<Long, String> aliases = new ConcurrentHashMap<Long, String>();
  public final Set<Long> unregistered = ConcurrentHashMap.newKeySet();
  public final List<JSONObject> clicks = new CopyOnWriteArrayList<JSONObject>();
  public final List<JSONObject> statistics = new CopyOnWriteArrayList<JSONObject>();
  public final List<String> delivered = new CopyOnWriteArrayList<String>();
  public final AtomicInteger connections = new AtomicInteger();
  public final AtomicInteger heartbeats = new AtomicInteger();
  private final Map<Long, Writer> routes = new ConcurrentHashMap<Long, Writer>();
  private final AtomicInteger nextClient = new AtomicInteger();
  private ServerSocket server;

  // Port 0 picks a free port; returns the port.
  public int start(int port) throws IOException
  {
    server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        accept();
      }
    }, "push-server-stub");
    t.setDaemon(true);
    t.start();
    return server.getLocalPort();
  }

  public void close() throws IOException
  {
    server.close();
  }

  // Sends a message down the connection that serves appId; false if none does.
  public boolean push(long appId, JSONObject message) throws JSONException
  {
    Writer w = routes.get(appId);
    return w != null && write(w, message.put("type", "message").put("appId", appId));
  }

  private void accept()
  {
    while (!server.isClosed())
    {
      try
      {
        final Socket s = server.accept();
        connections.incrementAndGet();
        new Thread(new Runnable()
        {
          public void run()
          {
            serve(s);
          }
        }, "push-server-stub-conn").start();
      }
      catch (IOException e)
      {
        return;
      }
    }
  }

  private void serve(Socket s)
  {
    try
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
      Writer out = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
      String line;
      while ((line = in.readLine()) != null)
      {
        try
        {
          handle(new JSONObject(line), out);
        }
        catch (JSONException e)
        {
          System.err.println("push stub: bad line " + line);
        }
      }
    }
    catch (IOException e)
    {
      // connection closed
    }
    finally
    {
      try
      {
        s.close();
      }
      catch (IOException e)
      {
      }
    }
  }

  private synchronized void handle(JSONObject o, Writer out) throws JSONException
  {
    String type = o.optString("type");
    long appId = o.optLong("appId");
    JSONObject ack = new JSONObject().put("type", "ack").put("id", o.optLong("id"));
    if ("hello".equals(type))
    {
      JSONArray apps = o.optJSONArray("apps");
      for (int i = 0; apps != null && i < apps.length(); i++)
        routes.put(apps.getLong(i), out);
      return;
    }
    else if ("heartbeat".equals(type))
    {
      heartbeats.incrementAndGet();
      write(out, new JSONObject().put("type", "heartbeat"));
      return;
    }
    else if ("online".equals(type))
    {
      routes.put(appId, out);
      return;
    }
    else if ("delivered".equals(type))
    {
      delivered.add(o.optString("msgId"));
      return;
    }
    else if ("register".equals(type))
    {
      String id = o.optString("clientId", "");
      if (id.length() == 0)
        id = clients.isEmpty() ? "cid-" + nextClient.incrementAndGet() : clients.values().iterator().next();
      clients.put(appId, id);
      unregistered.remove(appId);
      routes.put(appId, out);
      ack = new JSONObject(o.toString()).put("clientId", id);
    }
    else if ("add_tag".equals(type) || "delete_tag".equals(type))
    {
      Set<String> set = new TreeSet<String>(tags.containsKey(appId) ? tags.get(appId) : new TreeSet<String>());
      JSONArray list = o.getJSONArray("tags");
      for (int i = 0; i < list.length(); i++)
        if ("add_tag".equals(type))
          set.add(list.getString(i));
        else
          set.remove(list.getString(i));
      tags.put(appId, set);
    }
    else if ("bind_alias".equals(type))
      aliases.put(appId, o.getString("alias"));
    else if ("unbind_alias".equals(type))
      aliases.remove(appId);
    else if ("unregister".equals(type))
    {
      unregistered.add(appId);
      clients.remove(appId);
      routes.remove(appId);
    }
    else if ("click".equals(type))
      clicks.add(o);
    else if ("statistics".equals(type))
      statistics.add(o.getJSONObject("data"));
    else
      System.err.println("push stub: unknown request " + o);
    write(out, ack);
  }

  private static boolean write(Writer w, JSONObject o)
  {
    synchronized (w)
    {
      try
      {
        w.write(o.toString() + "\n");
        w.flush();
        return true;
      }
      catch (IOException e)
      {
        return false;
      }
    }
  }

  public static void main(String[] args) throws Exception
  {
    PushServerStub stub = new PushServerStub();
    System.out.println("push server stand-in on 127.0.0.1:" + stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8100));
    Thread.sleep(Long.MAX_VALUE);
  }
}
