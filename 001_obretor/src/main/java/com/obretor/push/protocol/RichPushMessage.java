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

  public static RichPushMessage parse(String paramString)
  {
    try
    {
      return parse(new JSONObject(paramString));
    }
    catch (JSONException localJSONException)
    {
    }
    return null;
  }

  public static RichPushMessage parse(JSONObject paramJSONObject)
  {
    RichPushMessage localRichPushMessage = new RichPushMessage();
    localRichPushMessage.msgId = paramJSONObject.optString("msgId", "");
    localRichPushMessage.appId = paramJSONObject.optLong("appId");
    localRichPushMessage.packageName = paramJSONObject.optString("packageName", null);
    localRichPushMessage.content = paramJSONObject.optString("content", "");
    localRichPushMessage.width = paramJSONObject.optInt("width", 320);
    localRichPushMessage.height = paramJSONObject.optInt("height", 160);
    localRichPushMessage.retries = paramJSONObject.optInt("retries");
    JSONArray localJSONArray = paramJSONObject.optJSONArray("images");
    if (localJSONArray != null)
      for (int i = 0; i < localJSONArray.length(); i++)
        localRichPushMessage.images.add(localJSONArray.optString(i));
    return localRichPushMessage;
  }

  public String toJson()
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("msgId", this.msgId).put("appId", this.appId).put("packageName", this.packageName).put("content", this.content);
      localJSONObject.put("images", new JSONArray(this.images)).put("width", this.width).put("height", this.height).put("retries", this.retries);
    }
    catch (JSONException localJSONException)
    {
    }
    return localJSONObject.toString();
  }
}
