/*
 * Holds one person's profile as a plain mutable bean: twenty-one String fields, each with a getter
 * that returns it and a setter that overwrites it, plus a toString that prints them all. No method
 * checks, trims or converts a value. Every field stays null until its setter is called and then
 * keeps whatever text it is given, empty strings included. Callers fill the object field by field
 * in any order and read it back the same way, and no field depends on another.
 */
package com.talraren.industrymap.entity;

public class PersonEntity {
    private String userId;
    private String userCode;
    private String userName;
    /**
     * Kept apart from photoFullPath: setting one never updates the other, so a caller that needs
     * both must set both.
     */
    private String photo;
    private String photoFullPath;

    private String userSex;
    private String mobile;
    private String email;
    private String areaAddress;
    private String companyName;

    private String position;
    private String companyIndustry;
    /**
     * Status fields such as this one and certifiedState are plain text. Any test of them is a
     * string comparison against whatever values the producer uses, and null means the field was
     * never set.
     */
    private String companyCertifiedSuccessFlag;
    private String certifiedState;
    /**
     * Stored and printed exactly as given; toString includes it alongside mobile and email.
     */
    private String idCardNum;

    private String positiveImgUrl;
    /**
     * Paired with positiveImgUrl but set separately, and nothing here requires both to be present.
     */
    private String backImgUrl;
    private String personalMemberMark;
    /**
     * Held as text, not a date, and nothing here parses it. Comparing two of these values with
     * compareTo orders them by characters rather than by time.
     */
    private String personalMemberLastMaturityTime;
    private String companyMemberMark;

    /**
     * Independent of companyMemberMark, like the personal maturity time above it is of its mark,
     * so a mark can be set while this stays null.
     */
    private String companyMemberLastMaturityTime;


    public String getUserId() {
        return userId;
    }

    /**
     * Accepts null and overwrites any earlier value without notice; the other setters behave the
     * same way.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    public String getPhotoFullPath() {
        return photoFullPath;
    }

    public void setPhotoFullPath(String photoFullPath) {
        this.photoFullPath = photoFullPath;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getCompanyCertifiedSuccessFlag() {
        return companyCertifiedSuccessFlag;
    }

    public void setCompanyCertifiedSuccessFlag(String companyCertifiedSuccessFlag) {
        this.companyCertifiedSuccessFlag = companyCertifiedSuccessFlag;
    }

    public String getCertifiedState() {
        return certifiedState;
    }

    public void setCertifiedState(String certifiedState) {
        this.certifiedState = certifiedState;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getPositiveImgUrl() {
        return positiveImgUrl;
    }

    public void setPositiveImgUrl(String positiveImgUrl) {
        this.positiveImgUrl = positiveImgUrl;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public String getPersonalMemberMark() {
        return personalMemberMark;
    }

    public void setPersonalMemberMark(String personalMemberMark) {
        this.personalMemberMark = personalMemberMark;
    }

    public String getPersonalMemberLastMaturityTime() {
        return personalMemberLastMaturityTime;
    }

    public void setPersonalMemberLastMaturityTime(String personalMemberLastMaturityTime) {
        this.personalMemberLastMaturityTime = personalMemberLastMaturityTime;
    }

    public String getCompanyMemberMark() {
        return companyMemberMark;
    }

    public void setCompanyMemberMark(String companyMemberMark) {
        this.companyMemberMark = companyMemberMark;
    }

    public String getCompanyMemberLastMaturityTime() {
        return companyMemberLastMaturityTime;
    }

    public void setCompanyMemberLastMaturityTime(String companyMemberLastMaturityTime) {
        this.companyMemberLastMaturityTime = companyMemberLastMaturityTime;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order. A null field prints as 'null'
        // inside the quotes: userId null gives userId='null', which reads the same as the literal
        // string null.
        return "PersonEntity{" +
                "userId='" + userId + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userName='" + userName + '\'' +
                ", photo='" + photo + '\'' +
                ", photoFullPath='" + photoFullPath + '\'' +
                ", userSex='" + userSex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", areaAddress='" + areaAddress + '\'' +
                ", companyName='" + companyName + '\'' +
                ", position='" + position + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", companyCertifiedSuccessFlag='" + companyCertifiedSuccessFlag + '\'' +
                ", certifiedState='" + certifiedState + '\'' +
                ", idCardNum='" + idCardNum + '\'' +
                ", positiveImgUrl='" + positiveImgUrl + '\'' +
                ", backImgUrl='" + backImgUrl + '\'' +
                ", personalMemberMark='" + personalMemberMark + '\'' +
                ", personalMemberLastMaturityTime='" + personalMemberLastMaturityTime + '\'' +
                ", companyMemberMark='" + companyMemberMark + '\'' +
                ", companyMemberLastMaturityTime='" + companyMemberLastMaturityTime + '\'' +
                '}';
    }
}
