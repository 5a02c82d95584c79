package com.obretor.push.protocol;

import com.obretor.common.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// One record of the daily statistics: {"day","items":[...],"extra"}.
public class StatData
{
  public String day;
  public List items;
  public String extra;

  public void parse(String paramString)
  {
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      this.day = localJSONObject.optString("day", null);
      this.extra = localJSONObject.optString("extra", null);
      JSONArray localJSONArray = localJSONObject.optJSONArray("items");
      if (localJSONArray != null)
      {
        this.items = new ArrayList();
        for (int i = 0; i < localJSONArray.length(); i++)
          this.items.add(localJSONArray.optString(i));
      }
    }
    catch (JSONException localJSONException)
    {
      Utils.log("obretor_push_service", "bad stat json: " + paramString);
    }
  }

  public String toJson()
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("day", this.day).put("extra", this.extra);
      localJSONObject.put("items", this.items == null ? new JSONArray() : new JSONArray(this.items));
    }
    catch (JSONException localJSONException)
    {
    }
    return localJSONObject.toString();
  }
}
