/*
 * Collects filter and paging values for a PersonalMarketHome query: adCode with areaType, industry
 * category, work age, publish time, a free-text position or company name, page size and current
 * page, and the operating user's id. Every value, paging included, is a String with a plain
 * get/set pair, so nothing is parsed or range-checked here.
 */
package com.talraren.industrymap.entity.post;

public class PostPersonalMarketHomeEntity {


    /**
     * 区域地址
     */
    private String adCode;

    /**
     * areaType is stored next to adCode with no link enforced between the two.
     */
    private String areaType;


    private String industryCategory;

    private String workAge;

    private String publishTime;  // 发布时间
    private String positionOrCompanyName;
    /**
     * Page size and current page are text. Turning them into numbers, and handling null or
     * non-numeric input, is left to whoever reads this object.
     */
    private String pageSize;
    private String currPage;

    private String operateUserId;


    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPositionOrCompanyName() {
        return positionOrCompanyName;
    }

    public void setPositionOrCompanyName(String positionOrCompanyName) {
        this.positionOrCompanyName = positionOrCompanyName;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }
}
