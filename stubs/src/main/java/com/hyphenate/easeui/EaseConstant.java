// Stand-in for the chat UI kit's EaseConstant: the chat types a chat screen is opened with
// (its arguments: "userId" = the user or group id, "chatType" = one of these).
package com.hyphenate.easeui;

public class EaseConstant {

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    private EaseConstant() {
    }
}
