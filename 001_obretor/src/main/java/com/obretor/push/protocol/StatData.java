/*
 * Holds one daily statistics record and converts it to and from JSON text.
 */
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

  /**
   * Day and extra are always reassigned, to null when absent. Items is replaced only when the text
   * has an items array; otherwise the previous list stays. Text that is not a JSON object throws
   * in the constructor before any field changes, so the record is left untouched and the text is
   * logged.
   */
  public void parse(String text)
  {
    try
    {
      JSONObject json = new JSONObject(text);
      this.day = json.optString("day", null);
      this.extra = json.optString("extra", null);
      JSONArray itemArray = json.optJSONArray("items");
      if (itemArray != null)
      {
        this.items = new ArrayList();
        for (int i = 0; i < itemArray.length(); i++)
          this.items.add(itemArray.optString(i));
      }
    }
    catch (JSONException e)
    {
      Utils.log("obretor_push_service", "bad stat json: " + text);
    }
  }

  public String toJson()
  {
    JSONObject json = new JSONObject();
    try
    {
      json.put("day", this.day).put("extra", this.extra);
      // A null list is written as an empty array. Because org.json's put removes a key whose value
      // is null, a null day or extra is left out rather than written as null.
      json.put("items", this.items == null ? new JSONArray() : new JSONArray(this.items));
    }
    catch (JSONException e)
    {
    }
    return json.toString();
  }
}
