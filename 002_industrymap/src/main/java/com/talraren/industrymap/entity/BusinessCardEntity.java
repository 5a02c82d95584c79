/*
 * Plain holder of one business card's fields. Setters exist for everything except businessCardId
 * and certifiedState, which have only getters and no constructor. Code can therefore change a
 * card's content through this class, but not its id or certification state. Those two stay null
 * unless something outside this class's methods fills them.
 */
package com.talraren.industrymap.entity;

/**
 * 名片
 */
public class BusinessCardEntity {

    /**
     * Identifies the card and is read-only through this class.
     */
    private String businessCardId;
    /**
     * Kept as free text; nothing here checks it against a set of allowed values.
     */
    private String businessCardTemplate;
    private String photo;
    private String userName;
    private String position;
    private String companyName;
    private String areaAddress;
    /**
     * Mobile and email are stored exactly as given, with no format check.
     */
    private String mobile;
    private String email;
    /**
     * Certification state as a string, read-only here and null by default.
     */
    private String certifiedState;

    public String getBusinessCardId() {
        return businessCardId;
    }

    public String getBusinessCardTemplate() {
        return businessCardTemplate;
    }

    public void setBusinessCardTemplate(String businessCardTemplate) {
        this.businessCardTemplate = businessCardTemplate;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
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

    public String getCertifiedState() {
        return certifiedState;
    }
}
