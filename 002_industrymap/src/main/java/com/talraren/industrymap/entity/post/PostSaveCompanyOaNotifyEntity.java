/*
 * Holds a company notice to send: title, content, recipient ids, the publishing user and an image
 * path, all set as strings without checks.
 */
package com.talraren.industrymap.entity.post;

/**
 * 发送企业通知
 */
public class PostSaveCompanyOaNotifyEntity {

    private String title;
    private String content;
    /**
     * Several recipients travel in one string; this class imposes no separator or format on it.
     */
    private String userIds;
    private String publishUserId;
    private String oaNotifyImgsPath;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public void setOaNotifyImgsPath(String oaNotifyImgsPath) {
        this.oaNotifyImgsPath = oaNotifyImgsPath;
    }
}
