/*
 * Holds six private String fields, each with a getter and setter. The setters store values as
 * given without checks, and toString joins all six into one line.
 */
package com.talraren.industrymap.entity.message;

public class CreatGroup {
    private String imGroupId;
    private String groupName;
    private String groupPicture;
    private String description;
    private String createGroupUserId;
    /**
     * memberUserIds is a single String, so holding several ids means packing them into this one
     * text value.
     */
    private String memberUserIds;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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

    /**
     * Fields appear in declaration order, each as name='value'. By Java string concatenation, a
     * null field prints as the text null.
     */
    @Override
    public String toString() {
        return "Group{" +
                ", imGroupId='" + imGroupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupPicture='" + groupPicture + '\'' +
                ", description='" + description + '\'' +
                ", createGroupUserId='" + createGroupUserId + '\'' +
                ", memberUserIds='" + memberUserIds + '\'' +
                '}';
    }
}
