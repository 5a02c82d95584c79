/*
 * Read-only title, creation date, content and image list. The fields are private, so subclasses
 * such as CompanyOaNotifyDetailEntity reach them only through the getters.
 */
package com.talraren.industrymap.entity;

/**
 * 公告详情
 */
public class GonggaoDetailEntity {

    private String title;
    private String createDate;
    private String content;
    /**
     * Full image URLs, comma-separated.
     */
    private String oaNotifyImgsFullPath;

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the raw joined string; splitting it on commas is left to the caller.
     */
    public String getOaNotifyImgsFullPath() {
        return oaNotifyImgsFullPath;
    }
}
