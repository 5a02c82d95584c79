/*
 * Names the friends table and a separate pref table for disabled ids; DbHelper.onCreate creates
 * both. Bulk saving, single add, update, delete and lookup of EaseUser friends are all passed to
 * DbManager.
 */
package com.talraren.industrymap.db;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;
import java.util.Map;

public class FriendsDao {
    public static final String TABLE_NAME = "friends";

    /**
     * The strangers and robots tables reuse these column names, but each is a separate table.
     */
    public static final String FRIEND_NAME = "userName";// 关注的人帐号
    public static final String FRIEND_NICK = "nick";// 关注的人好友昵称
    public static final String FRIEND_AVATAR = "avatar";// 关注好友头像
    public static final String FRIEND_ID = "id";// 关注好友id
    public static final String FRIEND_PHOTO = "photo";// 关注好友photo

    /**
     * This table holds only the disabled_ids text column, which setDisabledIds and getDisabledIds
     * write and read.
     */
    public static final String PREF_TABLE_NAME = "pref";
    public static final String COLUMN_NAME_DISABLED_IDS = "disabled_ids";

    public FriendsDao(Context context) {
    }


    public void saveFriends(List<EaseUser> friends) {
        DbManager.getInstance().saveFriends(friends);
    }

    public Map<String, EaseUser> getFriends() {
        return DbManager.getInstance().getFriends();
    }

    public void addFriend(EaseUser easeUser) {
        DbManager.getInstance().addFriend(easeUser);
    }

    public void updateFriend(EaseUser easeUser, String FriendUserId) {
        DbManager.getInstance().updateFriend(easeUser, FriendUserId);
    }

    public void deleteFriend(String FriendUserId) {
        DbManager.getInstance().deleteFriend(FriendUserId);
    }

    public void setDisabledIds(List<String> ids) {
        DbManager.getInstance().setDisabledIds(ids);
    }

    public List<String> getDisabledIds() {
        return DbManager.getInstance().getDisabledIds();
    }
}
