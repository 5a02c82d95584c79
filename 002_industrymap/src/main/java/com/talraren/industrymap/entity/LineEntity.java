/*
 * Immutable title/description pair: both values are set only in the constructor and have no
 * setters.
 */
package com.talraren.industrymap.entity;

/**
 * 路线 (title, desc)
 */
public class LineEntity {

    private String title;
    private String desc;

    public LineEntity(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
