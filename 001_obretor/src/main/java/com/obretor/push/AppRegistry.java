package com.obretor.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.obretor.common.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The registered apps, the package hosting the service and the client id,
// kept in SharedPreferences "obretor_registry".
public final class AppRegistry
{
  private static final String PREFS = "obretor_registry";
  private static Context context;
  private static List<AppInfo> apps = new ArrayList<AppInfo>();
  private static String servicePackage;
  private static String clientId;
  private static AppRegistryListener listener;

  private AppRegistry()
  {
  }

  public static synchronized void init(Context paramContext)
  {
    context = paramContext.getApplicationContext();
    SharedPreferences localSharedPreferences = prefs();
    servicePackage = localSharedPreferences.getString("service_package", null);
    clientId = localSharedPreferences.getString("client_id", null);
    apps = new ArrayList<AppInfo>();
    try
    {
      JSONArray localJSONArray = new JSONArray(localSharedPreferences.getString("apps", "[]"));
      for (int i = 0; i < localJSONArray.length(); i++)
        apps.add(AppInfo.parse(localJSONArray.getJSONObject(i)));
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
  }

  private static SharedPreferences prefs()
  {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  private static JSONArray appsJson() throws JSONException
  {
    JSONArray localJSONArray = new JSONArray();
    for (AppInfo localAppInfo : apps)
      localJSONArray.put(new JSONObject(localAppInfo.toJson()));
    return localJSONArray;
  }

  private static void save(AppInfo paramAppInfo, boolean paramBoolean)
  {
    try
    {
      prefs().edit().putString("apps", appsJson().toString()).commit();
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
    if ((listener != null) && (paramAppInfo != null))
      listener.onRegistryChanged(paramAppInfo, paramBoolean);
  }

  public static Context getContext()
  {
    return context;
  }

  // A copy: callers remove apps while they loop over it.
  public static synchronized List<AppInfo> getApps()
  {
    return new ArrayList<AppInfo>(apps);
  }

  public static synchronized AppInfo findApp(String paramString)
  {
    if (paramString != null)
      for (AppInfo localAppInfo : apps)
        if (paramString.equals(localAppInfo.packageName))
          return localAppInfo;
    return null;
  }

  public static synchronized AppInfo findAppById(long paramLong)
  {
    for (AppInfo localAppInfo : apps)
      if (localAppInfo.appId == paramLong)
        return localAppInfo;
    return null;
  }

  // True when the registry changed.
  public static synchronized boolean addApp(AppInfo paramAppInfo)
  {
    if (TextUtils.isEmpty(paramAppInfo.packageName))
      return false;
    AppInfo localAppInfo = findApp(paramAppInfo.packageName);
    if (localAppInfo != null)
    {
      if (localAppInfo.appId == paramAppInfo.appId)
        return false;
      if (paramAppInfo.otherToken == null)
        paramAppInfo.otherToken = localAppInfo.otherToken;
      apps.remove(localAppInfo);
    }
    apps.add(paramAppInfo);
    save(paramAppInfo, true);
    return true;
  }

  // An app known only through its other-push token; refused without a token.
  public static synchronized boolean addOtherApp(AppInfo paramAppInfo)
  {
    if (TextUtils.isEmpty(paramAppInfo.otherToken))
      return false;
    return addApp(paramAppInfo);
  }

  public static synchronized void removeApp(String paramString)
  {
    AppInfo localAppInfo = findApp(paramString);
    if (localAppInfo != null)
    {
      apps.remove(localAppInfo);
      save(localAppInfo, false);
    }
  }

  public static synchronized String getServicePackage()
  {
    return servicePackage;
  }

  public static synchronized void setServicePackage(String paramString)
  {
    servicePackage = paramString;
    prefs().edit().putString("service_package", paramString).apply();
  }

  public static synchronized String getServiceDataJson()
  {
    try
    {
      return new JSONObject().put("servicePackage", servicePackage).put("clientId", clientId).put("apps", appsJson()).toString();
    }
    catch (JSONException localJSONException)
    {
      Utils.logException(localJSONException);
    }
    return null;
  }

  public static synchronized void setListener(AppRegistryListener paramAppRegistryListener)
  {
    listener = paramAppRegistryListener;
  }

  public static String getClientInfo()
  {
    try
    {
      return new JSONObject().put("model", Build.MODEL).put("os", Build.VERSION.RELEASE).put("sdk", Build.VERSION.SDK_INT).put("package", context.getPackageName()).toString();
    }
    catch (JSONException localJSONException)
    {
    }
    return "{}";
  }

  public static synchronized String getClientId()
  {
    return clientId;
  }

  public static synchronized void setClientId(String paramString)
  {
    clientId = paramString;
    prefs().edit().putString("client_id", paramString).apply();
  }

  public static synchronized String getOtherToken(String paramString)
  {
    AppInfo localAppInfo = findApp(paramString);
    return localAppInfo == null ? null : localAppInfo.otherToken;
  }

  public static synchronized void setOtherToken(String paramString1, String paramString2)
  {
    AppInfo localAppInfo = findApp(paramString1);
    if (localAppInfo != null)
    {
      localAppInfo.otherToken = paramString2;
      save(null, true);
    }
  }
}
