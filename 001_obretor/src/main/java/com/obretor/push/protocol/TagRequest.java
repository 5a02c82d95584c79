package com.obretor.push.protocol;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TagRequest
{
  public long appId;
  public List<String> tags;

  public static TagRequest parse(JSONObject paramJSONObject)
  {
    TagRequest localTagRequest = new TagRequest();
    localTagRequest.appId = paramJSONObject.optLong("appId");
    JSONArray localJSONArray = paramJSONObject.optJSONArray("tags");
    if (localJSONArray != null)
    {
      localTagRequest.tags = new ArrayList<String>();
      for (int i = 0; i < localJSONArray.length(); i++)
        localTagRequest.tags.add(localJSONArray.optString(i));
    }
    return localTagRequest;
  }
}
