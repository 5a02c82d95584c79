// Stands in for the chat server: one in-process store of every user's conversations, contacts,
// friend invitations and groups, and of the events waiting for users who are not signed in.
// Callers lock the store itself while they read or change it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatStore {

    /** owner -> conversation id (peer user or group id) -> conversation. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** user -> that user's contacts. */
    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** invitee -> (inviter -> reason), friend requests not yet answered. */
    private final Map<String, Map<String, String>> invitations = new HashMap<>();
    /** group id -> group. */
    final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** user -> events raised for that user while someone else was signed in. */
    private final Map<String, List<Runnable>> mailbox = new HashMap<>();

    EMConversation conversation(String owner, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> book = conversationsOf(owner);
        EMConversation conversation = book.get(id);
        if (conversation == null && create) {
            conversation = new EMConversation(id, type);
            book.put(id, conversation);
        }
        return conversation;
    }

    /** The owner's conversations by id (live; empty when there are none). */
    Map<String, EMConversation> conversationsOf(String owner) {
        Map<String, EMConversation> book = conversations.get(owner);
        if (book == null) {
            book = new LinkedHashMap<>();
            conversations.put(owner, book);
        }
        return book;
    }

    Set<String> contactsOf(String user) {
        Set<String> set = contacts.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(user, set);
        }
        return set;
    }

    Map<String, String> invitationsTo(String user) {
        Map<String, String> map = invitations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            invitations.put(user, map);
        }
        return map;
    }

    void post(String user, Runnable event) {
        List<Runnable> events = mailbox.get(user);
        if (events == null) {
            events = new ArrayList<>();
            mailbox.put(user, events);
        }
        events.add(event);
    }

    List<Runnable> takeMailbox(String user) {
        List<Runnable> events = mailbox.remove(user);
        return events == null ? new ArrayList<Runnable>() : events;
    }
}
