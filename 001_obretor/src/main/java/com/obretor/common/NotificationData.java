/*
 * Turns message content into a notification's title and text; the download code fills in the image
 * paths later.
 */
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

  public NotificationData(String content)
  {
    try
    {
      JSONObject json = new JSONObject(content);
      this.title = json.optString("title", "");
      this.text = json.optString("text", "");
    }
    catch (JSONException e)
    {
      // Content that is not JSON becomes the whole text, under an empty title.
      this.title = "";
      this.text = content;
    }
  }
}
