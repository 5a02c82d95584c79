/*
 * Gathers one task grab record, a user's profile and a company's details into a single object of
 * twenty-six string fields. Each field has a plain getter and setter with no checks, so values
 * read back exactly as set, or null. The grab and task ids identify the record, the user group
 * holds contact and certification data, and the company group repeats company details. A caller
 * filling it must populate all three groups itself. toString prints every field quoted, in
 * declaration order.
 */
package com.talraren.industrymap.entity;

public class TaskGrabEntity {
    private String taskGrabId;//任务抢单或申领Id
    private String taskId;//任务信息Id
    private String userName;//用户名
    private String grabUserId;//抢单用户Id
    /**
     * createDate is a string; no date parsing or format check happens here.
     */
    private String createDate;//创建日期
    /**
     * processMainState and processBranchState are two independent strings. No code here keeps them
     * consistent or limits their values, so a caller that changes the main state must set the
     * branch state itself if the two depend on each other.
     */
    private String processBranchState;//处理分支状态
    /**
     * Three certification-related strings exist: companyMark, certifiedState and
     * companyCertifiedState. Each is set on its own, and none is derived from another.
     */
    private String companyMark;//对方公司认证标识
    private String companyNature;//对方公司性质
    /**
     * areaCity and areaAddress are separate fields with no link between them.
     */
    private String areaCity;//对方公司所在地市
    private String processMainState;//处理主状态
    /**
     * easemobUserId sits beside grabUserId with no mapping between them here.
     */
    private String easemobUserId;//环信用户Id
    /**
     * photo holds the user's image reference as given, separate from companyLogoImgUrl further
     * down.
     */
    private String photo;//用户头像
    private String userSex;//用户性别
    /**
     * mobile and email are stored unformatted and unvalidated; both an empty string and null pass
     * through the setter.
     */
    private String mobile;//用户手机号
    private String email;//电子邮箱
    private String areaAddress;//所在市区
    /**
     * position and userSex are free text; no enumeration restricts them.
     */
    private String position;//岗位
    private String certifiedState;//认证状态

    /**
     * The fields from here down describe a company. They are independent of companyMark,
     * companyNature and areaCity above, which are never copied into them.
     */
    private String companyId;
    private String companyName;
    private String companyLogoImgUrl;//公司Logo图片地址
    /**
     * companyScale is text, so no numeric range is enforced.
     */
    private String companyScale;//公司规模
    private String companyIndustry;//公司行业
    private String companyIntroduction;//公司简介
    private String companyAddress;//公司地址
    private String companyCertifiedState;//公司认证状态

    /**
     * All accessors return the stored reference directly; no default replaces a null.
     */
    public String getTaskGrabId() {
        return taskGrabId;
    }

    public void setTaskGrabId(String taskGrabId) {
        this.taskGrabId = taskGrabId;
    }

    /**
     * taskId is not checked against taskGrabId, so one grab record can carry any task id.
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getProcessBranchState() {
        return processBranchState;
    }

    public void setProcessBranchState(String processBranchState) {
        this.processBranchState = processBranchState;
    }

    public String getCompanyMark() {
        return companyMark;
    }

    public void setCompanyMark(String companyMark) {
        this.companyMark = companyMark;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getProcessMainState() {
        return processMainState;
    }

    public void setProcessMainState(String processMainState) {
        this.processMainState = processMainState;
    }

    public String getEasemobUserId() {
        return easemobUserId;
    }

    public void setEasemobUserId(String easemobUserId) {
        this.easemobUserId = easemobUserId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCertifiedState() {
        return certifiedState;
    }

    public void setCertifiedState(String certifiedState) {
        this.certifiedState = certifiedState;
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

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getCompanyIntroduction() {
        return companyIntroduction;
    }

    public void setCompanyIntroduction(String companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    @Override
    public String toString() {
        // Every field, including ids and createDate, is wrapped in single quotes, so a missing
        // mobile prints as mobile='null' and an empty one as mobile=''. For example, taskId "42"
        // alone gives TaskGrabEntity{taskGrabId='null', taskId='42', ...
        // companyCertifiedState='null'}.
        return "TaskGrabEntity{" +
                "taskGrabId='" + taskGrabId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", userName='" + userName + '\'' +
                ", grabUserId='" + grabUserId + '\'' +
                ", createDate='" + createDate + '\'' +
                ", processBranchState='" + processBranchState + '\'' +
                ", companyMark='" + companyMark + '\'' +
                ", companyNature='" + companyNature + '\'' +
                ", areaCity='" + areaCity + '\'' +
                ", processMainState='" + processMainState + '\'' +
                ", easemobUserId='" + easemobUserId + '\'' +
                ", photo='" + photo + '\'' +
                ", userSex='" + userSex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", areaAddress='" + areaAddress + '\'' +
                ", position='" + position + '\'' +
                ", certifiedState='" + certifiedState + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", companyScale='" + companyScale + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", companyIntroduction='" + companyIntroduction + '\'' +
                ", companyAddress='" + companyAddress + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                '}';
    }
}
