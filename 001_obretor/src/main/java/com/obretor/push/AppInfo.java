/*
 * Value type for one registered app, which the registry reads from and writes to JSON and which
 * commands carry.
 */
package com.obretor.push;

import com.obretor.push.protocol.RegisterRequest;

import org.json.JSONException;
import org.json.JSONObject;

// An app registered for push: its package, its app id and its "other push" token, if any.
public class AppInfo
{
  public String packageName;
  public long appId;
  public String otherToken;

  static AppInfo parse(JSONObject json)
  {
    AppInfo app = new AppInfo();
    // Missing keys give null strings and an appId of 0, since optLong defaults to 0.
    app.packageName = json.optString("packageName", null);
    app.appId = json.optLong("appId");
    app.otherToken = json.optString("otherToken", null);
    return app;
  }

  public RegisterRequest toRegisterRequest()
  {
    return new RegisterRequest(this.appId, this.packageName);
  }

  public String toJson()
  {
    try
    {
      return new JSONObject().put("packageName", this.packageName).put("appId", this.appId).put("otherToken", this.otherToken).toString();
    }
    catch (JSONException e)
    {
    }
    // Reached only if a put throws; callers then get an empty object with no package.
    return "{}";
  }
}
