/*
 * Carries a mobile sign-up request: user name, mobile number, password and its repeat, mobileSN,
 * promoCode, a user photo URL and a version string. Each field is a String behind a plain get/set
 * pair, so any field never set stays null.
 */
package com.talraren.industrymap.entity.post;

public class PostPersonalMobileRegisterEntity {

    /**
     * 用户名
     */
    private String userName;

    /**
     * 手机号
     */
    private String mobile;


    /**
     * 密码
     */
    private String loginPassWord;


    /**
     * 确定密码
     */
    private String reLoginPassWord;


    /**
     * 手机设备序列号
     */
    private String mobileSN;

    /**
     * 推荐码
     */
    private String promoCode;


    /**
     * Holds a reference string only; no image data is kept in this object.
     */
    private String userPhotoUrl;


    /**
     * version is free text; this class neither parses nor compares it.
     */
    private  String version;




    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLoginPassWord() {
        return loginPassWord;
    }

    /**
     * Stores the password as given. No hashing happens here, and no match against reLoginPassWord.
     */
    public void setLoginPassWord(String loginPassWord) {
        this.loginPassWord = loginPassWord;
    }

    public String getReLoginPassWord() {
        return reLoginPassWord;
    }

    public void setReLoginPassWord(String reLoginPassWord) {
        this.reLoginPassWord = reLoginPassWord;
    }

    public String getMobileSN() {
        return mobileSN;
    }

    public void setMobileSN(String mobileSN) {
        this.mobileSN = mobileSN;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
