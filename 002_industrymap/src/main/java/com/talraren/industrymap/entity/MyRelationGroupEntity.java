/*
 * Mutable group record that links this app's group id to a separate IM group id, along with the
 * group's name and picture. Every field has both a getter and a setter.
 */
package com.talraren.industrymap.entity;

/**
 * 我的群组
 */
public class MyRelationGroupEntity {

    /**
     * 工业地图组id
     */
    private String relationGroupId;
    /**
     * 环信群组id
     */
    private String imGroupId;
    /**
     * Name and picture are stored as given; nothing here checks whether groupPicture holds a URL
     * or a path.
     */
    private String groupName;
    private String groupPicture;

    /**
     * relationGroupId and imGroupId belong to different systems and can't be used in place of each
     * other.
     */
    public String getRelationGroupId() {
        return relationGroupId;
    }

    public void setRelationGroupId(String relationGroupId) {
        this.relationGroupId = relationGroupId;
    }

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
}
