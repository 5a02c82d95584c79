/*
 * Receives the result of a flow-image download for a rich push message and holds everything
 * DownloadManager needs to go on: the notification, the image size, the context and the URL.
 * Success hands the file back to the manager with that stored data. Failure clears the manager's
 * downloading flag, then either asks for another attempt or deletes the rich push message.
 */
package com.obretor.download;

import android.content.Context;

import com.obretor.common.NotificationData;
import com.obretor.common.Utils;
import com.obretor.push.protocol.RichPushMessage;

import java.io.File;

final class FlowImageDownloadListener
  implements DownloadResultListener
{
  private Context context;
  private int height;
  private DownloadManager downloadManager;
  private RichPushMessage messageInfo;
  private NotificationData pushMessage;
  private String url;
  private int width;

  FlowImageDownloadListener(DownloadManager downloadManager, NotificationData notification, int width, int height, Context context, RichPushMessage message, String url)
  {
    this.downloadManager = downloadManager;
    this.pushMessage = notification;
    this.width = width;
    this.height = height;
    this.context = context;
    this.messageInfo = message;
    this.url = url;
  }

  @Override
  public final void onDownloadFailed(int errorCode)
  {
    Utils.log("DownloadManager", "infomationFlowsImageDownload error code is :" + errorCode + " .");
    DownloadManager.setDownloading(this.downloadManager, false);
    // An HTTP 4xx or 5xx status (-4) is never retried, whatever Utils.canRetry returns; any other
    // failure is retried while canRetry allows it.
    if ((Utils.canRetry(this.context, this.messageInfo)) && (-4 != errorCode))
    {
      DownloadManager.retryDownload(this.downloadManager, this.context, this.messageInfo, this.url, true);
      return;
    }
    // Once no retry is made, the stored rich push entry is deleted, so this message is not
    // downloaded again.
    Utils.deleteRichPush(this.context, this.messageInfo);
  }

  @Override
  public final void onFileDownloaded(File file)
  {
    this.downloadManager.onFlowImageDownloaded(file, this.pushMessage, this.width, this.height, this.context, this.messageInfo, this.url);
  }
}
