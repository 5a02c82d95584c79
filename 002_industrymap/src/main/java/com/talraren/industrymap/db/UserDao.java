/*
 * Names the user table and its columns, which DbHelper's create and upgrade statements use.
 * Saving, updating, reading and deleting the stored UserBean are passed to DbManager, so these
 * objects hold no state.
 */
package com.talraren.industrymap.db;

import android.content.Context;
import android.provider.BaseColumns;

import com.talraren.industrymap.entity.message.UserBean;

public class UserDao implements BaseColumns {
    public static final String TABLE_NAME = "user";

    //用户信息数据库表的列
    public static final String USER_LOGIN_NAME = "login";
    public static final String USER_NAME = "name";
    public static final String USER_PHOTO = "photo";
    public static final String USER_SEX = "sex";
    public static final String USER_TEL = "telephone";
    public static final String USER_MOBILE = "mobile";
    public static final String USER_EMAIL = "email";
    public static final String USER_PROVINCE = "province";
    public static final String USER_CITY = "city";
    public static final String USER_DISTRICT = "district";
    public static final String USER_INTRODUCTION = "introduction";
    public static final String USER_POSITION = "position";
    public static final String USER_COMPANY = "companyName";
    public static final String USER_ADDRESS = "address";
    public static final String USER_AUTH_STATE = "authState";
    public static final String USER_TOKEN = "token";
    /**
     * userId is the last column in the create statement. DbHelper names its database file after
     * the user id SpUtil holds, not after this column.
     */
    public static final String USER_ID = "userId";
    /**
     * This column and cardType are not in the create statement. DbHelper.upgradeToVersion1001 adds
     * them with ALTER TABLE, on new and upgraded files alike.
     */
    public static final String USER_COMPANY_INDUSTRY = "companyIndustry";
    public static final String USER_CARD_TYPE = "cardType";

    public static final String USER_EASEMO_NAME = "easeName";
    public static final String USER_EASEMO_PWD = "easePwd";

    public UserDao(Context context) {
    }

    public void saveUser(UserBean userBean) {
        DbManager.getInstance().saveUser(userBean);
    }


    public void updateUser(UserBean userBean) {
        DbManager.getInstance().updateUser(userBean);
    }

    /**
     * 获取用户信息
     */
    public UserBean getUser() {
        return DbManager.getInstance().getUser();
    }

    /**
     * 删除用户信息
     */
    public void deleteUser() {
        DbManager.getInstance().deleteUser();
    }

}
