/*
 * Holds one red-packet advert as String values: counts, cover image paths, link and contact, the
 * publishing user and company with their certification marks, a payment trade number, a delete
 * state and a grab state. Every field is written and read only through its accessor pair, with no
 * checks and no derived values. toString prints all of them in declaration order. It implements
 * Serializable, so a whole instance can travel through Java serialization.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * 红包bean类
 */

public class RedPacketEntity implements Serializable {

    private String redPacketAdvertId;
    private String redPacketTemplate;
    /**
     * Both counts are Strings, and nothing keeps lastQuantity between zero and quantity. For
     * example, quantity 10 with lastQuantity 12 is stored unchanged, so callers must parse and
     * check them.
     */
    private String quantity;//红包数量
    private String lastQuantity;//可领取的红包数量：可领取的红包数量
    /**
     * advertImgsFullPath and advertImgs are set independently; neither is computed from the other.
     */
    private String advertImgsFullPath;//红包封面图片完整路径
    private String advertLink;//红包详情
    private String contactWay;//联系方式：发布红包填写的需要的用户的联系手机号码
    private String idMark;
    private String userId;//用户编号：发布红包的用户id，领取红包时使用该id打赏用户
    private String userName;//用户名称：用发布的用户名称
    private String photo;//用户头像：用户头像
    private String userCertifiedMark;//用户是否认证：红包发布用户是否认证
    private String companyId;//公司id
    private String companyName;//公司名称
    private String companyLogoImgUrl;//公司logo图片url：

    private String companyCertifiedMark;//公司是否认证：公司是否认证
    private String advertImgs;//红包封面图片原路径
    /**
     * Kept as a String, so long or zero-padded trade numbers pass through with no numeric overflow
     * and no lost leading zeros.
     */
    private String payTradeNumber;
    /**
     * The 0 and 1 values are held as text, and this class also accepts any other string. The rule
     * about withdrawing again therefore depends on callers checking the exact value.
     */
    private String deleteState;//删除状态：已删除(0),未删除(1),状态(0)才能重新提现

    /**
     * No fixed values are defined for it in this class. It is only stored, read through its
     * accessors, and printed last by toString.
     */
    private String grabRedPacketState;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRedPacketTemplate() {
        return redPacketTemplate;
    }

    public void setRedPacketTemplate(String redPacketTemplate) {
        this.redPacketTemplate = redPacketTemplate;
    }

    public String getAdvertImgsFullPath() {
        return advertImgsFullPath;
    }

    public void setAdvertImgsFullPath(String advertImgsFullPath) {
        this.advertImgsFullPath = advertImgsFullPath;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGrabRedPacketState() {
        return grabRedPacketState;
    }

    public void setGrabRedPacketState(String grabRedPacketState) {
        this.grabRedPacketState = grabRedPacketState;
    }

    public String getAdvertLink() {
        return advertLink;
    }

    public void setAdvertLink(String advertLink) {
        this.advertLink = advertLink;
    }

    public String getRedPacketAdvertId() {
        return redPacketAdvertId;
    }

    public void setRedPacketAdvertId(String redPacketAdvertId) {
        this.redPacketAdvertId = redPacketAdvertId;
    }

    public String getAdvertImgs() {
        return advertImgs;
    }

    public void setAdvertImgs(String advertImgs) {
        this.advertImgs = advertImgs;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public String getUserCertifiedMark() {
        return userCertifiedMark;
    }

    public void setUserCertifiedMark(String userCertifiedMark) {
        this.userCertifiedMark = userCertifiedMark;
    }

    public String getPayTradeNumber() {
        return payTradeNumber;
    }

    public void setPayTradeNumber(String payTradeNumber) {
        this.payTradeNumber = payTradeNumber;
    }

    public String getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(String deleteState) {
        this.deleteState = deleteState;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCertifiedMark() {
        return companyCertifiedMark;
    }

    public void setCompanyCertifiedMark(String companyCertifiedMark) {
        this.companyCertifiedMark = companyCertifiedMark;
    }

    public String getLastQuantity() {
        return lastQuantity;
    }

    public void setLastQuantity(String lastQuantity) {
        this.lastQuantity = lastQuantity;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    @Override
    public String toString() {
        // Follows field declaration order, not accessor order. quantity therefore appears third
        // even though getQuantity is the first accessor. Null fields print as 'null'.
        return "RedPacketEntity{" +
                "redPacketAdvertId='" + redPacketAdvertId + '\'' +
                ", redPacketTemplate='" + redPacketTemplate + '\'' +
                ", quantity='" + quantity + '\'' +
                ", lastQuantity='" + lastQuantity + '\'' +
                ", advertImgsFullPath='" + advertImgsFullPath + '\'' +
                ", advertLink='" + advertLink + '\'' +
                ", contactWay='" + contactWay + '\'' +
                ", idMark='" + idMark + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", photo='" + photo + '\'' +
                ", userCertifiedMark='" + userCertifiedMark + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", companyCertifiedMark='" + companyCertifiedMark + '\'' +
                ", advertImgs='" + advertImgs + '\'' +
                ", payTradeNumber='" + payTradeNumber + '\'' +
                ", deleteState='" + deleteState + '\'' +
                ", grabRedPacketState='" + grabRedPacketState + '\'' +
                '}';
    }
}
