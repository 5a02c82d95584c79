/*
 * Bundles an ID-card certification request: the user id, card number and the positiveImgUrl and
 * backImgUrl image URLs, each stored unchanged by its setter.
 */
package com.talraren.industrymap.entity.post;

/**
 * 身份证认证
 */
public class PostSaveUserIdCardCertifiedEntity {

    private String userId;
    /**
     * The card number is a String, so leading zeros survive; nothing here checks its length or
     * characters.
     */
    private String idCardNum;
    private String positiveImgUrl;
    private String backImgUrl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setPositiveImgUrl(String positiveImgUrl) {
        this.positiveImgUrl = positiveImgUrl;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }
}
