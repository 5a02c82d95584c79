package com.obretor.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;

import com.obretor.common.NotificationData;
import com.obretor.common.Utils;
import com.obretor.push.protocol.RichPushMessage;

import java.io.File;

// Rich push: downloads the images of a message (one, or a flow of several),
// then posts the notification; a click on it is broadcast to the app.
public class DownloadManager
{
  private static DownloadManager instance;
  private boolean downloading;

  public static synchronized DownloadManager getInstance()
  {
    if (instance == null)
      instance = new DownloadManager();
    return instance;
  }

  static void setDownloading(DownloadManager paramDownloadManager, boolean paramBoolean)
  {
    paramDownloadManager.downloading = paramBoolean;
  }

  boolean isDownloading()
  {
    return this.downloading;
  }

  public void download(Context paramContext, RichPushMessage paramRichPushMessage)
  {
    Utils.saveRichPush(paramContext, paramRichPushMessage);
    if (paramRichPushMessage.images.isEmpty())
    {
      showNotification(this, new NotificationData(paramRichPushMessage.content), paramContext, paramRichPushMessage);
      return;
    }
    NotificationData localNotificationData = paramRichPushMessage.images.size() > 1 ? new NotificationData(paramRichPushMessage.content) : null;
    start(paramContext, paramRichPushMessage, (String)paramRichPushMessage.images.get(0), localNotificationData);
  }

  private void start(Context paramContext, RichPushMessage paramRichPushMessage, String paramString, NotificationData paramNotificationData)
  {
    this.downloading = true;
    Object localObject;
    if (paramNotificationData == null)
      localObject = new SingleImageDownloadListener(this, paramRichPushMessage, paramContext, paramString);
    else
      localObject = new FlowImageDownloadListener(this, paramNotificationData, paramRichPushMessage.width, paramRichPushMessage.height, paramContext, paramRichPushMessage, paramString);
    String str = "img_" + Integer.toHexString(paramString.hashCode());
    new FileDownloader(paramString, str, null, (DownloadResultListener)localObject).execute();
  }

  // With checkNetwork and no network, the rich push stays stored; TaskManager resumes it.
  static void retryDownload(DownloadManager paramDownloadManager, Context paramContext, RichPushMessage paramRichPushMessage, String paramString, boolean paramBoolean)
  {
    if ((paramBoolean) && (PushUtils.isNetworkDisconnected(paramContext)))
      return;
    paramRichPushMessage.retries += 1;
    Utils.saveRichPush(paramContext, paramRichPushMessage);
    Utils.log("DownloadManager", "retry " + paramRichPushMessage.retries + " of " + paramString);
    if (paramRichPushMessage.images.size() > 1)
      paramDownloadManager.start(paramContext, paramRichPushMessage, (String)paramRichPushMessage.images.get(0), new NotificationData(paramRichPushMessage.content));
    else
      paramDownloadManager.start(paramContext, paramRichPushMessage, paramString, null);
  }

  public void onFlowImageDownloaded(File paramFile, NotificationData paramNotificationData, int paramInt1, int paramInt2, Context paramContext, RichPushMessage paramRichPushMessage, String paramString)
  {
    paramNotificationData.flowImages.add(Utils.getFilePath(paramFile));
    int i = paramNotificationData.flowImages.size();
    if (i < paramRichPushMessage.images.size())
    {
      start(paramContext, paramRichPushMessage, (String)paramRichPushMessage.images.get(i), paramNotificationData);
      return;
    }
    showNotification(this, paramNotificationData, paramContext, paramRichPushMessage);
  }

  static void showNotification(DownloadManager paramDownloadManager, NotificationData paramNotificationData, Context paramContext, RichPushMessage paramRichPushMessage)
  {
    paramDownloadManager.downloading = false;
    NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService(Context.NOTIFICATION_SERVICE);
    Intent localIntent = new Intent(Utils.ACTION_CLICK).setPackage(paramRichPushMessage.packageName);
    localIntent.putExtra(Utils.EXTRA_MESSAGE, paramRichPushMessage.content);
    localIntent.putExtra("msgStyle", paramNotificationData.flowImages.isEmpty() ? "single" : "flow");
    int i = paramRichPushMessage.msgId.hashCode();
    Notification.Builder localBuilder = new Notification.Builder(paramContext);
    int j = paramContext.getApplicationInfo().icon;
    localBuilder.setSmallIcon(j != 0 ? j : android.R.drawable.stat_notify_chat);
    localBuilder.setContentTitle(paramNotificationData.title).setContentText(paramNotificationData.text).setAutoCancel(true);
    localBuilder.setContentIntent(PendingIntent.getBroadcast(paramContext, i, localIntent, PendingIntent.FLAG_UPDATE_CURRENT | PushUtils.immutable()));
    Bitmap localBitmap = picture(paramNotificationData, paramRichPushMessage.width, paramRichPushMessage.height);
    if (localBitmap != null)
      localBuilder.setStyle(new Notification.BigPictureStyle().bigPicture(localBitmap));
    if (Build.VERSION.SDK_INT >= 26)
    {
      localNotificationManager.createNotificationChannel(new NotificationChannel("obretor_push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
      localBuilder.setChannelId("obretor_push");
    }
    localNotificationManager.notify(i, localBuilder.build());
    Utils.deleteRichPush(paramContext, paramRichPushMessage);
  }

  // The single image, or the flow images side by side, each width x height.
  private static Bitmap picture(NotificationData paramNotificationData, int paramInt1, int paramInt2)
  {
    if (paramNotificationData.flowImages.isEmpty())
      return paramNotificationData.imagePath == null ? null : BitmapFactory.decodeFile(paramNotificationData.imagePath);
    int i = paramNotificationData.flowImages.size();
    Bitmap localBitmap1 = Bitmap.createBitmap(paramInt1 * i, paramInt2, Bitmap.Config.ARGB_8888);
    Canvas localCanvas = new Canvas(localBitmap1);
    for (int j = 0; j < i; j++)
    {
      Bitmap localBitmap2 = BitmapFactory.decodeFile((String)paramNotificationData.flowImages.get(j));
      if (localBitmap2 != null)
        localCanvas.drawBitmap(localBitmap2, null, new Rect(j * paramInt1, 0, (j + 1) * paramInt1, paramInt2), null);
    }
    return localBitmap1;
  }
}
