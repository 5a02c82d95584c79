/*
 * Names the groups table and its columns, which DbHelper creates in its version 1 upgrade step
 * rather than directly in onCreate. Bulk saving, clearing, listing and single lookup of
 * GroupBean.Group entries are passed to DbManager. Unlike the other Dao classes, it takes no
 * Context.
 */
package com.talraren.industrymap.db;

import com.talraren.industrymap.entity.message.GroupBean;

import java.util.List;

public class GroupDao {
    public static final String TABLE_NAME = "groups";

    public static final String GROUP_ID = "groupId"; // 当前群组id
    public static final String GROUP_NAME = "groupName"; // 群组名称
    public static final String GROUP_NUMBER = "groupNumber"; // 群组人数
    /**
     * Stored next to GROUP_ID, so each saved group row carries both ids.
     */
    public static final String GROUP_ID_RELATION = "relationGroupId";// 工业地图组id
    public static final String GROUP_DESCRIPTION = "group_description";// 群组描述
    public static final String GROUP_PICTURE = "groupPicture";// 群组图片

    public GroupDao() {
    }

    public void saveGroup(List<GroupBean.Group> groupList) {
        DbManager.getInstance().saveGroup(groupList);
    }

    public void deleteGroup() {
        DbManager.getInstance().deleteGroups();
    }

    public void addGroup() {

    }

    public void updataGroups() {

    }

    public List<GroupBean.Group> getGroups() {
        List<GroupBean.Group> mGroupList = DbManager.getInstance().getGroupList();
        return mGroupList;
    }

    public GroupBean.Group getGroup(String groupId) {
        GroupBean.Group group = DbManager.getInstance().getGroup(groupId);
        return group;

    }
}
