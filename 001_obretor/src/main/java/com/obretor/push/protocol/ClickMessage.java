package com.obretor.push.protocol;

import org.json.JSONException;
import org.json.JSONObject;

// A click on a pushed message, reported to the server.
public class ClickMessage
{
  public String msgId;
  public String action;

  // Null without a message id.
  public static ClickMessage parse(JSONObject paramJSONObject)
  {
    String str = paramJSONObject.optString("msgId", "");
    if (str.length() == 0)
      return null;
    ClickMessage localClickMessage = new ClickMessage();
    localClickMessage.msgId = str;
    localClickMessage.action = paramJSONObject.optString("action", "open");
    return localClickMessage;
  }

  public JSONObject toJson()
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("msgId", this.msgId).put("action", this.action);
    }
    catch (JSONException localJSONException)
    {
    }
    return localJSONObject;
  }
}
