/*
 * Acts as the app-wide singleton that connects the chat SDK and its UI kit to the app and holds
 * shared session state. init must run first. It builds the AppModel, copies the city databases and
 * sets up image loading. Then it starts the chat SDK, which installs the profile, settings and
 * notification providers and registers the connection, contact, group and message listeners. Those
 * listeners turn SDK events into stored InviteMessage records, notifications, local broadcasts and
 * updates to the in-memory friend, robot and stranger maps backed by AppModel. getUserInfo
 * resolves a chat user name for the UI kit, and the class also keeps location and city values.
 */
package com.talraren.industrymap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talraren.industrymap.db.CityIdDao;
import com.talraren.industrymap.db.DbHelper;
import com.talraren.industrymap.db.InviteMessgeDao;
import com.talraren.industrymap.entity.message.InviteMessage;
import com.talraren.industrymap.entity.message.RobotUser;
import com.talraren.industrymap.entity.message.User;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.lidroid.xutils.BitmapUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppHelper {

    /**
     * Single shared instance, created lazily by getInstance; the private constructor keeps other
     * code from creating more.
     */
    private static AppHelper instance;
    /**
     * Context passed to init; every SDK, database, broadcast and resource call in this class uses
     * it, so init must run before any of them.
     */
    private Context appContext;

    /**
     * Friends keyed by chat user name; stays null until getFriendsList loads it while logged in or
     * setFriendsList assigns it.
     */
    private Map<String, EaseUser> friendsList;
    /**
     * Robot users keyed by name, loaded lazily by getRobotList; it may stay null.
     */
    private Map<String, RobotUser> robotList;

    /**
     * Assigned only after the chat SDK starts successfully; the listener callbacks that send local
     * broadcasts depend on it being set.
     */
    private LocalBroadcastManager broadcastManager;

    /**
     * Store for friend and group invitation records; created in init and re-created on demand by
     * notifyNewInviteMessage.
     */
    private InviteMessgeDao inviteMessgeDao;

    /**
     * Location and city values start from fixed defaults and are replaced through the setters;
     * getLongitude and getLatitude switch to other fixed values when the stored value is empty.
     */
    private String longitude = "116.407526";// 经度
    private String latitude = "39.90403";// 纬度
    private String cityName = "北京";// 当前城市名
    private String cityAdcode = "110000";// 当前城市cityAdcode

    /**
     * UI kit instance, set only after a successful start; getNotifier and onMessageReceived read
     * it.
     */
    private EaseUI easeUI;

    private AppHelper() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create an instance.
     */
    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }
//数据模型
    private AppModel appModel = null;
    //网络加载工具
    private BitmapUtils bitmapUtils = null;
    /**
     * Order matters here. appModel is built before initEaseChat because the settings provider
     * reads it. inviteMessgeDao exists before any contact or group callback can store an
     * invitation. The city database files are copied here so that later CityIdDao lookups can find
     * them.
     */
    public void init(Context context) {
        appContext = context;
        appModel = new AppModel(context);
        DbHelper.getInstance(context).copyCityIdDbFile();
        DbHelper.getInstance(context).copyCityDdFile();
        bitmapUtils = new BitmapUtils(context);
        // While an image is loading, this drawable is shown until the real bitmap arrives.
        bitmapUtils.configDefaultLoadingImage(R.drawable.img_default);
        inviteMessgeDao = new InviteMessgeDao(appContext);
        initEaseChat();
    }
    public BitmapUtils getBitmapUtils() {
        return bitmapUtils;
    }

    /**
     * Providers and listeners are installed only if the UI kit reports a successful start; on
     * failure easeUI and broadcastManager stay null.
     */
    private void initEaseChat() {
        EMOptions options = initChatOptions();
        if (EaseUI.getInstance().init(appContext, options)) {
            Logger.e("环信初始化成功");
            easeUI = EaseUI.getInstance();
            setEaseUIProviders();//设置环信的用户数据
            setGlobalListeners();//设置环信的数据监听
            broadcastManager = LocalBroadcastManager.getInstance(appContext);
        }
    }
    /**
     * Adds the user as a stranger, in memory and in AppModel, only when getUserInfo finds no
     * entry. An existing friend, robot or stranger keeps its current nick and avatar.
     */
    public void saveLocalUser(String userid, String userName, String userPhoto) {
        EaseUser easeUserInfo = AppHelper.getInstance().getUserInfo(userid);
        if (easeUserInfo == null) {
            easeUserInfo = new EaseUser(userid);
            easeUserInfo.setNick(userName);
            easeUserInfo.setNickname(userName);
            easeUserInfo.setAvatar(userPhoto);
            AppHelper.getInstance().setStranger(easeUserInfo);
            AppHelper.getInstance().getModel().addStranger(easeUserInfo);
        }
    }
    /**
     * Reads the name from the user object held by SpUtil, not from the values written by the
     * setters below.
     */
    public String getCurrentUserNick() {
        return SpUtil.getIstance().getUser().getUserName();
    }
    public String getCurrentUserAvatar() {
        return SpUtil.getIstance().getUser().getPhoto();
    }
    public void setCurrentUserNick(String nickname) {
        SpUtil.getIstance().setCurrentUserNick(nickname);
    }

    public void setCurrentUserAvatar(String avatar) {
        SpUtil.getIstance().setCurrentUserAvatar(avatar);
    }
    /**
     * Registers three sets of callbacks with the UI kit: user profiles resolved through
     * getUserInfo, sound, vibrate and notify switches read from AppModel, and the title, text and
     * click target of system notifications.
     */
    private void setEaseUIProviders() {
        easeUI.setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                return getUserInfo(username);
            }

        });
        //set options
        easeUI.setSettingsProvider(new EaseUI.EaseSettingsProvider() {

            @Override
            public boolean isSpeakerOpened() {
                return appModel.getSettingMsgSpeaker();
            }

            @Override
            public boolean isMsgVibrateAllowed(EMMessage message) {
                return appModel.getSettingMsgVibrate();
            }

            @Override
            public boolean isMsgSoundAllowed(EMMessage message) {
                return appModel.getSettingMsgSound();
            }

            @Override
            public boolean isMsgNotifyAllowed(EMMessage message) {
                // A null message asks only for the global notification switch, with no per-chat
                // filtering.
                if (message == null) {
                    return appModel.getSettingMsgNotification();
                }
                if (!appModel.getSettingMsgNotification()) {
                    return false;
                } else {
                    String chatUsename = null;
                    List<String> notNotifyIds = null;
                    // get user or group id which was blocked to show message notifications
                    if (message.getChatType() == EMMessage.ChatType.Chat) {
                        chatUsename = message.getFrom();
                        notNotifyIds = appModel.getDisabledIds();
                    } else {
                        chatUsename = message.getTo();
                    }

                    if (isTaskInfoMessage(message) || (notNotifyIds != null && notNotifyIds.contains(chatUsename))) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        });

        //set notification options, will use default if you don't set it
        easeUI.getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                //you can update title here
                return "工业圈";
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                //return default status bar icon
                return 0;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // be used on notification bar, different text according the message type.
                String ticker = EaseCommonUtils.getMessageDigest(message, appContext);
                if (message.getType() == EMMessage.Type.TXT) {
                    // Bracketed tokens of two or three characters are replaced by the [表情]
                    // placeholder. For example, "hi[ok]" becomes "hi[表情]".
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }
                // Uses the sender's nick as the prefix when getUserInfo knows them, and the raw
                // chat user name otherwise.
                EaseUser user = getUserInfo(message.getFrom());
                if (user != null) {
                    return user.getNick() + ": " + ticker;
                } else {
                    return message.getFrom() + ": " + ticker;
                }

            }

            // Example: 2 senders and 5 messages give "2个好友，发来了5条消息".
            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                // here you can customize the text.
                return fromUsersNum + "个好友，发来了" + messageNum + "条消息";
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                // you can set what activity you want display when user click the notification
                Intent intent = new Intent();
                EMMessage.ChatType chatType = message.getChatType();
                // Only one-to-one chats get a target activity and extras; for other chat types the
                // returned Intent has no component set.
                if (chatType == EMMessage.ChatType.Chat) { // single chat message
                    intent.setClass(appContext, com.talraren.industrymap.ui.activity.message.ChatActivity.class);
                    intent.putExtra("userId", message.getFrom());
                    // ChatActivity receives the sender as userId, and the value 1 is passed for
                    // this single-chat branch.
                    intent.putExtra("chatType", 1);
                }
                return intent;
            }
        });

    }

    /**
     * Called once from initEaseChat. Calling it again would add a second connection, group and
     * message listener to the SDK.
     */
    protected void setGlobalListeners() {
        connectionListener = new EMConnectionListener() {

            @Override
            public void onDisconnected(int error) {
                Log.e("TAG", error + "");
                // 207: 账号被移除, 206: 账号在其他设备登录
                if (error == 207) {
                    onCurrentAccountRemoved();
                } else if (error == 206) {
                    onConnectionConflict();
                }
            }

            @Override
            public void onConnected() {
            }
        };
        //注册一个监听连接状态的listener
        EMClient.getInstance().addConnectionListener(connectionListener);
        //注册一个好友变动的监听
        EMClient.getInstance().contactManager().setContactListener(new MyContactListener());
        //注册一个群聊相关的操作的监听器。
        EMClient.getInstance().groupManager().addGroupChangeListener(new MyGroupChangeListener());
        //注册消息监听
        registerMessageListener();


    }


    /**
     * The listener is kept in messageListener so that it stays referenced. Only
     * onCmdMessageReceived and onMessageReceived do any work; the other callbacks are empty.
     */
    protected void registerMessageListener() {
        messageListener = new EMMessageListener() {
            // Receiver for the command toast broadcast. It is created and registered on the app
            // context the first time a command message arrives, and reused after that.
            private BroadcastReceiver broadCastReceiver = null;

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                // 透传消息
                //保存陌生人信息 到本地
                for (EMMessage message : messages) {

                    // Every message handed to this callback is cast to a command body, so the code
                    // relies on the SDK delivering only CMD messages here.
                    EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                    final String action = cmdMsgBody.action();// 获取自定义action
                    String TAG = "getUserFromService";
                    // sendCmdMsgAndStranger sends this action. Its fromUsername attribute names
                    // the sender, so the receiving side can learn the sender's profile.
                    if (TAG.equals(action)) {
                        //发送方的环信用户名
                        final String fromUsername = message.getStringAttribute("fromUsername", "");
                        EaseUser easeUserInfo = AppHelper.getInstance().getUserInfo(fromUsername);
                        // The profile is fetched from the server only when no friend, robot or
                        // stranger entry exists, so repeated commands from a known user cause no
                        // request.
                        if (easeUserInfo == null) {
                            NetUtils.getInstance().getDataFromNet(Constants.URL_GET_USER_INFO_NO_TOKEN + fromUsername,
                                    new NetUtils.NetRequestListener() {
                                        @Override
                                        public void onSuccess(String responseString) {
                                            Logger.e(responseString);
                                            boolean statuFromData = BaseUtils.getStatuFromData(responseString);
                                            if (statuFromData) {
                                                String data1 = BaseUtils.getDataFromData(responseString);
                                                User user = new Gson().fromJson(data1, User.class);
                                                // The stranger is keyed by easemobId from the server
                                                // response, not by fromUsername. The two must name
                                                // the same chat user for later getUserInfo lookups
                                                // to find the entry.
                                                EaseUser easeUserInfo = new EaseUser(user.easemobId);
                                                easeUserInfo.setNick(user.userName);
                                                easeUserInfo.setNickname(user.userName);
                                                easeUserInfo.setAvatar(user.photo);
                                                AppHelper.getInstance().setStranger(easeUserInfo);
                                                AppHelper.getInstance().getModel().addStranger(easeUserInfo);
                                            }
                                        }

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onFailure(String msg) {
                                            Logger.e("AAAAAAA"+msg);
                                        }
                                    });

                        }
                    }
                    // This part runs for every command message, whatever its action. A global
                    // broadcast carries the passthrough text plus the action, and the receiver
                    // registered below only logs it.
                    String receivePassthroughText = appContext.getString(R.string.receive_the_passthrough);
                    IntentFilter cmdFilter = new IntentFilter("hyphenate.demo.cmd.toast");
                    if (broadCastReceiver == null) {
                        broadCastReceiver = new BroadcastReceiver() {

                            @Override
                            public void onReceive(Context context, Intent intent) {
                                Log.e("TAG", intent.getStringExtra("cmd_value"));
                            }
                        };
                        //注册广播接收者
                        appContext.registerReceiver(broadCastReceiver, cmdFilter);
                    }
                    Intent broadcastIntent = new Intent("hyphenate.demo.cmd.toast");
                    broadcastIntent.putExtra("cmd_value", receivePassthroughText + action);
                    appContext.sendBroadcast(broadcastIntent, null);

                }

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageReceived(List<EMMessage> messages) {

                for (EMMessage message : messages) {
                    // A task-info message is skipped when the sender's conversation already holds
                    // messages, so only the first such message can raise a notification.
                    // getConversation is expected to return a conversation for the sender.
                    if ("taskInfoType".equals(message.getStringAttribute("myExtType", ""))
                            && EMClient.getInstance().chatManager().getConversation(message.getFrom()).getAllMessages().size() != 0) {
                        continue;
                    }
                    // When an activity is in the foreground, nothing is done here; a notification
                    // is posted only while the app is in the background.
                    if (easeUI.hasForegroundActivies()) {

                    } else {
                        getNotifier().onNewMsg(message);
                    }


                }


            }

        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }


    protected EMMessageListener messageListener = null;//消息监听


    /**
     * These options go to EaseUI.init. Because acceptInvitationAlways is false, friend requests
     * reach onContactInvited instead of being accepted automatically. Read and delivery receipts
     * are requested, and the SDK logs in again automatically.
     */
    private EMOptions initChatOptions() {
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        //设置是否需要已读回执
        options.setRequireAck(true);
        //设置是否需要送达回执
        options.setRequireDeliveryAck(true);
        options.setAutoLogin(true);

        return options;
    }

    /**
     * Holds the connection listener assigned in setGlobalListeners so that it stays referenced.
     */
    EMConnectionListener connectionListener;//环信连接状态

    /**
     * In the foreground, MainActivity is started with the account_removed extra;
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context. In
     * the background, a local action_account_removed broadcast is sent instead, which needs
     * broadcastManager to be set.
     */
    protected void onCurrentAccountRemoved() {

        if (CommonUtil.isForeground(appContext)) {
            Intent intent = new Intent(appContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("account_removed", true);
            appContext.startActivity(intent);
        } else {
            broadcastManager.sendBroadcast(new Intent("action_account_removed"));
        }
    }

    /**
     * Uses the same foreground and background split as onCurrentAccountRemoved, with the conflict
     * extra and the action_conflict_device broadcast.
     */
    protected void onConnectionConflict() {
        if (CommonUtil.isForeground(appContext)) {
            Intent intent = new Intent(appContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("conflict", true);
            appContext.startActivity(intent);
        } else {
            broadcastManager.sendBroadcast(new Intent("action_conflict_device"));
        }
    }

    /**
     * 判断消息是否是任务消息
     *
     * @param message
     * @return
     */
    public boolean isTaskInfoMessage(EMMessage message) {
        // A missing attribute gives null, which counts as not a task message; only an exact match
        // returns true.
        String TYPE = message.getStringAttribute("myExtType", null);
        if (TYPE != null && TYPE.equals("taskInfoType")) {
            return true;
        }
        return false;
    }


    /**
     * 保存好友请求或者群邀请
     *
     * @param msg
     */
    private void notifyNewInviteMessage(InviteMessage msg) {
        // Re-creates the store if this runs before init has created it.
        if (inviteMessgeDao == null) {
            inviteMessgeDao = new InviteMessgeDao(appContext);
        }
        // Saves the record first, then the unread count, then plays the tone with a null message,
        // so the tone does not depend on any chat message.
        inviteMessgeDao.saveMessage(msg);
        //保存未读数
        inviteMessgeDao.saveUnreadMessageCount(1);
        //提示有新消息
        getNotifier().vibrateAndPlayTone(null);
    }

    /**
     * 判断是否已经登录
     *
     * @return
     */
    public boolean isLoggedIn() {
        // Delegates to the SDK's record of a previous login; the friend and robot lists load from
        // AppModel only while this is true.
        return EMClient.getInstance().isLoggedInBefore();
    }

    public AppModel getModel() {
        return appModel;
    }

    //获取好友信息
    public Map<String, EaseUser> getFriendsList() {
        // Loads from AppModel once, and only while logged in. After that the cached map is
        // returned, even if setFriendsList(null) has emptied it.
        if (isLoggedIn() && friendsList == null) {
            friendsList = appModel.getFriendsList();
        }

        // return a empty non-null object to avoid app crash
        if (friendsList == null) {
            // The fallback is a new Hashtable on each call and is never stored, so any entries put
            // into it are lost.
            return new Hashtable<String, EaseUser>();
        }
        return friendsList;
    }

    /**
     * Requires a successful start of the UI kit; otherwise easeUI is null.
     */
    public EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }

    /**
     * 设置好友列表
     *
     * @param friends
     */
    public void setFriendsList(Map<String, EaseUser> friends) {
        // Passing null clears the current map in place, so anyone holding the old reference sees
        // it empty. A non-null map replaces the reference.
        if (friends == null) {
            if (friendsList != null) {
                friendsList.clear();
            }
        } else {
            friendsList = friends;
        }
    }

    /**
     * Merges the given users into friendsList by user name, then saves the whole merged map to
     * AppModel, not just the new entries. The field is used directly, so friendsList must already
     * be loaded.
     */
    public void updateContactList(List<EaseUser> contactInfoList) {
        for (EaseUser u : contactInfoList) {
            friendsList.put(u.getUsername(), u);
        }

        ArrayList<EaseUser> mList = new ArrayList<EaseUser>();
        mList.addAll(friendsList.values());
        appModel.saveFriendsList(mList);
    }

    /**
     * 添加一个好友
     */
    public void addFriend(EaseUser friend) {
        // Updates the in-memory map and AppModel together. Like updateContactList, it needs
        // friendsList to be loaded first.
        friendsList.put(friend.getUsername(), friend);
        appModel.addFriend(friend);
    }

    public void setRobotList(Map<String, RobotUser> robotList) {
        this.robotList = robotList;
    }

    /**
     * Loads from AppModel only while logged in and still null; the result may be null, and
     * getUserInfo checks for that.
     */
    public Map<String, RobotUser> getRobotList() {
        if (isLoggedIn() && robotList == null) {
            robotList = appModel.getRobotList();
        }
        return robotList;
    }

    /**
     * Lookup order is the logged-in user, then friends, robots and strangers; the first match wins
     * and null means unknown. username must not be null, because equals is called on it.
     */
    public EaseUser getUserInfo(String username) {
        // To get instance of EaseUser, here we get it from the user list in memory
        // You'd better cache it if you get it from your server
        EaseUser user = null;
        // The current user is rebuilt on every call from SpUtil's person info and never cached.
        // The chat user name serves as the nick when no name is stored.
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            EaseUser e = new EaseUser(username);
            String username2 = SpUtil.getIstance().getPersonInfo().getUserName();
            e.setNickname(username2 == null ? username : username2);
            e.setNick(username2 == null ? username : username2);
            e.setAvatar(SpUtil.getIstance().getPersonInfo().getPhotoFullPath());
            return e;
        }
        if (user == null && getFriendsList() != null) {
            user = getFriendsList().get(username);
        }
        if (user == null && getRobotList() != null) {
            user = getRobotList().get(username);
        }


        if (user == null && getStranger() != null) {
            user = getStranger().get(username);

        }
        return user;
    }

    /**
     * Non-friend users recorded by saveLocalUser, sendCmdMsgAndStranger and the getUserFromService
     * command, kept in memory and mirrored to AppModel by those callers.
     */
    private Map<String, EaseUser> strangerList = new HashMap<String, EaseUser>();

    /**
     * Keyed by user name; a later entry for the same name replaces the earlier one.
     */
    public void setStranger(EaseUser strangers) {
        strangerList.put(strangers.getUsername(), strangers);
    }


    /**
     * Reloads from AppModel whenever the map is null or empty. Once any entry is present, the
     * in-memory map is returned as it is.
     */
    public Map<String, EaseUser> getStranger() {
        if (strangerList == null || strangerList.size() == 0) {
            strangerList = appModel.getStrangers();
        }
        return strangerList;
    }


    /**
     * Keeps friendsList, AppModel and the invitation store in step with contact events from the
     * SDK.
     */
    public class MyContactListener implements EMContactListener {

        @Override
        public void onContactAdded(String username) {// 增加了联系人时回调此方法
            Logger.e("增加了联系人时回调此方法: ");
            // The profile comes from getUserInfo, so a contact known only as a stranger brings its
            // stranger nick and avatar into the friends list.
            getFriendsList().put(username, getUserInfo(username));
            getModel().addFriend(getUserInfo(username));
            getFriendsList();

        }

        @Override
        public void onContactDeleted(String username) {//被删除时回调此方法
            Logger.e("被删除时回调此方法: ");
            getFriendsList().remove(username);
            getModel().deleteFriend(username);
        }

        @Override
        public void onContactInvited(String username, String reason) {//收到了好友邀请
            // Earlier friend invitations from the same user (records with no group id) are deleted
            // first, so only the newest one remains.
            List<InviteMessage> msgs = inviteMessgeDao.getMessagesList();
            for (InviteMessage inviteMessage : msgs) {
                if (inviteMessage.getGroupId() == null && inviteMessage.getFrom().equals(username)) {
                    inviteMessgeDao.deleteMessage(username);
                }
            }
            InviteMessage msg = new InviteMessage();
            // The from field holds the fixed action string, not the inviting user name.
            msg.setFrom("action_contact_changed");
            msg.setTime(System.currentTimeMillis());
            msg.setReason(reason);
            Logger.e(username + "apply to be your friend,reason: " + reason);
            // 设置相应status
            msg.setStatus(InviteMessage.InviteMesageStatus.BEINVITEED);
            notifyNewInviteMessage(msg);
            // 提示有新消息
            Logger.e("收到好友申请加好友: ");
            getNotifier().vibrateAndPlayTone(null);
            // Notifies any registered receivers that the contact invitations have changed.
            broadcastManager.sendBroadcast(new Intent("action_contact_changed"));
        }

        @Override
        public void onFriendRequestAccepted(String username) {
            Logger.e("好友请求被同意: ");
            List<InviteMessage> msgs = inviteMessgeDao.getMessagesList();
            // Returns as soon as any stored invitation has this user as sender, so a repeated
            // callback writes no second record.
            for (InviteMessage inviteMessage : msgs) {
                if (inviteMessage.getFrom().equals(username)) {
                    return;
                }
            }

            // 自己封装的javabean
            InviteMessage msg = new InviteMessage();

            msg.setFrom("action_contact_changed");
            msg.setTime(System.currentTimeMillis());
            Logger.e(username + "accept your request");
            msg.setStatus(InviteMessage.InviteMesageStatus.BEAGREED);
            notifyNewInviteMessage(msg);
            getFriendsList().put(username, getUserInfo(username));
            getModel().addFriend(getUserInfo(username));
            getNotifier().vibrateAndPlayTone(null);
        }

        @Override
        public void onFriendRequestDeclined(String username) {
            Logger.e("好友请求被拒绝: ");
            InviteMessage msg = new InviteMessage();

            // A declined request is stored as a BEREFUSED record with no reason, and then the tone
            // plays.
            msg.setFrom("action_contact_changed");
            msg.setTime(System.currentTimeMillis());
            // 设置相应status
            msg.setStatus(InviteMessage.InviteMesageStatus.BEREFUSED);
            notifyNewInviteMessage(msg);
            getNotifier().vibrateAndPlayTone(null);
        }
    }

    public interface InputListener {
        void onInputComplete(String editTextMessage);
    }


    /**
     * MyGroupChangeListener
     */
    public class MyGroupChangeListener implements EMGroupChangeListener {

        /**
         * Replaces any stored record for this group with a new GROUPINVITATION record and
         * broadcasts action_group_changed. messgeType 1 is set on every record that the group
         * callbacks store.
         */
        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
            Logger.e("接收到群组加入邀请: ");
            //接收到群组加入邀请s
            new InviteMessgeDao(appContext).deleteMessage(groupId);
            InviteMessage msg = new InviteMessage();
            msg.setMessgeType(1);
            msg.setTime(System.currentTimeMillis());
            msg.setGroupId(groupId);
            msg.setGroupName(groupName);
            msg.setReason(reason);
            msg.setGroupInviter(inviter);
            msg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION);
            notifyNewInviteMessage(msg);
            broadcastManager.sendBroadcast(new Intent("action_group_changed"));

        }

        @Override
        public void onInvitationAccepted(String groupId, String inviter, String reason) {
            Logger.e("群组邀请被同意: ");
            //群组邀请被同意
            new InviteMessgeDao(appContext).deleteMessage(groupId);
            // hasGroup and _group are always set together, so the record is written only for a
            // group already present in the local group list.
            boolean hasGroup = false;
            EMGroup _group = null;
            for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
                if (group.getGroupId().equals(groupId)) {
                    hasGroup = true;
                    _group = group;
                    break;
                }
            }
            if (hasGroup) {
                InviteMessage msg = new InviteMessage();
                msg.setFrom(groupId);
                msg.setTime(System.currentTimeMillis());
                msg.setGroupId(groupId);
                msg.setGroupName(_group == null ? groupId : _group.getGroupName());
                msg.setReason(reason);
                msg.setMessgeType(1);
                msg.setGroupInviter(inviter);
                //群接受邀请
                msg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION_ACCEPTED);
                notifyNewInviteMessage(msg);
            }

        }

        @Override
        public void onInvitationDeclined(String groupId, String inviter, String reason) {
            Logger.e("群组邀请被拒绝: ");
            //群组邀请被拒绝
            new InviteMessgeDao(appContext).deleteMessage(groupId);
            // The record is written and the tone played only when the group is found in the local
            // group list; otherwise only the old record is deleted.
            EMGroup _group = null;
            for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
                if (group.getGroupId().equals(groupId)) {
                    _group = group;
                    break;
                }
            }
            if (_group != null) {
                InviteMessage msg = new InviteMessage();
                msg.setFrom(groupId);
                msg.setTime(System.currentTimeMillis());
                msg.setGroupId(groupId);
                msg.setMessgeType(1);
                msg.setGroupName(_group.getGroupName());
                msg.setReason(reason);
                msg.setGroupInviter(inviter);
                //拒绝加入群组
                msg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION_DECLINED);
                notifyNewInviteMessage(msg);
                getNotifier().vibrateAndPlayTone(null);
            }

        }

        /**
         * Only logged; no local data changes when the user is removed from a group or the group is
         * destroyed.
         */
        @Override
        public void onUserRemoved(String groupId, String groupName) {
            Logger.e("用户从组中移除: ");
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            Logger.e("群主组散: ");
        }

        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {
            Logger.e("用户申请加入群: ");
            // 用户申请加入群
            InviteMessage msg = new InviteMessage();
            msg.setFrom(applyer);
            msg.setMessgeType(1);
            msg.setTime(System.currentTimeMillis());
            msg.setGroupId(groupId);
            msg.setGroupName(groupName);
            msg.setReason(reason);
            msg.setStatus(InviteMessage.InviteMesageStatus.BEAPPLYED);
            notifyNewInviteMessage(msg);
            broadcastManager.sendBroadcast(new Intent("action_group_changed"));
        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
            Logger.e("加群申请被同意: ");
            // 加群申请被同意
            String s3 = appContext.getString(R.string.Agreed_to_your_group_chat_application);
            // Builds a local incoming text message in the group conversation, with a random id and
            // SUCCESS status. It is saved without being sent, so the acceptance shows up in the
            // chat history.
            EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            msg.setChatType(EMMessage.ChatType.GroupChat);
            msg.setFrom(accepter);
            msg.setTo(groupId);
            msg.setMsgId(UUID.randomUUID().toString());
            msg.addBody(new EMTextMessageBody(accepter + " " + s3));
            msg.setStatus(EMMessage.Status.SUCCESS);
            EMClient.getInstance().chatManager().saveMessage(msg);
            getNotifier().vibrateAndPlayTone(msg);
        }

        @Override
        public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
            Logger.e("加群申请被拒绝: ");
            // 加群申请被拒绝
            InviteMessage msg = new InviteMessage();
            msg.setFrom(groupId);
            msg.setTime(System.currentTimeMillis());
            msg.setGroupId(groupId);
            msg.setMessgeType(1);
            msg.setGroupName(groupName);
            msg.setReason(reason);
            // The reason is also stored in the inviter field.
            msg.setGroupInviter(reason);
            msg.setStatus(InviteMessage.InviteMesageStatus.BEREFUSED);
            notifyNewInviteMessage(msg);
            getNotifier().vibrateAndPlayTone(null);
        }

        @Override
        public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
            Logger.e("接收邀请时自动加入到群组的通知: ");
            // 接收邀请时自动加入到群组的通知
            InviteMessage inviteMsg = new InviteMessage();
            inviteMsg.setFrom(inviter);
            inviteMsg.setTime(System.currentTimeMillis());
            inviteMsg.setGroupId(groupId);
            inviteMsg.setGroupName(groupId);
            inviteMsg.setMessgeType(1);
            inviteMsg.setReason(inviteMessage);
            inviteMsg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION);
            notifyNewInviteMessage(inviteMsg);
            String s2 = appContext.getResources().getString(R.string.Invite_you_to_join_a_group_chat);
            // Besides the invitation record, a local group text message is saved and the tone
            // plays with it, before the group change is broadcast.
            EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            msg.setChatType(EMMessage.ChatType.GroupChat);
            msg.setFrom(inviter);
            msg.setTo(groupId);
            msg.setMsgId(UUID.randomUUID().toString());
            msg.addBody(new EMTextMessageBody("您被邀请加入群组"));
            msg.setStatus(EMMessage.Status.SUCCESS);
            // 保存邀请消息
            EMClient.getInstance().chatManager().saveMessage(msg);
            // 提醒新消息
            getNotifier().vibrateAndPlayTone(msg);
            broadcastManager.sendBroadcast(new Intent("action_group_changed"));
        }

        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
            Logger.e("成员禁言的通知: ");
            // 成员禁言的通知
            final StringBuilder sb = new StringBuilder();
            // Members are joined with a trailing comma, so ["a","b"] is shown as "a,b,".
            for (String member : mutes) {
                sb.append(member).append(",");
            }
            ToastUtil.showToast("onMuterListAdded: " + sb.toString());
        }

        @Override
        public void onMuteListRemoved(final String groupId, final List<String> mutes) {
            Logger.e("成员从禁言列表里移除通知: ");
            // 成员从禁言列表里移除通知
            final StringBuilder sb = new StringBuilder();
            for (String member : mutes) {
                sb.append(member).append(",");
            }
            ToastUtil.showToast("onMuterListRemoved: " + sb.toString());
        }

        /**
         * Admin, owner and member-join events only log and show a toast; no local data is stored.
         */
        @Override
        public void onAdminAdded(String groupId, String administrator) {
            Logger.e("增加管理员的通知: ");
            ToastUtil.showToast("onAdminAdded: " + administrator);
            // 增加管理员的通知
        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
            Logger.e("管理员移除的通知: ");
            // 管理员移除的通知
            ToastUtil.showToast("onAdminRemoved: " + administrator);
        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
            Logger.e("群所有者变动通知: ");
            // 群所有者变动通知
            ToastUtil.showToast("onOwnerChanged new:" + newOwner + " old:" + oldOwner);
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
            Logger.e("群组加入新成员通知: ");
            // 群组加入新成员通知
            ToastUtil.showToast("onMemberJoined: " + member);
        }

        @Override
        public void onMemberExited(String groupId, String member) {
            Logger.e("群成员退出通知: ");
            // 群成员退出通知
            InviteMessage msg = new InviteMessage();
            msg.setFrom(groupId);
            msg.setTime(System.currentTimeMillis());
            msg.setGroupId(groupId);
            msg.setMessgeType(1);
            // 设置相应status
            msg.setStatus(InviteMessage.InviteMesageStatus.GROUPINVITATION);
            notifyNewInviteMessage(msg);

            // 提示有新消息
            getNotifier().vibrateAndPlayTone(null);
            // 刷新邀请消息列表
            ToastUtil.showToast("onMemberExited: " + member);
            broadcastManager.sendBroadcast(new Intent("action_group_changed"));
        }

        /**
         * Announcement and shared-file events are received and ignored.
         */
        @Override
        public void onAnnouncementChanged(String groupId,String announcement) {
            // 群公告更改通知
        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
            // 共享文件上传通知
        }

        @Override
        public void onSharedFileDeleted(String groupId,String fileId) {
            // 共享文件删除的通知

        }

    }

    /**
     * 判断消息是否是聘用消息
     *
     * @param message
     * @return
     */
    public boolean isContractMessage(EMMessage message) {
        // Reads the same myExtType attribute as isTaskInfoMessage and matches it against
        // contractType.
        String TYPE = message.getStringAttribute("myExtType", null);
        if (TYPE != null && TYPE.equals("contractType")) {
            return true;
        }
        return false;
    }

    /**
     * 判断消息是否是名片消息
     *
     * @param message
     * @return
     */
    public boolean isCardMessage(EMMessage message) {
        // Reads the same attribute and returns true only for an exact cardType match.
        String TYPE = message.getStringAttribute("myExtType", null);
        if (TYPE != null && TYPE.equals("cardType")) {
            return true;
        }
        return false;
    }


    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        // An empty or null value is replaced by a fixed fallback and kept, so later calls skip
        // this check.
        if (TextUtils.isEmpty(longitude))
            longitude = "116.2317";
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        // Same empty-value fallback as getLongitude, with its own fixed value.
        if (TextUtils.isEmpty(latitude))
            latitude = "39.5427";
        return latitude;
    }

    public void setCityName(String city) {
        cityName = city;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Opens a new CityIdDao on each call against the copied city database and returns whatever the
     * DAO gives for the name.
     */
    public String getCityCode(String cityName) {
        CityIdDao dao = new CityIdDao(appContext);
        return dao.getCityCode(cityName);
    }

    public void setCityAdcode(String cityAdcode) {
        this.cityAdcode = cityAdcode;
    }

    public String getCityAdcode() {
        return cityAdcode;
    }
    /**
     * Also uses a new CityIdDao per call; the parent code comes straight from the DAO.
     */
    public String getParentAdcode(String adCode) {
        CityIdDao dao = new CityIdDao(appContext);
        return dao.getParentAdcode(adCode);
    }

    /**
     * Records the other user locally, then sends them a getUserFromService command. The
     * fromUsername attribute on that command lets onCmdMessageReceived on the other side fetch
     * this user's profile.
     */
    public static void sendCmdMsgAndStranger(String easemobUserName, String userName , String photo) {
        // The local record is skipped when the id matches the stored user's id; the command is
        // sent in either case.
        if (!easemobUserName.equals(SpUtil.getIstance().getUser().getUserId())) {
            //加入陌生人
            EaseUser easeUserInfo = new EaseUser(easemobUserName);
            easeUserInfo.setNick(userName);
            easeUserInfo.setNickname(userName);
            easeUserInfo.setAvatar(photo);
            // A non-friend becomes a stranger in memory and in AppModel. For a friend only
            // AppModel is updated, because setFriendsList here reassigns the map to itself.
            if (AppHelper.getInstance().getFriendsList().get(easemobUserName) == null) {
                AppHelper.getInstance().setStranger(easeUserInfo);
                AppHelper.getInstance().getModel().addStranger(easeUserInfo);
            } else {
                AppHelper.getInstance().setFriendsList(AppHelper.getInstance().getFriendsList());
                AppHelper.getInstance().getModel().updateFriend(easeUserInfo, easemobUserName);
            }
        }

        //创建一条透传消息
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);

        String action = "getUserFromService";
        EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
        cmdMsg.setTo(easemobUserName);
        cmdMsg.addBody(cmdBody);
        // The receiving side reads this attribute to look up and fetch the sender's profile.
        cmdMsg.setAttribute("fromUsername", SpUtil.getIstance().getUser().getEasemobUserName());
        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
    }
}
