package com.obretor.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// What a notification shows: title and text from the message content, and its images.
public class NotificationData
{
  public String title;
  public String text;
  public String imagePath;
  public List<String> flowImages = new ArrayList<String>();

  public NotificationData(String paramString)
  {
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      this.title = localJSONObject.optString("title", "");
      this.text = localJSONObject.optString("text", "");
    }
    catch (JSONException localJSONException)
    {
      this.title = "";
      this.text = paramString;
    }
  }
}
