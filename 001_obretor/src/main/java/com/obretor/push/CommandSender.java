package com.obretor.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obretor.common.Utils;

// Commands to other SDK apps: sync broadcasts to every other registered app,
// or an INVOKE to the package that hosts the push service.
public final class CommandSender
{
  public static final String ACTION_SYNC = "com.obretor.action.SYNC";

  private CommandSender()
  {
  }

  public static void send(Context paramContext, Command paramCommand)
  {
    for (AppInfo localAppInfo : AppRegistry.getApps())
      if ((localAppInfo.packageName != null) && (!localAppInfo.packageName.equals(paramContext.getPackageName())))
        paramContext.sendBroadcast(new Intent(ACTION_SYNC).setPackage(localAppInfo.packageName).putExtra(Utils.EXTRA_PAYLOAD, paramCommand.toJson()));
  }

  public static void sendTo(Context paramContext, Command paramCommand, String paramString)
  {
    String str = AppRegistry.getServicePackage();
    if (TextUtils.isEmpty(str))
      str = paramContext.getPackageName();
    Intent localIntent = new Intent("com.obretor.action.INVOKE").setComponent(new ComponentName(str, PushService.class.getName()));
    localIntent.putExtra(Utils.EXTRA_PAYLOAD, paramCommand.toJson()).putExtra("com.obretor.TASK_ID", paramString);
    paramContext.startService(localIntent);
  }
}
