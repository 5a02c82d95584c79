/*
 * Holds one demand task's detail data as plain mutable fields, together with a nested list of
 * TaskGrabBean records, each carrying its own task, company, user and state strings. Instances are
 * built with the implicit no-arg constructor and filled through setters, and getters hand back
 * exactly what was stored, with no parsing, defaults or validation. Every field except
 * taskGrabFlag and taskGrabList is a String, so values such as dates and states stay as text. The
 * two toString methods chain: printing the outer object prints the list, which prints each bean.
 */
package com.talraren.industrymap.entity;

import java.util.List;

/**
 * Mutable holder with no constructor logic: every field starts null except taskGrabFlag, which
 * starts false, and stays so until its setter is called. equals and hashCode come from Object, so
 * two instances holding identical values are still unequal and both survive in a HashSet.
 */
public class DemandTaskDetailEntity {

    /**
     * Stored independently of TaskGrabBean.taskId; nothing here keeps the outer task id and the
     * ids inside taskGrabList in step, so a caller that fills both must set them consistently
     * itself.
     */
    private String taskId;
    private String taskImgsFullPath;
    private String taskTitle;
    private String industryCategory;
    /**
     * The province, city and district values are three separate strings; setting one never clears
     * or checks the others, so a district may be present while the city is null.
     */
    private String areaProvinceValue;
    private String areaCityValue;
    private String areaDistrictValue;
    private String taskContent;
    private String idMark;
    private String companyId;
    private String companyName;
    private String companyLogoImgUrl;
    private String companyIndustry;
    private String userId;
    private String userName;
    private String photo;
    private String position;
    private String userCertifiedState;
    private String companyCertifiedState;
    private String taskType;
    private String easemobNickName;
    /**
     * Kept as raw text with no parsing or format check, so sorting by it with String comparison
     * orders by characters, not by time.
     */
    private String createDate;
    /**
     * Primitive, so it can never be null and reads false on a fresh instance; it is not derived
     * from taskGrabList, so an entity can hold a non-empty list with the flag still false until
     * setTaskGrabFlag is called.
     */
    private boolean taskGrabFlag;
    /**
     * Null until setTaskGrabList runs; code iterating it should expect null as well as an empty
     * list, which toString prints as taskGrabList=null and taskGrabList=[] respectively.
     */
    private List<TaskGrabBean> taskGrabList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing beans through the returned
     * reference changes this entity's contents directly.
     */
    public List<TaskGrabBean> getTaskGrabList() {
        return this.taskGrabList;
    }

    /**
     * Keeps the caller's reference as given, null included; later edits the caller makes to that
     * list show up here, and the element type is fixed to the nested TaskGrabBean.
     */
    public void setTaskGrabList(List<TaskGrabBean> taskGrabList) {
        this.taskGrabList = taskGrabList;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskImgsFullPath() {
        return taskImgsFullPath;
    }

    public void setTaskImgsFullPath(String taskImgsFullPath) {
        this.taskImgsFullPath = taskImgsFullPath;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getIndustryCategory() {
        return this.industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUserCertifiedState() {
        return userCertifiedState;
    }

    public void setUserCertifiedState(String userCertifiedState) {
        this.userCertifiedState = userCertifiedState;
    }

    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getEasemobNickName() {
        return easemobNickName;
    }

    public void setEasemobNickName(String easemobNickName) {
        this.easemobNickName = easemobNickName;
    }

    /**
     * Follows the JavaBeans is prefix for a primitive boolean, so the property it exposes is named
     * taskGrabFlag, matching setTaskGrabFlag.
     */
    public boolean isTaskGrabFlag() {
        return taskGrabFlag;
    }

    public void setTaskGrabFlag(boolean taskGrabFlag) {
        this.taskGrabFlag = taskGrabFlag;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation in field declaration order, quoting every String
        // field but not the flag or the list. A null field prints as the four letters null inside
        // quotes, so taskId null and taskId holding the text null both give taskId='null'. With
        // taskId T1, flag true and an empty list the output starts
        // DemandTaskDetailEntity{taskId='T1' and ends , taskGrabFlag=true, taskGrabList=[]}.
        return "DemandTaskDetailEntity{" +
                "taskId='" + taskId + '\'' +
                ", taskImgsFullPath='" + taskImgsFullPath + '\'' +
                ", taskTitle='" + taskTitle + '\'' +
                ", industryCategory='" + industryCategory + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", taskContent='" + taskContent + '\'' +
                ", idMark='" + idMark + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", photo='" + photo + '\'' +
                ", position='" + position + '\'' +
                ", userCertifiedState='" + userCertifiedState + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                ", taskType='" + taskType + '\'' +
                ", easemobNickName='" + easemobNickName + '\'' +
                ", createDate='" + createDate + '\'' +
                ", taskGrabFlag=" + taskGrabFlag +
                ", taskGrabList=" + taskGrabList +
                '}';
    }

    /**
     * Static nested, so instances are created without an outer DemandTaskDetailEntity and hold no
     * reference to one; the only link is membership in an outer taskGrabList, and a bean may sit
     * in several lists at once since nothing tracks its owner.
     */
    public static class TaskGrabBean {

        private String taskGrabId;
        private String taskId;
        private String companyName;
        private String userName;
        private String photo;
        /**
         * Set apart from userName and photo; nothing here resolves one from the other, so all
         * three are filled independently by whoever builds the bean.
         */
        private String grabUserId;
        private String createDate;
        private String processBranchState;
        private String companyMark;
        private String companyLogoImgUrl;
        private String companyNature;
        private String companyScale;
        private String areaCity;
        /**
         * processMainState and processBranchState are two unrelated strings here: no rule ties a
         * branch value to a main value, and neither has a default beyond null.
         */
        private String processMainState;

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

        public String getCompanyLogoImgUrl() {
            return companyLogoImgUrl;
        }

        public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
            this.companyLogoImgUrl = companyLogoImgUrl;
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

        public String getProcessMainState() {
            return processMainState;
        }

        public void setProcessMainState(String processMainState) {
            this.processMainState = processMainState;
        }

        @Override
        public String toString() {
            // Called once per element when the outer toString prints taskGrabList, since the
            // toString of standard List implementations joins the elements' toString results in
            // brackets; a list of two beans prints as [TaskGrabBean{...}, TaskGrabBean{...}].
            return "TaskGrabBean{" +
                    "taskGrabId='" + taskGrabId + '\'' +
                    ", taskId='" + taskId + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", userName='" + userName + '\'' +
                    ", photo='" + photo + '\'' +
                    ", grabUserId='" + grabUserId + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", processBranchState='" + processBranchState + '\'' +
                    ", companyMark='" + companyMark + '\'' +
                    ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                    ", companyNature='" + companyNature + '\'' +
                    ", companyScale='" + companyScale + '\'' +
                    ", areaCity='" + areaCity + '\'' +
                    ", processMainState='" + processMainState + '\'' +
                    '}';
        }
    }
}
