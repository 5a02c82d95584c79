package com.talraren.industrymap.entity;

/**
 * Only the implicit no-arg constructor exists, so each field is null until its setter runs;
 * equality is Object identity, so postings with equal values are not merged in sets or maps.
 */
public class FindJobEntity {

    /**
     * The certified and member marks for the publishing user and company are four separate
     * strings; none is derived from another, so a company mark can be set while the user mark
     * stays null.
     */
    private String publishUserCertifiedMark;
    private String salaryEnd;
    private String industryCategory;
    private String publishUserName;
    private String publishCompanyCertifiedMark;
    private String workAge;
    /**
     * publishUserId and publishCompanyId are stored apart from the matching name fields, and
     * nothing checks that a name belongs to the id beside it.
     */
    private String publishUserId;
    private String publishUserMemberMark;
    /**
     * salaryBegin and salaryEnd are free text; no numeric check or begin-not-above-end rule
     * applies, so a value such as 8k is held unchanged.
     */
    private String salaryBegin;
    private String publishCompanyName;
    private String publishCompanyMemberMark;
    private String positionName;
    private String areaCityValue;
    private String publishCompanyId;
    private String idMark;
    private String personnelMarketId;
    /**
     * Raw text; sorting postings by this field with String comparison orders by characters, which
     * matches time order only if every value shares one fixed-width format.
     */
    private String createDate;
    /**
     * A String, not a boolean, so null, empty and any other text are all possible values; toString
     * prints it last.
     */
    private String applyMark;

    public String getPublishUserCertifiedMark() {
        return publishUserCertifiedMark;
    }

    public void setPublishUserCertifiedMark(String publishUserCertifiedMark) {
        this.publishUserCertifiedMark = publishUserCertifiedMark;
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

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public String getPublishCompanyCertifiedMark() {
        return publishCompanyCertifiedMark;
    }

    public void setPublishCompanyCertifiedMark(String publishCompanyCertifiedMark) {
        this.publishCompanyCertifiedMark = publishCompanyCertifiedMark;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getPublishUserMemberMark() {
        return publishUserMemberMark;
    }

    public void setPublishUserMemberMark(String publishUserMemberMark) {
        this.publishUserMemberMark = publishUserMemberMark;
    }

    public String getSalaryBegin() {
        return salaryBegin;
    }

    public void setSalaryBegin(String salaryBegin) {
        this.salaryBegin = salaryBegin;
    }

    public String getPublishCompanyName() {
        return publishCompanyName;
    }

    public void setPublishCompanyName(String publishCompanyName) {
        this.publishCompanyName = publishCompanyName;
    }

    public String getPublishCompanyMemberMark() {
        return publishCompanyMemberMark;
    }

    public void setPublishCompanyMemberMark(String publishCompanyMemberMark) {
        this.publishCompanyMemberMark = publishCompanyMemberMark;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getPublishCompanyId() {
        return publishCompanyId;
    }

    public void setPublishCompanyId(String publishCompanyId) {
        this.publishCompanyId = publishCompanyId;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public String getPersonnelMarketId() {
        return personnelMarketId;
    }

    public void setPersonnelMarketId(String personnelMarketId) {
        this.personnelMarketId = personnelMarketId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getApplyMark() {
        return applyMark;
    }

    public void setApplyMark(String applyMark) {
        this.applyMark = applyMark;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes through string concatenation, so null prints as
        // 'null'; for positionName Engineer and everything else null the text begins
        // FindJobEntity{publishUserCertifiedMark='null', salaryEnd='null'.
        return "FindJobEntity{" +
                "publishUserCertifiedMark='" + publishUserCertifiedMark + '\'' +
                ", salaryEnd='" + salaryEnd + '\'' +
                ", industryCategory='" + industryCategory + '\'' +
                ", publishUserName='" + publishUserName + '\'' +
                ", publishCompanyCertifiedMark='" + publishCompanyCertifiedMark + '\'' +
                ", workAge='" + workAge + '\'' +
                ", publishUserId='" + publishUserId + '\'' +
                ", publishUserMemberMark='" + publishUserMemberMark + '\'' +
                ", salaryBegin='" + salaryBegin + '\'' +
                ", publishCompanyName='" + publishCompanyName + '\'' +
                ", publishCompanyMemberMark='" + publishCompanyMemberMark + '\'' +
                ", positionName='" + positionName + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", publishCompanyId='" + publishCompanyId + '\'' +
                ", idMark='" + idMark + '\'' +
                ", personnelMarketId='" + personnelMarketId + '\'' +
                ", createDate='" + createDate + '\'' +
                ", applyMark='" + applyMark + '\'' +
                '}';
    }
}
