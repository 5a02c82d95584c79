/*
 * Holds one person record: location, job, industry, resume identity and avatar, two integer
 * figures and a self-evaluation. Values go in and out only through plain getters and setters, with
 * no checks. Nothing is computed or shared, each instance stands alone, and the setters can be
 * called in any order.
 */
package com.talraren.industrymap.entity;

public class FindPersonEntity {

    private String areaCity;
    private String jobName;
    /**
     * Kept apart from areaCity as its own string; no setter links the two, so setting one leaves
     * the other unchanged.
     */
    private String areaCityValue;
    private String industryType;
    private String resumeInfoId;
    private String resumeInfoName;
    private String resumeInfoAvatarUrl;
    /**
     * Both int fields default to 0 when never set, and their setters accept any int, including
     * negatives, so a 0 cannot be told apart from an unset value.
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

    @Override
    public String toString() {
        // Every string field is wrapped in single quotes and the ints are not, so a null string
        // prints as the word null inside quotes. With only jobName set to "Java", the result reads
        // FindPersonEntity{areaCity='null', jobName='Java', …, timeInterval=0, expectSalary=0,
        // selfEvaluation='null'}.
        return "FindPersonEntity{" +
                "areaCity='" + areaCity + '\'' +
                ", jobName='" + jobName + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", industryType='" + industryType + '\'' +
                ", resumeInfoId='" + resumeInfoId + '\'' +
                ", resumeInfoName='" + resumeInfoName + '\'' +
                ", resumeInfoAvatarUrl='" + resumeInfoAvatarUrl + '\'' +
                ", timeInterval=" + timeInterval +
                ", expectSalary=" + expectSalary +
                ", selfEvaluation='" + selfEvaluation + '\'' +
                '}';
    }
}
