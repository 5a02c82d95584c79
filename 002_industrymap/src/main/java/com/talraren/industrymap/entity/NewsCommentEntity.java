/*
 * One comment with its author, content and support count. Only the count can change, so a like can
 * be shown locally by updating it.
 */
package com.talraren.industrymap.entity;

/**
 * 资讯评论
 */
public class NewsCommentEntity {

    private String newsCommentId;
    private String commentUserName;
    private String commentUserPhoto;
    private String commentContent;
    /**
     * An int rather than text, so it defaults to 0 and can be incremented directly.
     */
    private int supportNumber;

    public String getNewsCommentId() {
        return newsCommentId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getCommentUserPhoto() {
        return commentUserPhoto;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getSupportNumber() {
        return supportNumber;
    }

    public void setSupportNumber(int supportNumber) {
        this.supportNumber = supportNumber;
    }
}
