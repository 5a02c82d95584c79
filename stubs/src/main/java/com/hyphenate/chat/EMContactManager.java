// Stand-in for the chat SDK's EMContactManager: friend requests and contacts of the signed-in user,
// kept in the in-process store; each change raises the contact events of the users it concerns.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;

public class EMContactManager {

    private static final int CONTACT_ADD_FAILED = 210;
    private static final int NO_SUCH_INVITATION = 211;

    private final EMClient client;
    private volatile EMContactListener listener;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void setContactListener(EMContactListener listener) {
        this.listener = listener;
    }

    private interface Event {
        void fire(EMContactListener listener);
    }

    private void raise(String user, final Event event) {
        client.deliver(user, new Runnable() {
            @Override
            public void run() {
                EMContactListener current = listener;
                if (current != null) {
                    event.fire(current);
                }
            }
        });
    }

    private String signedIn() throws HyphenateException {
        String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "not signed in");
        }
        return me;
    }

    private static void link(ChatStore store, String a, String b) {
        store.contactsOf(a).add(b);
        store.contactsOf(b).add(a);
    }

    /**
     * Sends a friend request. With "accept invitations always" set, the two become contacts at once;
     * otherwise the invitee hears onContactInvited.
     */
    public void addContact(final String username, final String reason) throws HyphenateException {
        final String me = signedIn();
        if (username == null || username.isEmpty() || username.equals(me)) {
            throw new HyphenateException(EMClient.INVALID_USER_NAME, "cannot add " + username + " as a contact");
        }
        boolean acceptedAtOnce;
        ChatStore store = client.store();
        synchronized (store) {
            if (store.contactsOf(me).contains(username)) {
                throw new HyphenateException(CONTACT_ADD_FAILED, username + " is already a contact");
            }
            acceptedAtOnce = client.options().isAcceptInvitationAlways();
            if (acceptedAtOnce) {
                link(store, me, username);
            } else {
                store.invitationsTo(username).put(me, reason);
            }
        }
        if (acceptedAtOnce) {
            raise(username, l -> l.onContactAdded(me));
            raise(me, l -> l.onFriendRequestAccepted(username));
            raise(me, l -> l.onContactAdded(username));
        } else {
            raise(username, l -> l.onContactInvited(me, reason));
        }
    }

    /** Accepts a pending friend request from this user; fails when there is none. */
    public void acceptInvitation(final String username) throws HyphenateException {
        final String me = signedIn();
        ChatStore store = client.store();
        synchronized (store) {
            Map<String, String> pending = store.invitationsTo(me);
            if (!pending.containsKey(username)) {
                throw new HyphenateException(NO_SUCH_INVITATION, "no friend request from " + username);
            }
            pending.remove(username);
            link(store, me, username);
        }
        raise(me, l -> l.onContactAdded(username));
        raise(username, l -> l.onFriendRequestAccepted(me));
        raise(username, l -> l.onContactAdded(me));
    }

    /** Declines a pending friend request from this user; fails when there is none. */
    public void declineInvitation(final String username) throws HyphenateException {
        final String me = signedIn();
        ChatStore store = client.store();
        synchronized (store) {
            Map<String, String> pending = store.invitationsTo(me);
            if (!pending.containsKey(username)) {
                throw new HyphenateException(NO_SUCH_INVITATION, "no friend request from " + username);
            }
            pending.remove(username);
        }
        raise(username, l -> l.onFriendRequestDeclined(me));
    }

    /** Ends the contact on both sides; both users hear onContactDeleted. */
    public void deleteContact(final String username) throws HyphenateException {
        final String me = signedIn();
        ChatStore store = client.store();
        synchronized (store) {
            store.contactsOf(me).remove(username);
            store.contactsOf(username).remove(me);
        }
        raise(me, l -> l.onContactDeleted(username));
        raise(username, l -> l.onContactDeleted(me));
    }
}
