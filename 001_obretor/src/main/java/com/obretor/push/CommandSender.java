/*
 * Delivers a Command to other SDK apps through intents that carry its JSON in the payload extra.
 */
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

  public static void send(Context context, Command command)
  {
    // Iterates a copy of the registry and skips the sending app itself, so a broadcast never loops
    // back to its sender. Each broadcast is addressed to one package.
    for (AppInfo app : AppRegistry.getApps())
      if ((app.packageName != null) && (!app.packageName.equals(context.getPackageName())))
        context.sendBroadcast(new Intent(ACTION_SYNC).setPackage(app.packageName).putExtra(Utils.EXTRA_PAYLOAD, command.toJson()));
  }

  public static void sendTo(Context context, Command command, String taskId)
  {
    String servicePackage = AppRegistry.getServicePackage();
    // With no known service host, the command goes to this app's own PushService.
    if (TextUtils.isEmpty(servicePackage))
      servicePackage = context.getPackageName();
    Intent intent = new Intent("com.obretor.action.INVOKE").setComponent(new ComponentName(servicePackage, PushService.class.getName()));
    // The task id travels beside the payload as its own extra, not inside the command JSON.
    intent.putExtra(Utils.EXTRA_PAYLOAD, command.toJson()).putExtra("com.obretor.TASK_ID", taskId);
    context.startService(intent);
  }
}
