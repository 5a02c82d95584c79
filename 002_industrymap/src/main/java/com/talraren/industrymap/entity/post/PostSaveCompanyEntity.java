/*
 * Carries the data for creating a company: name, area, address, nature, industry, introduction,
 * scale, main scope, returnMark, coordinates, creator id, logo URL and a list of image entries.
 * Unlike most sibling request types it also has getters for the name, introduction, main scope,
 * logo URL and image list, so code can read those back after filling the object. Its nested image
 * type also serves as the base of the image type in the update-company request.
 */
package com.talraren.industrymap.entity.post;

import java.util.List;

/**
 * 创建企业
 */
public class PostSaveCompanyEntity {

    private String companyName;
    private String areaProvince;
    private String areaCity;
    private String areaDistrict;
    private String companyAddress;
    private String companyNature;
    private String companyIndustry;
    private String companyIntroduction;
    private String companyScale;
    private String mainScope;
    private String returnMark;
    private String latitude;
    private String longitude;
    private String createUserId;
    private String companyLogoImgUrl;
    /**
     * The image list has no initializer, so it is null until setCompanyImgList is called.
     */
    private List<CompanyImgEntity> companyImgList;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaDistrict(String areaDistrict) {
        this.areaDistrict = areaDistrict;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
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

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getMainScope() {
        return mainScope;
    }

    public void setMainScope(String mainScope) {
        this.mainScope = mainScope;
    }

    public void setReturnMark(String returnMark) {
        this.returnMark = returnMark;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing entries through the result
     * changes this entity's content.
     */
    public List<CompanyImgEntity> getCompanyImgList() {
        return companyImgList;
    }

    /**
     * Keeps the caller's reference: set a two-item list, add one more item to it, and
     * getCompanyImgList then yields three.
     */
    public void setCompanyImgList(List<CompanyImgEntity> companyImgList) {
        this.companyImgList = companyImgList;
    }

    /**
     * 企业图片
     */
    public static class CompanyImgEntity {

        private String companyImgUrl;

        /**
         * Returns null on a fresh instance, since nothing sets the URL until setCompanyImgUrl
         * runs.
         */
        public String getCompanyImgUrl() {
            return companyImgUrl;
        }

        public void setCompanyImgUrl(String companyImgUrl) {
            this.companyImgUrl = companyImgUrl;
        }
    }
}
