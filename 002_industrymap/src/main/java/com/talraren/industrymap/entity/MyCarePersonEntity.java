/*
 * Holds the same ten fields as FindPersonEntity, with identical names and types, exposed only
 * through getters and setters. The two classes share no code, so a change to one is not reflected
 * in the other.
 */
package com.talraren.industrymap.entity;

/**
 * Unlike FindPersonEntity, this class has no toString override, so logging an instance prints only
 * the class name and hash code from Object.
 */
public class MyCarePersonEntity {

    private String areaCity;
    private String jobName;
    /**
     * areaCityValue and areaCity are independent strings; setting one leaves the other untouched.
     */
    private String areaCityValue;
    private String industryType;
    private String resumeInfoId;
    private String resumeInfoName;
    private String resumeInfoAvatarUrl;
    /**
     * Both ints start at 0 and take any value their setter is given, negatives included.
     */
    private int timeInterval;
    private int expectSalary;
    private String selfEvaluation;

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getResumeInfoId() {
        return resumeInfoId;
    }

    public void setResumeInfoId(String resumeInfoId) {
        this.resumeInfoId = resumeInfoId;
    }

    public String getResumeInfoName() {
        return resumeInfoName;
    }

    public void setResumeInfoName(String resumeInfoName) {
        this.resumeInfoName = resumeInfoName;
    }

    public String getResumeInfoAvatarUrl() {
        return resumeInfoAvatarUrl;
    }

    public void setResumeInfoAvatarUrl(String resumeInfoAvatarUrl) {
        this.resumeInfoAvatarUrl = resumeInfoAvatarUrl;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getExpectSalary() {
        return expectSalary;
    }

    public void setExpectSalary(int expectSalary) {
        this.expectSalary = expectSalary;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }
}
