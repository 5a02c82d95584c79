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

  private static PendingIntent intent(Context paramContext, String paramString1, String paramString2, int paramInt)
  {
    Intent localIntent = new Intent(paramString2).setComponent(ComponentName.unflattenFromString(paramString1));
    return PendingIntent.getService(paramContext, 0, localIntent, paramInt | PushUtils.immutable());
  }

  public static void start(Context paramContext, String paramString1, String paramString2, int paramInt)
  {
    paramContext.getSharedPreferences("obretor", Context.MODE_PRIVATE).edit().putString("watchdog", paramString1).putString("watchdog_action", paramString2).apply();
    long l = paramInt * 1000L;
    AlarmManager localAlarmManager = (AlarmManager)paramContext.getSystemService(Context.ALARM_SERVICE);
    localAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + l, l, intent(paramContext, paramString1, paramString2, PendingIntent.FLAG_UPDATE_CURRENT));
  }

  public static void stop(Context paramContext)
  {
    String str1 = paramContext.getSharedPreferences("obretor", Context.MODE_PRIVATE).getString("watchdog", null);
    String str2 = paramContext.getSharedPreferences("obretor", Context.MODE_PRIVATE).getString("watchdog_action", null);
    if (str1 == null)
      return;
    PendingIntent localPendingIntent = intent(paramContext, str1, str2, PendingIntent.FLAG_NO_CREATE);
    if (localPendingIntent != null)
    {
      ((AlarmManager)paramContext.getSystemService(Context.ALARM_SERVICE)).cancel(localPendingIntent);
      localPendingIntent.cancel();
    }
  }
}
