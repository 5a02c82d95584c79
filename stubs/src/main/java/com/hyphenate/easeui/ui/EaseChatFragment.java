// Stand-in for the chat UI kit's EaseChatFragment: one chat screen, made in code: title bar, the
// conversation's messages (custom rows through the helper's EaseCustomChatRowProvider), a text box
// with a send button, and the extend menu. Arguments: "userId" (the user or group id) and
// "chatType" (EaseConstant.CHATTYPE_*). The app's subclass and helper decide what clicks do and
// may add attributes to each message sent.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.io.File;
import java.util.List;

public class EaseChatFragment extends EaseBaseFragment {

    public interface EaseChatFragmentHelper {
        /** Called for each message this screen sends, before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** True when the click was handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** True when the click was handled and the screen should not handle it too. */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    private static final int ITEM_TAKE_PICTURE = 1;
    private static final int ITEM_PICTURE = 2;
    private static final int ITEM_LOCATION = 3;

    protected int chatType;
    protected String toChatUsername;
    protected EaseChatMessageList messageList;
    protected ListView listView;
    protected EaseChatInputMenu inputMenu;
    protected EMConversation conversation;
    protected ClipboardManager clipboard;
    /** The picture file a camera shot is written to (REQUEST_CODE_CAMERA); sent when the shot returns. */
    protected File cameraFile;
    /** The message last long-clicked. */
    protected EMMessage contextMenuMessage;
    protected EaseChatFragmentHelper chatFragmentHelper;

    /** The built-in extend menu items: labels are the app's strings of these names, when it has them. */
    protected int[] itemStrings;
    protected int[] itemdrawables = {android.R.drawable.ic_menu_camera, android.R.drawable.ic_menu_gallery,
            android.R.drawable.ic_menu_mylocation};
    protected int[] itemIds = {ITEM_TAKE_PICTURE, ITEM_PICTURE, ITEM_LOCATION};
    protected EaseChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener;

    private final EMMessageListener messageListener = new ConversationListener();

    public EaseChatFragment() {
    }

    public void setChatFragmentListener(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        messageList = new EaseChatMessageList(context);
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        inputMenu.setBackgroundColor(Color.WHITE);
        root.addView(inputMenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        itemStrings = new int[]{appString(context, "attach_take_pic"), appString(context, "attach_picture"),
                appString(context, "attach_location")};
        return root;
    }

    private static int appString(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        chatType = args.getInt("chatType", EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = args.getString("userId");
        listView = messageList.getListView();
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        extendMenuItemClickListener = new BuiltInItemClickListener();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
    }

    @Override
    protected void setUpView() {
        titleBar.setTitle(chatTitle());
        titleBar.setRightImageResource(chatType == EaseConstant.CHATTYPE_SINGLE
                ? android.R.drawable.ic_menu_delete : android.R.drawable.ic_menu_info_details);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatType == EaseConstant.CHATTYPE_SINGLE) {
                    emptyHistory();
                } else {
                    toGroupDetails();
                }
            }
        });
        EMConversation.EMConversationType type = chatType == EaseConstant.CHATTYPE_SINGLE ? EMConversation.EMConversationType.Chat
                : chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.ChatRoom;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        conversation.markAllMessagesAsRead();
        messageList.init(conversation, chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new ListClickListener());
        registerExtendMenuItem();
    }

    private String chatTitle() {
        if (toChatUsername == null) {
            return "";
        }
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            EaseUI.EaseUserProfileProvider profiles = EaseUI.getInstance().getUserProfileProvider();
            EaseUser user = profiles == null ? null : profiles.getUser(toChatUsername);
            return user != null && user.getNick() != null ? user.getNick() : toChatUsername;
        }
        // A chat room is looked up here as a group of that id, and this stub never joins it.
        // EaseChatFragment joins the chat room when the screen is set up and titles the screen
        // with the room's name.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
        return group != null ? group.getGroupName() : toChatUsername;
    }

    /** Puts the built-in items into the extend menu. */
    protected void registerExtendMenuItem() {
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messageList.refreshSelectLast();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /** Closes the screen. */
    public void onBackPressed() {
        // Only closes the activity. EaseChatFragment first lets the input menu consume the back
        // press and, for a chat room, also leaves the room.
        getActivity().finish();
    }

    /** Asks, then deletes every message of this conversation. */
    protected void emptyHistory() {
        new AlertDialog.Builder(getActivity())
                .setMessage("清空聊天记录?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        conversation.clearAllMessages();
                        messageList.refresh();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    protected void toGroupDetails() {
        // A chat room screen does nothing here. EaseChatFragment also calls onEnterToChatDetails
        // for a chat room, and for a group it first shows a message and stops when the group is
        // not found locally.
        if (chatType == EaseConstant.CHATTYPE_GROUP && chatFragmentHelper != null) {
            chatFragmentHelper.onEnterToChatDetails();
        }
    }

    /** Opens the gallery; the chosen picture is sent when it returns (REQUEST_CODE_LOCAL). */
    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_LOCAL && data != null && data.getData() != null) {
            String path = localPath(data.getData());
            if (path == null) {
                Toast.makeText(getActivity(), "找不到图片", Toast.LENGTH_SHORT).show();
            } else {
                sendImageMessage(path);
            }
        }
    }

    private String localPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, column, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername));
    }

    /** Lets the helper add attributes, sets the chat type of this screen, sends, and shows the message. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    /** The built-in items: the helper first; then the gallery item opens the gallery. */
    private final class BuiltInItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {
        @Override
        public void onClick(int itemId, View view) {
            if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                return;
            }
            // Unless the helper handles them, the camera and location items do nothing in this
            // stub. EaseChatFragment opens the camera, writing the shot to cameraFile, or opens a
            // map screen.
            if (itemId == ITEM_PICTURE) {
                selectPicFromLocal();
            }
        }
    }

    private final class ListClickListener implements EaseChatMessageList.MessageListItemClickListener {
        @Override
        public boolean onBubbleClick(EMMessage message) {
            return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
        }

        @Override
        public void onBubbleLongClick(EMMessage message) {
            contextMenuMessage = message;
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleLongClick(message);
            }
        }

        @Override
        public void onUserAvatarClick(String username) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onAvatarClick(username);
            }
        }

        @Override
        public void onUserAvatarLongClick(String username) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onAvatarLongClick(username);
            }
        }
    }

    /** While the screen is in front: new messages of this conversation are read at once and shown. */
    private final class ConversationListener implements EMMessageListener {
        private boolean concernsThisChat(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                String peer = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
                if (peer != null && peer.equals(toChatUsername)) {
                    return true;
                }
            }
            return false;
        }

        private void show(final boolean markRead) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (markRead) {
                        conversation.markAllMessagesAsRead();
                    }
                    messageList.refreshSelectLast();
                }
            });
        }

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Messages for other chats are dropped here, and a match marks the whole conversation
            // read. EaseChatFragment passes each message of another chat to EaseNotifier.onNewMsg
            // and marks only the matching message as read.
            if (concernsThisChat(messages)) {
                show(true);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            show(false);
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            show(false);
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            show(false);
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            show(false);
        }
    }
}
