/*
 * Command envelope passed between SDK apps and the service in an intent extra. parse reads the
 * JSON text and turns the payload into a typed object chosen by the name. toJson writes the
 * command back, keeping the raw payload for names it does not type.
 */
package com.obretor.push;

import com.obretor.common.Utils;
import com.obretor.push.protocol.ClickMessage;
import com.obretor.push.protocol.TagRequest;

import org.json.JSONException;
import org.json.JSONObject;

// A command in the extra com.obretor.PAYLOAD: {"name","data","packageName","payload":{...}}.
public class Command
{
  public String name;
  public String data;
  public String packageName;
  public Object payload;
  private JSONObject rawPayload;

  // Bad JSON leaves name null, so the caller ignores the command.
  public void parse(String text)
  {
    try
    {
      JSONObject json = new JSONObject(text);
      this.name = json.optString("name", null);
      this.data = json.optString("data", null);
      this.packageName = json.optString("packageName", null);
      this.rawPayload = json.optJSONObject("payload");
      // Without a payload object, both payload and rawPayload stay null, and toJson then leaves
      // the key out, because org.json drops null puts.
      if (this.rawPayload == null)
        return;
      // Unknown names leave payload null; only rawPayload is kept for re-sending.
      if (("register".equals(this.name)) || ("register_other".equals(this.name)))
        this.payload = AppInfo.parse(this.rawPayload);
      else if (("add_tag".equals(this.name)) || ("delete_tag".equals(this.name)))
        this.payload = TagRequest.parse(this.rawPayload);
      else if ("click".equals(this.name))
        this.payload = ClickMessage.parse(this.rawPayload);
    }
    catch (JSONException e)
    {
      this.name = null;
      Utils.log("obretor_push_service", "bad command json: " + text);
    }
  }

  public String toJson()
  {
    JSONObject json = new JSONObject();
    try
    {
      json.put("name", this.name).put("data", this.data).put("packageName", this.packageName);
      // An AppInfo payload is serialized again, so edits to it such as a filled-in other token are
      // sent. Other payloads go out exactly as received.
      if (this.payload instanceof AppInfo)
        json.put("payload", new JSONObject(((AppInfo)this.payload).toJson()));
      else
        json.put("payload", this.rawPayload);
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
    return json.toString();
  }
}
