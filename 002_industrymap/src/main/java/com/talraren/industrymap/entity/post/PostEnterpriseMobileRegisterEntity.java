/*
 * Holds a company's mobile sign-up data: the user's name, mobile and password pair, the company's
 * name, nature, scale, address and coordinates, a mobileSN, promo code, photo URL and version
 * string. Every field is a String written through a setter that stores the value as given, with no
 * trimming or validation.
 */
package com.talraren.industrymap.entity.post;

/**
 * 企业手机注册
 */
public class PostEnterpriseMobileRegisterEntity {

    private String userName;
    private String mobile;
    /**
     * The password and its repeat are stored separately; this class never compares them, so any
     * match check must happen outside it.
     */
    private String loginPassWord;
    private String reLoginPassWord;
    private String companyName;
    private String companyNature;
    private String companyScale;
    private String companyAddress;
    /**
     * Company coordinates stay as text, with no parsing or range check here.
     */
    private String companyLatitude;
    private String companyLongitude;
    private String mobileSN;
    private String promoCode;
    private String userPhotoUrl;
    private String version;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLoginPassWord(String loginPassWord) {
        this.loginPassWord = loginPassWord;
    }

    public void setReLoginPassWord(String reLoginPassWord) {
        this.reLoginPassWord = reLoginPassWord;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyLatitude(String companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public void setMobileSN(String mobileSN) {
        this.mobileSN = mobileSN;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
