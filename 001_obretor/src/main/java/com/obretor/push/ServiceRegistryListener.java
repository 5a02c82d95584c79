/*
 * Registry listener that logs each change. When an app is added, it restarts a stopped worker with
 * the service's connection and request manager.
 */
package com.obretor.push;

import com.obretor.common.Utils;
import com.obretor.push.protocol.PushWorker;

// While the worker runs: an app added to an empty registry brings the stopped worker back.
class ServiceRegistryListener
  implements AppRegistryListener
{
  private PushServiceImpl impl;

  ServiceRegistryListener(PushServiceImpl impl)
  {
    this.impl = impl;
  }

  @Override
  public void onRegistryChanged(AppInfo app, boolean added)
  {
    Utils.log("obretor_push_service", "registry " + (added ? "added " : "removed ") + app.packageName);
    // Removals never stop the worker, and without a connection nothing starts.
    if ((added) && (!PushWorker.isRunning()) && (this.impl.connection != null))
      PushWorker.start(this.impl.connection, this.impl.pushRouter);
  }
}
