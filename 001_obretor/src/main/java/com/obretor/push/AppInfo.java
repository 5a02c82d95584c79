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

  static AppInfo parse(JSONObject paramJSONObject)
  {
    AppInfo localAppInfo = new AppInfo();
    localAppInfo.packageName = paramJSONObject.optString("packageName", null);
    localAppInfo.appId = paramJSONObject.optLong("appId");
    localAppInfo.otherToken = paramJSONObject.optString("otherToken", null);
    return localAppInfo;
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
    catch (JSONException localJSONException)
    {
    }
    return "{}";
  }
}
