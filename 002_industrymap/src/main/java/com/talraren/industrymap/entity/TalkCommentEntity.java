/*
 * Read-only comment with its author, time, content and support count. Only the count has a setter,
 * so a like can be shown by updating it in place.
 */
package com.talraren.industrymap.entity;

/**
 * 圈子评论
 */
public class TalkCommentEntity {

    private String talkCommentId;
    private String commentUserName;
    private String commentUserPhoto;
    /**
     * The time stays the string that was received; nothing parses it here.
     */
    private String commentTime;
    private String commentContent;
    /**
     * Defaults to 0 when it is never filled.
     */
    private int supportNumber;

    public String getTalkCommentId() {
        return talkCommentId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getCommentUserPhoto() {
        return commentUserPhoto;
    }

    public String getCommentTime() {
        return commentTime;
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
