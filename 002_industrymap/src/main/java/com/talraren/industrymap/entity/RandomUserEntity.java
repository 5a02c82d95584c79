/*
 * Read-only user summary with one local mutable flag. add starts false and only setAdd changes it,
 * so a list can mark users who have already been asked without fetching again.
 */
package com.talraren.industrymap.entity;

/**
 * 推荐的有趣的人
 */
public class RandomUserEntity {

    private String userId;
    private String userName;
    private String photo;
    /**
     * Certification state as text, read-only.
     */
    private String certifiedState;
    /**
     * Set locally once a friend request has been sent.
     */
    private boolean add;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCertifiedState() {
        return certifiedState;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
