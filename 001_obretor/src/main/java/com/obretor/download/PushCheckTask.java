/*
 * Decides in the background whether push preparation is needed, and if so refreshes the
 * configuration before the command is handled. On the main thread the command is then either
 * dispatched inside this process, when preparation ran and PushUtils.canDispatch allows it, or
 * passed to CommandSender.sendTo with the same task id. Every command therefore takes exactly one
 * of the two paths.
 */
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

  protected final Object doInBackground(Object[] params)
  {
    // ConfigManager.refresh runs here on the background thread, so onPostExecute only dispatches
    // after the configuration has been reloaded.
    Boolean shouldPrepare = Boolean.valueOf(PushUtils.shouldPrepare(this.context));
    if (shouldPrepare.booleanValue())
      ConfigManager.refresh(this.context);
    return shouldPrepare;
  }

  protected final void onPostExecute(Object result)
  {
    // The cast is sound because doInBackground always returns a non-null Boolean.
    if ((((Boolean)result).booleanValue()) && (PushUtils.canDispatch(this.context)))
    {
      PushUtils.dispatchCommand(this.context, this.message, this.taskId);
      return;
    }
    CommandSender.sendTo(this.context, this.message, this.taskId);
  }

  PushCheckTask(Context context, Command command, String taskId)
  {
    this.context = context;
    this.message = command;
    this.taskId = taskId;
  }
}
