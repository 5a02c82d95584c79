/*
 * Holds the full detail of one task: its title, content, type, images and creation time, a user's
 * profile fields, a company's profile fields, province, city and district values, and the
 * order-taking ID with the main and branch process states. Every one of the twenty-five fields is
 * a String behind a plain getter and setter that does no checking. toString joins all fields in
 * declaration order for logging. Nothing here ties fields to each other, so keeping taskId,
 * taskGrabId and the two state fields consistent is left to whoever fills the object.
 */
package com.talraren.industrymap.entity;

/**
 * Only the implicit no-argument constructor exists, so a new object starts with every field null
 * and gets its values solely through the setters.
 */
public class AcceptTaskDetailEntity {
    /**
     * The creation time is kept as text and never parsed, so its format is whatever the supplier
     * gives, and nothing here sorts or compares by it.
     */
    private String createDate;
    private String taskContent;
    private String idMark;
    private String userId;
    private String userName;
    /**
     * Certification states for user and company are free strings; the class defines no allowed set
     * and attaches no meaning to any value.
     */
    private String userCertifiedState;
    private String position;
    private String photo;
    private String companyId;
    private String companyCertifiedState;
    private String companyName;
    private String companyLogoImgUrl;
    private String companyIndustry;
    /**
     * Image paths are held in a single String rather than a list, so if it carries several images,
     * splitting them is up to the code that reads it.
     */
    private String taskImgsFullPath;
    /**
     * The district, province and city values are stored independently; nothing checks that the
     * district lies in the city or the city in the province.
     */
    private String areaDistrictValue;
    private String taskType;
    private String areaProvinceValue;
    private String easemobNickName;
    private String taskTitle;
    private String areaCityValue;
    private String industryCategory;
    private String taskId;
    /**
     * Kept apart from taskId; the class never derives one from the other or checks that they
     * match.
     */
    private String taskGrabId;//接单ID
    private String processMainState;//总流程状态
    /**
     * Branch process state, set and read separately from processMainState with no check that the
     * pair is a valid combination.
     */
    private String processBranchState;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaskImgsFullPath() {
        return taskImgsFullPath;
    }

    public void setTaskImgsFullPath(String taskImgsFullPath) {
        this.taskImgsFullPath = taskImgsFullPath;
    }

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }


    public String getUserCertifiedState() {
        return userCertifiedState;
    }

    public void setUserCertifiedState(String userCertifiedState) {
        this.userCertifiedState = userCertifiedState;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
    }

    public String getEasemobNickName() {
        return easemobNickName;
    }

    public void setEasemobNickName(String easemobNickName) {
        this.easemobNickName = easemobNickName;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getProcessMainState() {
        return processMainState;
    }

    public void setProcessMainState(String processMainState) {
        this.processMainState = processMainState;
    }

    public String getTaskGrabId() {
        return taskGrabId;
    }

    public void setTaskGrabId(String taskGrabId) {
        this.taskGrabId = taskGrabId;
    }

    public String getProcessBranchState() {
        return processBranchState;
    }

    public void setProcessBranchState(String processBranchState) {
        this.processBranchState = processBranchState;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an empty string prints as '' while a field
        // never set prints as 'null'; with only taskId set to "7" the output contains taskId='7'
        // and createDate='null'.
        return "AcceptTaskDetailEntity{" +
                "createDate='" + createDate + '\'' +
                ", taskContent='" + taskContent + '\'' +
                ", idMark='" + idMark + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userCertifiedState='" + userCertifiedState + '\'' +
                ", position='" + position + '\'' +
                ", photo='" + photo + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", taskImgsFullPath='" + taskImgsFullPath + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", taskType='" + taskType + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", easemobNickName='" + easemobNickName + '\'' +
                ", taskTitle='" + taskTitle + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", industryCategory='" + industryCategory + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskGrabId='" + taskGrabId + '\'' +
                ", processMainState='" + processMainState + '\'' +
                ", processBranchState='" + processBranchState + '\'' +
                '}';
    }
}
