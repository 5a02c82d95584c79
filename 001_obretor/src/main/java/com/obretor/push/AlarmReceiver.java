package com.obretor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obretor.download.PushUtils;

// Turns the service's alarms into commands: WAKEUP_ALARM -> CONTROL wake_up_alarm,
// STAT_ALARM -> INVOKE log_statistics.
public class AlarmReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    Command localCommand = new Command();
    localCommand.packageName = paramContext.getPackageName();
    if ("com.obretor.action.WAKEUP_ALARM".equals(paramIntent.getAction()))
    {
      localCommand.name = "wake_up_alarm";
      PushUtils.startService(paramContext, "com.obretor.action.CONTROL", localCommand, null);
    }
    else if ("com.obretor.action.STAT_ALARM".equals(paramIntent.getAction()))
    {
      localCommand.name = "log_statistics";
      PushUtils.startService(paramContext, "com.obretor.action.INVOKE", localCommand, null);
    }
  }
}
