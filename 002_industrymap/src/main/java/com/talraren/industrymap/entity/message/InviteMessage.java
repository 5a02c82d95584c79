/*
 * Mutable record of one friend or group invitation: its sender, time, reason, a status from the
 * enum and a type number. For group cases it also holds the group id, name and inviter. It carries
 * no logic of its own, and InviteMessgeDao hands it to DbManager as it is.
 */
package com.talraren.industrymap.entity.message;

/**
 * Friend or group invitation/notification kept by InviteMessgeDao.
 */
public class InviteMessage {

    private String from;
    /**
     * A long that stays 0 until setTime is called.
     */
    private long time;
    private String reason;
    /**
     * Null until setStatus is called, so code that switches on it must handle null first.
     */
    private InviteMesageStatus status;
    /**
     * Has a setter but no getter, so the value can be stored but not read back through this class.
     */
    private int messgeType;
    /**
     * The three group fields default to null and nothing ties them to status, so a friend
     * invitation may leave them unset.
     */
    private String groupId;
    private String groupName;
    private String groupInviter;

    /**
     * Renaming or reordering these constants can change how stored statuses map back to them if
     * storage keeps names or ordinals.
     */
    public enum InviteMesageStatus {
        /**
         * 被邀请
         */
        BEINVITEED,
        /**
         * 被同意
         */
        BEAGREED,
        /**
         * 被拒绝
         */
        BEREFUSED,
        /**
         * 被申请
         */
        BEAPPLYED,
        /**
         * 群邀请
         */
        GROUPINVITATION,
        /**
         * 群邀请被接受
         */
        GROUPINVITATION_ACCEPTED,
        /**
         * 群邀请被拒绝
         */
        GROUPINVITATION_DECLINED
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public InviteMesageStatus getStatus() {
        return status;
    }

    public void setStatus(InviteMesageStatus status) {
        this.status = status;
    }

    public void setMessgeType(int messgeType) {
        this.messgeType = messgeType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupInviter() {
        return groupInviter;
    }

    public void setGroupInviter(String groupInviter) {
        this.groupInviter = groupInviter;
    }
}
