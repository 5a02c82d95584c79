/*
 * Describes one company member: user id, alias, authority marker, photo paths and mobile number,
 * plus a boolean check flag recording checkbox selection. All fields are plain values behind
 * getters and setters. It implements Serializable, and the check flag starts false on every new
 * instance.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;

/**
 * 企业成员
 */
public class CompanyPersonEntity implements Serializable {
    /**
     * checkbox选中状态
     */
    private boolean check;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户别名
     */
    private String userAlias;
    /**
     * 权限标记
     */
    private String authoritySign;
    /**
     * 用户头像
     */
    private String userPhoto;
    /**
     * 用户头像全路径
     */
    private String userPhotoFullPath;
    /**
     * 用户手机号
     */
    private String userMobile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getAuthoritySign() {
        return authoritySign;
    }

    public void setAuthoritySign(String authoritySign) {
        this.authoritySign = authoritySign;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhotoFullPath() {
        return userPhotoFullPath;
    }

    public void setUserPhotoFullPath(String userPhotoFullPath) {
        this.userPhotoFullPath = userPhotoFullPath;
    }

    /**
     * Uses the is prefix because check is a primitive boolean, so it never returns null.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String toString() {
        // check is printed bare, for example check=false, while every string field is quoted; the
        // mobile number is part of the output.
        return "CompanyPersonEntity{" +
                "check=" + check +
                ", userId='" + userId + '\'' +
                ", userAlias='" + userAlias + '\'' +
                ", authoritySign='" + authoritySign + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", userPhotoFullPath='" + userPhotoFullPath + '\'' +
                ", userMobile='" + userMobile + '\'' +
                '}';
    }
}
