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

  SingleImageDownloadListener(DownloadManager paramDownloadManager, RichPushMessage paramRichPushMessage, Context paramContext, String paramString)
  {
    this.downloadManager = paramDownloadManager;
    this.messageInfo = paramRichPushMessage;
    this.context = paramContext;
    this.url = paramString;
  }

  @Override
  public final void onDownloadFailed(int paramInt)
  {
    Utils.log("DownloadManager", " singleImageDownload .onFailure(err) , error is " + paramInt + " .");
    DownloadManager.setDownloading(this.downloadManager, false);
    if ((Utils.canRetry(this.context, this.messageInfo)) && (-4 != paramInt))
    {
      Utils.log("DownloadManager", " singleImageDownload .onFailure , checkNetworkConnection.");
      DownloadManager.retryDownload(this.downloadManager, this.context, this.messageInfo, this.url, true);
      return;
    }
    Utils.log("DownloadManager", " singleImageDownload .onFailure , RichpushDataUtil.delete.");
    Utils.deleteRichPush(this.context, this.messageInfo);
  }

  @Override
  public final void onFileDownloaded(File paramFile)
  {
    String str = Utils.getFilePath(paramFile);
    NotificationData localNotificationData = new NotificationData(this.messageInfo.content);
    localNotificationData.imagePath = str;
    DownloadManager.showNotification(this.downloadManager, localNotificationData, this.context, this.messageInfo);
  }
}
