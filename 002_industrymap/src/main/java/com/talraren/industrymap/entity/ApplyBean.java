/*
 * Models a response that wraps a list of chat relation request entries in code, msg and status
 * strings. Each Data entry carries a request id, one user's id, name and photo fields, one
 * friend's id, name and photo fields, and a request state, all as Strings. The outer fields are
 * public and read directly, while Data exposes getters and setters.
 */
package com.talraren.industrymap.entity;

import java.util.ArrayList;

public class ApplyBean {

    /**
     * The outer fields are public and start null; nothing here checks code or status before data
     * is read, and data stays null until assigned.
     */
    public String code;
    public ArrayList<Data> data;
    public String msg;
    public String status;

    /**
     * A non-static inner class, so constructing one with new needs an enclosing ApplyBean
     * instance, written as outer.new Data().
     */
    public class Data {
        private String relationChatApplyId;
        private String userId;
        private String userName;
        private String userPohto;
        /**
         * The full-path field is set independently of userPohto; the class never builds one from
         * the other, and the same holds for the friend's pair.
         */
        private String userPohtoFullPath;
        private String friendId;
        private String friendName;
        private String friendPohto;
        private String friendPohtoFullPath;
        /**
         * The request state is a free string with no allowed values defined here.
         */
        private String relationChatApplyState;

        public String getRelationChatApplyId() {
            return relationChatApplyId;
        }

        public void setRelationChatApplyId(String relationChatApplyId) {
            this.relationChatApplyId = relationChatApplyId;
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

        public String getUserPohtoFullPath() {
            return userPohtoFullPath;
        }

        public void setUserPohtoFullPath(String userPohtoFullPath) {
            this.userPohtoFullPath = userPohtoFullPath;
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
    }
}
