/*
 * Singleton that holds an outgoing queue of server requests in SharedPreferences. Each enqueue
 * gives a request a rising id and a type, then rewrites the stored JSON array. PushWorker reads
 * pending() to send and calls ack(id) when the server confirms, which drops that entry. Per-app
 * tag sets are kept beside the queue under tags_<appId> and are updated locally before the
 * matching request is queued. AppRegistry.init must run first, because prefs() uses its context.
 */
package com.obretor.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.obretor.common.Utils;
import com.obretor.push.protocol.ClickMessage;
import com.obretor.push.protocol.RegisterRequest;
import com.obretor.push.protocol.StatData;
import com.obretor.push.protocol.TagRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

// The requests for the push server, queued (with an id) in SharedPreferences "obretor_requests"
// until the server acknowledges them, and each app's tags.
public class PushRequestManager
{
  /**
   * Checked after new tags are merged, so an app can hold exactly 16.
   */
  public static final int MAX_TAGS = 16;
  private static PushRequestManager instance;

  public static synchronized PushRequestManager getInstance()
  {
    if (instance == null)
      instance = new PushRequestManager();
    return instance;
  }

  private SharedPreferences prefs()
  {
    return AppRegistry.getContext().getSharedPreferences("obretor_requests", Context.MODE_PRIVATE);
  }

  private synchronized void enqueue(String type, JSONObject request)
  {
    try
    {
      // Ids start at 1 and never reset, so PushWorker can compare them with the last id it sent on
      // a connection.
      long id = prefs().getLong("next_id", 1L);
      JSONArray queue = pending();
      queue.put(request.put("id", id).put("type", type));
      // commit writes the id counter and the queue together before returning.
      prefs().edit().putLong("next_id", id + 1L).putString("pending", queue.toString()).commit();
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
  }

  public synchronized JSONArray pending()
  {
    try
    {
      // A corrupt stored queue reads as empty rather than throwing.
      return new JSONArray(prefs().getString("pending", "[]"));
    }
    catch (JSONException e)
    {
    }
    return new JSONArray();
  }

  public synchronized String getPendingJson()
  {
    JSONArray queue = pending();
    return queue.length() == 0 ? null : queue.toString();
  }

  /**
   * Rebuilds the queue without every entry that has this id. An unknown id simply rewrites the
   * same queue.
   */
  public synchronized void ack(long id)
  {
    JSONArray queue = pending();
    JSONArray remaining = new JSONArray();
    for (int i = 0; i < queue.length(); i++)
      if (queue.optJSONObject(i).optLong("id") != id)
        remaining.put(queue.opt(i));
    prefs().edit().putString("pending", remaining.toString()).commit();
  }

  private Set<String> tags(long appId)
  {
    // A TreeSet keeps tags unique and sorted, so the stored array comes out in order.
    TreeSet<String> tags = new TreeSet<String>();
    try
    {
      JSONArray tagArray = new JSONArray(prefs().getString("tags_" + appId, "[]"));
      for (int i = 0; i < tagArray.length(); i++)
        tags.add(tagArray.getString(i));
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
    return tags;
  }

  private void tagRequest(String type, TagRequest request, Set<String> tags) throws JSONException
  {
    // The stored tag set is the full result, while the queued request carries only the tags this
    // request named.
    prefs().edit().putString("tags_" + request.appId, new JSONArray(tags).toString()).commit();
    enqueue(type, new JSONObject().put("appId", request.appId).put("tags", new JSONArray(requested(request))));
  }

  private static Collection<String> requested(TagRequest request)
  {
    return request.tags == null ? Collections.<String>emptyList() : request.tags;
  }

  public void register(RegisterRequest request)
  {
    enqueue("register", request.toJson());
  }

  // False when the app would have more than 16 tags.
  public synchronized boolean addTags(TagRequest request)
  {
    Set<String> tags = tags(request.appId);
    // When every requested tag is already present, nothing is stored or queued and the call still
    // reports success.
    if (!tags.addAll(requested(request)))
      return true;
    // Example: 15 stored tags plus 2 new ones give 17, so the call returns false and nothing is
    // saved.
    if (tags.size() > MAX_TAGS)
      return false;
    try
    {
      tagRequest("add_tag", request, tags);
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
    return true;
  }

  // False when none of the tags exist.
  public synchronized boolean deleteTags(TagRequest request)
  {
    Set<String> tags = tags(request.appId);
    // removeAll returns false when no tag matched, including when the request has no tags.
    if (!tags.removeAll(requested(request)))
      return false;
    try
    {
      tagRequest("delete_tag", request, tags);
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
    return true;
  }

  private void alias(String type, String appId, String alias)
  {
    try
    {
      // appId is a String here, while the other requests use a long.
      enqueue(type, new JSONObject().put("appId", appId).put("alias", alias));
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
  }

  public void bindAlias(String appId, String alias)
  {
    alias("bind_alias", appId, alias);
  }

  public void unbindAlias(String appId, String alias)
  {
    alias("unbind_alias", appId, alias);
  }

  public synchronized void unregister(long appId)
  {
    // Local tags are dropped at once, before the server hears of the unregister.
    prefs().edit().remove("tags_" + appId).commit();
    try
    {
      enqueue("unregister", new JSONObject().put("appId", appId));
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
  }

  public void click(ClickMessage message)
  {
    enqueue("click", message.toJson());
  }

  public void addStatistics(StatData stat)
  {
    try
    {
      // The statistics JSON text is parsed again so that it nests as an object under data.
      enqueue("statistics", new JSONObject().put("data", new JSONObject(stat.toJson())));
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
  }
}
