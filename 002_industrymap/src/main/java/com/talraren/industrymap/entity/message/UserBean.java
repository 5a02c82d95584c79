/*
 * Profile holder of thirty private String fields, each with a getter and setter that store or
 * return the value unchanged, while toString renders most of them. The methods come first and the
 * fields follow at the end, which Java permits.
 */
package com.talraren.industrymap.entity.message;

public class UserBean {

    /**
     * Like every accessor below, this refers to a field declared after all the methods; no value
     * is trimmed, checked or converted.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNamePinYin() {
        return userNamePinYin;
    }

    public void setUserNamePinYin(String userNamePinYin) {
        this.userNamePinYin = userNamePinYin;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * photoFullPath is a separate field from photo, and nothing here derives one from the other,
     * so both must be set if both are read.
     */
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

    /**
     * telephone, extension and mobile are three independent strings; none is parsed or checked for
     * format.
     */
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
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

    /**
     * The three area value fields and areaAddress are set one by one, and nothing ties a city to a
     * province or checks that they agree.
     */
    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * token is stored and returned as plain text, like every other field.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * cardType, like the other state and type fields, is a free String with no list of allowed
     * values.
     */
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCompanyAuthState() {
        return companyAuthState;
    }

    public void setCompanyAuthState(String companyAuthState) {
        this.companyAuthState = companyAuthState;
    }

    /**
     * easemobUserName and easemobPassWord are set through separate setters, so one can be present
     * while the other is still null.
     */
    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getEasemobPassWord() {
        return easemobPassWord;
    }

    public void setEasemobPassWord(String easemobPassWord) {
        this.easemobPassWord = easemobPassWord;
    }

    /**
     * userCode is a distinct field from userId and loginName, and each has its own setter.
     */
    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    /**
     * certifiedState, companyAuthState and companyCertifiedSuccessFlag are three separate strings,
     * and no accessor keeps them consistent with each other.
     */
    public String getCertifiedState() {
        return certifiedState;
    }

    public void setCertifiedState(String certifiedState) {
        this.certifiedState = certifiedState;
    }

    /**
     * positiveImgUrl and backImgUrl are independent, so either can be null while the other is set.
     */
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

    /**
     * idCardNum is text, so leading zeros and letters are kept exactly as given.
     */
    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getCompanyCertifiedSuccessFlag() {
        return companyCertifiedSuccessFlag;
    }

    public void setCompanyCertifiedSuccessFlag(String companyCertifiedSuccessFlag) {
        this.companyCertifiedSuccessFlag = companyCertifiedSuccessFlag;
    }

    /**
     * All thirty fields start null and keep that value until they are set.
     */
    private String userId;
    private String loginName;
    private String userName;
    private String userNamePinYin;
    private String photo;
    private String photoFullPath;
    private String userSex;
    private String telephone;
    private String extension;
    private String mobile;
    private String email;
    private String areaProvinceValue;
    private String areaCityValue;
    private String areaDistrictValue;
    private String areaAddress;
    private String userIntroduction;
    private String position;
    private String companyName;
    private String token;
    private String cardType;
    private String companyAuthState;
    private String easemobUserName;
    private String easemobPassWord;
    private String userCode;
    private String companyIndustry;
    private String positiveImgUrl;
    private String backImgUrl;
    private String certifiedState;
    private String idCardNum;
    private String companyCertifiedSuccessFlag;

    /**
     * Lists the 25 fields from userId through companyIndustry as name='value' pairs, and a null
     * field prints as null. positiveImgUrl, backImgUrl, certifiedState, idCardNum and
     * companyCertifiedSuccessFlag are left out.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "userId='" + userId + '\'' +
                ", loginName='" + loginName + '\'' +
                ", userName='" + userName + '\'' +
                ", userNamePinYin='" + userNamePinYin + '\'' +
                ", photo='" + photo + '\'' +
                ", photoFullPath='" + photoFullPath + '\'' +
                ", userSex='" + userSex + '\'' +
                ", telephone='" + telephone + '\'' +
                ", extension='" + extension + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", areaAddress='" + areaAddress + '\'' +
                ", userIntroduction='" + userIntroduction + '\'' +
                ", position='" + position + '\'' +
                ", companyName='" + companyName + '\'' +
                ", token='" + token + '\'' +
                ", cardType='" + cardType + '\'' +
                ", companyAuthState='" + companyAuthState + '\'' +
                ", easemobUserName='" + easemobUserName + '\'' +
                ", easemobPassWord='" + easemobPassWord + '\'' +
                ", userCode='" + userCode + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                '}';
    }
}
