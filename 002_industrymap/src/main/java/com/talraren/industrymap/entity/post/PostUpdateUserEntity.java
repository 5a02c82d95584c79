/*
 * Carries a profile update for one user, keyed by userId: name, sex, photo, mobile, email,
 * position, company name and industry, area address and returnMark. Each setter stores its
 * argument unchanged, with no checks on email or mobile format.
 */
package com.talraren.industrymap.entity.post;

/**
 * 修改个人资料
 */
public class PostUpdateUserEntity {

    private String userId;
    private String userName;
    /**
     * Sex is a string here; this class sets no allowed values.
     */
    private String userSex;
    /**
     * photo is a single string, with no separate image list.
     */
    private String photo;
    private String mobile;
    private String email;
    private String position;
    private String companyName;
    private String companyIndustry;
    private String areaAddress;
    private String returnMark;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public void setReturnMark(String returnMark) {
        this.returnMark = returnMark;
    }
}
