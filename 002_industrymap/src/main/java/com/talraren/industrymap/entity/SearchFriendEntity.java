/*
 * Read-only search hit that carries both the app's userId and a separate easemobUserName, so a
 * result can be matched in either id space.
 */
package com.talraren.industrymap.entity;

/**
 * 好友搜索结果
 */
public class SearchFriendEntity {

    private String userId;
    private String easemobUserName;
    private String userName;
    private String photo;

    public String getUserId() {
        return userId;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoto() {
        return photo;
    }
}
