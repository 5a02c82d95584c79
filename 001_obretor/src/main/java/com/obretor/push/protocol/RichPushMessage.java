/*
 * Parsed pushed message built from the server's message line. It can be turned back into JSON text
 * and parsed again, with any defaults filled in.
 */
package com.obretor.push.protocol;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// A pushed message: {"msgId","appId","content","images":[urls],"width","height"}.
// With images it is shown as a rich notification once they are downloaded.
public class RichPushMessage
{
  public String msgId;
  public long appId;
  public String packageName;
  public String content;
  public List<String> images = new ArrayList<String>();
  public int width;
  public int height;
  public int retries;

  /**
   * Returns null for text that is not a JSON object.
   */
  public static RichPushMessage parse(String text)
  {
    try
    {
      return parse(new JSONObject(text));
    }
    catch (JSONException e)
    {
    }
    return null;
  }

  public static RichPushMessage parse(JSONObject json)
  {
    RichPushMessage message = new RichPushMessage();
    message.msgId = json.optString("msgId", "");
    message.appId = json.optLong("appId");
    // Usually absent from the server line; PushWorker sets it from the registry after parsing.
    message.packageName = json.optString("packageName", null);
    message.content = json.optString("content", "");
    // Width and height default to 320 by 160 when absent.
    message.width = json.optInt("width", 320);
    message.height = json.optInt("height", 160);
    // retries defaults to 0 and is written back by toJson, so the count survives a round trip.
    message.retries = json.optInt("retries");
    JSONArray imageArray = json.optJSONArray("images");
    if (imageArray != null)
      for (int i = 0; i < imageArray.length(); i++)
        message.images.add(imageArray.optString(i));
    return message;
  }

  public String toJson()
  {
    JSONObject json = new JSONObject();
    try
    {
      json.put("msgId", this.msgId).put("appId", this.appId).put("packageName", this.packageName).put("content", this.content);
      json.put("images", new JSONArray(this.images)).put("width", this.width).put("height", this.height).put("retries", this.retries);
    }
    catch (JSONException e)
    {
    }
    return json.toString();
  }
}
