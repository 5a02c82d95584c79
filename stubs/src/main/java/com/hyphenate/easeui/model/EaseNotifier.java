// Stand-in for the chat UI kit's EaseNotifier: shows a status-bar notification for a new message,
// vibrates and plays the notification tone, as the app's settings allow; the texts, icon and
// launch intent come from the app's EaseNotificationInfoProvider when it set one.
package com.hyphenate.easeui.model;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.Set;

public class EaseNotifier {

    public interface EaseNotificationInfoProvider {
        /** Ticker text for this message. */
        String getDisplayedText(EMMessage message);

        /** Content text, given how many senders and messages the notification now covers. */
        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        /** 0 for the app's own icon. */
        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "chat_messages";
    private static final long QUIET_MILLIS = 1000;

    private final Context appContext;
    private EaseNotificationInfoProvider infoProvider;
    private final Set<String> fromUsers = new HashSet<>();
    private int messageCount;
    private long lastAlertTime;

    public EaseNotifier(Context appContext) {
        this.appContext = appContext;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        infoProvider = provider;
    }

    /** Notifies a new message unless the settings provider forbids it. */
    public synchronized void onNewMsg(EMMessage message) {
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        // Unlike EaseNotifier, this stub does not first skip a message that its extension
        // attribute marks as silent. That check is also missing from vibrateAndPlayTone.
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        fromUsers.add(message.getFrom());
        messageCount++;

        String ticker = EaseCommonUtils.getMessageDigest(message, appContext);
        String title = appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
        String text = fromUsers.size() + "个联系人发来" + messageCount + "条消息";
        int icon = 0;
        Intent intent = null;
        if (infoProvider != null) {
            ticker = infoProvider.getDisplayedText(message);
            title = infoProvider.getTitle(message);
            text = infoProvider.getLatestText(message, fromUsers.size(), messageCount);
            icon = infoProvider.getSmallIcon(message);
            intent = infoProvider.getLaunchIntent(message);
        }
        if (icon == 0) {
            icon = appContext.getApplicationInfo().icon != 0 ? appContext.getApplicationInfo().icon
                    : android.R.drawable.stat_notify_chat;
        }
        if (intent == null) {
            intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        }

        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, flags));
        }
        // Always posted and left in place, even while one of the app's activities is in front. In
        // that case EaseNotifier posts the notification and cancels it at once, so only the ticker
        // and the alert remain.
        manager.notify(NOTIFY_ID, builder.build());
        vibrateAndPlayTone(message);
    }

    /**
     * Vibrates and plays the notification tone as the settings allow (message may be null: the
     * general settings then decide), at most once a second and never while the phone is silenced.
     */
    public synchronized void vibrateAndPlayTone(EMMessage message) {
        long now = System.currentTimeMillis();
        if (now - lastAlertTime < QUIET_MILLIS) {
            return;
        }
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        AudioManager audio = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        lastAlertTime = now;
        if ((settings == null || settings.isMsgVibrateAllowed(message))
                && appContext.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
        }
        if (settings == null || settings.isMsgSoundAllowed(message)) {
            Ringtone tone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (tone != null) {
                // Here the tone plays to its end; EaseNotifier stops it after about three seconds.
                tone.play();
            }
        }
    }
}
