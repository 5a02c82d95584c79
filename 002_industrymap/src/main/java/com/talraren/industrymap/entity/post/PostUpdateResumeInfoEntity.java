/*
 * Carries an update to a resume: its id, avatar URL, name, sex, birth and work-start times,
 * education, province, city and district, job state, self evaluation and the user id. Each of the
 * thirteen values is a String with a plain get/set pair. Nothing is parsed, validated or
 * defaulted, so unset fields stay null.
 */
package com.talraren.industrymap.entity.post;

public class PostUpdateResumeInfoEntity {

    /**
     * 简历id
     */
    private String resumeInfoId;


    /**
     * 头像URL
     */
    private String resumeInfoAvatarUrl;

    /**
     * 姓名
     */
    private String resumeInfoName;

    /**
     * 性别
     */
    private String sex;

    /**
     * 出生日期
     */
    private  String birthTime;

    /**
     * 参加工作时间
     */
    private String joinWorkTime;

    /**
     * 学历
     */
    private String resumeInfoEducation;

    /**
     * 省
     */
    private String areaProvince;

    /**
     * 市
     */
    private String areaCity;


    /**
     * 区
     */
    private String areaDistrict;

    /**
     *  在职状态
     */
    private String jobState;


    /**
     *  自我评价
     */
    private String selfEvaluation;

    /**
     *  用户id
     */
    private String userId;


    /**
     * The resume id and userId are separate strings, and nothing in this class ties one to the
     * other.
     */
    public String getResumeInfoId() {
        return resumeInfoId;
    }

    public void setResumeInfoId(String resumeInfoId) {
        this.resumeInfoId = resumeInfoId;
    }

    /**
     * Stores a URL string only, not image data.
     */
    public String getResumeInfoAvatarUrl() {
        return resumeInfoAvatarUrl;
    }

    public void setResumeInfoAvatarUrl(String resumeInfoAvatarUrl) {
        this.resumeInfoAvatarUrl = resumeInfoAvatarUrl;
    }

    public String getResumeInfoName() {
        return resumeInfoName;
    }

    public void setResumeInfoName(String resumeInfoName) {
        this.resumeInfoName = resumeInfoName;
    }

    /**
     * sex is free text; no set of allowed values is defined here.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Dates are kept as text in whatever format the sender used, so "1990-01-01" and "19900101"
     * both pass. Parse them before comparing with joinWorkTime.
     */
    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getJoinWorkTime() {
        return joinWorkTime;
    }

    public void setJoinWorkTime(String joinWorkTime) {
        this.joinWorkTime = joinWorkTime;
    }

    public String getResumeInfoEducation() {
        return resumeInfoEducation;
    }

    public void setResumeInfoEducation(String resumeInfoEducation) {
        this.resumeInfoEducation = resumeInfoEducation;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaDistrict() {
        return areaDistrict;
    }

    public void setAreaDistrict(String areaDistrict) {
        this.areaDistrict = areaDistrict;
    }

    /**
     * jobState is likewise unconstrained text.
     */
    public String getJobState() {
        return jobState;
    }

    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    /**
     * Stores the text as given, with no length limit or trimming.
     */
    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
