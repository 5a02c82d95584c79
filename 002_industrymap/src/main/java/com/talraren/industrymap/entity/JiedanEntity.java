/*
 * Holds one record tying together a task, a user and a company. It stores two BigDecimal amounts,
 * identity, contact and company strings, two int process states and several ids. Every member is a
 * private field with a plain accessor pair, and nothing validates, derives or links values. The
 * class has no toString, so printing an instance shows only Object's default form.
 */
package com.talraren.industrymap.entity;

import java.math.BigDecimal;

/**
 * 接单实体类
 */

public class JiedanEntity {

    /**
     * BigDecimal keeps both amounts as exact decimals. Both are null until set, so any arithmetic
     * on them needs a null check first.
     */
    private BigDecimal deposit;
    private BigDecimal quotaAmount;
    private String companyName;
    private String userName;
    private String photo;
    private String companyLogoImgUrl;
    private String mobile;
    private String easemobUserName;
    private String grabUserId;
    /**
     * Kept as a raw string, with no parsing or format check here.
     */
    private String createDate;
    private String taskId;
    /**
     * Both process states default to 0 and accept any int; this class defines no constants or
     * ranges for them.
     */
    private int processBranchState;
    private int processMainState;
    private String companyNature;
    private String companyScale;
    private String areaCity;
    private String companyMark;

    /**
     * Declared apart from taskId and grabUserId; each of the three ids has its own setter, and
     * none is derived from the others.
     */
    private String taskGrabId;

    public String getTaskGrabId() {
        return taskGrabId;
    }

    public void setTaskGrabId(String taskGrabId) {
        this.taskGrabId = taskGrabId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the stored BigDecimal itself; BigDecimal is immutable, so sharing the reference
     * cannot change this field.
     */
    public BigDecimal getDeposit() {
        return deposit;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public BigDecimal getQuotaAmount() {
        return quotaAmount;
    }

    public void setQuotaAmount(BigDecimal quotaAmount) {
        this.quotaAmount = quotaAmount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getGrabUserId() {
        return grabUserId;
    }

    public void setGrabUserId(String grabUserId) {
        this.grabUserId = grabUserId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getProcessBranchState() {
        return processBranchState;
    }

    public void setProcessBranchState(int processBranchState) {
        this.processBranchState = processBranchState;
    }

    public int getProcessMainState() {
        return processMainState;
    }

    public void setProcessMainState(int processMainState) {
        this.processMainState = processMainState;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getCompanyMark() {
        return companyMark;
    }

    public void setCompanyMark(String companyMark) {
        this.companyMark = companyMark;
    }
}
