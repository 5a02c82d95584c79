package com.talraren.industrymap.entity;

/**
 * No constructor logic and no defaults: all fields start null, and equals and hashCode are
 * Object's, so two details with identical values compare unequal.
 */
public class FindJobDetailEntity {

    private String officeRequire;
    /**
     * Stored as text separately from salaryBegin; nothing here checks that either is numeric or
     * that the begin value is not larger than the end, so a range like 9000 to 5000 is held as
     * given.
     */
    private String salaryEnd;
    private String industryCategory;
    private String areaDistrictValue;
    /**
     * The area fields come in two forms, such as areaProvince and areaProvinceValue, areaCity and
     * areaCityValue, areaDistrict and areaDistrictValue; each is set on its own and none is
     * derived from another, so filling one of a pair leaves the other null.
     */
    private String areaProvinceValue;
    private String workAge;
    private String publishUserId;
    private String salaryBegin;
    private String positionName;
    private String companyId;
    /**
     * Two logo URLs are kept side by side; setting one never fills the other, so code showing a
     * logo cannot assume the small one exists when the full one does.
     */
    private String companyLogoSmallImgUrl;
    private String companyLogoImgUrl;
    private String companyName;
    private String companyNature;
    private String companyScale;
    /**
     * The ForCompany area values are distinct from areaProvinceValue, areaCityValue and
     * areaDistrictValue; the two groups are stored and printed independently, so they may
     * disagree.
     */
    private String areaProvinceValueForCompany;
    private String areaCityValueForCompany;
    private String areaDistrictValueForCompany;
    private String companyIndustry;
    /**
     * A string state, not a flag; the class attaches no meaning to its values and prints them as
     * given.
     */
    private String companyCertifiedState;
    private String areaProvince;
    private String areaCity;
    private String areaCityValue;
    private String areaDistrict;
    /**
     * Plain text with no format check; it is printed in toString but plays no part in equality,
     * which falls back to object identity.
     */
    private String personnelMarketId;
    /**
     * Kept as a String rather than a boolean, so a check on it must compare text; null is possible
     * whenever the setter was never called.
     */
    private String applyMark;

    public String getOfficeRequire() {
        return officeRequire;
    }

    public void setOfficeRequire(String officeRequire) {
        this.officeRequire = officeRequire;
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

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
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

    public String getSalaryBegin() {
        return salaryBegin;
    }

    public void setSalaryBegin(String salaryBegin) {
        this.salaryBegin = salaryBegin;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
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

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getAreaDistrict() {
        return areaDistrict;
    }

    public void setAreaDistrict(String areaDistrict) {
        this.areaDistrict = areaDistrict;
    }

    public String getPersonnelMarketId() {
        return personnelMarketId;
    }

    public void setPersonnelMarketId(String personnelMarketId) {
        this.personnelMarketId = personnelMarketId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    public String getCompanyLogoSmallImgUrl() {
        return companyLogoSmallImgUrl;
    }

    public void setCompanyLogoSmallImgUrl(String companyLogoSmallImgUrl) {
        this.companyLogoSmallImgUrl = companyLogoSmallImgUrl;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getAreaProvinceValueForCompany() {
        return areaProvinceValueForCompany;
    }

    public void setAreaProvinceValueForCompany(String areaProvinceValueForCompany) {
        this.areaProvinceValueForCompany = areaProvinceValueForCompany;
    }

    public String getAreaCityValueForCompany() {
        return areaCityValueForCompany;
    }

    public void setAreaCityValueForCompany(String areaCityValueForCompany) {
        this.areaCityValueForCompany = areaCityValueForCompany;
    }

    public String getAreaDistrictValueForCompany() {
        return areaDistrictValueForCompany;
    }

    public void setAreaDistrictValueForCompany(String areaDistrictValueForCompany) {
        this.areaDistrictValueForCompany = areaDistrictValueForCompany;
    }

    public String getApplyMark() {
        return applyMark;
    }

    public void setApplyMark(String applyMark) {
        this.applyMark = applyMark;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, each wrapped in single quotes; with
        // salaryBegin 5000 and salaryEnd null the text contains salaryEnd='null' ahead of
        // salaryBegin='5000'.
        return "FindJobDetailEntity{" +
                "officeRequire='" + officeRequire + '\'' +
                ", salaryEnd='" + salaryEnd + '\'' +
                ", industryCategory='" + industryCategory + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", workAge='" + workAge + '\'' +
                ", publishUserId='" + publishUserId + '\'' +
                ", salaryBegin='" + salaryBegin + '\'' +
                ", positionName='" + positionName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyLogoSmallImgUrl='" + companyLogoSmallImgUrl + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyNature='" + companyNature + '\'' +
                ", companyScale='" + companyScale + '\'' +
                ", areaProvinceValueForCompany='" + areaProvinceValueForCompany + '\'' +
                ", areaCityValueForCompany='" + areaCityValueForCompany + '\'' +
                ", areaDistrictValueForCompany='" + areaDistrictValueForCompany + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                ", areaProvince='" + areaProvince + '\'' +
                ", areaCity='" + areaCity + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", areaDistrict='" + areaDistrict + '\'' +
                ", personnelMarketId='" + personnelMarketId + '\'' +
                ", applyMark='" + applyMark + '\'' +
                '}';
    }
}
