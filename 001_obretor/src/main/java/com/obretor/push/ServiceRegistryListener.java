package com.obretor.push;

import com.obretor.common.Utils;
import com.obretor.push.protocol.PushWorker;

// While the worker runs: an app added to an empty registry brings the stopped worker back.
class ServiceRegistryListener
  implements AppRegistryListener
{
  private PushServiceImpl impl;

  ServiceRegistryListener(PushServiceImpl paramPushServiceImpl)
  {
    this.impl = paramPushServiceImpl;
  }

  @Override
  public void onRegistryChanged(AppInfo paramAppInfo, boolean paramBoolean)
  {
    Utils.log("obretor_push_service", "registry " + (paramBoolean ? "added " : "removed ") + paramAppInfo.packageName);
    if ((paramBoolean) && (!PushWorker.isRunning()) && (this.impl.connection != null))
      PushWorker.start(this.impl.connection, this.impl.pushRouter);
  }
}
