package com.obretor.push;

import android.text.TextUtils;

import com.obretor.push.protocol.PushWorker;

// Tells the server session that an app is served by this connection.
final class RegistrationNotifier
{
  private RegistrationNotifier()
  {
  }

  static void notifyRegistered(AppInfo paramAppInfo)
  {
    if (TextUtils.isEmpty(paramAppInfo.otherToken))
      PushWorker.announce(paramAppInfo.appId, paramAppInfo.packageName);
  }
}
