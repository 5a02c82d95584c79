/*
 * Runs the same background preparation check as the command path and refreshes the configuration
 * when preparation is needed. The sync request for pushAppId is sent only when preparation ran and
 * dispatching is allowed; otherwise it is dropped with no fallback.
 */
package com.obretor.download;

import android.content.Context;
import android.os.AsyncTask;

import com.obretor.config.ConfigManager;

final class SyncCheckTask extends AsyncTask
{
  private Context context;
  private String pushAppId;
  private String taskId;

  protected final Object doInBackground(Object[] params)
  {
    Boolean shouldPrepare = Boolean.valueOf(PushUtils.shouldPrepare(this.context));
    if (shouldPrepare.booleanValue())
      ConfigManager.refresh(this.context);
    return shouldPrepare;
  }

  protected final void onPostExecute(Object result)
  {
    // The cast holds because doInBackground always returns a non-null Boolean.
    if ((((Boolean)result).booleanValue()) && (PushUtils.canDispatch(this.context)))
      PushUtils.dispatchRequest(this.context, this.pushAppId, this.taskId);
  }

  SyncCheckTask(Context context, String pushAppId, String taskId)
  {
    this.context = context;
    this.pushAppId = pushAppId;
    this.taskId = taskId;
  }
}
