/*
 * Carries an edit to a position. It adds personnelMarketId to the eleven fields of
 * PostSavePersonMarketPositionEntity. Every value is a String behind a plain get/set pair, with no
 * checks, and anything not set stays null.
 */
package com.talraren.industrymap.entity.post;

public class PostUpdatePersonMarketPositionEntity {
    /**
     * personnelMarketId is the only field the save entity lacks. A null here reaches the reader of
     * this object unchanged.
     */
    private String personnelMarketId;

    private String idMark;

    private String publishUserId;


    /**
     * Accepts any text, including an empty string.
     */
    private String officeRequire;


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
     * 行业分类
     */
    private String industryCategory;


    private String positionName;



    /**
     * The salary bounds are strings, so compare them only after parsing: as text, "12000" sorts
     * before "8000". Nothing here checks that salaryBegin does not exceed salaryEnd.
     */
    private String salaryBegin;



    private String salaryEnd;



    /**
     * workAge is text as well, so a value like "3" is not numeric until parsed.
     */
    private String workAge;







    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPersonnelMarketId() {
        return personnelMarketId;
    }

    public void setPersonnelMarketId(String personnelMarketId) {
        this.personnelMarketId = personnelMarketId;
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

    public String getOfficeRequire() {
        return officeRequire;
    }

    public void setOfficeRequire(String officeRequire) {
        this.officeRequire = officeRequire;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }
}
