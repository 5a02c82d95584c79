/*
 * Carries a comment on a news item: the item id, the comment text and the commenting user, each
 * stored exactly as its setter receives it.
 */
package com.talraren.industrymap.entity.post;

/**
 * 资讯评论
 */
public class PostSaveNewsCommentEntity {

    private String newsId;
    private String commentContent;
    private String commentUserId;

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }
}
