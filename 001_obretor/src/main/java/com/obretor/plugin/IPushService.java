package com.obretor.plugin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// What the host service (com.obretor.push.PushService) hands its lifecycle to.
public interface IPushService
{
  void init(Service paramService);

  void onCreate();

  int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2);

  void onDestroy();

  IBinder onBind(Intent paramIntent);
}
