/*
 * Click report built from a command payload and queued as a click request.
 */
package com.obretor.push.protocol;

import org.json.JSONException;
import org.json.JSONObject;

// A click on a pushed message, reported to the server.
public class ClickMessage
{
  public String msgId;
  public String action;

  // Null without a message id.
  public static ClickMessage parse(JSONObject json)
  {
    String msgId = json.optString("msgId", "");
    // An absent or empty msgId gives null; a missing action defaults to open.
    if (msgId.length() == 0)
      return null;
    ClickMessage message = new ClickMessage();
    message.msgId = msgId;
    message.action = json.optString("action", "open");
    return message;
  }

  public JSONObject toJson()
  {
    JSONObject json = new JSONObject();
    try
    {
      json.put("msgId", this.msgId).put("action", this.action);
    }
    catch (JSONException e)
    {
    }
    // The object is returned even if a put failed.
    return json;
  }
}
