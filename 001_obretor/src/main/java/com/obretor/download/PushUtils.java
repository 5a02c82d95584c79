/*
 * Static glue between the SDK pieces. It keeps an application context set by ensureInitialized,
 * which setAlarm relies on. It checks packages, components and network state, and schedules
 * wake-ups through alarms and periodic sync. It builds the explicit intents that start
 * PushService: commands travel as JSON in the PAYLOAD extra with an optional task id, so
 * dispatchCommand, dispatchRequest and PushSyncAdapter all reach the service through startService.
 * shouldPrepare and canDispatch together tell whether this package may host and drive the service.
 */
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
  /**
   * Application context from ensureInitialized, read by setAlarm and TaskManager; it is null until
   * that call.
   */
  private static Context context;

  private PushUtils()
  {
  }

  public static void ensureInitialized(Context context)
  {
    // Stores the application context rather than the given one, so no activity is held.
    PushUtils.context = context.getApplicationContext();
  }

  public static Context getContext()
  {
    return context;
  }

  static int immutable()
  {
    // FLAG_IMMUTABLE exists only from API 23 on; older versions get no extra flag.
    return Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
  }

  // First run of this package: make sure the push components are on.
  public static void setupPackage(Context context, String packageName)
  {
    PackageManager packageManager = context.getPackageManager();
    // DONT_KILL_APP keeps the target app running while its service and alarm receiver are switched
    // on.
    String[] classNames = { PushService.class.getName(), AlarmReceiver.class.getName() };
    for (String className : classNames)
      packageManager.setComponentEnabledSetting(new ComponentName(packageName, className), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
  }

  public static boolean isAppInstalled(Context context, String packageName)
  {
    // A null package is treated as not installed; an unknown package is caught and also gives
    // false.
    if (packageName == null)
      return false;
    try
    {
      return context.getPackageManager().getPackageInfo(packageName, 0) != null;
    }
    catch (PackageManager.NameNotFoundException e)
    {
    }
    return false;
  }

  public static boolean hasComponent(PackageManager packageManager, ComponentName component)
  {
    try
    {
      // Looks the component up as a service; a missing one gives false instead of an exception.
      return packageManager.getServiceInfo(component, 0) != null;
    }
    catch (PackageManager.NameNotFoundException e)
    {
    }
    return false;
  }

  public static void startMediateService(Context context, String packageName)
  {
    // The explicit component means only that package's MediateService is started.
    context.startService(new Intent().setComponent(new ComponentName(packageName, "com.obretor.push.MediateService")));
  }

  // Tells another SDK app which package hosts the push service now.
  public static void notifyApp(Context context, String packageName)
  {
    Intent intent = new Intent("com.obretor.action.SERVICE_STARTED").setPackage(packageName);
    // The extra names this package as the service host.
    context.sendBroadcast(intent.putExtra("com.obretor.SERVICE_PACKAGE", context.getPackageName()));
  }

  public static boolean isNetworkConnected(Context context)
  {
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Having no connectivity service and having no active network both count as disconnected.
    NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    return (networkInfo != null) && (networkInfo.isConnected());
  }

  public static boolean isNetworkDisconnected(Context context)
  {
    return !isNetworkConnected(context);
  }

  // Periodic sync wakes the service, if the app has made its sync account.
  public static void startSync(Context context)
  {
    // Only accounts of the SDK's own type count, and the first one found is used.
    Account[] accounts = AccountManager.get(context).getAccountsByType(SYNC_ACCOUNT_TYPE);
    if (accounts.length == 0)
    {
      Utils.log("obretor_push_service", "no sync account, periodic sync not started");
      return;
    }
    ContentResolver.setSyncAutomatically(accounts[0], SYNC_AUTHORITY, true);
    // The period is in seconds, so 3600 means hourly.
    ContentResolver.addPeriodicSync(accounts[0], SYNC_AUTHORITY, new Bundle(), 3600L);
  }

  // Repeating alarm to AlarmReceiver; the same action replaces the earlier alarm.
  public static void setAlarm(long delayMillis, long intervalMillis, String action)
  {
    // Uses the static context, so ensureInitialized must have run. With request code 0 and the
    // same target class, these PendingIntents differ only by action, so a second call with the
    // same action updates the existing alarm.
    Intent intent = new Intent(context, AlarmReceiver.class).setAction(action);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | immutable());
    AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    // Elapsed-realtime wakeup alarms fire after delayMillis even while the device sleeps, then
    // again every intervalMillis.
    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, intervalMillis, pendingIntent);
  }

  // A random moment in the next fromHour..toHour window.
  public static long getNextTime(int fromHour, int toHour)
  {
    Calendar calendar = Calendar.getInstance();
    long now = System.currentTimeMillis();
    calendar.setTimeInMillis(now);
    calendar.set(Calendar.HOUR_OF_DAY, fromHour);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    // Example: with fromHour 2 and toHour 5 at 10:00, the result is 02:00 plus a random 0..10799
    // seconds. That time has already passed, so a day is added. If toHour is not above fromHour,
    // the window is 1 second and the result is fromHour sharp.
    calendar.add(Calendar.SECOND, new Random().nextInt(Math.max(1, (toHour - fromHour) * 3600)));
    if (calendar.getTimeInMillis() <= now)
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    return calendar.getTimeInMillis();
  }

  public static String getPendingRequests()
  {
    // Delegates to the request manager singleton.
    return PushRequestManager.getInstance().getPendingJson();
  }

  public static String toTagString(Set tags)
  {
    // The TreeSet sorts and drops duplicates: {b, a} gives a,b, and an empty set gives an empty
    // string.
    return TextUtils.join(",", new TreeSet(tags));
  }

  public static boolean isOtherPushEnabled(Context context)
  {
    return ConfigManager.isOtherPushEnabled(context);
  }

  // This package can host the push service itself.
  public static boolean shouldPrepare(Context context)
  {
    // True when this app's manifest declares PushService.
    return hasComponent(context.getPackageManager(), new ComponentName(context, PushService.class));
  }

  // No other package hosts the service now.
  public static boolean canDispatch(Context context)
  {
    String servicePackage = AppRegistry.getServicePackage();
    // True when no host package is known yet or this package is the host.
    return (TextUtils.isEmpty(servicePackage)) || (servicePackage.equals(context.getPackageName()));
  }

  public static void dispatchCommand(Context context, Command command, String taskId)
  {
    startService(context, "com.obretor.action.INVOKE", command, taskId);
  }

  // Starts the own service for the app pushAppId (a "start" command).
  public static void dispatchRequest(Context context, String pushAppId, String taskId)
  {
    Command command = new Command();
    command.name = "start";
    command.packageName = context.getPackageName();
    // The push app id travels in data, with this package as the sender.
    command.data = pushAppId;
    startService(context, "com.obretor.action.INVOKE", command, taskId);
  }

  public static void startService(Context context, String action, Command command, String taskId)
  {
    Intent intent = new Intent(context, PushService.class).setAction(action);
    // The command is sent as JSON; taskId is added only when given.
    intent.putExtra(Utils.EXTRA_PAYLOAD, command.toJson());
    if (taskId != null)
      intent.putExtra("com.obretor.TASK_ID", taskId);
    context.startService(intent);
  }
}
