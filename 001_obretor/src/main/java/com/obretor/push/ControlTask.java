package com.obretor.push;

import com.obretor.push.protocol.PushWorker;

// Every CONTROL intent (the watchdog's every minute among them) sends what is still queued.
class ControlTask
  implements Runnable
{
  private PushServiceImpl impl;

  ControlTask(PushServiceImpl paramPushServiceImpl)
  {
    this.impl = paramPushServiceImpl;
  }

  @Override
  public void run()
  {
    if ((this.impl.pushRouter != null) && (PushWorker.isRunning()))
      PushWorker.flush();
  }
}
