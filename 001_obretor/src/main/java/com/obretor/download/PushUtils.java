package com.obretor.download;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.obretor.common.Utils;
import com.obretor.config.ConfigManager;
import com.obretor.push.AlarmReceiver;
import com.obretor.push.AppRegistry;
import com.obretor.push.Command;
import com.obretor.push.PushRequestManager;
import com.obretor.push.PushService;

import java.util.Calendar;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public final class PushUtils
{
  private static final String SYNC_ACCOUNT_TYPE = "com.obretor.push";
  private static final String SYNC_AUTHORITY = "com.obretor.push.sync";
  private static Context context;

  private PushUtils()
  {
  }

  public static void ensureInitialized(Context paramContext)
  {
    context = paramContext.getApplicationContext();
  }

  public static Context getContext()
  {
    return context;
  }

  static int immutable()
  {
    return Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
  }

  // First run of this package: make sure the push components are on.
  public static void setupPackage(Context paramContext, String paramString)
  {
    PackageManager localPackageManager = paramContext.getPackageManager();
    String[] arrayOfString = { PushService.class.getName(), AlarmReceiver.class.getName() };
    for (String str : arrayOfString)
      localPackageManager.setComponentEnabledSetting(new ComponentName(paramString, str), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
  }

  public static boolean isAppInstalled(Context paramContext, String paramString)
  {
    if (paramString == null)
      return false;
    try
    {
      return paramContext.getPackageManager().getPackageInfo(paramString, 0) != null;
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
    }
    return false;
  }

  public static boolean hasComponent(PackageManager paramPackageManager, ComponentName paramComponentName)
  {
    try
    {
      return paramPackageManager.getServiceInfo(paramComponentName, 0) != null;
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
    }
    return false;
  }

  public static void startMediateService(Context paramContext, String paramString)
  {
    paramContext.startService(new Intent().setComponent(new ComponentName(paramString, "com.obretor.push.MediateService")));
  }

  // Tells another SDK app which package hosts the push service now.
  public static void notifyApp(Context paramContext, String paramString)
  {
    Intent localIntent = new Intent("com.obretor.action.SERVICE_STARTED").setPackage(paramString);
    paramContext.sendBroadcast(localIntent.putExtra("com.obretor.SERVICE_PACKAGE", paramContext.getPackageName()));
  }

  public static boolean isNetworkConnected(Context paramContext)
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo localNetworkInfo = localConnectivityManager == null ? null : localConnectivityManager.getActiveNetworkInfo();
    return (localNetworkInfo != null) && (localNetworkInfo.isConnected());
  }

  public static boolean isNetworkDisconnected(Context paramContext)
  {
    return !isNetworkConnected(paramContext);
  }

  // Periodic sync wakes the service, if the app has made its sync account.
  public static void startSync(Context paramContext)
  {
    Account[] arrayOfAccount = AccountManager.get(paramContext).getAccountsByType(SYNC_ACCOUNT_TYPE);
    if (arrayOfAccount.length == 0)
    {
      Utils.log("obretor_push_service", "no sync account, periodic sync not started");
      return;
    }
    ContentResolver.setSyncAutomatically(arrayOfAccount[0], SYNC_AUTHORITY, true);
    ContentResolver.addPeriodicSync(arrayOfAccount[0], SYNC_AUTHORITY, new Bundle(), 3600L);
  }

  // Repeating alarm to AlarmReceiver; the same action replaces the earlier alarm.
  public static void setAlarm(long paramLong1, long paramLong2, String paramString)
  {
    Intent localIntent = new Intent(context, AlarmReceiver.class).setAction(paramString);
    PendingIntent localPendingIntent = PendingIntent.getBroadcast(context, 0, localIntent, PendingIntent.FLAG_UPDATE_CURRENT | immutable());
    AlarmManager localAlarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    localAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + paramLong1, paramLong2, localPendingIntent);
  }

  // A random moment in the next fromHour..toHour window.
  public static long getNextTime(int paramInt1, int paramInt2)
  {
    Calendar localCalendar = Calendar.getInstance();
    long l = System.currentTimeMillis();
    localCalendar.setTimeInMillis(l);
    localCalendar.set(Calendar.HOUR_OF_DAY, paramInt1);
    localCalendar.set(Calendar.MINUTE, 0);
    localCalendar.set(Calendar.SECOND, 0);
    localCalendar.add(Calendar.SECOND, new Random().nextInt(Math.max(1, (paramInt2 - paramInt1) * 3600)));
    if (localCalendar.getTimeInMillis() <= l)
      localCalendar.add(Calendar.DAY_OF_MONTH, 1);
    return localCalendar.getTimeInMillis();
  }

  public static String getPendingRequests()
  {
    return PushRequestManager.getInstance().getPendingJson();
  }

  public static String toTagString(Set paramSet)
  {
    return TextUtils.join(",", new TreeSet(paramSet));
  }

  public static boolean isOtherPushEnabled(Context paramContext)
  {
    return ConfigManager.isOtherPushEnabled(paramContext);
  }

  // This package can host the push service itself.
  public static boolean shouldPrepare(Context paramContext)
  {
    return hasComponent(paramContext.getPackageManager(), new ComponentName(paramContext, PushService.class));
  }

  // No other package hosts the service now.
  public static boolean canDispatch(Context paramContext)
  {
    String str = AppRegistry.getServicePackage();
    return (TextUtils.isEmpty(str)) || (str.equals(paramContext.getPackageName()));
  }

  public static void dispatchCommand(Context paramContext, Command paramCommand, String paramString)
  {
    startService(paramContext, "com.obretor.action.INVOKE", paramCommand, paramString);
  }

  // Starts the own service for the app pushAppId (a "start" command).
  public static void dispatchRequest(Context paramContext, String paramString1, String paramString2)
  {
    Command localCommand = new Command();
    localCommand.name = "start";
    localCommand.packageName = paramContext.getPackageName();
    localCommand.data = paramString1;
    startService(paramContext, "com.obretor.action.INVOKE", localCommand, paramString2);
  }

  public static void startService(Context paramContext, String paramString1, Command paramCommand, String paramString2)
  {
    Intent localIntent = new Intent(paramContext, PushService.class).setAction(paramString1);
    localIntent.putExtra(Utils.EXTRA_PAYLOAD, paramCommand.toJson());
    if (paramString2 != null)
      localIntent.putExtra("com.obretor.TASK_ID", paramString2);
    paramContext.startService(localIntent);
  }
}
