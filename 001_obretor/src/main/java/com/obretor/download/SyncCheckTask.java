package com.obretor.download;

import android.content.Context;
import android.os.AsyncTask;

import com.obretor.config.ConfigManager;

final class SyncCheckTask extends AsyncTask
{
  private Context context;
  private String pushAppId;
  private String taskId;

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    Boolean bool = Boolean.valueOf(PushUtils.shouldPrepare(this.context));
    if (bool.booleanValue())
      ConfigManager.refresh(this.context);
    return bool;
  }

  protected final void onPostExecute(Object paramObject)
  {
    if ((((Boolean)paramObject).booleanValue()) && (PushUtils.canDispatch(this.context)))
      PushUtils.dispatchRequest(this.context, this.pushAppId, this.taskId);
  }

  SyncCheckTask(Context paramContext, String paramString1, String paramString2)
  {
    this.context = paramContext;
    this.pushAppId = paramString1;
    this.taskId = paramString2;
  }
}
