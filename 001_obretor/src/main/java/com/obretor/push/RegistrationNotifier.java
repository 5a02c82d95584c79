/*
 * Sends an online announcement through the worker, and only for apps without an other-push token.
 */
package com.obretor.push;

import android.text.TextUtils;

import com.obretor.push.protocol.PushWorker;

// Tells the server session that an app is served by this connection.
final class RegistrationNotifier
{
  private RegistrationNotifier()
  {
  }

  static void notifyRegistered(AppInfo app)
  {
    if (TextUtils.isEmpty(app.otherToken))
      PushWorker.announce(app.appId, app.packageName);
  }
}
