/*
 * Carries one resume search result as eight text fields, each read and written through a plain
 * getter and setter with no checks, defaults or conversions.
 */
package com.talraren.industrymap.entity;

/**
 * No toString override exists, so printing an instance shows Object's default class name and hash
 * code rather than field values.
 */
public class SearchResumeEntity {
    private String resumeInfoId;
    private String resumeInfoName;
    private String resumeInfoAvatarUrl;
    private String industryType;
    /**
     * areaCity and areaCityValue are separate fields that are never linked here. Setting one
     * leaves the other unchanged, so callers must fill both if both are shown.
     */
    private String areaCity;
    private String areaCityValue;
    private String jobName;
    /**
     * timeInterval is stored as text, so this class does no parsing or ordering of time values.
     */
    private String timeInterval;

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

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
