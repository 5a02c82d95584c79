/*
 * Carries one relation group's detail as plain mutable fields, with a nested static bean for each
 * member entry. Setters store the given value or reference as is and getters hand it back, with no
 * checks, defaults or copies, so any field never set reads as null. Ids, counts and state codes
 * are all held as Strings, while the member photo and alias are typed Object, so callers parse or
 * cast before using them as numbers or text.
 */
package com.talraren.industrymap.entity;

import java.util.List;

/**
 * 关系群详情
 */

public class RelationGroupDetailEntity {

    /**
     * groupName : name111
     * groupPicture :
     * createGroupUserId : 0
     * description : description
     * relationGroupState : 0
     * relationGroupId : 2
     * groupNumber : 10
     * relationGroupMemberList : [{"memberPhoto":null,"memberAuthoritySign":"3","relationGroupMemberId":"11","memberUserId":"10022","memberAlias":null},{"memberPhoto":null,"memberAuthoritySign":"3","relationGroupMemberId":"10","memberUserId":"10024","memberAlias":null},{"memberPhoto":null,"memberAuthoritySign":"1","relationGroupMemberId":"12","memberUserId":"10026","memberAlias":null}]
     */

    private String groupName;
    private String groupPicture;
    private String createGroupUserId;
    private String description;
    /**
     * State code kept as text, "0" in the sample above; nothing in this class interprets it.
     */
    private String relationGroupState;
    private String relationGroupId;
    /**
     * A count held as a String ("10" in the sample), so arithmetic or sorting needs
     * Integer.parseInt first, which throws on null or non-numeric text.
     */
    private String groupNumber;
    private List<RelationGroupMemberListBean> relationGroupMemberList;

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

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object; it is null until set.
     */
    public List<RelationGroupMemberListBean> getRelationGroupMemberList() {
        return relationGroupMemberList;
    }

    public void setRelationGroupMemberList(List<RelationGroupMemberListBean> relationGroupMemberList) {
        this.relationGroupMemberList = relationGroupMemberList;
    }

    /**
     * One member entry; as a static nested class it can be created on its own, without an
     * enclosing group object.
     */
    public static class RelationGroupMemberListBean {
        /**
         * memberPhoto : null
         * memberAuthoritySign : 3
         * relationGroupMemberId : 11
         * memberUserId : 10022
         * memberAlias : null
         */

        private Object memberPhoto;
        /**
         * Authority code as text; the sample shows "3" for two members and "1" for one, and
         * nothing here interprets it.
         */
        private String memberAuthoritySign;
        private String relationGroupMemberId;
        private String memberUserId;
        /**
         * Typed Object like memberPhoto, not String, and null in the sample, so code that shows it
         * must check for null and for the runtime type before treating it as text.
         */
        private Object memberAlias;

        public Object getMemberPhoto() {
            return memberPhoto;
        }

        public void setMemberPhoto(Object memberPhoto) {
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

        public Object getMemberAlias() {
            return memberAlias;
        }

        public void setMemberAlias(Object memberAlias) {
            this.memberAlias = memberAlias;
        }
    }
}
