/*
 * Receives the result of a single-image download for a rich push message. On success it builds a
 * NotificationData from the message content, attaches the downloaded image path and asks
 * DownloadManager to show it. On failure it clears the manager's downloading flag and either
 * retries or deletes the stored message.
 */
package com.obretor.download;

import android.content.Context;

import com.obretor.common.NotificationData;
import com.obretor.common.Utils;
import com.obretor.push.protocol.RichPushMessage;

import java.io.File;

final class SingleImageDownloadListener
  implements DownloadResultListener
{
  private Context context;
  private DownloadManager downloadManager;
  private RichPushMessage messageInfo;
  private String url;

  SingleImageDownloadListener(DownloadManager downloadManager, RichPushMessage message, Context context, String url)
  {
    this.downloadManager = downloadManager;
    this.messageInfo = message;
    this.context = context;
    this.url = url;
  }

  @Override
  public final void onDownloadFailed(int errorCode)
  {
    Utils.log("DownloadManager", " singleImageDownload .onFailure(err) , error is " + errorCode + " .");
    DownloadManager.setDownloading(this.downloadManager, false);
    // A -4 result, meaning an HTTP 4xx or 5xx response, always goes to deletion; other codes are
    // retried while Utils.canRetry allows it.
    if ((Utils.canRetry(this.context, this.messageInfo)) && (-4 != errorCode))
    {
      Utils.log("DownloadManager", " singleImageDownload .onFailure , checkNetworkConnection.");
      DownloadManager.retryDownload(this.downloadManager, this.context, this.messageInfo, this.url, true);
      return;
    }
    Utils.log("DownloadManager", " singleImageDownload .onFailure , RichpushDataUtil.delete.");
    Utils.deleteRichPush(this.context, this.messageInfo);
  }

  @Override
  public final void onFileDownloaded(File file)
  {
    String imagePath = Utils.getFilePath(file);
    // The notification is built fresh from the message content, and only its imagePath is set from
    // the downloaded file.
    NotificationData notification = new NotificationData(this.messageInfo.content);
    notification.imagePath = imagePath;
    DownloadManager.showNotification(this.downloadManager, notification, this.context, this.messageInfo);
  }
}
