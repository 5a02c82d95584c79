/*
 * Collects resume-search criteria (job name, areaValue, industry type, publishDate, timeInterval)
 * plus paging, each set as a string and stored unchanged.
 */
package com.talraren.industrymap.entity.post;

/**
 * 搜索简历
 */
public class PostSearchResumeEntity {

    private String jobName;
    private String areaValue;
    private String industryType;
    /**
     * Date and interval are kept as text; this class applies no date format or parsing, so callers
     * choose the representation.
     */
    private String publishDate;
    private String timeInterval;
    private String currPage;
    private String pageSize;

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setAreaValue(String areaValue) {
        this.areaValue = areaValue;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
