/*
 * Same shape as the news comment request but keyed by talkId: holds the talk, the comment text and
 * the commenting user as unchecked strings.
 */
package com.talraren.industrymap.entity.post;

/**
 * 圈子评论
 */
public class PostSaveTalkCommentEntity {

    private String talkId;
    private String commentContent;
    private String commentUserId;

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }
}
