/*
 * Opens a per-user SQLite database named after the logged-in user's id. It creates the tables on
 * first open and brings older files up to the current schema. It also copies the two bundled city
 * databases from assets into the app's databases folder. getInstance hands out one cached instance
 * and closeDB drops it, so the file used depends on which user SpUtil holds when the instance is
 * next built. Table and column names come from the Dao constants, so those classes and these
 * statements must change together.
 */
package com.talraren.industrymap.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.provider.BaseColumns;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用户信息数据库管理
 */

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing files. onUpgrade runs one
     * step per version, so each new version needs a matching case there.
     */
    private static final int DATABASE_VERSION = 2;
    private static DbHelper instance;
    private static final String FACTORY_HISTORY_CREATE = "CREATE TABLE "
            + FactoryHistoryDao.TABLE_NAME
            + "("
            + BaseColumns._ID
            + " INTEGER PRIMARY KEY,"
            + FactoryHistoryDao.FACTORY_HISTORY + " TEXT" + ");";

    private static final String TASK_HISTORY_CREATE = "CREATE TABLE "
            + TaskHistoryDao.TABLE_NAME
            + "("
            + BaseColumns._ID
            + " INTEGER PRIMARY KEY,"
            + TaskHistoryDao.TASK_HISTORY + " TEXT" + ");";


    /**
     * companyIndustry and cardType are not in this statement; upgradeToVersion1001 adds them, and
     * onCreate runs that step too.
     */
    private static final String USER_TABLE_CREATE = "CREATE TABLE "
            + UserDao.TABLE_NAME + "("
            + UserDao.USER_LOGIN_NAME + " TEXT,"
            + UserDao.USER_NAME + " TEXT,"
            + UserDao.USER_PHOTO + " TEXT,"
            + UserDao.USER_SEX + " TEXT,"
            + UserDao.USER_TEL + " TEXT,"
            + UserDao.USER_MOBILE + " TEXT,"
            + UserDao.USER_EMAIL + " TEXT,"
            + UserDao.USER_PROVINCE + " TEXT,"
            + UserDao.USER_CITY + " TEXT,"
            + UserDao.USER_DISTRICT + " TEXT,"
            + UserDao.USER_INTRODUCTION + " TEXT,"
            + UserDao.USER_POSITION + " TEXT,"
            + UserDao.USER_COMPANY + " TEXT,"
            + UserDao.USER_ADDRESS + " TEXT,"
            + UserDao.USER_AUTH_STATE + " TEXT,"
            + UserDao.USER_EASEMO_NAME + " TEXT,"
            + UserDao.USER_EASEMO_PWD + " TEXT,"
            + UserDao.USER_TOKEN + " TEXT,"
            + UserDao.USER_ID + " TEXT"
            + ");";


    /**
     * The ease_id column is written literally here rather than through ApplyDao.APPLY_EASE_ID,
     * although the two currently match.
     */
    private static final String INIVTE_MESSAGE_TABLE_CREATE = "CREATE TABLE "
            + ApplyDao.TABLE_NAME + " (ease_id TEXT, "
            + ApplyDao.APPLY_USER_ID + " TEXT, "
            + ApplyDao.APPLY_USER_NAME + " TEXT, "
            + ApplyDao.APPLY_USER_PHOTO + " TEXT,"
            + ApplyDao.APPLY_STATE + " TEXT,"
            + ApplyDao.APPLY_TIME + " TEXT);";

    private static final String STRANGER_TABLE_CREATE = "CREATE TABLE "
            + StrangerDao.TABLE_NAME + "("
            + StrangerDao.STRANGER_NAME + " TEXT,"
            + StrangerDao.STRANGER_NICK + " TEXT,"
            + StrangerDao.STRANGER_AVATAR + " TEXT,"
            + StrangerDao.STRANGER_ID + " TEXT,"
            + StrangerDao.STRANGER_PHOTO + " TEXT" + ");";

    private static final String FRIENDS_TABLE_CREATE = "CREATE TABLE "
            + FriendsDao.TABLE_NAME + "("
            + FriendsDao.FRIEND_NAME + " TEXT,"
            + FriendsDao.FRIEND_NICK + " TEXT,"
            + FriendsDao.FRIEND_AVATAR + " TEXT,"
            + FriendsDao.FRIEND_ID + " TEXT,"
            + FriendsDao.FRIEND_PHOTO + " TEXT" + ");";

    private static final String ROBOT_TABLE_CREATE = "CREATE TABLE "
            + RobotDao.TABLE_NAME + "("
            + RobotDao.ROBOT_NAME + " TEXT,"
            + RobotDao.ROBOT_NICK + " TEXT,"
            + RobotDao.ROBOT_AVATAR + " TEXT" + ");";

    private static final String CREATE_PREF_TABLE = "CREATE TABLE "
            + FriendsDao.PREF_TABLE_NAME + " (" + FriendsDao.COLUMN_NAME_DISABLED_IDS + " TEXT);";


    /**
     * Only upgradeToVersion1001 builds this table, not onCreate's own statements, and its name is
     * a literal with no Dao constant.
     */
    private static final String INIVTE_MESSAGE_GROUP_TABLE_CREATE = "CREATE TABLE "
            + "new_friends_msgs" + " (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, "
            + "groupid TEXT, " + "groupname TEXT, reason TEXT, "
            + "unreadMsgCount_friend INTEGER, unreadMsgCount_group INTEGER, status INTEGER, "
            + "isInviteFromMe INTEGER, unreadMsgCount INTEGER, time TEXT, "
            + "groupinviter TEXT); ";

    private static final String GROUP_TABLE_CREAT = "CREATE TABLE "
            + GroupDao.TABLE_NAME
            + "("
            + GroupDao.GROUP_ID + " TEXT,"
            + GroupDao.GROUP_NAME + " TEXT,"
            + GroupDao.GROUP_NUMBER + " TEXT,"
            + GroupDao.GROUP_ID_RELATION + " TEXT,"
            + GroupDao.GROUP_DESCRIPTION + " TEXT,"
            + GroupDao.GROUP_PICTURE + " TEXT" + ");";

    /**
     * The file name is read once, when the helper is built. A later change of user does not switch
     * files until closeDB clears the cached instance.
     */
    private DbHelper(Context ctx) {
        super(ctx, getUserDatabaseName(), null, DATABASE_VERSION);
    }

    /**
     * ctx is used only when no helper is cached. Later calls return the existing helper whatever
     * context they pass.
     */
    public static DbHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new DbHelper(ctx);
        }
        return instance;
    }

    private static String getUserDatabaseName() {
        // A user id of 42 gives "42.db", so each user gets a separate database file.
        return SpUtil.getIstance().getUser().getUserId() + ".db";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(USER_TABLE_CREATE);
        db.execSQL(INIVTE_MESSAGE_TABLE_CREATE);
        db.execSQL(FACTORY_HISTORY_CREATE);
        db.execSQL(TASK_HISTORY_CREATE);
        db.execSQL(FRIENDS_TABLE_CREATE);
        db.execSQL(CREATE_PREF_TABLE);
        db.execSQL(ROBOT_TABLE_CREATE);
        db.execSQL(STRANGER_TABLE_CREATE);
        // A fresh file starts at the version 1 layout and reaches DATABASE_VERSION through the
        // same steps existing files take. With DATABASE_VERSION 2, this runs upgradeToVersion1001
        // once, adding two user columns and the new_friends_msgs and groups tables.
        onUpgrade(db, 1, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Applies each step from oldVersion up to newVersion-1 in order, so a file that skipped
        // versions gets every step. Going from 1 to 2 runs case 1 only; case 2 runs only once
        // newVersion is at least 3. A version with no case does nothing.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1:
                    upgradeToVersion1001(db);
                    break;
                case 2:
                    upgradeToVersion1002(db);
                    break;
            }
        }
    }

    /**
     * Each statement has its own try block. If one fails, for instance because the column or table
     * already exists, it is skipped and the rest still run.
     */
    private void upgradeToVersion1001(SQLiteDatabase db) {
        String sql;
        try {
            sql = "ALTER TABLE " + UserDao.TABLE_NAME + " ADD COLUMN "
                    + UserDao.USER_COMPANY_INDUSTRY + " VARCHAR";
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            sql = "ALTER TABLE " + UserDao.TABLE_NAME + " ADD COLUMN "
                    + UserDao.USER_CARD_TYPE
                    + " VARCHAR";
            db.execSQL(sql);
        } catch (Exception e) {
        }

        try {
            sql = INIVTE_MESSAGE_GROUP_TABLE_CREATE;
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            sql = GROUP_TABLE_CREAT;
            db.execSQL(sql);
        } catch (Exception e) {
        }
    }


    private void upgradeToVersion1002(SQLiteDatabase db) {

    }

//*****************************数据库复制数据库文件*****************************

    public void copyCityDdFile() {
        // Copies the bundled city database from assets only when the target file is missing, so an
        // existing copy is never overwritten. The folder is created first because FileOutputStream
        // fails when the parent directory is absent.
        String dbPath = CityDao.DB_PATH;
        //判断data/data工程中是否存在路径
        File file = new File(dbPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        File dbFile = new File(CityDao.DB_PATH + CityDao.DB_NAME);
        if (!dbFile.exists()) {
            InputStream is;
            try {
                is = BaseApp.mApp.getResources().getAssets().open(CityDao.ASSETS_NAME);
                OutputStream os = new FileOutputStream(dbFile);
                byte[] buffer = new byte[CityDao.BUFFER_SIZE];
                int length;
                // read returns -1 at end of stream, which ends the loop. Each chunk of up to 1024
                // bytes is written with its actual length, so the last partial chunk carries no
                // stale bytes.
                while ((length = is.read(buffer, 0, buffer.length)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void copyCityIdDbFile() {
        // Same copy-once routine as copyCityDdFile, for the city id database named by CityIdDao.
        String dbPath = CityIdDao.DB_PATH;
        //判断data/data工程中是否存在路径
        File file = new File(dbPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        String paths = Environment.getExternalStorageDirectory().getPath(); //获取外部存储的路径
        File dbFile = new File(CityIdDao.DB_PATH
                + CityIdDao.DB_NAME);
        if (!dbFile.exists()) {
            InputStream is;
            try {
                is = BaseApp.mApp.getResources().getAssets()
                        .open(CityIdDao.ASSETS_NAME);
                OutputStream os = new FileOutputStream(dbFile);
                byte[] buffer = new byte[CityIdDao.BUFFER_SIZE];
                int length;
                while ((length = is.read(buffer, 0, buffer.length)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * close db
     */
    public void closeDB() {
        // Closes the cached helper's database and clears the cache, so the next getInstance builds
        // a new helper and reads the user id again. Errors while closing are printed, and the
        // cache is still cleared.
        if (instance != null) {
            try {
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            instance = null;
        }
    }
}
