/*
 * Runnable that flushes the request queue when the service has a request manager and the worker is
 * running; flush itself does nothing while disconnected.
 */
package com.obretor.push;

import com.obretor.push.protocol.PushWorker;

// Every CONTROL intent (the watchdog's every minute among them) sends what is still queued.
class ControlTask
  implements Runnable
{
  private PushServiceImpl impl;

  ControlTask(PushServiceImpl impl)
  {
    this.impl = impl;
  }

  @Override
  public void run()
  {
    if ((this.impl.pushRouter != null) && (PushWorker.isRunning()))
      PushWorker.flush();
  }
}
