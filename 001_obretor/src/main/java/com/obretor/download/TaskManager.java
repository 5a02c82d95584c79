package com.obretor.download;

import android.content.Context;

import com.obretor.common.Utils;
import com.obretor.push.protocol.RichPushMessage;

// Work left over from an earlier run: rich pushes whose images were not downloaded yet.
public class TaskManager
{
  private static TaskManager instance;

  public static synchronized TaskManager getInstance()
  {
    if (instance == null)
      instance = new TaskManager();
    return instance;
  }

  public void start()
  {
    Context localContext = PushUtils.getContext();
    if ((localContext == null) || (PushUtils.isNetworkDisconnected(localContext)) || (DownloadManager.getInstance().isDownloading()))
      return;
    for (RichPushMessage localRichPushMessage : Utils.getRichPushes(localContext))
    {
      Utils.log("DownloadManager", "resume rich push " + localRichPushMessage.msgId);
      DownloadManager.getInstance().download(localContext, localRichPushMessage);
    }
  }
}
