package com.obretor.push;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.obretor.common.Utils;
import com.obretor.push.protocol.PushWorker;
import com.obretor.push.protocol.StatData;

import java.util.ArrayList;

// Adds the last known location of a provider to the statistics, then ends its thread.
class LocationTask
  implements Runnable
{
  private PushServiceImpl impl;
  private String provider;

  LocationTask(PushServiceImpl paramPushServiceImpl, String paramString)
  {
    this.impl = paramPushServiceImpl;
    this.provider = paramString;
  }

  @Override
  public void run()
  {
    try
    {
      LocationManager localLocationManager = (LocationManager)this.impl.service.getSystemService(Context.LOCATION_SERVICE);
      Location localLocation = localLocationManager.getLastKnownLocation(this.provider);
      if ((localLocation != null) && (this.impl.pushRouter != null))
      {
        StatData localStatData = new StatData();
        localStatData.items = new ArrayList();
        localStatData.items.add("location:" + localLocation.getLatitude() + "," + localLocation.getLongitude());
        this.impl.pushRouter.addStatistics(localStatData);
        PushWorker.flush();
      }
    }
    catch (Exception localException)
    {
      Utils.logException(localException);
    }
    Looper localLooper = Looper.myLooper();
    if (localLooper != null)
      localLooper.quit();
  }
}
