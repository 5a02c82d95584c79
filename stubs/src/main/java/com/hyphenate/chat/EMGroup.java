// Stand-in for the chat SDK's EMGroup: a chat group of the in-process store, with its owner,
// members and pending requests to join.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {

    private final String groupId;
    private final String groupName;
    private final String owner;
    private final EMGroupManager.EMGroupStyle style;
    private final Set<String> members = new LinkedHashSet<>();
    /** applicant -> reason. */
    final Map<String, String> applications = new LinkedHashMap<>();

    EMGroup(String groupId, String groupName, String owner, EMGroupManager.EMGroupStyle style) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.style = style;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    String getOwner() {
        return owner;
    }

    EMGroupManager.EMGroupStyle getStyle() {
        return style;
    }

    boolean hasMember(String user) {
        return members.contains(user);
    }

    void addMember(String user) {
        members.add(user);
    }

    List<String> memberList() {
        return new ArrayList<>(members);
    }
}
