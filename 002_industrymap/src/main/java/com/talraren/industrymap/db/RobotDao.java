/*
 * Names the robots table, which DbHelper.onCreate builds from these three columns. Saving a list
 * of RobotUser entries, and reading them back as a map, are passed to DbManager.
 */
package com.talraren.industrymap.db;

import android.content.Context;

import com.talraren.industrymap.entity.message.RobotUser;

import java.util.List;
import java.util.Map;

public class RobotDao {
    public static final String TABLE_NAME = "robots";

    public static final String ROBOT_NAME = "userName";// 关注的人帐号
    public static final String ROBOT_NICK = "nick";// 关注的人好友昵称
    public static final String ROBOT_AVATAR = "avatar";// 关注好友头像

    public RobotDao(Context context) {
    }

    public void saveRobot(List<RobotUser> robotList) {
        DbManager.getInstance().saveRobot(robotList);
    }

    public Map<String, RobotUser> getRobot() {
        return DbManager.getInstance().getRobot();
    }
}
