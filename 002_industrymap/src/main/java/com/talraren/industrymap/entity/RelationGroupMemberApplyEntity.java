/*
 * Holds one application to join a relation group as ten String fields behind plain getters and
 * setters, with no logic of its own. Ids, the state code, the manager flag and the creation time
 * are all kept as text exactly as set, and any field never set reads as null.
 */
package com.talraren.industrymap.entity;

/**
 * 关系群申请信息列表
 */

public class RelationGroupMemberApplyEntity {


    /**
     * relationGroupMemberApplyId : 4
     * relationGroupId : 2
     * imGroupId :
     * memberApplyUserId : 10022
     * memberApplyAdditionalMsg : text
     * relationGroupMemberApplyState : 9
     * userName : easemobNickName22
     * photo :
     * managerMark : Y  是否是管理员 Y是管理员N不是
     * createDate : 2016-03-13 18:42:38
     */

    private String relationGroupMemberApplyId;
    /**
     * The group this application targets, held as a String like relationGroupId in
     * RelationGroupDetailEntity, so the two can be matched with equals.
     */
    private String relationGroupId;
    private String imGroupId;
    private String memberApplyUserId;
    private String memberApplyAdditionalMsg;
    /**
     * State code as text, "9" in the sample above; this class does not interpret it.
     */
    private String relationGroupMemberApplyState;
    private String userName;
    private String photo;
    /**
     * A text flag, so a check is a string comparison; calling equals on the constant, as
     * "Y".equals(getManagerMark()), avoids a NullPointerException when it was never set.
     */
    private String managerMark;
    /**
     * Date and time as text in year-month-day hour:minute:second form; ordering or date arithmetic
     * needs parsing first.
     */
    private String createDate;

    public String getRelationGroupMemberApplyId() {
        return relationGroupMemberApplyId;
    }

    public void setRelationGroupMemberApplyId(String relationGroupMemberApplyId) {
        this.relationGroupMemberApplyId = relationGroupMemberApplyId;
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

    public String getMemberApplyUserId() {
        return memberApplyUserId;
    }

    public void setMemberApplyUserId(String memberApplyUserId) {
        this.memberApplyUserId = memberApplyUserId;
    }

    public String getMemberApplyAdditionalMsg() {
        return memberApplyAdditionalMsg;
    }

    public void setMemberApplyAdditionalMsg(String memberApplyAdditionalMsg) {
        this.memberApplyAdditionalMsg = memberApplyAdditionalMsg;
    }

    public String getRelationGroupMemberApplyState() {
        return relationGroupMemberApplyState;
    }

    public void setRelationGroupMemberApplyState(String relationGroupMemberApplyState) {
        this.relationGroupMemberApplyState = relationGroupMemberApplyState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getManagerMark() {
        return managerMark;
    }

    public void setManagerMark(String managerMark) {
        this.managerMark = managerMark;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
