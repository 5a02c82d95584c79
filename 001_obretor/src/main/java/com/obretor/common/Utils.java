/*
 * Static helpers built on three SharedPreferences files: one for run state, one for statistics
 * values and the daily queue, and one holding rich pushes keyed by message id. Statistics come in
 * through recordEvent, which appends to the newest daily record. They go out through peekDailyStat
 * and removeDailyStat, which read and drop the oldest record. The queue methods are synchronized
 * on the class, so appends and removals do not interleave. Result and message broadcasts are each
 * limited to one package with setPackage.
 */
package com.obretor.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import com.obretor.config.ConfigManager;
import com.obretor.download.CommandResult;
import com.obretor.push.AppRegistry;
import com.obretor.push.StatCallback;
import com.obretor.push.protocol.RichPushMessage;
import com.obretor.push.protocol.StatData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Shared helpers: logging, the small persisted state, the daily statistics queue,
// the broadcasts back to the apps and the rich-push store.
public final class Utils
{
  /**
   * Action and extra names put on the broadcasts from sendResult and sendMessage and on the
   * notification click intent.
   */
  public static final String ACTION_RESULT = "com.obretor.action.RESULT";
  public static final String ACTION_MESSAGE = "com.obretor.action.MESSAGE";
  public static final String ACTION_CLICK = "com.obretor.action.notification.CLICK";
  public static final String EXTRA_PAYLOAD = "com.obretor.PAYLOAD";
  public static final String EXTRA_MESSAGE = "com.obretor.MESSAGE";
  public static final String EXTRA_COMMAND = "com.obretor.COMMAND";
  public static final String EXTRA_CODE = "com.obretor.CODE";
  public static final String EXTRA_ADDITION = "com.obretor.ADDITION";
  public static final String EXTRA_TAGS = "com.obretor.TAGS";
  /**
   * Result code set by reportUnregisteredApp; the other results built here leave the code at 0.
   */
  public static final int CODE_NOT_REGISTERED = 1;
  /**
   * Upper bound that canRetry checks against a rich push's retry count.
   */
  public static final int MAX_RETRIES = 3;
  /**
   * Names of the three preference files: run state, statistics, and stored rich pushes.
   */
  private static final String PREFS = "obretor";
  private static final String STATS = "obretor_stats";
  private static final String RICH_PUSH = "obretor_richpush";
  private static final String TAG = "obretor_push_service";

  private Utils()
  {
  }

  private static SharedPreferences prefs(Context context, String name)
  {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public static void log(String tag, String message)
  {
    // A failure of the log call itself is swallowed, so logging never throws; a null message is
    // logged as the text null.
    try
    {
      Log.d(tag, String.valueOf(message));
    }
    catch (Throwable t)
    {
    }
  }

  public static void logException(Exception e)
  {
    try
    {
      Log.w(TAG, String.valueOf(e), e);
    }
    catch (Throwable t)
    {
    }
  }

  public static boolean isFirstRun(Context context)
  {
    // True until setFirstRunDone stores the flag, including on a fresh install where the key is
    // absent.
    return !prefs(context, PREFS).getBoolean("setup_done", false);
  }

  public static void setFirstRunDone(Context context)
  {
    prefs(context, PREFS).edit().putBoolean("setup_done", true).apply();
  }

  public static long getFirstStartTime(Context context)
  {
    // Returns 0 when no start time has been stored.
    return prefs(context, PREFS).getLong("first_start", 0L);
  }

  public static void setFirstStartTime(Context context, long time)
  {
    prefs(context, PREFS).edit().putLong("first_start", time).apply();
  }

  public static boolean isStatisticsEnabled(Context context)
  {
    return ConfigManager.isStatisticsEnabled(context);
  }

  public static void saveClientInfo(Context context, String clientInfo)
  {
    prefs(context, STATS).edit().putString("client_info", clientInfo).apply();
  }

  public static void saveClientId(Context context, String clientId)
  {
    prefs(context, STATS).edit().putString("client_id", clientId).apply();
  }

  public static void saveSdkVersion(Context context, String sdkVersion)
  {
    prefs(context, STATS).edit().putString("sdk_version", sdkVersion).apply();
  }

  public static String getStatValue(Context context, String key)
  {
    // Returns an empty string, not null, for unknown keys, so callers can concatenate the result
    // directly.
    return prefs(context, STATS).getString(key, "");
  }

  // Keeps at most 30 days of records, oldest first.
  public static synchronized void initStatistics(Context context)
  {
    // Trims the queue to its newest 30 records. With 35 stored, the loop starts at index 5 and
    // copies 5..34; with 30 or fewer, everything is kept.
    JSONArray queue = dailyQueue(context);
    JSONArray kept = new JSONArray();
    for (int i = Math.max(0, queue.length() - 30); i < queue.length(); i++)
      kept.put(queue.opt(i));
    saveDailyQueue(context, kept);
  }

  public static void onServiceCreated(Context context)
  {
    recordEvent(context, "service_created");
  }

  public static void onServiceDestroyed(Context context)
  {
    recordEvent(context, "service_destroyed");
  }

  public static void onAppRegistered(Context context, String packageName)
  {
    recordEvent(context, "register:" + packageName);
  }

  public static void onAppUnregistered(Context context, String packageName)
  {
    // Besides recording the event, sends an unregister RESULT with code 0 to that package.
    recordEvent(context, "unregister:" + packageName);
    CommandResult result = new CommandResult();
    result.command = "unregister";
    result.packageName = packageName;
    sendResult(context, result);
  }

  // Appends an event to today's record of the daily statistics queue.
  public static synchronized void recordEvent(Context context, String event)
  {
    // Events are dropped when there is no context or statistics are off, before any preference
    // access.
    if ((context == null) || (!isStatisticsEnabled(context)))
      return;
    try
    {
      JSONArray queue = dailyQueue(context);
      // Days are keyed by local date in yyyyMMdd form, formatted with a fixed US locale so the
      // digits are ASCII.
      String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
      // Only the newest record can be today's. On an empty queue, index -1 gives null and a new
      // record is started. If the last record is from an earlier day, a fresh record with an empty
      // items array and empty extra is appended and receives the event.
      JSONObject record = queue.optJSONObject(queue.length() - 1);
      if ((record == null) || (!today.equals(record.optString("day"))))
      {
        record = new JSONObject().put("day", today).put("items", new JSONArray()).put("extra", "");
        queue.put(record);
      }
      // getJSONArray throws if a stored record lacks items; that case is logged and the event is
      // lost.
      record.getJSONArray("items").put(event);
      saveDailyQueue(context, queue);
    }
    catch (JSONException e)
    {
      logException(e);
    }
  }

  public static synchronized String peekDailyStat(Context context)
  {
    // Returns the oldest record, or null when the queue is empty; the record stays stored until
    // removeDailyStat drops it.
    JSONObject record = dailyQueue(context).optJSONObject(0);
    return record == null ? null : record.toString();
  }

  public static synchronized void removeDailyStat(Context context)
  {
    // Drops index 0 by copying the rest. On an empty queue it just saves an empty array, and
    // without a prior peek it still drops the oldest record.
    JSONArray queue = dailyQueue(context);
    JSONArray remaining = new JSONArray();
    for (int i = 1; i < queue.length(); i++)
      remaining.put(queue.opt(i));
    saveDailyQueue(context, remaining);
  }

  private static JSONArray dailyQueue(Context context)
  {
    try
    {
      // A missing key reads as an empty array. Stored text that is not a JSON array also yields an
      // empty array, which the next save then writes over.
      return new JSONArray(prefs(context, STATS).getString("daily", "[]"));
    }
    catch (JSONException e)
    {
      return new JSONArray();
    }
  }

  private static void saveDailyQueue(Context context, JSONArray queue)
  {
    // commit writes synchronously, so the queue is on disk before the synchronized caller returns.
    prefs(context, STATS).edit().putString("daily", queue.toString()).commit();
  }

  // The extra of a statistics record asks for more data, e.g. {"location":"network"}.
  public static void processExtra(StatData stat, StatCallback callback)
  {
    try
    {
      // Only the location key is read. A non-empty value is passed on as the provider name; an
      // empty or missing one does nothing.
      String provider = new JSONObject(stat.extra).optString("location", "");
      if (provider.length() > 0)
        callback.onLocationRequested(provider);
    }
    catch (JSONException e)
    {
      log(TAG, "invalid stat extra: " + stat.extra);
    }
  }

  public static void sendRegisterResult(String packageName, String clientId)
  {
    CommandResult result = new CommandResult();
    result.command = "register";
    result.packageName = packageName;
    result.message = clientId;
    // Uses the registry's context, and sendResult drops the result if that context is null. The
    // client id travels in ADDITION.
    sendResult(AppRegistry.getContext(), result);
  }

  // RESULT broadcast to one app: COMMAND, CODE, ADDITION (message or client id) and TAGS.
  public static void sendResult(Context context, CommandResult result)
  {
    // Nothing is sent without a context or a target package, because the intent is limited to that
    // one package.
    if ((context == null) || (result.packageName == null))
      return;
    Intent intent = new Intent(ACTION_RESULT).setPackage(result.packageName);
    intent.putExtra(EXTRA_COMMAND, result.command);
    intent.putExtra(EXTRA_CODE, result.code);
    intent.putExtra(EXTRA_ADDITION, result.message);
    // The TAGS extra is absent unless tags were set.
    if (result.tags != null)
      intent.putExtra(EXTRA_TAGS, result.tags);
    log(TAG, "send result " + result.command + "=" + result.code + " to " + result.packageName);
    context.sendBroadcast(intent);
  }

  public static void reportUnregisteredApp(Context context, String packageName, String command)
  {
    log(TAG, packageName + " sent " + command + " but is not registered");
    CommandResult result = new CommandResult();
    result.command = command;
    result.packageName = packageName;
    result.code = CODE_NOT_REGISTERED;
    result.message = "The app is not registered";
    sendResult(context, result);
  }

  // MESSAGE broadcast to one app; the content is the message JSON (with its "extra").
  public static void sendMessage(Context context, String packageName, String msgId, String content)
  {
    Intent intent = new Intent(ACTION_MESSAGE).setPackage(packageName);
    intent.putExtra(EXTRA_MESSAGE, content);
    // The message id travels under its own extra key, next to the content.
    intent.putExtra("com.obretor.MSG_ID", msgId);
    context.sendBroadcast(intent);
  }

  // Same path with or without the connection, so a finished download is found again.
  public static String getDownloadPath(HttpURLConnection connection, String url, String fileName, String savePath)
  {
    // The path depends only on savePath and fileName; connection and url do not affect it.
    File directory;
    if (savePath != null)
    {
      directory = new File(savePath);
    }
    else
    {
      Context context = AppRegistry.getContext();
      // Falls back to shared external storage when there is no context or the app-specific
      // external directory is unavailable (getExternalFilesDir returns null).
      File baseDir = context == null ? null : context.getExternalFilesDir(null);
      if (baseDir == null)
        baseDir = Environment.getExternalStorageDirectory();
      directory = new File(baseDir, "obretor/images");
    }
    // Creates the directory chain if needed before the path is returned.
    directory.mkdirs();
    return new File(directory, fileName).getAbsolutePath();
  }

  public static boolean isValidFile(File file)
  {
    // An empty file counts as invalid, as do a directory and a missing file.
    return (file != null) && (file.isFile()) && (file.length() > 0L);
  }

  public static String getFilePath(File file)
  {
    return file.getAbsolutePath();
  }

  public static void saveRichPush(Context context, RichPushMessage message)
  {
    // Keyed by message id, so saving again, as retries do, replaces the earlier copy.
    prefs(context, RICH_PUSH).edit().putString(message.msgId, message.toJson()).commit();
  }

  public static List<RichPushMessage> getRichPushes(Context context)
  {
    ArrayList<RichPushMessage> messages = new ArrayList<RichPushMessage>();
    // Every stored value is parsed back; values that parse to null are skipped, not removed.
    for (Object value : prefs(context, RICH_PUSH).getAll().values())
    {
      RichPushMessage message = RichPushMessage.parse(String.valueOf(value));
      if (message != null)
        messages.add(message);
    }
    return messages;
  }

  public static boolean canRetry(Context context, RichPushMessage message)
  {
    // A message already deleted from the store, for example after its notification was shown,
    // cannot be retried even with retries below 3. A message at 3 retries also stops.
    return (prefs(context, RICH_PUSH).contains(message.msgId)) && (message.retries < MAX_RETRIES);
  }

  public static void deleteRichPush(Context context, RichPushMessage message)
  {
    // Called once the notification is posted, so TaskManager will not resume the message again.
    prefs(context, RICH_PUSH).edit().remove(message.msgId).commit();
  }
}
