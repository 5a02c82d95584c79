/*
 * Holds the detail shown for one red packet: the advert's link, title, content and image path, a
 * receive state with its record id, the contact way and the amount. Each value is a String, set
 * and read unchanged. Nothing here checks the receive state against the record id or the amount.
 * toString prints every field in declaration order for logging.
 */
package com.talraren.industrymap.entity;

/**
 * 红包信息bean类
 */

public class RedPacketDetailEntity {

    private String advertLink;
    private String advertTitle;
    private String advertContent;
    private String advertImgsFullPath;
    private String idMark;
    /**
     * The state is free text. This class does not restrict it to the three listed values, so
     * callers must compare against the exact strings the data carries.
     */
    private String redPacketReceiveState;//红包领取状态：未领取，已领取，已领完
    private String redPacketRecordId;//红包领取记录编号
    private String contactWay;//发布联系方式
    /**
     * The amount is a String. Arithmetic, and treating forms such as 0.50 and .5 as equal, depend
     * on how the caller parses it.
     */
    private String currentAmount;//领取金额

    public String getAdvertLink() {
        return advertLink;
    }

    public void setAdvertLink(String advertLink) {
        this.advertLink = advertLink;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public String getAdvertImgsFullPath() {
        return advertImgsFullPath;
    }

    public void setAdvertImgsFullPath(String advertImgsFullPath) {
        this.advertImgsFullPath = advertImgsFullPath;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public String getRedPacketReceiveState() {
        return redPacketReceiveState;
    }

    public void setRedPacketReceiveState(String redPacketReceiveState) {
        this.redPacketReceiveState = redPacketReceiveState;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public String getRedPacketRecordId() {
        return redPacketRecordId;
    }

    public void setRedPacketRecordId(String redPacketRecordId) {
        this.redPacketRecordId = redPacketRecordId;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null' inside quotes. A missing amount therefore reads
        // currentAmount='null' rather than being left out.
        return "RedPacketDetailEntity{" +
                "advertLink='" + advertLink + '\'' +
                ", advertTitle='" + advertTitle + '\'' +
                ", advertContent='" + advertContent + '\'' +
                ", advertImgsFullPath='" + advertImgsFullPath + '\'' +
                ", idMark='" + idMark + '\'' +
                ", redPacketReceiveState='" + redPacketReceiveState + '\'' +
                ", redPacketRecordId='" + redPacketRecordId + '\'' +
                ", contactWay='" + contactWay + '\'' +
                ", currentAmount='" + currentAmount + '\'' +
                '}';
    }
}
