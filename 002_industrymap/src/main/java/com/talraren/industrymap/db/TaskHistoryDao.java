/*
 * Same shape as FactoryHistoryDao, but for the task history table. It names the table's one text
 * column for DbHelper, and saving, reading as an array and clearing are passed to DbManager.
 */
package com.talraren.industrymap.db;

import android.content.Context;
import android.provider.BaseColumns;

public class TaskHistoryDao implements BaseColumns {
    public static final String TABLE_NAME = "task";
    public static final String TASK_HISTORY = "task_history";

    public TaskHistoryDao(Context context) {
    }

    public void saveTaskHistory(CharSequence charSequence) {
        DbManager.getInstance().saveTaskHistory(charSequence);
    }

    public String[] getTaskHistory() {
        return DbManager.getInstance().getTaskHistory();
    }

    public void clearTaskHistory() {
        DbManager.getInstance().clearTaskHistory();
    }
}
