// Stand-in for the chat SDK's EMOptions: the client settings the app passes at start.
package com.hyphenate.chat;

public class EMOptions {

    private boolean acceptInvitationAlways = true;
    private boolean autoLogin = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;

    /** When true, a friend request is accepted for the invitee at once. */
    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    /** When true, the client remembers the signed-in account across starts. */
    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    /** Read receipts: the in-process service sends none, so the value is only kept. */
    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    /** When true, the sender's listeners hear onMessageDelivered once a message reached its receivers. */
    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }

    boolean isAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    boolean isAutoLogin() {
        return autoLogin;
    }


    boolean isRequireDeliveryAck() {
        return requireDeliveryAck;
    }
}
