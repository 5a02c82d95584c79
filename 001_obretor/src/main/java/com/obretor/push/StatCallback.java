package com.obretor.push;

// What a statistics record's extra asks the service for.
public class StatCallback
{
  private PushServiceImpl impl;

  StatCallback(PushServiceImpl paramPushServiceImpl)
  {
    this.impl = paramPushServiceImpl;
  }

  public void onLocationRequested(String paramString)
  {
    PushServiceImpl.postLocationTask(this.impl, paramString);
  }
}
