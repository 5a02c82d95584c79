/*
 * Gathers the strings for creating a group: name, imGroupId, picture, description, creator id and
 * memberUserIds. Each has a plain get/set pair with no checks, so anything not set stays null.
 */
package com.talraren.industrymap.entity.post;

public class PostCreateRelationGroupEntity {

    private String groupName;

    private String imGroupId;

    private String groupPicture;

    private String description;

    private String createGroupUserId;

    /**
     * memberUserIds is a single String, not a collection; any list of ids it carries is neither
     * split nor checked here.
     */
    private String memberUserIds;


    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getGroupPicture() {
        return groupPicture;
    }

    public void setGroupPicture(String groupPicture) {
        this.groupPicture = groupPicture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateGroupUserId() {
        return createGroupUserId;
    }

    public void setCreateGroupUserId(String createGroupUserId) {
        this.createGroupUserId = createGroupUserId;
    }

    public String getMemberUserIds() {
        return memberUserIds;
    }

    public void setMemberUserIds(String memberUserIds) {
        this.memberUserIds = memberUserIds;
    }
}
