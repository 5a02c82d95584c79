/*
 * Broadcast receiver that turns two alarm actions into service commands tagged with the receiving
 * app's own package. Any other action builds the command but starts nothing.
 */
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
  public void onReceive(Context context, Intent intent)
  {
    // One Command serves both branches; only its name and the target action differ.
    Command command = new Command();
    command.packageName = context.getPackageName();
    if ("com.obretor.action.WAKEUP_ALARM".equals(intent.getAction()))
    {
      command.name = "wake_up_alarm";
      PushUtils.startService(context, "com.obretor.action.CONTROL", command, null);
    }
    else if ("com.obretor.action.STAT_ALARM".equals(intent.getAction()))
    {
      command.name = "log_statistics";
      PushUtils.startService(context, "com.obretor.action.INVOKE", command, null);
    }
  }
}
