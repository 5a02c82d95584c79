/*
 * Carries the data for editing an existing company: the same fields as the create request, plus
 * companyId to pick the record, and updateUserId in place of the creator id. Only setters exist,
 * each storing its argument unchanged, so the object is filled field by field. Its image entries
 * reuse the create request's image type through an empty subclass.
 */
package com.talraren.industrymap.entity.post;

import java.util.List;

/**
 * 修改企业
 */
public class PostUpdateCompanyEntity {

    /**
     * companyId has no default; a fresh instance holds null here until setCompanyId runs.
     */
    private String companyId;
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
    private String updateUserId;
    /**
     * The logo URL is separate from the image list, so setting one leaves the other as it was.
     */
    private String companyLogoImgUrl;
    private List<CompanyImgEntity> companyImgList;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public void setCompanyIntroduction(String companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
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

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    /**
     * The list reference is kept, not copied, and it accepts only the nested subclass; image
     * objects built for the create request must be recreated as this type.
     */
    public void setCompanyImgList(List<CompanyImgEntity> companyImgList) {
        this.companyImgList = companyImgList;
    }

    /**
     * 企业图片
     */
    public static class CompanyImgEntity extends PostSaveCompanyEntity.CompanyImgEntity {
    }
}
