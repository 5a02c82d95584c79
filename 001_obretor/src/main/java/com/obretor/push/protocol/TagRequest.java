/*
 * Builds a tag request from JSON. A missing appId becomes 0. Tags stays null unless "tags" is an
 * array, in which case each element is kept as a string.
 */
package com.obretor.push.protocol;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TagRequest
{
  public long appId;
  public List<String> tags;

  public static TagRequest parse(JSONObject json)
  {
    TagRequest request = new TagRequest();
    request.appId = json.optLong("appId");
    JSONArray tagArray = json.optJSONArray("tags");
    if (tagArray != null)
    {
      request.tags = new ArrayList<String>();
      for (int i = 0; i < tagArray.length(); i++)
        request.tags.add(tagArray.optString(i));
    }
    return request;
  }
}
