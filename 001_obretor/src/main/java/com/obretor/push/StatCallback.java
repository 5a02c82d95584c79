/*
 * Passes a location request for a provider to PushServiceImpl.postLocationTask, together with the
 * service it was built for.
 */
package com.obretor.push;

// What a statistics record's extra asks the service for.
public class StatCallback
{
  private PushServiceImpl impl;

  StatCallback(PushServiceImpl impl)
  {
    this.impl = impl;
  }

  public void onLocationRequested(String provider)
  {
    PushServiceImpl.postLocationTask(this.impl, provider);
  }
}
