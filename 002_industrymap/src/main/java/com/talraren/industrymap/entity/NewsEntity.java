/*
 * Read-only news list item. The photo list and showMode both arrive as strings, so the caller
 * splits the photo list and parses the mode number.
 */
package com.talraren.industrymap.entity;

/**
 * 资讯
 */
public class NewsEntity {

    private String newsId;
    private String newsTitle;
    private String includedDate;
    /**
     * Full photo URLs, comma-separated.
     */
    private String newsPhotoFullPath;
    /**
     * Display mode as a number in text form.
     */
    private String showMode;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getIncludedDate() {
        return includedDate;
    }

    public String getNewsPhotoFullPath() {
        return newsPhotoFullPath;
    }

    /**
     * Returns the text unparsed; the caller must handle a null or non-numeric value.
     */
    public String getShowMode() {
        return showMode;
    }
}
