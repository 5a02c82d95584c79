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
  public static final String ACTION_RESULT = "com.obretor.action.RESULT";
  public static final String ACTION_MESSAGE = "com.obretor.action.MESSAGE";
  public static final String ACTION_CLICK = "com.obretor.action.notification.CLICK";
  public static final String EXTRA_PAYLOAD = "com.obretor.PAYLOAD";
  public static final String EXTRA_MESSAGE = "com.obretor.MESSAGE";
  public static final String EXTRA_COMMAND = "com.obretor.COMMAND";
  public static final String EXTRA_CODE = "com.obretor.CODE";
  public static final String EXTRA_ADDITION = "com.obretor.ADDITION";
  public static final String EXTRA_TAGS = "com.obretor.TAGS";
  public static final int CODE_NOT_REGISTERED = 1;
  public static final int MAX_RETRIES = 3;
  private static final String PREFS = "obretor";
  private static final String STATS = "obretor_stats";
  private static final String RICH_PUSH = "obretor_richpush";
  private static final String TAG = "obretor_push_service";

  private Utils()
  {
  }

  private static SharedPreferences prefs(Context paramContext, String paramString)
  {
    return paramContext.getSharedPreferences(paramString, Context.MODE_PRIVATE);
  }

  public static void log(String paramString1, String paramString2)
  {
    try
    {
      Log.d(paramString1, String.valueOf(paramString2));
    }
    catch (Throwable localThrowable)
    {
    }
  }

  public static void logException(Exception paramException)
  {
    try
    {
      Log.w(TAG, String.valueOf(paramException), paramException);
    }
    catch (Throwable localThrowable)
    {
    }
  }

  public static boolean isFirstRun(Context paramContext)
  {
    return !prefs(paramContext, PREFS).getBoolean("setup_done", false);
  }

  public static void setFirstRunDone(Context paramContext)
  {
    prefs(paramContext, PREFS).edit().putBoolean("setup_done", true).apply();
  }

  public static long getFirstStartTime(Context paramContext)
  {
    return prefs(paramContext, PREFS).getLong("first_start", 0L);
  }

  public static void setFirstStartTime(Context paramContext, long paramLong)
  {
    prefs(paramContext, PREFS).edit().putLong("first_start", paramLong).apply();
  }

  public static boolean isStatisticsEnabled(Context paramContext)
  {
    return ConfigManager.isStatisticsEnabled(paramContext);
  }

  public static void saveClientInfo(Context paramContext, String paramString)
  {
    prefs(paramContext, STATS).edit().putString("client_info", paramString).apply();
  }

  public static void saveClientId(Context paramContext, String paramString)
  {
    prefs(paramContext, STATS).edit().putString("client_id", paramString).apply();
  }

  public static void saveSdkVersion(Context paramContext, String paramString)
  {
    prefs(paramContext, STATS).edit().putString("sdk_version", paramString).apply();
  }

  public static String getStatValue(Context paramContext, String paramString)
  {
    return prefs(paramContext, STATS).getString(paramString, "");
  }

  // Keeps at most 30 days of records, oldest first.
  public static synchronized void initStatistics(Context paramContext)
  {
    JSONArray localJSONArray1 = dailyQueue(paramContext);
    JSONArray localJSONArray2 = new JSONArray();
    for (int i = Math.max(0, localJSONArray1.length() - 30); i < localJSONArray1.length(); i++)
      localJSONArray2.put(localJSONArray1.opt(i));
    saveDailyQueue(paramContext, localJSONArray2);
  }

  public static void onServiceCreated(Context paramContext)
  {
    recordEvent(paramContext, "service_created");
  }

  public static void onServiceDestroyed(Context paramContext)
  {
    recordEvent(paramContext, "service_destroyed");
  }

  public static void onAppRegistered(Context paramContext, String paramString)
  {
    recordEvent(paramContext, "register:" + paramString);
  }

  public static void onAppUnregistered(Context paramContext, String paramString)
  {
    recordEvent(paramContext, "unregister:" + paramString);
    CommandResult localCommandResult = new CommandResult();
    localCommandResult.command = "unregister";
    localCommandResult.packageName = paramString;
    sendResult(paramContext, localCommandResult);
  }

  // Appends an event to today's record of the daily statistics queue.
  public static synchronized void recordEvent(Context paramContext, String paramString)
  {
    if ((paramContext == null) || (!isStatisticsEnabled(paramContext)))
      return;
    try
    {
      JSONArray localJSONArray = dailyQueue(paramContext);
      String str = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
      JSONObject localJSONObject = localJSONArray.optJSONObject(localJSONArray.length() - 1);
      if ((localJSONObject == null) || (!str.equals(localJSONObject.optString("day"))))
      {
        localJSONObject = new JSONObject().put("day", str).put("items", new JSONArray()).put("extra", "");
        localJSONArray.put(localJSONObject);
      }
      localJSONObject.getJSONArray("items").put(paramString);
      saveDailyQueue(paramContext, localJSONArray);
    }
    catch (JSONException localJSONException)
    {
      logException(localJSONException);
    }
  }

  public static synchronized String peekDailyStat(Context paramContext)
  {
    JSONObject localJSONObject = dailyQueue(paramContext).optJSONObject(0);
    return localJSONObject == null ? null : localJSONObject.toString();
  }

  public static synchronized void removeDailyStat(Context paramContext)
  {
    JSONArray localJSONArray1 = dailyQueue(paramContext);
    JSONArray localJSONArray2 = new JSONArray();
    for (int i = 1; i < localJSONArray1.length(); i++)
      localJSONArray2.put(localJSONArray1.opt(i));
    saveDailyQueue(paramContext, localJSONArray2);
  }

  private static JSONArray dailyQueue(Context paramContext)
  {
    try
    {
      return new JSONArray(prefs(paramContext, STATS).getString("daily", "[]"));
    }
    catch (JSONException localJSONException)
    {
      return new JSONArray();
    }
  }

  private static void saveDailyQueue(Context paramContext, JSONArray paramJSONArray)
  {
    prefs(paramContext, STATS).edit().putString("daily", paramJSONArray.toString()).commit();
  }

  // The extra of a statistics record asks for more data, e.g. {"location":"network"}.
  public static void processExtra(StatData paramStatData, StatCallback paramStatCallback)
  {
    try
    {
      String str = new JSONObject(paramStatData.extra).optString("location", "");
      if (str.length() > 0)
        paramStatCallback.onLocationRequested(str);
    }
    catch (JSONException localJSONException)
    {
      log(TAG, "invalid stat extra: " + paramStatData.extra);
    }
  }

  public static void sendRegisterResult(String paramString1, String paramString2)
  {
    CommandResult localCommandResult = new CommandResult();
    localCommandResult.command = "register";
    localCommandResult.packageName = paramString1;
    localCommandResult.message = paramString2;
    sendResult(AppRegistry.getContext(), localCommandResult);
  }

  // RESULT broadcast to one app: COMMAND, CODE, ADDITION (message or client id) and TAGS.
  public static void sendResult(Context paramContext, CommandResult paramCommandResult)
  {
    if ((paramContext == null) || (paramCommandResult.packageName == null))
      return;
    Intent localIntent = new Intent(ACTION_RESULT).setPackage(paramCommandResult.packageName);
    localIntent.putExtra(EXTRA_COMMAND, paramCommandResult.command);
    localIntent.putExtra(EXTRA_CODE, paramCommandResult.code);
    localIntent.putExtra(EXTRA_ADDITION, paramCommandResult.message);
    if (paramCommandResult.tags != null)
      localIntent.putExtra(EXTRA_TAGS, paramCommandResult.tags);
    log(TAG, "send result " + paramCommandResult.command + "=" + paramCommandResult.code + " to " + paramCommandResult.packageName);
    paramContext.sendBroadcast(localIntent);
  }

  public static void reportUnregisteredApp(Context paramContext, String paramString1, String paramString2)
  {
    log(TAG, paramString1 + " sent " + paramString2 + " but is not registered");
    CommandResult localCommandResult = new CommandResult();
    localCommandResult.command = paramString2;
    localCommandResult.packageName = paramString1;
    localCommandResult.code = CODE_NOT_REGISTERED;
    localCommandResult.message = "The app is not registered";
    sendResult(paramContext, localCommandResult);
  }

  // MESSAGE broadcast to one app; the content is the message JSON (with its "extra").
  public static void sendMessage(Context paramContext, String paramString1, String paramString2, String paramString3)
  {
    Intent localIntent = new Intent(ACTION_MESSAGE).setPackage(paramString1);
    localIntent.putExtra(EXTRA_MESSAGE, paramString3);
    localIntent.putExtra("com.obretor.MSG_ID", paramString2);
    paramContext.sendBroadcast(localIntent);
  }

  // Same path with or without the connection, so a finished download is found again.
  public static String getDownloadPath(HttpURLConnection paramHttpURLConnection, String paramString1, String paramString2, String paramString3)
  {
    File localFile1;
    if (paramString3 != null)
    {
      localFile1 = new File(paramString3);
    }
    else
    {
      Context localContext = AppRegistry.getContext();
      File localFile2 = localContext == null ? null : localContext.getExternalFilesDir(null);
      if (localFile2 == null)
        localFile2 = Environment.getExternalStorageDirectory();
      localFile1 = new File(localFile2, "obretor/images");
    }
    localFile1.mkdirs();
    return new File(localFile1, paramString2).getAbsolutePath();
  }

  public static boolean isValidFile(File paramFile)
  {
    return (paramFile != null) && (paramFile.isFile()) && (paramFile.length() > 0L);
  }

  public static String getFilePath(File paramFile)
  {
    return paramFile.getAbsolutePath();
  }

  public static void saveRichPush(Context paramContext, RichPushMessage paramRichPushMessage)
  {
    prefs(paramContext, RICH_PUSH).edit().putString(paramRichPushMessage.msgId, paramRichPushMessage.toJson()).commit();
  }

  public static List<RichPushMessage> getRichPushes(Context paramContext)
  {
    ArrayList<RichPushMessage> localArrayList = new ArrayList<RichPushMessage>();
    for (Object localObject : prefs(paramContext, RICH_PUSH).getAll().values())
    {
      RichPushMessage localRichPushMessage = RichPushMessage.parse(String.valueOf(localObject));
      if (localRichPushMessage != null)
        localArrayList.add(localRichPushMessage);
    }
    return localArrayList;
  }

  public static boolean canRetry(Context paramContext, RichPushMessage paramRichPushMessage)
  {
    return (prefs(paramContext, RICH_PUSH).contains(paramRichPushMessage.msgId)) && (paramRichPushMessage.retries < MAX_RETRIES);
  }

  public static void deleteRichPush(Context paramContext, RichPushMessage paramRichPushMessage)
  {
    prefs(paramContext, RICH_PUSH).edit().remove(paramRichPushMessage.msgId).commit();
  }
}
