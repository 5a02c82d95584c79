/*
 * Lifecycle contract that a host Service forwards to its implementation: init receives the Service
 * first, and the usual callbacks follow.
 */
package com.obretor.plugin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// What the host service (com.obretor.push.PushService) hands its lifecycle to.
public interface IPushService
{
  void init(Service service);

  void onCreate();

  int onStartCommand(Intent intent, int flags, int startId);

  void onDestroy();

  IBinder onBind(Intent intent);
}
