/*
 * Holds one company's profile together with the images and job postings shown for it, as a mutable
 * bean filled through setters and read through getters with no logic in between. The outer object
 * carries the company's descriptive fields as strings plus two lists, one of CompanyImgListBean
 * and one of PersonnelMarketListBean. Each nested bean is a static class, so it can be built
 * without an outer instance and then added to those lists. No constructor sets anything, so every
 * field starts as null, or 0 for the two salary ints, until a setter or a binding library writes
 * it.
 */
package com.talraren.industrymap.entity;

import java.util.List;

/**
 * 企业详细信息和对应的招聘职位
 */

public class CompanyDetailsAndJobEntity {

    /**
     * 企业简介
     */
    private String companyIntroduction;

    /**
     * 企业规模
     */
    private String companyScale;

    /**
     * 企业id
     */
    private String companyId;

    /**
     * 主营范围
     */
    private String mainScope;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 企业性质
     */
    private String companyNature;

    /**
     * 企业所在省值
     */
    private String areaProvinceValue;

    /**
     * 企业头像
     */
    private String companyLogoImgUrl;

    /**
     * 企业认证状态
     */
    private String companyCertifiedState;

    /**
     * 企业行业名称
     */
    private String companyIndustry;

    /**
     * 企业图片列表
     */
    private List<CompanyImgListBean> companyImgList;

    /**
     * 人才市场职位列表
     */
    private List<PersonnelMarketListBean> personnelMarketList;

    /**
     * Returns the stored string unchanged. Like every getter here it does no trimming, defaulting
     * or null check, so a caller sees null for any field that was never set.
     */
    public String getCompanyIntroduction() {
        return companyIntroduction;
    }

    public void setCompanyIntroduction(String companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getMainScope() {
        return mainScope;
    }

    public void setMainScope(String mainScope) {
        this.mainScope = mainScope;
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

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    /**
     * Returns the same list object that was passed to setCompanyImgList, not a copy, so adding or
     * removing elements through this reference changes the entity itself; it is null until the
     * setter runs.
     */
    public List<CompanyImgListBean> getCompanyImgList() {
        return companyImgList;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show through getCompanyImgList, and passing null clears the field.
     */
    public void setCompanyImgList(List<CompanyImgListBean> companyImgList) {
        this.companyImgList = companyImgList;
    }

    /**
     * Gives back the stored job list by reference, or null when none was set, so callers that loop
     * over it need their own null check; an empty list and a missing list are distinct states
     * here.
     */
    public List<PersonnelMarketListBean> getPersonnelMarketList() {
        return personnelMarketList;
    }

    /**
     * Stores the given list without copying or filtering, so duplicate or null elements are kept
     * exactly as supplied.
     */
    public void setPersonnelMarketList(List<PersonnelMarketListBean> personnelMarketList) {
        this.personnelMarketList = personnelMarketList;
    }

    /**
     * 企业图片
     */
    public static class CompanyImgListBean {
        /**
         * 企业图片id
         */
        private String companyImgId;

        /**
         * 企业图片路径
         */
        private String companyImgUrl;

        /**
         * Image id and image path are independent strings; nothing here ties an id to a path or
         * checks either one for emptiness.
         */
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
    }

    /**
     * 人才市场职位
     */
    public static class PersonnelMarketListBean {
        /**
         * 人才市场id
         */
        private String personnelMarketId;

        /**
         * 职位名称
         */
        private String positionName;

        /**
         * 行业类别
         */
        private String industryCategory;

        /**
         * 工作经验
         */
        private String workAge;

        /**
         * 薪资起始
         */
        private int salaryBegin;

        /**
         * 薪资中止
         */
        private int salaryEnd;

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
         * 地区区
         */
        private String areaDistrict;

        /**
         * 地区区值
         */
        private String areaDistrictValue;


        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        /**
         * Province, city and district each come as a pair of a name string and a separate value
         * string, for example areaProvince beside areaProvinceValue. The two halves of a pair are
         * set independently, so keeping them consistent is up to whoever fills the bean.
         */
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

        public String getIndustryCategory() {
            return industryCategory;
        }

        public void setIndustryCategory(String industryCategory) {
            this.industryCategory = industryCategory;
        }

        /**
         * The salary bounds are primitive ints, so an absent value reads as 0 rather than null. A
         * posting where neither bound was set returns 0 from both getters, which a caller cannot
         * tell apart from an explicit 0.
         */
        public int getSalaryEnd() {
            return salaryEnd;
        }

        /**
         * Stores the upper bound as given. Nothing here compares it with salaryBegin, so any pair
         * is kept as supplied, whether begin 5000 and end 8000 or the reverse.
         */
        public void setSalaryEnd(int salaryEnd) {
            this.salaryEnd = salaryEnd;
        }

        public String getAreaDistrictValue() {
            return areaDistrictValue;
        }

        public void setAreaDistrictValue(String areaDistrictValue) {
            this.areaDistrictValue = areaDistrictValue;
        }

        /**
         * Shares its name with the outer class's areaProvinceValue, but it is a separate field on
         * each posting, so a job's province value can differ from its company's.
         */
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

        public String getAreaDistrict() {
            return areaDistrict;
        }

        public void setAreaDistrict(String areaDistrict) {
            this.areaDistrict = areaDistrict;
        }

        public int getSalaryBegin() {
            return salaryBegin;
        }

        public void setSalaryBegin(int salaryBegin) {
            this.salaryBegin = salaryBegin;
        }

        public String getPersonnelMarketId() {
            return personnelMarketId;
        }

        public void setPersonnelMarketId(String personnelMarketId) {
            this.personnelMarketId = personnelMarketId;
        }
    }
}
