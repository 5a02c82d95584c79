/*
 * Describes a single talk post: its text, author and company identity, certification marks, image
 * path, creation date and three counters, each reached through a plain getter and setter. Nothing
 * is computed or checked here. toString lists every field for logging, quoting the string fields
 * and leaving the int counters bare.
 */
package com.talraren.industrymap.entity;

/**
 * Its sixteen fields match the first sixteen of TalkIndexEntity.TalkListBean, but the two classes
 * share no type, so turning one into the other means copying field by field.
 */
public class TalkDetailEntity {
    /**
     * Stored as one string exactly as set; this class does no URL building or splitting.
     */
    private String talkImgsFullPath;
    private String talkCompanyPhoto;
    /**
     * The three counters replyNumber, supportNumber and seeNumber are primitive ints. An instance
     * that was never given a count reports 0, so an absent count looks the same as a real zero.
     */
    private int replyNumber;
    private int supportNumber;
    private String talkUserPhoto;
    private String talkCompanyName;
    private String companyCertifiedMark;
    private String talkContent;
    private String talkUserId;
    private String talkUserName;
    private String talkCompanyId;
    /**
     * personalCertifiedMark and companyCertifiedMark are independent strings; setting one never
     * changes the other.
     */
    private String personalCertifiedMark;
    private String idMark;
    private int seeNumber;
    private String talkId;
    /**
     * createDate is text, so sorting posts by it compares strings, not dates, unless a caller
     * parses it first.
     */
    private String createDate;

    public String getTalkImgsFullPath() {
        return talkImgsFullPath;
    }

    public void setTalkImgsFullPath(String talkImgsFullPath) {
        this.talkImgsFullPath = talkImgsFullPath;
    }

    public String getTalkCompanyPhoto() {
        return talkCompanyPhoto;
    }

    public void setTalkCompanyPhoto(String talkCompanyPhoto) {
        this.talkCompanyPhoto = talkCompanyPhoto;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    /**
     * Setters accept any int, including negatives, because no range check is made.
     */
    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public int getSupportNumber() {
        return supportNumber;
    }

    public void setSupportNumber(int supportNumber) {
        this.supportNumber = supportNumber;
    }

    public String getTalkUserPhoto() {
        return talkUserPhoto;
    }

    public void setTalkUserPhoto(String talkUserPhoto) {
        this.talkUserPhoto = talkUserPhoto;
    }

    public String getTalkCompanyName() {
        return talkCompanyName;
    }

    public void setTalkCompanyName(String talkCompanyName) {
        this.talkCompanyName = talkCompanyName;
    }

    public String getCompanyCertifiedMark() {
        return companyCertifiedMark;
    }

    public void setCompanyCertifiedMark(String companyCertifiedMark) {
        this.companyCertifiedMark = companyCertifiedMark;
    }

    public String getTalkContent() {
        return talkContent;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }

    public String getTalkUserId() {
        return talkUserId;
    }

    public void setTalkUserId(String talkUserId) {
        this.talkUserId = talkUserId;
    }

    public String getTalkUserName() {
        return talkUserName;
    }

    public void setTalkUserName(String talkUserName) {
        this.talkUserName = talkUserName;
    }

    public String getTalkCompanyId() {
        return talkCompanyId;
    }

    public void setTalkCompanyId(String talkCompanyId) {
        this.talkCompanyId = talkCompanyId;
    }

    public String getPersonalCertifiedMark() {
        return personalCertifiedMark;
    }

    public void setPersonalCertifiedMark(String personalCertifiedMark) {
        this.personalCertifiedMark = personalCertifiedMark;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public int getSeeNumber() {
        return seeNumber;
    }

    public void setSeeNumber(int seeNumber) {
        this.seeNumber = seeNumber;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Example: with replyNumber 3 and talkId "t1", the output contains ", replyNumber=3"
        // unquoted and ", talkId='t1'" quoted, while unset strings appear as 'null'.
        return "TalkDetailEntity{" +
                "talkImgsFullPath='" + talkImgsFullPath + '\'' +
                ", talkCompanyPhoto='" + talkCompanyPhoto + '\'' +
                ", replyNumber=" + replyNumber +
                ", supportNumber=" + supportNumber +
                ", talkUserPhoto='" + talkUserPhoto + '\'' +
                ", talkCompanyName='" + talkCompanyName + '\'' +
                ", companyCertifiedMark='" + companyCertifiedMark + '\'' +
                ", talkContent='" + talkContent + '\'' +
                ", talkUserId='" + talkUserId + '\'' +
                ", talkUserName='" + talkUserName + '\'' +
                ", talkCompanyId='" + talkCompanyId + '\'' +
                ", personalCertifiedMark='" + personalCertifiedMark + '\'' +
                ", idMark='" + idMark + '\'' +
                ", seeNumber=" + seeNumber +
                ", talkId='" + talkId + '\'' +
                ", createDate='" + createDate + '\'' +
                '}';
    }
}
