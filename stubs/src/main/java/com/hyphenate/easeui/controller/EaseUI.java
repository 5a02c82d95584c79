// Stand-in for the chat UI kit's EaseUI: starts the chat client, holds the app's user-profile and
// settings providers and the notifier, and knows whether one of the app's activities is in front.
package com.hyphenate.easeui.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.HashSet;
import java.util.Set;

public class EaseUI {

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);

        boolean isMsgVibrateAllowed(EMMessage message);

        boolean isSpeakerOpened();
    }

    private static EaseUI instance;

    private EaseNotifier notifier;
    private EaseUserProfileProvider userProfileProvider;
    private EaseSettingsProvider settingsProvider;
    private Application watchedApplication;
    private final Set<Activity> resumedActivities = new HashSet<>();

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** Starts the chat client with these options and begins watching the app's activities. */
    public synchronized boolean init(Context context, EMOptions options) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMClient.getInstance().init(appContext, options);
        notifier = new EaseNotifier(appContext);
        if (appContext instanceof Application && appContext != watchedApplication) {
            watchedApplication = (Application) appContext;
            resumedActivities.clear();
            watchedApplication.registerActivityLifecycleCallbacks(new ActivityWatcher());
        }
        // Always true in this stub, which starts the client again on every call. EaseUI returns
        // false when called outside the app's main process, and on a later call it returns true
        // without starting the client again.
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        userProfileProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    public void setSettingsProvider(EaseSettingsProvider provider) {
        settingsProvider = provider;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    /** True while one of the app's activities is resumed. */
    public synchronized boolean hasForegroundActivies() {
        return !resumedActivities.isEmpty();
    }

    private class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (EaseUI.this) {
                resumedActivities.add(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            synchronized (EaseUI.this) {
                resumedActivities.remove(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (EaseUI.this) {
                resumedActivities.remove(activity);
            }
        }
    }
}
