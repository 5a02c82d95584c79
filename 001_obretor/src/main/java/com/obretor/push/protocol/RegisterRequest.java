/*
 * Register request queued for the server, carrying the current client id from the registry.
 */
package com.obretor.push.protocol;

import com.obretor.push.AppRegistry;

import org.json.JSONException;
import org.json.JSONObject;

// Registration of an app with the server; the server answers with the client id.
public class RegisterRequest
{
  public long appId;
  public String packageName;

  public RegisterRequest(long appId, String packageName)
  {
    this.appId = appId;
    this.packageName = packageName;
  }

  public JSONObject toJson()
  {
    JSONObject json = new JSONObject();
    try
    {
      // clientId is read when toJson runs, which is at enqueue time. Before the first register
      // answer it is null, and put then leaves the key out.
      json.put("appId", this.appId).put("packageName", this.packageName).put("clientId", AppRegistry.getClientId());
    }
    catch (JSONException e)
    {
    }
    return json;
  }
}
