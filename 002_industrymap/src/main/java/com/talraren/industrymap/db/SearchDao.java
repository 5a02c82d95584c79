/*
 * Wraps search-history storage in DbManager. Building a SearchDao first calls
 * DbManager.createSearchListTable; the other methods read, add, check for or clear entries. This
 * table is not among DbHelper's create statements.
 */
package com.talraren.industrymap.db;

import android.content.Context;
import android.os.Environment;

import com.talraren.industrymap.BaseApp;

import java.io.File;
import java.util.List;

public class SearchDao {
  public static final String TABLE_NAME = "searchhistory";
  public static final String CONTENT = "content";

  /**
   * 新建的数据库文件路径
   */
  public static final String DB_PATH = File.separator + "data"
                                       + Environment.getDataDirectory()
                                                    .getAbsolutePath()
                                       + File.separator
                                       + BaseApp.mApp.getPackageName() + File.separator + "databases"
                                       + File.separator;
  /**
   * Joined to DB_PATH, which reads /data/data/<package>/databases/ when the data directory is the
   * usual /data.
   */
  public static final String DB_NAME = "search_history.db"; // 保存的数据库文件名
  public static final int BUFFER_SIZE = 1024;

  public SearchDao(Context context) {
    DbManager.getInstance().createSearchListTable();
  }

  public List<String> getSearchHistory() {
    return DbManager.getInstance().getSearchList();
  }


  public void addSearchHistory(String search) {
    DbManager.getInstance().addSearchHistory(search);
  }

  public boolean hasSearchHistory(String name){
     return DbManager.getInstance().hasSearchHistory(name);
  }
  public void clearSearchHistory() {
    DbManager.getInstance().clearSearchHistory();
  }
}
