/*
 * Names the apply table and its columns, which DbHelper uses to build that table. Saving, listing
 * and clearing of FriendApply rows are passed to the DbManager singleton, so an ApplyDao object
 * holds no state of its own.
 */
package com.talraren.industrymap.db;

import android.content.Context;

import com.talraren.industrymap.entity.message.FriendApply;

import java.util.List;

public class ApplyDao {
    public static final String TABLE_NAME = "apply";

    public static final String APPLY_USER_NAME = "user_name";
    public static final String APPLY_USER_PHOTO = "user_photo";
    public static final String APPLY_USER_ID = "user_id";
    public static final String APPLY_EASE_ID = "ease_id";
    public static final String APPLY_STATE = "state";
    public static final String APPLY_TIME = "time";

    public ApplyDao(Context context) {
    }


    public void saveApply(FriendApply friendApply) {
        DbManager.getInstance().saveApply(friendApply);
    }

    public List<FriendApply> getApplyList() {
        return DbManager.getInstance().getApplyList();
    }

    public void deleteApply(){
        DbManager.getInstance().deleteApply();
    }

}
