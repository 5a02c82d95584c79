/*
 * Holds both sides of one chat apply record: friend fields together with relationChatApplyId and
 * relationChatApplyState, and a separate set of user fields. Every field is a private String
 * behind a getter and setter.
 */
package com.talraren.industrymap.entity.message;

public class FriendApply {

    /**
     * The six fields from relationChatApplyId to relationChatApplyState are exactly the ones the
     * six-argument constructor fills.
     */
    private String relationChatApplyId;
    private String friendId;
    private String friendName;
    private String friendPohto;
    private String friendPohtoFullPath;
    private String relationChatApplyState;
    /**
     * userId, userName, userPohto and userPohtoFullPath are filled only through their setters;
     * neither constructor sets them.
     */
    private String userId;
    private String userName;
    private String userPohto;

    /**
     * These accessors use userPohtoFullPath, which is declared further down; Java allows a method
     * to refer to a field declared later in the class.
     */
    public String getUserPohtoFullPath() {
        return userPohtoFullPath;
    }

    public void setUserPohtoFullPath(String userPohtoFullPath) {
        this.userPohtoFullPath = userPohtoFullPath;
    }

    private String userPohtoFullPath;
    /**
     * The no-argument constructor leaves all ten fields null.
     */
    public FriendApply(){}

    /**
     * Arguments follow the field order above; the four user fields stay null until their setters
     * run.
     */
    public FriendApply(String relationChatApplyId, String friendId, String friendName, String friendPohto, String friendPohtoFullPath, String relationChatApplyState) {
        this.relationChatApplyId = relationChatApplyId;
        this.friendId = friendId;
        this.friendName = friendName;
        this.friendPohto = friendPohto;
        this.friendPohtoFullPath = friendPohtoFullPath;
        this.relationChatApplyState = relationChatApplyState;
    }

    public String getRelationChatApplyId() {
        return relationChatApplyId;
    }

    public void setRelationChatApplyId(String relationChatApplyId) {
        this.relationChatApplyId = relationChatApplyId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendPohto() {
        return friendPohto;
    }

    public void setFriendPohto(String friendPohto) {
        this.friendPohto = friendPohto;
    }

    public String getFriendPohtoFullPath() {
        return friendPohtoFullPath;
    }

    public void setFriendPohtoFullPath(String friendPohtoFullPath) {
        this.friendPohtoFullPath = friendPohtoFullPath;
    }

    public String getRelationChatApplyState() {
        return relationChatApplyState;
    }

    public void setRelationChatApplyState(String relationChatApplyState) {
        this.relationChatApplyState = relationChatApplyState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPohto() {
        return userPohto;
    }

    public void setUserPohto(String userPohto) {
        this.userPohto = userPohto;
    }
}
