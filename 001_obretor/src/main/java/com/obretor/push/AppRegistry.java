/*
 * Process-wide static registry mirrored to SharedPreferences. init loads the service package, the
 * client id and the JSON app array, and every later change rewrites the stored copy. The public
 * mutators are synchronized on the class, so the in-memory list and its stored JSON change
 * together. init must run before any other call, because prefs() and getContext() use the context
 * it sets.
 */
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

  public static synchronized void init(Context context)
  {
    // The application context is kept so that a short-lived caller, such as a receiver, is not
    // held by the static field.
    AppRegistry.context = context.getApplicationContext();
    SharedPreferences prefs = prefs();
    servicePackage = prefs.getString("service_package", null);
    clientId = prefs.getString("client_id", null);
    // The list is rebuilt from storage on every init. A corrupt array leaves it empty, or holding
    // only the apps parsed before the bad entry.
    apps = new ArrayList<AppInfo>();
    try
    {
      JSONArray appArray = new JSONArray(prefs.getString("apps", "[]"));
      for (int i = 0; i < appArray.length(); i++)
        apps.add(AppInfo.parse(appArray.getJSONObject(i)));
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
  }

  private static SharedPreferences prefs()
  {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  private static JSONArray appsJson() throws JSONException
  {
    JSONArray appArray = new JSONArray();
    for (AppInfo app : apps)
      appArray.put(new JSONObject(app.toJson()));
    return appArray;
  }

  /**
   * Commits synchronously, then notifies the single listener. A null app stores the list without
   * any callback.
   */
  private static void save(AppInfo app, boolean added)
  {
    try
    {
      prefs().edit().putString("apps", appsJson().toString()).commit();
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
    if ((listener != null) && (app != null))
      listener.onRegistryChanged(app, added);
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

  public static synchronized AppInfo findApp(String packageName)
  {
    if (packageName != null)
      for (AppInfo app : apps)
        if (packageName.equals(app.packageName))
          return app;
    return null;
  }

  public static synchronized AppInfo findAppById(long appId)
  {
    for (AppInfo app : apps)
      if (app.appId == appId)
        return app;
    return null;
  }

  // True when the registry changed.
  public static synchronized boolean addApp(AppInfo app)
  {
    // Re-adding a package with the same appId does nothing and returns false. A different appId
    // replaces the entry and keeps the old other token if the new app has none. Example: existing
    // {pkg, 7, "t"} and new {pkg, 9, null} become {pkg, 9, "t"} at the end of the list.
    if (TextUtils.isEmpty(app.packageName))
      return false;
    AppInfo existing = findApp(app.packageName);
    if (existing != null)
    {
      if (existing.appId == app.appId)
        return false;
      if (app.otherToken == null)
        app.otherToken = existing.otherToken;
      apps.remove(existing);
    }
    apps.add(app);
    save(app, true);
    return true;
  }

  // An app known only through its other-push token; refused without a token.
  public static synchronized boolean addOtherApp(AppInfo app)
  {
    if (TextUtils.isEmpty(app.otherToken))
      return false;
    return addApp(app);
  }

  public static synchronized void removeApp(String packageName)
  {
    AppInfo app = findApp(packageName);
    if (app != null)
    {
      apps.remove(app);
      save(app, false);
    }
  }

  public static synchronized String getServicePackage()
  {
    return servicePackage;
  }

  public static synchronized void setServicePackage(String servicePackage)
  {
    AppRegistry.servicePackage = servicePackage;
    // apply writes in the background, unlike the commit used for the app list.
    prefs().edit().putString("service_package", servicePackage).apply();
  }

  public static synchronized String getServiceDataJson()
  {
    try
    {
      // Snapshot of the whole registry as one JSON string, or null if serialization fails.
      return new JSONObject().put("servicePackage", servicePackage).put("clientId", clientId).put("apps", appsJson()).toString();
    }
    catch (JSONException e)
    {
      Utils.logException(e);
    }
    return null;
  }

  public static synchronized void setListener(AppRegistryListener listener)
  {
    AppRegistry.listener = listener;
  }

  /**
   * Not synchronized. It reads only build constants and the package name, but it still needs init
   * for the context.
   */
  public static String getClientInfo()
  {
    try
    {
      return new JSONObject().put("model", Build.MODEL).put("os", Build.VERSION.RELEASE).put("sdk", Build.VERSION.SDK_INT).put("package", context.getPackageName()).toString();
    }
    catch (JSONException e)
    {
    }
    return "{}";
  }

  public static synchronized String getClientId()
  {
    return clientId;
  }

  public static synchronized void setClientId(String clientId)
  {
    AppRegistry.clientId = clientId;
    prefs().edit().putString("client_id", clientId).apply();
  }

  public static synchronized String getOtherToken(String packageName)
  {
    AppInfo app = findApp(packageName);
    return app == null ? null : app.otherToken;
  }

  public static synchronized void setOtherToken(String packageName, String otherToken)
  {
    AppInfo app = findApp(packageName);
    if (app != null)
    {
      app.otherToken = otherToken;
      // Passing null skips the listener, so a token change is stored but not announced.
      save(null, true);
    }
  }
}
