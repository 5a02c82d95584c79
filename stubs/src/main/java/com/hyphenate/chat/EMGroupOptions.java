// Stand-in for the chat SDK's EMGroupOptions: the settings a new group is created with.
package com.hyphenate.chat;

public class EMGroupOptions {

    /** Most members the group may have, the owner included. */
    public int maxUsers = 200;
    /** Who may join and how. */
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}
