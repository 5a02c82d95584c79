/*
 * Read-only article detail with a title, content, date and newspaper. All are strings with no
 * setters, so each value comes from outside this class's methods and is null by default.
 */
package com.talraren.industrymap.entity;

/**
 * 资讯详情
 */
public class NewsDetailEntity {

    private String newsTitle;
    private String newsContent;
    private String includedDate;
    private String includedNewsPaper;

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getIncludedDate() {
        return includedDate;
    }

    public String getIncludedNewsPaper() {
        return includedNewsPaper;
    }
}
