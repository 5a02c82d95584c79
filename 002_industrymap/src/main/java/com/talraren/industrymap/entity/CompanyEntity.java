/*
 * Carries a company's full record: identity and code, logo, descriptive text, contact number,
 * coordinates, a three-level region, address, certification data, a list of CompanyImgEntity
 * pictures, and a marker for the current user's authority. Every value is a string except the
 * image list. Setters write fields directly and getters return them unchanged, so the object keeps
 * no invariants of its own. Logo, certification image and each picture have a stored path and a
 * separate full-path field, set independently. The two toString methods build a single-line dump
 * that nests each image's own toString inside the company's.
 */
package com.talraren.industrymap.entity;

import java.util.List;

/**
 * 企业信息实体类
 */
public class CompanyEntity {
    /**
     * 企业id
     */
    private String companyId;

    /**
     * 企业码
     */
    private String companyCode;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 企业头像
     */
    private String companyLogoImgUrl;

    /**
     * 企业头像全路径
     */
    private String companyLogoImgUrlFullPath;

    /**
     * 企业性质
     */
    private String companyNature;

    /**
     * 企业规模
     */
    private String companyScale;

    /**
     * 企业行业
     */
    private String companyIndustry;

    /**
     * 企业简介
     */
    private String companyIntroduction;

    /**
     * 主营范围
     */
    private String mainScope;

    /**
     * 企业联系方式
     */
    private String contactNumber;

    /**
     * 企业坐标-经度
     */
    private String longitude;

    /**
     * 企业坐标-纬度
     */
    private String latitude;

    /**
     * 地区省
     */
    private String areaProvince;

    /**
     * 地区省值
     */
    private String areaProvinceValue;

    /**
     * 地区市
     */
    private String areaCity;

    /**
     * 地区市值
     */
    private String areaCityValue;

    /**
     * 地区县
     */
    private String areaDistrict;

    /**
     * 地区县值
     */
    private String areaDistrictValue;

    /**
     * 企业地址详情
     */
    private String companyAddress;

    /**
     * 企业认证图片路径
     */
    private String companyCertifiedImgUrl;

    /**
     * 企业认证图片路径全路径
     */
    private String companyCertifiedImgUrlFullPath;

    /**
     * 企业认证状态
     */
    private String companyCertifiedState;

    /**
     * 企业认证失败原因
     */
    private String companyCertifiedFailureReason;

    /**
     * 企业图片列表
     */
    private List<CompanyImgEntity> companyImgList;

    /**
     * 当前登录用户权限标记
     */
    private String userAuthoritySign;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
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

    /**
     * The full-path variant is its own field and is not computed from companyLogoImgUrl. If only
     * the short path was set, this getter still returns null.
     */
    public String getCompanyLogoImgUrlFullPath() {
        return companyLogoImgUrlFullPath;
    }

    public void setCompanyLogoImgUrlFullPath(String companyLogoImgUrlFullPath) {
        this.companyLogoImgUrlFullPath = companyLogoImgUrlFullPath;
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

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getCompanyIntroduction() {
        return companyIntroduction;
    }

    public void setCompanyIntroduction(String companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
    }

    public String getMainScope() {
        return mainScope;
    }

    public void setMainScope(String mainScope) {
        this.mainScope = mainScope;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Longitude and latitude are kept as strings, so turning them into numbers, and handling empty
     * or malformed text, happens outside this class.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Each region level is held as a name field plus a separate value field, both free strings;
     * setting one does not update the other.
     */
    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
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

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyCertifiedImgUrl() {
        return companyCertifiedImgUrl;
    }

    public void setCompanyCertifiedImgUrl(String companyCertifiedImgUrl) {
        this.companyCertifiedImgUrl = companyCertifiedImgUrl;
    }

    public String getCompanyCertifiedImgUrlFullPath() {
        return companyCertifiedImgUrlFullPath;
    }

    public void setCompanyCertifiedImgUrlFullPath(String companyCertifiedImgUrlFullPath) {
        this.companyCertifiedImgUrlFullPath = companyCertifiedImgUrlFullPath;
    }

    /**
     * Certification state and failure reason are independent strings. Setting the state does not
     * clear or fill the reason, so an earlier reason stays until setCompanyCertifiedFailureReason
     * is called again.
     */
    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    public String getCompanyCertifiedFailureReason() {
        return companyCertifiedFailureReason;
    }

    public void setCompanyCertifiedFailureReason(String companyCertifiedFailureReason) {
        this.companyCertifiedFailureReason = companyCertifiedFailureReason;
    }

    /**
     * Returns the stored list reference itself, or null until it is set, so changes made through
     * it alter this entity and also appear in toString.
     */
    public List<CompanyImgEntity> getCompanyImgList() {
        return companyImgList;
    }

    /**
     * Keeps the given list object without copying, so the caller and this entity share it.
     */
    public void setCompanyImgList(List<CompanyImgEntity> companyImgList) {
        this.companyImgList = companyImgList;
    }

    /**
     * The authority marker is a plain string held alongside the company data; this class does not
     * interpret it or link it to any user field.
     */
    public String getUserAuthoritySign() {
        return userAuthoritySign;
    }

    public void setUserAuthoritySign(String userAuthoritySign) {
        this.userAuthoritySign = userAuthoritySign;
    }

    /**
     * 企业图片信息实体类
     */
    public static class CompanyImgEntity {
        /**
         * 企业图片id
         */
        private String companyImgId;

        /**
         * 企业图片路径
         */
        private String companyImgUrl;

        /**
         * 企业图片路径全路径
         */
        private String companyImgUrlFullPath;

        public String getCompanyImgId() {
            return companyImgId;
        }

        public void setCompanyImgId(String companyImgId) {
            this.companyImgId = companyImgId;
        }

        public String getCompanyImgUrl() {
            return companyImgUrl;
        }

        public void setCompanyImgUrl(String companyImgUrl) {
            this.companyImgUrl = companyImgUrl;
        }

        /**
         * As in the outer class, the full path is a separate field and is not derived from
         * companyImgUrl.
         */
        public String getCompanyImgUrlFullPath() {
            return companyImgUrlFullPath;
        }

        public void setCompanyImgUrlFullPath(String companyImgUrlFullPath) {
            this.companyImgUrlFullPath = companyImgUrlFullPath;
        }

        @Override
        public String toString() {
            // Builds a fixed-format string with each field wrapped in single quotes. A null field
            // prints as the text null, for example companyImgId='null'.
            return "CompanyImgEntity{" +
                    "companyImgId='" + companyImgId + '\'' +
                    ", companyImgUrl='" + companyImgUrl + '\'' +
                    ", companyImgUrlFullPath='" + companyImgUrlFullPath + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, and the output includes contactNumber and
        // the coordinates. companyImgList is rendered by the list's own toString, which for a
        // standard list such as ArrayList puts brackets around each CompanyImgEntity's toString.
        // So a list holding one image with id 1 and nothing else set gives
        // companyImgList='[CompanyImgEntity{companyImgId='1', companyImgUrl='null',
        // companyImgUrlFullPath='null'}]', and a null list gives companyImgList='null'.
        return "CompanyEntity{" +
                "companyId='" + companyId + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", companyLogoImgUrlFullPath='" + companyLogoImgUrlFullPath + '\'' +
                ", companyNature='" + companyNature + '\'' +
                ", companyScale='" + companyScale + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", companyIntroduction='" + companyIntroduction + '\'' +
                ", mainScope='" + mainScope + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", areaProvince='" + areaProvince + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", areaCity='" + areaCity + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", areaDistrict='" + areaDistrict + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", companyAddress='" + companyAddress + '\'' +
                ", companyCertifiedImgUrl='" + companyCertifiedImgUrl + '\'' +
                ", companyCertifiedImgUrlFullPath='" + companyCertifiedImgUrlFullPath + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                ", companyCertifiedFailureReason='" + companyCertifiedFailureReason + '\'' +
                ", companyImgList='" + companyImgList + '\'' +
                ", userAuthoritySign='" + userAuthoritySign + '\'' +
                '}';
    }
}
