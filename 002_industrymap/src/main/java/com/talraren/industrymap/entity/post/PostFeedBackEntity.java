/*
 * Carries one feedback submission as three strings behind plain get/set pairs. No length or
 * emptiness check is made, so an empty content string is stored exactly as given.
 */
package com.talraren.industrymap.entity.post;

public class PostFeedBackEntity {

    /**
     * 联系方式
     */
    private String contactWay;


    /**
     * 反馈内容
     */
    private String feedBackContent;



    /**
     * 反馈用户id
     */
    private String feedBackUserId;


    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.feedBackContent = feedBackContent;
    }

    public String getFeedBackUserId() {
        return feedBackUserId;
    }

    public void setFeedBackUserId(String feedBackUserId) {
        this.feedBackUserId = feedBackUserId;
    }
}
