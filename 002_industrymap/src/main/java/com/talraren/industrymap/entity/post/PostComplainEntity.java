/*
 * Carries a complaint's title, content and user id as plain strings; each setter stores its
 * argument unchanged, so null or empty values pass straight through.
 */
package com.talraren.industrymap.entity.post;

/**
 * 投诉
 */
public class PostComplainEntity {

    private String complainTitle;
    private String complainContent;
    private String complainUserId;

    public void setComplainTitle(String complainTitle) {
        this.complainTitle = complainTitle;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public void setComplainUserId(String complainUserId) {
        this.complainUserId = complainUserId;
    }
}
