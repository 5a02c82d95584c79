/*
 * Takes a rich push from storage to a posted notification. download stores the message first, then
 * does one of three things: notifies at once, fetches one image through
 * SingleImageDownloadListener, or fetches several images one after another. In the flow case, each
 * finished image triggers the next through onFlowImageDownloaded. start sets the downloading flag
 * and showNotification clears it; TaskManager reads the flag so it does not start a second round.
 * The stored copy is deleted only after the notification is posted, so an interrupted download can
 * be resumed later.
 */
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
  /**
   * True from the first start until showNotification; shared by all downloads of the singleton.
   */
  private boolean downloading;

  public static synchronized DownloadManager getInstance()
  {
    if (instance == null)
      instance = new DownloadManager();
    return instance;
  }

  static void setDownloading(DownloadManager manager, boolean downloading)
  {
    manager.downloading = downloading;
  }

  boolean isDownloading()
  {
    return this.downloading;
  }

  public void download(Context context, RichPushMessage message)
  {
    // Stored before any network work, so a crash or a failed download leaves the message to be
    // resumed.
    Utils.saveRichPush(context, message);
    if (message.images.isEmpty())
    {
      showNotification(this, new NotificationData(message.content), context, message);
      return;
    }
    // A NotificationData is created up front only for flows, so flow paths can build up in it;
    // null marks the single-image case in start.
    NotificationData notification = message.images.size() > 1 ? new NotificationData(message.content) : null;
    start(context, message, message.images.get(0), notification);
  }

  private void start(Context context, RichPushMessage message, String url, NotificationData notification)
  {
    this.downloading = true;
    DownloadResultListener listener;
    if (notification == null)
      listener = new SingleImageDownloadListener(this, message, context, url);
    else
      listener = new FlowImageDownloadListener(this, notification, message.width, message.height, context, message, url);
    // The name comes from the URL hash, so the same URL always maps to the same file name.
    String fileName = "img_" + Integer.toHexString(url.hashCode());
    new FileDownloader(url, fileName, null, listener).execute();
  }

  // With checkNetwork and no network, the rich push stays stored; TaskManager resumes it.
  static void retryDownload(DownloadManager manager, Context context, RichPushMessage message, String url, boolean checkNetwork)
  {
    if ((checkNetwork) && (PushUtils.isNetworkDisconnected(context)))
      return;
    // Counted and stored before restarting, so canRetry sees the new count.
    message.retries += 1;
    Utils.saveRichPush(context, message);
    Utils.log("DownloadManager", "retry " + message.retries + " of " + url);
    // A flow restarts from its first image with a fresh NotificationData, so flow images already
    // downloaded are collected again.
    if (message.images.size() > 1)
      manager.start(context, message, message.images.get(0), new NotificationData(message.content));
    else
      manager.start(context, message, url, null);
  }

  public void onFlowImageDownloaded(File file, NotificationData notification, int width, int height, Context context, RichPushMessage message, String url)
  {
    notification.flowImages.add(Utils.getFilePath(file));
    // The count of finished images is also the index of the next one. With three images, after the
    // second finishes the size is 2 and images.get(2) starts; after the third, the notification is
    // shown.
    int downloaded = notification.flowImages.size();
    if (downloaded < message.images.size())
    {
      start(context, message, message.images.get(downloaded), notification);
      return;
    }
    showNotification(this, notification, context, message);
  }

  static void showNotification(DownloadManager manager, NotificationData notification, Context context, RichPushMessage message)
  {
    manager.downloading = false;
    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    Intent intent = new Intent(Utils.ACTION_CLICK).setPackage(message.packageName);
    intent.putExtra(Utils.EXTRA_MESSAGE, message.content);
    intent.putExtra("msgStyle", notification.flowImages.isEmpty() ? "single" : "flow");
    // The message id hash serves as both the notification id and the PendingIntent request code.
    // Each message therefore gets its own click intent, and a repeated id replaces the earlier
    // notification.
    int notificationId = message.msgId.hashCode();
    Notification.Builder builder = new Notification.Builder(context);
    int icon = context.getApplicationInfo().icon;
    // Falls back to a system icon when the app sets none (icon 0).
    builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat);
    builder.setContentTitle(notification.title).setContentText(notification.text).setAutoCancel(true);
    builder.setContentIntent(PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PushUtils.immutable()));
    Bitmap picture = picture(notification, message.width, message.height);
    if (picture != null)
      builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture));
    // Channels exist from API 26 on; creating an existing channel again has no effect, so this
    // runs for every notification.
    if (Build.VERSION.SDK_INT >= 26)
    {
      notificationManager.createNotificationChannel(new NotificationChannel("obretor_push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
      builder.setChannelId("obretor_push");
    }
    notificationManager.notify(notificationId, builder.build());
    Utils.deleteRichPush(context, message);
  }

  // The single image, or the flow images side by side, each width x height.
  private static Bitmap picture(NotificationData notification, int width, int height)
  {
    if (notification.flowImages.isEmpty())
      return notification.imagePath == null ? null : BitmapFactory.decodeFile(notification.imagePath);
    int count = notification.flowImages.size();
    // The strip is width times count wide. Three images at width 100 give a 300-pixel strip, with
    // image i scaled into the x range i*100 to (i+1)*100.
    Bitmap strip = Bitmap.createBitmap(width * count, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(strip);
    for (int i = 0; i < count; i++)
    {
      Bitmap image = BitmapFactory.decodeFile(notification.flowImages.get(i));
      // An image that fails to decode leaves its slot transparent.
      if (image != null)
        canvas.drawBitmap(image, null, new Rect(i * width, 0, (i + 1) * width, height), null);
    }
    return strip;
  }
}
