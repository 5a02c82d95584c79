/*
 * Schedules and cancels a repeating alarm that starts a given service component. start saves the
 * component and action in preferences so that stop can rebuild the identical PendingIntent.
 */
package com.obretor.download;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

// Starts the push service again every interval seconds through AlarmManager.
public final class Watchdog
{
  private Watchdog()
  {
  }

  private static PendingIntent intent(Context context, String component, String action, int flags)
  {
    // component is in the flattened package/class form read by ComponentName.unflattenFromString.
    Intent intent = new Intent(action).setComponent(ComponentName.unflattenFromString(component));
    return PendingIntent.getService(context, 0, intent, flags | PushUtils.immutable());
  }

  public static void start(Context context, String component, String action, int interval)
  {
    // Saved so stop can find the alarm later, even in a later run of the process.
    context.getSharedPreferences("obretor", Context.MODE_PRIVATE).edit().putString("watchdog", component).putString("watchdog_action", action).apply();
    // The interval is in seconds: 300 gives 300000 ms, and the first start comes one interval
    // after scheduling.
    long intervalMillis = interval * 1000L;
    AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + intervalMillis, intervalMillis, intent(context, component, action, PendingIntent.FLAG_UPDATE_CURRENT));
  }

  public static void stop(Context context)
  {
    String component = context.getSharedPreferences("obretor", Context.MODE_PRIVATE).getString("watchdog", null);
    String action = context.getSharedPreferences("obretor", Context.MODE_PRIVATE).getString("watchdog_action", null);
    // If no component is stored, nothing was started and there is nothing to stop.
    if (component == null)
      return;
    // FLAG_NO_CREATE returns null when no matching PendingIntent exists, in which case there is
    // nothing to cancel.
    PendingIntent pendingIntent = intent(context, component, action, PendingIntent.FLAG_NO_CREATE);
    if (pendingIntent != null)
    {
      ((AlarmManager)context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
      // Cancelling the PendingIntent as well keeps a later FLAG_NO_CREATE lookup from finding it.
      pendingIntent.cancel();
    }
  }
}
