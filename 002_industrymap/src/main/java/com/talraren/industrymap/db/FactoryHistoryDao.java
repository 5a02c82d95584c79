/*
 * Names the factory history table and its single text column for DbHelper. Saving, reading and
 * clearing of those entries are passed to DbManager.
 */
package com.talraren.industrymap.db;

import android.content.Context;
import android.provider.BaseColumns;

public class FactoryHistoryDao implements BaseColumns {
  public static final String TABLE_NAME = "factory";
  public static final String FACTORY_HISTORY = "factory_history";

  public FactoryHistoryDao(Context context) {
  }

  public void saveFactoryHistory(CharSequence charSequence) {
    DbManager.getInstance().saveFactoryHistory(charSequence);
  }

  public String[] getFactoryHistory() {
    return DbManager.getInstance().getFactoryHistory();
  }

  public void clearFactoryHistory() {
    DbManager.getInstance().clearFactoryHistory();
  }
}
