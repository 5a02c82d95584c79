/*
 * Names the strangers table built in DbHelper.onCreate. Single adds and whole-table reads of
 * EaseUser strangers are passed to DbManager.
 */
package com.talraren.industrymap.db;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Map;

public class StrangerDao {
    public static final String TABLE_NAME = "strangers";

    public static final String STRANGER_NAME = "userName";// 关注的人帐号
    public static final String STRANGER_NICK = "nick";// 关注的人好友昵称
    public static final String STRANGER_AVATAR = "avatar";// 关注好友头像
    public static final String STRANGER_ID = "id";// 关注好友id
    public static final String STRANGER_PHOTO = "photo";// 关注好友photo


    public StrangerDao(Context context) {
    }

    public void addStranger(EaseUser easeUser) {
        // Each add is followed at once by DbManager.closeDB(), unlike the reads here and the
        // writes in the other Dao classes.
        DbManager.getInstance().addStranger(easeUser);
        DbManager.getInstance().closeDB();
    }

    public Map<String, EaseUser> getStrangers() {
        return DbManager.getInstance().getStrangers();
    }


}
