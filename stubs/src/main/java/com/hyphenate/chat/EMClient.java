// Stand-in for the chat SDK's EMClient: start, sign-in and sign-out, and the managers. There is no
// chat server: every user's data lives in one in-process store (ChatStore); signing in succeeds for
// the account the app passes, and events for a user who is not signed in wait until that user signs in.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.PathUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    static final int INVALID_USER_NAME = 101;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;

    private static final String PREFS = "chat_client";
    private static final String KEY_USER = "current_user";

    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private ChatStore store = new ChatStore();
    private volatile String currentUser;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMChatManager chatManager = new EMChatManager(this);
    private EMContactManager contactManager = new EMContactManager(this);
    private EMGroupManager groupManager = new EMGroupManager(this);

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the client afresh: a new empty store and managers without listeners. With auto-login
     * the account signed in at the last start is signed in again.
     */
    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        // Each init drops all conversations, contacts and groups, unlike the SDK, which keeps them
        // in a local database across starts.
        store = new ChatStore();
        connectionListeners.clear();
        chatManager = new EMChatManager(this);
        contactManager = new EMContactManager(this);
        groupManager = new EMGroupManager(this);
        currentUser = options.isAutoLogin() ? prefs().getString(KEY_USER, null) : null;
        PathUtil.getInstance().initDirs(this.context);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Answers on the calling thread; then the events that waited for this user are delivered. */
    public void login(String username, String password, EMCallBack callback) {
        // The password is never checked in this stub, whereas the SDK has the server check it.
        synchronized (this) {
            if (username == null || username.isEmpty()) {
                callback.onError(INVALID_USER_NAME, "invalid user name");
                return;
            }
            if (currentUser != null) {
                callback.onError(USER_ALREADY_LOGIN, "user " + currentUser + " is already signed in");
                return;
            }
            currentUser = username;
            if (context != null && options.isAutoLogin()) {
                prefs().edit().putString(KEY_USER, username).apply();
            }
        }
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        List<Runnable> waiting;
        synchronized (store) {
            waiting = store.takeMailbox(username);
        }
        for (Runnable event : waiting) {
            event.run();
        }
    }

    /** Returns 0 (no error). */
    public synchronized int logout(boolean unbindToken) {
        // unbindToken is ignored here; the SDK uses it to unbind the device's push token.
        currentUser = null;
        if (context != null) {
            prefs().edit().remove(KEY_USER).apply();
        }
        return 0;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    ChatStore store() {
        return store;
    }

    EMOptions options() {
        return options;
    }

    /**
     * Runs an event of {@code user} now when that user is signed in, or keeps it until the user
     * signs in. Never called with the store locked, since listeners call back into the client.
     */
    void deliver(String user, Runnable event) {
        ChatStore current = store;
        boolean now;
        synchronized (current) {
            now = user != null && user.equals(currentUser);
            if (!now && user != null) {
                current.post(user, event);
            }
        }
        if (now) {
            event.run();
        }
    }
}
