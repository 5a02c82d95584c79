/*
 * Holds one received résumé entry: position and work-age text, a salary range, industry, office
 * requirement, and the delivering user's id, name, two avatar values and delivery time. Every
 * field is a String, set and read unchanged through its accessor pair, and null until set. No
 * toString, equals or hashCode is defined, so printing shows the default class-name-and-hash form,
 * and two entries with equal fields are still unequal.
 */
package com.talraren.industrymap.entity;

public class ReceiveResumeEntity {

    private String resumeInfoId;
    private String positionName;
    /**
     * Kept as text, so any numeric comparison needs the caller to parse it first.
     */
    private String workAge;
    /**
     * salaryBegin and salaryEnd are two unrelated Strings. Nothing checks that either is a number
     * or that the begin is below the end; for example, begin 8000 with end 5000 is stored exactly
     * as given.
     */
    private String salaryBegin;
    private String salaryEnd;
    private String industryCategory;
    private String deliveryUserId;
    private String deliveryUserName;
    /**
     * The avatar URL and its full-path form are stored separately. Setting one neither derives nor
     * updates the other, so callers must fill both if both are read.
     */
    private String deliveryUserAvatarUrl;
    private String deliveryUserAvatarUrlFullPath;
    private String deliveryTime;
    private String officeRequire;

    public String getResumeInfoId() {
        return resumeInfoId;
    }

    public void setResumeInfoId(String resumeInfoId) {
        this.resumeInfoId = resumeInfoId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getSalaryBegin() {
        return salaryBegin;
    }

    public void setSalaryBegin(String salaryBegin) {
        this.salaryBegin = salaryBegin;
    }

    public String getSalaryEnd() {
        return salaryEnd;
    }

    public void setSalaryEnd(String salaryEnd) {
        this.salaryEnd = salaryEnd;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public String getDeliveryUserId() {
        return deliveryUserId;
    }

    public void setDeliveryUserId(String deliveryUserId) {
        this.deliveryUserId = deliveryUserId;
    }

    public String getDeliveryUserName() {
        return deliveryUserName;
    }

    public void setDeliveryUserName(String deliveryUserName) {
        this.deliveryUserName = deliveryUserName;
    }

    public String getDeliveryUserAvatarUrl() {
        return deliveryUserAvatarUrl;
    }

    public void setDeliveryUserAvatarUrl(String deliveryUserAvatarUrl) {
        this.deliveryUserAvatarUrl = deliveryUserAvatarUrl;
    }

    public String getDeliveryUserAvatarUrlFullPath() {
        return deliveryUserAvatarUrlFullPath;
    }

    public void setDeliveryUserAvatarUrlFullPath(String deliveryUserAvatarUrlFullPath) {
        this.deliveryUserAvatarUrlFullPath = deliveryUserAvatarUrlFullPath;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getOfficeRequire() {
        return officeRequire;
    }

    public void setOfficeRequire(String officeRequire) {
        this.officeRequire = officeRequire;
    }
}
