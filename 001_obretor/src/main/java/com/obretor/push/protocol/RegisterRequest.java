package com.obretor.push.protocol;

import com.obretor.push.AppRegistry;

import org.json.JSONException;
import org.json.JSONObject;

// Registration of an app with the server; the server answers with the client id.
public class RegisterRequest
{
  public long appId;
  public String packageName;

  public RegisterRequest(long paramLong, String paramString)
  {
    this.appId = paramLong;
    this.packageName = paramString;
  }

  public JSONObject toJson()
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("appId", this.appId).put("packageName", this.packageName).put("clientId", AppRegistry.getClientId());
    }
    catch (JSONException localJSONException)
    {
    }
    return localJSONObject;
  }
}
