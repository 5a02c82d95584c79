/*
 * Caches the settings in static fields that load refreshes from preferences; until load runs, the
 * defaults apply, with both switches on.
 */
package com.obretor.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.obretor.common.Utils;

// SDK settings kept in SharedPreferences "obretor_config": the push server address
// ("server", default 127.0.0.1:8100, overridden by the system property obretor.push.server),
// and the statistics and other-push switches.
public final class ConfigManager
{
  private static final String DEFAULT_SERVER = "127.0.0.1:8100";
  /**
   * These fields are guarded by the class lock through the synchronized methods.
   */
  private static String server = DEFAULT_SERVER;
  private static boolean statistics = true;
  private static boolean otherPush = true;

  private ConfigManager()
  {
  }

  public static synchronized void load(Context context)
  {
    SharedPreferences prefs = context.getSharedPreferences("obretor_config", Context.MODE_PRIVATE);
    server = prefs.getString("server", DEFAULT_SERVER);
    statistics = prefs.getBoolean("statistics", true);
    otherPush = prefs.getBoolean("other_push", true);
    Utils.log("obretor_push_service", "config: server=" + getServer() + " statistics=" + statistics + " otherPush=" + otherPush);
  }

  public static void refresh(Context context)
  {
    try
    {
      // Exceptions from load, such as one from a null context, are logged and the previous values
      // are kept.
      load(context);
    }
    catch (Exception e)
    {
      Utils.logException(e);
    }
  }

  public static synchronized String getServer()
  {
    // A set system property wins over the stored value on every call, not just at load.
    return System.getProperty("obretor.push.server", server);
  }

  public static synchronized boolean isStatisticsEnabled(Context context)
  {
    // The context is not read; the result is whatever the last load set.
    return statistics;
  }

  public static synchronized boolean isOtherPushEnabled(Context context)
  {
    return otherPush;
  }
}
