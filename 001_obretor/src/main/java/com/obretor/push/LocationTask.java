/*
 * Runnable that reads a provider's last known location, queues it as one statistics item and
 * flushes. It then quits the looper of its thread, if that thread has one.
 */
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

  LocationTask(PushServiceImpl impl, String provider)
  {
    this.impl = impl;
    this.provider = provider;
  }

  @Override
  public void run()
  {
    try
    {
      LocationManager locationManager = (LocationManager)this.impl.service.getSystemService(Context.LOCATION_SERVICE);
      Location location = locationManager.getLastKnownLocation(this.provider);
      // No location or no request manager means nothing is queued. Any exception, such as a
      // SecurityException without location permission, is only logged.
      if ((location != null) && (this.impl.pushRouter != null))
      {
        StatData stat = new StatData();
        stat.items = new ArrayList();
        // Example: latitude 1.5 and longitude -2.25 give the item location:1.5,-2.25.
        stat.items.add("location:" + location.getLatitude() + "," + location.getLongitude());
        this.impl.pushRouter.addStatistics(stat);
        PushWorker.flush();
      }
    }
    catch (Exception e)
    {
      Utils.logException(e);
    }
    // The quit runs on every path, including after an exception, so a looper thread started for
    // this task ends afterwards.
    Looper looper = Looper.myLooper();
    if (looper != null)
      looper.quit();
  }
}
