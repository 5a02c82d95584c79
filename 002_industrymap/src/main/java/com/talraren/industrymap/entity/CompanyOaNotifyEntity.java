/*
 * Represents one notice record that links a notice to its publisher and to one receiver, with the
 * title, a read flag and a creation time, all held as strings. It implements Serializable, and
 * since every field is a String, an instance can pass through Java serialization as a whole.
 * Getters and setters only copy fields, and toString renders them on one line.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * 企业通知公告
 */
public class CompanyOaNotifyEntity implements Serializable {
    /**
     * 接收与读取消息记录id
     */
    private String oaNotifyRecordId;
    /**
     * 接收人姓名
     */
    private String receiveUserName;
    /**
     * 发布人id
     */
    private String publishUserId;
    /**
     * 发布人名字
     */
    private String publishUserName;
    /**
     * 通知公告id
     */
    private String oaNotifyId;

    /**
     * 接收人id
     */
    private String receiveUserId;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 是否阅读
     */
    private String readFlag;
    /**
     * 公告标题
     */
    private String title;
    /**
     * 发布人头像
     */
    private String publishUserPhoto;

    /**
     * The record id, notice id and receiver id are separate strings; nothing here checks that they
     * are set together or that they agree with each other.
     */
    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getOaNotifyRecordId() {
        return oaNotifyRecordId;
    }

    public void setOaNotifyRecordId(String oaNotifyRecordId) {
        this.oaNotifyRecordId = oaNotifyRecordId;
    }

    public String getPublishUserPhoto() {
        return publishUserPhoto;
    }

    public void setPublishUserPhoto(String publishUserPhoto) {
        this.publishUserPhoto = publishUserPhoto;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    /**
     * readFlag is a string rather than a boolean, so its allowed values are decided by whoever
     * sets it; this class stores any text, including null.
     */
    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getOaNotifyId() {
        return oaNotifyId;
    }

    public void setOaNotifyId(String oaNotifyId) {
        this.oaNotifyId = oaNotifyId;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    /**
     * createDate is kept as text, not as a date type, so sorting by time or reformatting it needs
     * parsing outside this class.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Lists the fields in a different order from their declarations, starting with
        // receiveUserId. A null field appears as 'null' inside the quotes.
        return "CompanyOaNotifyEntity{" +
                "receiveUserId='" + receiveUserId + '\'' +
                ", oaNotifyRecordId='" + oaNotifyRecordId + '\'' +
                ", publishUserPhoto='" + publishUserPhoto + '\'' +
                ", publishUserName='" + publishUserName + '\'' +
                ", readFlag='" + readFlag + '\'' +
                ", createDate='" + createDate + '\'' +
                ", oaNotifyId='" + oaNotifyId + '\'' +
                ", publishUserId='" + publishUserId + '\'' +
                ", title='" + title + '\'' +
                ", receiveUserName='" + receiveUserName + '\'' +
                '}';
    }
}
