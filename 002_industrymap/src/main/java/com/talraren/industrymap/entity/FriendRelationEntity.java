/*
 * Carries one friend link: a chat relation id, the friend's id, alias and photo, plus a changeable
 * check flag, all read and written through accessors without validation.
 */
package com.talraren.industrymap.entity;

public class FriendRelationEntity {

    /**
     * Starts false; its getter is named isCheck, the JavaBeans form for a boolean property called
     * check.
     */
    private boolean check;
    private String relationChatId;
    private String friendId;
    private String friendAlias;
    private String friendPhoto;

    public String getRelationChatId() {
        return relationChatId;
    }

    public void setRelationChatId(String relationChatId) {
        this.relationChatId = relationChatId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendAlias() {
        return friendAlias;
    }

    public void setFriendAlias(String friendAlias) {
        this.friendAlias = friendAlias;
    }

    public String getFriendPhoto() {
        return friendPhoto;
    }

    public void setFriendPhoto(String friendPhoto) {
        this.friendPhoto = friendPhoto;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String toString() {
        // The flag comes first and unquoted, as in check=true, while the four strings are quoted,
        // so a null alias prints as friendAlias='null'.
        return "FriendRelationEntity{" +
                "check=" + check +
                ", relationChatId='" + relationChatId + '\'' +
                ", friendId='" + friendId + '\'' +
                ", friendAlias='" + friendAlias + '\'' +
                ", friendPhoto='" + friendPhoto + '\'' +
                '}';
    }
}
