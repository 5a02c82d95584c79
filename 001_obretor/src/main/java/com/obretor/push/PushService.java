/*
 * Android Service shell that forwards each lifecycle callback to a PushServiceImpl through the
 * plugin interface.
 */
package com.obretor.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obretor.plugin.IPushService;

// The host: a Service that hands its lifecycle to PushServiceImpl.
public class PushService extends Service
{
  private final IPushService impl = new PushServiceImpl();

  @Override
  public void onCreate()
  {
    super.onCreate();
    // init must come before onCreate so the implementation already has its Service while creating.
    this.impl.init(this);
    this.impl.onCreate();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    return this.impl.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onDestroy()
  {
    // The implementation shuts down before the framework's own onDestroy runs.
    this.impl.onDestroy();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return this.impl.onBind(intent);
  }
}
