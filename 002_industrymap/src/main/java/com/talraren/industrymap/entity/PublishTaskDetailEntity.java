/*
 * Holds the detail of one published task as plain mutable values: the task's text, images and
 * area, the publishing user and company with their certification states, chat fields for the
 * publisher and for a second party marked ForB, and a list kept in taskGrabList. Every field
 * starts null and changes only through its setter. No method checks, converts or links one value
 * to another, so whoever fills the object decides what is consistent. The static nested
 * TaskGrabBean is a separate holder for one record, built and read the same way. The toString
 * methods of both classes print every field for logging.
 */
package com.talraren.industrymap.entity;

import java.util.List;

/**
 * 任务详情bean类
 */

public class PublishTaskDetailEntity {

    /**
     * Kept as a String like every scalar in this class, so ids, dates and states reach callers
     * exactly as they were set, with no parsing or range check.
     */
    private String taskId;
    /**
     * A single String. Nothing here splits it into several image paths, so any separator format
     * between paths is chosen and read by callers.
     */
    private String taskImgsFullPath;
    private String taskTitle;
    private String industryCategory;
    /**
     * Province, city and district are three independent values. Setting one neither clears nor
     * checks the others, so a city that does not belong to the stored province is kept as given.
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
    /**
     * Both certification states are free-form Strings. No value set is enforced here, so comparing
     * them against expected codes is the caller's job.
     */
    private String userCertifiedState;
    private String companyCertifiedState;
    private String taskType;
    /**
     * The publisher's chat fields and the ForB fields below are independent. Nothing copies values
     * from one set to the other, so each set must be filled on its own.
     */
    private String easemobNickName;//发布任务的用户环信id
    /**
     * Stored as text. Sorting or comparing tasks by it only works if every caller keeps the same
     * format.
     */
    private String createDate;//创建任务的时间
    private String easemobNickNameForB;//接单人的环信id
    private String easemobUserIdForB;//接单人的手机号码
    private String easemobPhotoForB;//接单人的头像
    /**
     * Elements are DemandTaskDetailEntity.TaskGrabBean, which Java treats as a different type from
     * the nested TaskGrabBean declared below. Code filling this list has to build instances of
     * that other type.
     */
    private List<DemandTaskDetailEntity.TaskGrabBean> taskGrabList;

    /**
     * Returns the stored list reference itself, so edits a caller makes through it are seen by
     * this object and by toString. Returns null until setTaskGrabList has been called.
     */
    public List<DemandTaskDetailEntity.TaskGrabBean> getTaskGrabList() {
        return taskGrabList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller show up
     * here. Null is accepted and simply stored.
     */
    public void setTaskGrabList(List<DemandTaskDetailEntity.TaskGrabBean> taskGrabList) {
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
        return industryCategory;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEasemobNickNameForB() {
        return easemobNickNameForB;
    }

    public void setEasemobNickNameForB(String easemobNickNameForB) {
        this.easemobNickNameForB = easemobNickNameForB;
    }

    public String getEasemobUserIdForB() {
        return easemobUserIdForB;
    }

    public void setEasemobUserIdForB(String easemobUserIdForB) {
        this.easemobUserIdForB = easemobUserIdForB;
    }

    public String getEasemobPhotoForB() {
        return easemobPhotoForB;
    }

    public void setEasemobPhotoForB(String easemobPhotoForB) {
        this.easemobPhotoForB = easemobPhotoForB;
    }

    @Override
    public String toString() {
        // Builds one line with each String field wrapped in single quotes. A null field prints as
        // 'null', so an unset value and the literal text null look the same. taskGrabList is
        // appended unquoted through the list's own toString, which gives bracketed,
        // comma-separated element strings such as [x, y], or null when the list was never set.
        return "PublishTaskDetailEntity{" +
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
                ", easemobNickNameForB='" + easemobNickNameForB + '\'' +
                ", easemobUserIdForB='" + easemobUserIdForB + '\'' +
                ", easemobPhotoForB='" + easemobPhotoForB + '\'' +
                ", taskGrabList=" + taskGrabList +
                '}';
    }

    /**
     * Static, so it needs no outer instance and holds no link back to one. Its taskId is whatever
     * the caller sets and is never checked against the outer taskId. Because equals and hashCode
     * are not overridden, two beans with the same fields are still unequal.
     */
    public static class TaskGrabBean {

        private String taskGrabId;
        private String taskId;
        private String companyName;//公司名称
        private String userName;//用户名称
        private String photo;//用户头像
        /**
         * Separate from the outer userId. Nothing here relates this record's user to the publisher
         * of the task.
         */
        private String grabUserId;
        private String createDate;//创建时间
        private String processBranchState;//任务详细状态
        private String companyMark;//公司认证标识
        private String companyLogoImgUrl;//公司logo
        private String companyNature;//公司性质
        private String companyScale;//公司规模
        private String areaCity;//所在城市
        /**
         * Both process states here are Strings, while PublishTaskEntity stores processMainState as
         * an int. Moving a value between the two needs an explicit conversion, and handling text
         * that is not a number is up to the caller.
         */
        private String processMainState;//任务主状态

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
            // Uses the same format as the outer toString: each field in single quotes, and unset
            // fields shown as 'null'.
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
