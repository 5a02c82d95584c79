/*
 * Resumes stored rich pushes in one pass, handing each to the DownloadManager singleton.
 */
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
    Context context = PushUtils.getContext();
    // Does nothing before ensureInitialized, while offline, or while a download is running, so it
    // can be called repeatedly. Each resumed message restarts from its first image.
    if ((context == null) || (PushUtils.isNetworkDisconnected(context)) || (DownloadManager.getInstance().isDownloading()))
      return;
    for (RichPushMessage message : Utils.getRichPushes(context))
    {
      Utils.log("DownloadManager", "resume rich push " + message.msgId);
      DownloadManager.getInstance().download(context, message);
    }
  }
}
