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

  private synchronized void enqueue(String paramString, JSONObject paramJSONObject)
  {
    try
    {
      long l = prefs().getLong("next_id", 1L);
      JSONArray localJSONArray = pending();
      localJSONArray.put(paramJSONObject.put("id", l).put("type", paramString));
      prefs().edit().putLong("next_id", l + 1L).putString("pending", localJSONArray.toString()).commit();
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
  }

  public synchronized JSONArray pending()
  {
    try
    {
      return new JSONArray(prefs().getString("pending", "[]"));
    }
    catch (JSONException localJSONException)
    {
    }
    return new JSONArray();
  }

  public synchronized String getPendingJson()
  {
    JSONArray localJSONArray = pending();
    return localJSONArray.length() == 0 ? null : localJSONArray.toString();
  }

  public synchronized void ack(long paramLong)
  {
    JSONArray localJSONArray1 = pending();
    JSONArray localJSONArray2 = new JSONArray();
    for (int i = 0; i < localJSONArray1.length(); i++)
      if (localJSONArray1.optJSONObject(i).optLong("id") != paramLong)
        localJSONArray2.put(localJSONArray1.opt(i));
    prefs().edit().putString("pending", localJSONArray2.toString()).commit();
  }

  private Set<String> tags(long paramLong)
  {
    TreeSet<String> localTreeSet = new TreeSet<String>();
    try
    {
      JSONArray localJSONArray = new JSONArray(prefs().getString("tags_" + paramLong, "[]"));
      for (int i = 0; i < localJSONArray.length(); i++)
        localTreeSet.add(localJSONArray.getString(i));
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
    return localTreeSet;
  }

  private void tagRequest(String paramString, TagRequest paramTagRequest, Set<String> paramSet) throws JSONException
  {
    prefs().edit().putString("tags_" + paramTagRequest.appId, new JSONArray(paramSet).toString()).commit();
    enqueue(paramString, new JSONObject().put("appId", paramTagRequest.appId).put("tags", new JSONArray(requested(paramTagRequest))));
  }

  private static Collection<String> requested(TagRequest paramTagRequest)
  {
    return paramTagRequest.tags == null ? Collections.<String>emptyList() : paramTagRequest.tags;
  }

  public void register(RegisterRequest paramRegisterRequest)
  {
    enqueue("register", paramRegisterRequest.toJson());
  }

  // False when the app would have more than 16 tags.
  public synchronized boolean addTags(TagRequest paramTagRequest)
  {
    Set<String> localSet = tags(paramTagRequest.appId);
    if (!localSet.addAll(requested(paramTagRequest)))
      return true;
    if (localSet.size() > MAX_TAGS)
      return false;
    try
    {
      tagRequest("add_tag", paramTagRequest, localSet);
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
    return true;
  }

  // False when none of the tags exist.
  public synchronized boolean deleteTags(TagRequest paramTagRequest)
  {
    Set<String> localSet = tags(paramTagRequest.appId);
    if (!localSet.removeAll(requested(paramTagRequest)))
      return false;
    try
    {
      tagRequest("delete_tag", paramTagRequest, localSet);
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
    return true;
  }

  private void alias(String paramString1, String paramString2, String paramString3)
  {
    try
    {
      enqueue(paramString1, new JSONObject().put("appId", paramString2).put("alias", paramString3));
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
  }

  public void bindAlias(String paramString1, String paramString2)
  {
    alias("bind_alias", paramString1, paramString2);
  }

  public void unbindAlias(String paramString1, String paramString2)
  {
    alias("unbind_alias", paramString1, paramString2);
  }

  public synchronized void unregister(long paramLong)
  {
    prefs().edit().remove("tags_" + paramLong).commit();
    try
    {
      enqueue("unregister", new JSONObject().put("appId", paramLong));
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
  }

  public void click(ClickMessage paramClickMessage)
  {
    enqueue("click", paramClickMessage.toJson());
  }

  public void addStatistics(StatData paramStatData)
  {
    try
    {
      enqueue("statistics", new JSONObject().put("data", new JSONObject(paramStatData.toJson())));
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
  }
}
