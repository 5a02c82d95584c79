// Stand-in for the chat SDK's EMGroupManager: the signed-in user's groups and requests to join them,
// kept in the in-process store; each change raises the group events of the users it concerns.
// The "async" calls answer on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMGroupManager {

    /** Who may join a group: only those the owner adds, anyone the owner approves, or anyone. */
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private static final int GROUP_INVALID_ID = 600;
    private static final int GROUP_ALREADY_JOINED = 601;
    private static final int GROUP_PERMISSION_DENIED = 603;
    private static final int GROUP_MEMBERS_FULL = 604;

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private interface Event {
        void fire(EMGroupChangeListener listener);
    }

    private void raise(String user, final Event event) {
        client.deliver(user, new Runnable() {
            @Override
            public void run() {
                for (EMGroupChangeListener listener : listeners) {
                    event.fire(listener);
                }
            }
        });
    }

    /**
     * Creates a group owned by the signed-in user, with the given members in it at once; each of
     * them hears onAutoAcceptInvitationFromGroup. Answers on the calling thread.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, final String reason, EMGroupOptions option)
            throws HyphenateException {
        final String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "not signed in");
        }
        Set<String> members = new LinkedHashSet<>();
        for (String member : allMembers) {
            if (member != null && !member.equals(me)) {
                members.add(member);
            }
        }
        if (members.size() + 1 > option.maxUsers) {
            throw new HyphenateException(GROUP_MEMBERS_FULL, "a group of at most " + option.maxUsers + " members");
        }
        final String groupId = String.valueOf(NEXT_ID.incrementAndGet());
        // desc is ignored in this stub, so the group keeps no description, unlike the SDK's
        // groups.
        EMGroup group = new EMGroup(groupId, groupName, me, option.style);
        for (String member : members) {
            group.addMember(member);
        }
        ChatStore store = client.store();
        synchronized (store) {
            store.groups.put(groupId, group);
        }
        for (String member : members) {
            raise(member, l -> l.onAutoAcceptInvitationFromGroup(groupId, me, reason));
        }
        return group;
    }

    /** A group the signed-in user belongs to, or null. */
    public EMGroup getGroup(String groupId) {
        ChatStore store = client.store();
        synchronized (store) {
            EMGroup group = store.groups.get(groupId);
            return group != null && group.hasMember(client.getCurrentUser()) ? group : null;
        }
    }

    /** The groups the signed-in user belongs to. */
    public List<EMGroup> getAllGroups() {
        String me = client.getCurrentUser();
        List<EMGroup> joined = new ArrayList<>();
        ChatStore store = client.store();
        synchronized (store) {
            for (EMGroup group : store.groups.values()) {
                if (group.hasMember(me)) {
                    joined.add(group);
                }
            }
        }
        return joined;
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        if (client.getCurrentUser() == null) {
            callback.onError(EMClient.USER_NOT_LOGIN, "not signed in");
            return;
        }
        callback.onSuccess(getAllGroups());
    }

    /**
     * Asks to join a group: its owner hears onRequestToJoinReceived, or, for a group open to all,
     * the user joins at once and the members hear onMemberJoined. A private group refuses.
     */
    public void asyncApplyJoinToGroup(final String groupId, final String reason, EMCallBack callback) {
        final String me = client.getCurrentUser();
        if (me == null) {
            callback.onError(EMClient.USER_NOT_LOGIN, "not signed in");
            return;
        }
        final EMGroup group;
        boolean member = false;
        boolean open = false;
        boolean closed = false;
        List<String> others = new ArrayList<>();
        ChatStore store = client.store();
        synchronized (store) {
            group = store.groups.get(groupId);
            if (group != null) {
                member = group.hasMember(me);
                closed = group.getStyle() == EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
                open = group.getStyle() == EMGroupStyle.EMGroupStylePublicOpenJoin;
                if (!member && open) {
                    others = group.memberList();
                    group.addMember(me);
                } else if (!member && !closed) {
                    group.applications.put(me, reason);
                }
            }
        }
        if (group == null) {
            callback.onError(GROUP_INVALID_ID, "group " + groupId + " does not exist");
            return;
        }
        if (member) {
            callback.onError(GROUP_ALREADY_JOINED, "already a member of group " + groupId);
            return;
        }
        if (closed) {
            callback.onError(GROUP_PERMISSION_DENIED, "group " + groupId + " takes only members its owner adds");
            return;
        }
        callback.onSuccess();
        if (open) {
            for (String other : others) {
                raise(other, l -> l.onMemberJoined(groupId, me));
            }
        } else {
            raise(group.getOwner(), l -> l.onRequestToJoinReceived(groupId, group.getGroupName(), me, reason));
        }
    }

    /** The owner's answer yes: the applicant becomes a member and hears onRequestToJoinAccepted; the other members hear onMemberJoined. */
    public void asyncAcceptApplication(final String username, final String groupId, EMCallBack callback) {
        final String me = client.getCurrentUser();
        final EMGroup group = ownedGroup(me, groupId, callback);
        if (group == null) {
            return;
        }
        List<String> others;
        ChatStore store = client.store();
        synchronized (store) {
            group.applications.remove(username);
            others = group.memberList();
            group.addMember(username);
        }
        callback.onSuccess();
        raise(username, l -> l.onRequestToJoinAccepted(groupId, group.getGroupName(), me));
        for (String member : others) {
            raise(member, l -> l.onMemberJoined(groupId, username));
        }
    }

    /** The owner's answer no: the applicant hears onRequestToJoinDeclined. */
    public void asyncDeclineApplication(final String username, final String groupId, final String reason, EMCallBack callback) {
        final String me = client.getCurrentUser();
        final EMGroup group = ownedGroup(me, groupId, callback);
        if (group == null) {
            return;
        }
        ChatStore store = client.store();
        synchronized (store) {
            group.applications.remove(username);
        }
        callback.onSuccess();
        raise(username, l -> l.onRequestToJoinDeclined(groupId, group.getGroupName(), me, reason));
    }

    /** The group when {@code me} owns it; otherwise reports the error and returns null. */
    private EMGroup ownedGroup(String me, String groupId, EMCallBack callback) {
        if (me == null) {
            callback.onError(EMClient.USER_NOT_LOGIN, "not signed in");
            return null;
        }
        EMGroup group;
        ChatStore store = client.store();
        synchronized (store) {
            group = store.groups.get(groupId);
        }
        if (group == null) {
            callback.onError(GROUP_INVALID_ID, "group " + groupId + " does not exist");
            return null;
        }
        if (!me.equals(group.getOwner())) {
            callback.onError(GROUP_PERMISSION_DENIED, "only the owner answers requests to join");
            return null;
        }
        return group;
    }
}
