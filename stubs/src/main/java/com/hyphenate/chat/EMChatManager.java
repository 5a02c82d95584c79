// Stand-in for the chat SDK's EMChatManager: conversations of the signed-in user, saving and sending
// messages through the in-process store, and the message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Conversations are kept in memory by the store all along, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The signed-in user's conversation with this user or group, or null when there is none yet. */
    public EMConversation getConversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, false);
    }

    /** The signed-in user's conversation with this user or group; when missing, made with this type if asked. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        ChatStore store = client.store();
        synchronized (store) {
            return store.conversation(client.getCurrentUser(), id, type, createIfNotExists);
        }
    }

    /** The signed-in user's conversations by id. */
    public Map<String, EMConversation> getAllConversations() {
        ChatStore store = client.store();
        synchronized (store) {
            return new LinkedHashMap<>(store.conversationsOf(client.getCurrentUser()));
        }
    }

    /** Unread messages over all the signed-in user's conversations. */
    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Removes the signed-in user's conversation with this user or group; false when there was none. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        // deleteMessages is ignored in this stub: the conversation and its messages go either way,
        // whereas the SDK keeps the stored messages when it is false.
        ChatStore store = client.store();
        synchronized (store) {
            return store.conversationsOf(client.getCurrentUser()).remove(id) != null;
        }
    }

    /** Stores a message in the signed-in user's conversation without sending it to anyone. */
    public void saveMessage(EMMessage message) {
        String owner = client.getCurrentUser();
        String id = message.getChatType() == EMMessage.ChatType.Chat && message.direct() == EMMessage.Direct.RECEIVE
                ? message.getFrom() : message.getTo();
        ChatStore store = client.store();
        synchronized (store) {
            store.conversation(owner, id, typeOf(message), true).appendMessage(message);
        }
    }

    /**
     * Delivers a message from its sender (the signed-in user unless the message names another) to its
     * receiver, or to every other member of its group: each receiver's conversation keeps an unread
     * copy and that receiver's listeners hear onMessageReceived. Command messages are passed through
     * (onCmdMessageReceived) and kept in no conversation. With delivery acks on, the sender's
     * listeners then hear onMessageDelivered. Without a sender or receiver the message fails.
     */
    public void sendMessage(final EMMessage message) {
        String from = message.getFrom() != null ? message.getFrom() : client.getCurrentUser();
        String to = message.getTo();
        if (from == null || to == null) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.setFrom(from);
        // The status becomes SUCCESS at once, on the calling thread, whereas the SDK sends in the
        // background and reports the outcome later.
        message.setStatus(EMMessage.Status.SUCCESS);
        final boolean cmd = message.getType() == EMMessage.Type.CMD;
        boolean single = message.getChatType() == EMMessage.ChatType.Chat;
        EMConversation.EMConversationType type = typeOf(message);
        List<String> receivers = new ArrayList<>();
        List<EMMessage> copies = new ArrayList<>();
        ChatStore store = client.store();
        synchronized (store) {
            if (single) {
                receivers.add(to);
            } else {
                // The store keeps no chat rooms, so a chat-room message reaches only the members
                // of a group with that id, and no one otherwise.
                EMGroup group = store.groups.get(to);
                if (group != null) {
                    receivers.addAll(group.memberList());
                    receivers.remove(from);
                }
            }
            if (!cmd) {
                store.conversation(from, to, type, true).appendMessage(message);
            }
            for (String receiver : receivers) {
                EMMessage copy = message.copyForReceiver();
                copies.add(copy);
                if (!cmd) {
                    store.conversation(receiver, single ? from : to, type, true).appendMessage(copy);
                }
            }
        }
        for (int i = 0; i < receivers.size(); i++) {
            final List<EMMessage> received = Collections.singletonList(copies.get(i));
            client.deliver(receivers.get(i), new Runnable() {
                @Override
                public void run() {
                    for (EMMessageListener listener : listeners) {
                        if (cmd) {
                            listener.onCmdMessageReceived(received);
                        } else {
                            listener.onMessageReceived(received);
                        }
                    }
                }
            });
        }
        if (!cmd && !receivers.isEmpty() && client.options().isRequireDeliveryAck()) {
            final List<EMMessage> delivered = Collections.singletonList(message);
            client.deliver(from, new Runnable() {
                @Override
                public void run() {
                    for (EMMessageListener listener : listeners) {
                        listener.onMessageDelivered(delivered);
                    }
                }
            });
        }
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
