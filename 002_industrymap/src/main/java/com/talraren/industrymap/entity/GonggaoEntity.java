/*
 * Read-only list item with an id, title, content and creation date, all strings. Any date parsing
 * therefore happens in the caller.
 */
package com.talraren.industrymap.entity;

/**
 * 公告
 */
public class GonggaoEntity {

    private String notifyId;
    private String title;
    private String content;
    private String createDate;

    public String getNotifyId() {
        return notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
