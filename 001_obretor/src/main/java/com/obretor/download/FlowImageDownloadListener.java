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

  FlowImageDownloadListener(DownloadManager paramDownloadManager, NotificationData paramNotificationData, int paramInt1, int paramInt2, Context paramContext, RichPushMessage paramRichPushMessage, String paramString)
  {
    this.downloadManager = paramDownloadManager;
    this.pushMessage = paramNotificationData;
    this.width = paramInt1;
    this.height = paramInt2;
    this.context = paramContext;
    this.messageInfo = paramRichPushMessage;
    this.url = paramString;
  }

  @Override
  public final void onDownloadFailed(int paramInt)
  {
    Utils.log("DownloadManager", "infomationFlowsImageDownload error code is :" + paramInt + " .");
    DownloadManager.setDownloading(this.downloadManager, false);
    if ((Utils.canRetry(this.context, this.messageInfo)) && (-4 != paramInt))
    {
      DownloadManager.retryDownload(this.downloadManager, this.context, this.messageInfo, this.url, true);
      return;
    }
    Utils.deleteRichPush(this.context, this.messageInfo);
  }

  @Override
  public final void onFileDownloaded(File paramFile)
  {
    this.downloadManager.onFlowImageDownloaded(paramFile, this.pushMessage, this.width, this.height, this.context, this.messageInfo, this.url);
  }
}
