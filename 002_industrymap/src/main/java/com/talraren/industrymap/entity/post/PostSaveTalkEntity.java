/*
 * Carries a talk post for saving: the posting user's id, its content, its images and an idMark,
 * each a String behind a plain get/set pair. The images are held in a single String field, which
 * this class neither splits nor checks.
 */
package com.talraren.industrymap.entity.post;

public class PostSaveTalkEntity {

    private String talkUserId;

        /**
         * 说说内容
         */
    private String talkContent;

        /**
         * 说说图片
         */
    private String talkImgs;


    private String idMark;


    public String getTalkContent() {
        return talkContent;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }

    public String getTalkImgs() {
        return talkImgs;
    }

    public void setTalkImgs(String talkImgs) {
        this.talkImgs = talkImgs;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public String getTalkUserId() {
        return talkUserId;
    }

    public void setTalkUserId(String talkUserId) {
        this.talkUserId = talkUserId;
    }
}
