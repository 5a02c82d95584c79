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
  public void parse(String paramString)
  {
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      this.name = localJSONObject.optString("name", null);
      this.data = localJSONObject.optString("data", null);
      this.packageName = localJSONObject.optString("packageName", null);
      this.rawPayload = localJSONObject.optJSONObject("payload");
      if (this.rawPayload == null)
        return;
      if (("register".equals(this.name)) || ("register_other".equals(this.name)))
        this.payload = AppInfo.parse(this.rawPayload);
      else if (("add_tag".equals(this.name)) || ("delete_tag".equals(this.name)))
        this.payload = TagRequest.parse(this.rawPayload);
      else if ("click".equals(this.name))
        this.payload = ClickMessage.parse(this.rawPayload);
    }
    catch (JSONException localJSONException)
    {
      this.name = null;
      Utils.log("obretor_push_service", "bad command json: " + paramString);
    }
  }

  public String toJson()
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("name", this.name).put("data", this.data).put("packageName", this.packageName);
      if (this.payload instanceof AppInfo)
        localJSONObject.put("payload", new JSONObject(((AppInfo)this.payload).toJson()));
      else
        localJSONObject.put("payload", this.rawPayload);
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
    return localJSONObject.toString();
  }
}
