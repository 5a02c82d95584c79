/*
 * Describes one group: name, picture, creator id, description, state, two ids and a number, plus a
 * list of member records. Each field has a plain getter and setter that store or return the value
 * unchanged.
 */
package com.talraren.industrymap.entity.message;

import java.util.List;

/**
 * 获取群组信息
 */
public class GroupDetail {

    private String groupName;
    /**
     * Typed Object rather than String, so a caller must check the runtime type or cast before
     * treating the picture as text.
     */
    private Object groupPicture;
    private String createGroupUserId;
    private String description;
    private String relationGroupState;
    /**
     * relationGroupId and imGroupId are two separate identifiers; this class derives neither from
     * the other.
     */
    private String relationGroupId;
    private String imGroupId;
    /**
     * Also typed Object, so it needs the same check or cast before use.
     */
    private Object groupPictureFullPath;
    /**
     * groupNumber is text, so it is not parsed or checked as a number here.
     */
    private String groupNumber;
    /**
     * Null until set. The getter hands back the stored list itself, so changes made through it
     * affect this object.
     */
    private List<RelationGroupMemberListBean> relationGroupMemberList;
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Object getGroupPicture() {
        return groupPicture;
    }

    public void setGroupPicture(Object groupPicture) {
        this.groupPicture = groupPicture;
    }

    public String getCreateGroupUserId() {
        return createGroupUserId;
    }

    public void setCreateGroupUserId(String createGroupUserId) {
        this.createGroupUserId = createGroupUserId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRelationGroupState() {
        return relationGroupState;
    }

    public void setRelationGroupState(String relationGroupState) {
        this.relationGroupState = relationGroupState;
    }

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

    public Object getGroupPictureFullPath() {
        return groupPictureFullPath;
    }

    public void setGroupPictureFullPath(Object groupPictureFullPath) {
        this.groupPictureFullPath = groupPictureFullPath;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public List<RelationGroupMemberListBean> getRelationGroupMemberList() {
        return relationGroupMemberList;
    }

    public void setRelationGroupMemberList(List<RelationGroupMemberListBean> relationGroupMemberList) {
        this.relationGroupMemberList = relationGroupMemberList;
    }

    /**
     * Static nested, so member records can be created without a GroupDetail instance; each holds
     * five private String fields.
     */
    public static class RelationGroupMemberListBean {

        private String memberUserId;
        private String memberAlias;
        private String relationGroupMemberId;
        /**
         * memberAuthoritySign is a free String; no set of allowed values is checked here.
         */
        private String memberAuthoritySign;
        private String memberPhoto;
        public String getMemberPhoto() {
            return memberPhoto;
        }

        public void setMemberPhoto(String memberPhoto) {
            this.memberPhoto = memberPhoto;
        }

        public String getMemberAuthoritySign() {
            return memberAuthoritySign;
        }

        public void setMemberAuthoritySign(String memberAuthoritySign) {
            this.memberAuthoritySign = memberAuthoritySign;
        }

        public String getRelationGroupMemberId() {
            return relationGroupMemberId;
        }

        public void setRelationGroupMemberId(String relationGroupMemberId) {
            this.relationGroupMemberId = relationGroupMemberId;
        }

        public String getMemberUserId() {
            return memberUserId;
        }

        public void setMemberUserId(String memberUserId) {
            this.memberUserId = memberUserId;
        }

        public String getMemberAlias() {
            return memberAlias;
        }

        public void setMemberAlias(String memberAlias) {
            this.memberAlias = memberAlias;
        }


    }
}
