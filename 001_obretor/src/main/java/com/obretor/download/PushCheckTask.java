package com.obretor.download;

import android.content.Context;
import android.os.AsyncTask;

import com.obretor.config.ConfigManager;
import com.obretor.push.Command;
import com.obretor.push.CommandSender;

final class PushCheckTask extends AsyncTask
{
  private Context context;
  private Command message;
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
    {
      PushUtils.dispatchCommand(this.context, this.message, this.taskId);
      return;
    }
    CommandSender.sendTo(this.context, this.message, this.taskId);
  }

  PushCheckTask(Context paramContext, Command paramCommand, String paramString)
  {
    this.context = paramContext;
    this.message = paramCommand;
    this.taskId = paramString;
  }
}
